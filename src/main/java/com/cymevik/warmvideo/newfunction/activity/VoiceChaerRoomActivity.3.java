package com.cymevik.warmvideo.newfunction.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.SelectPersonAdapter;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.newfunction.view.GiftRootLayout;
import com.cymevik.warmvideo.newfunction.view.GiftViewBean;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Voice chat room screen. It keeps the host, the seat list, the chat log and the ids of users in
 * the room in step with room messages from the presenter.
 */
public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {


    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;


    @BindView(R.id.img_view)
    ImageView imgView;

    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;

    @BindView(R.id.tv_up_name)
    TextView tvUpName;

    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;

    private VoiceRoomContract.IPresenter mPresenter;
    private String mSelfUserId;
    private String mUserName;
    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    private String mSelfUserImg;
    private int mMyRole;
    private int mHisId;
    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;
    private SelectPersonAdapter mSelectPersonAdapter;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;



    private static Handler mMHandler;
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;

    private String mTid = "";
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();
    private ArrayList<Integer> mAllUserIdList = new ArrayList<>();
    private boolean isFinish = false;
    private HashMap<String, String> mRoomUserHash = new HashMap<>();


    @Override
    public void showSomething(String msg) {
        LinkedList<String> infos = new LinkedList<>();
        infos.clear();
        // The payload is comma separated and needs at least 9 fields. Index 0 is the sender name,
        // 2 the gift resource URL, 3 the group, 4 the recipients joined by '@', 6 the static
        // image, 7 the effect size, 8 the gift name, and 9 is an optional sender image.
        List<String> split = Arrays.asList(msg.split(","));
        for (String s : split) {
            infos.add(s);
        }

        // Fewer than 9 fields would make the fixed indexes below fail, so such messages are
        // dropped.
        if (infos.size() < 9) {
            return;
        }
        // A group that is not a number drops the whole message before any view is touched.
        Integer group = parseIntOrNull(infos.get(3));
        if (group == null) {
            return;
        }


        List<String> split1 = Arrays.asList(infos.get(4).split("@"));
        ArrayList<String> users = new ArrayList<>();
        users.clear();
        for (String s : split1) {
            users.add(s);
        }
        LinkedList<Long> giftCounts = new LinkedList<>();
        giftCounts.clear();
        // Sort numbers alternate by recipient position, so 3 recipients get 11, 22, 11.
        for (int i = 0; i < users.size(); i++) {
            if (i % 2 == 0) {
                giftCounts.add(11L);
            } else {
                giftCounts.add(22L);
            }
        }


        List<GiftViewBean> mData = new ArrayList<>();
        mData.clear();
        for (int i = 0; i < users.size(); i++) {
            GiftViewBean bean = new GiftViewBean();
            bean.setGroup(group);
            bean.setSortNum(giftCounts.get(i));
            // For SVGA gifts the banner shows the static image at index 6, because the .svga file
            // itself is not a picture.
            if (infos.get(2).endsWith(".svga")) {
                bean.setGiftImage(infos.get(6));
            } else {
                bean.setGiftImage(infos.get(2));
            }
            bean.setGiftName(infos.get(8));
            bean.setToName(users.get(i));
            bean.setUserName(infos.get(0));
            if (infos.size() > 9 && !TextUtils.isEmpty(infos.get(9))) {
                bean.setUserImg(infos.get(9));
            }
            mData.add(bean);
        }


        // The banners are queued before the full-screen effect starts, so both play together.
        for (GiftViewBean model : mData) {
            giftRoot.loadGift(model);
        }


        if (infos.get(2).endsWith(".svga")) {//礼物动画的时候

            ActivityManager activityManager = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mMemoryInfo);


            // availMem is in bytes, so two divisions by 1024 give MB. For example 943718400 bytes
            // is 900 MB, which is under the 1024 MB limit.
            if (mMemoryInfo.availMem / 1024 / 1024 < 1024) {//可用内存以M为单位


                Integer effectSize = parseIntOrNull(infos.get(7));
                // On a low-memory device, an effect size above 3584 or one that cannot be parsed
                // falls back to the static image. A size of 3584 or less still plays.
                if (effectSize == null || effectSize > 3584) {
                    // 内存不足时只显示静态图
                    imgView.setVisibility(View.VISIBLE);
                    ImageLoadHelper.glideShowImageWithUrl(mContext, infos.get(6), imgView);

                    // Message 1 goes to the shared handler after 2500 ms here and after 1500 ms
                    // for plain images, so the static image shows for that long.
                    mMHandler.sendEmptyMessageDelayed(1, 2500);
                    ToastUtil.showToast(mContext, "可用运行内存过小，无法加载大动效...");
                } else {

                    mSvga_iv.setVisibility(View.VISIBLE);
                    mSvga_iv.setLoops(1);
                    // Loops is set to 1 before parsing, so the effect plays once.
                    final SVGAParser parser = new SVGAParser(mContext);
                    try {
                        parser.parse(new URL(infos.get(2)), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // The old drawable is cleared and stopped first, so a new gift
                                // replaces any effect still running.
                                mSvga_iv.setImageDrawable(null);
                                mSvga_iv.stopAnimation();

                                WeakReference<SVGADrawable> drawable = new WeakReference<>(new SVGADrawable(new WeakReference<>(videoItem).get()));
                                mSvga_iv.setImageDrawable(drawable.get());
                                mSvga_iv.startAnimation();

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }


            } else {

                mSvga_iv.setVisibility(View.VISIBLE);
                mSvga_iv.setLoops(1);
                final SVGAParser parser = new SVGAParser(mContext);
                try {
                    parser.parse(new URL(infos.get(2)), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            mSvga_iv.setImageDrawable(null);
                            mSvga_iv.stopAnimation();
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            mSvga_iv.setImageDrawable(drawable);
                            mSvga_iv.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }


        } else if (infos.get(2).endsWith(".gif")) {

            setShowGif(infos.get(2));

        } else {
            imgView.setVisibility(View.VISIBLE);
            // Images that are neither SVGA nor GIF go into the same view as the low-memory
            // fallback.
            ImageLoadHelper.glideShowImageWithUrl(mContext, infos.get(2), imgView);
            mMHandler.sendEmptyMessageDelayed(1, 1500);
        }

    }

    @Override
    public void ControlMic(String type, String name, String img, String id, String target) {


//        target 先确定是上座位还是主动下的 主持人
        if (target.equals("主持")) {//主持的上下

            if (type.equals("host_up")) {//主持上座的情况下   进行刷新列表

                // The host fields are kept because the selectable-person list below is rebuilt
                // from them.
                this.mHomeOwerName = name;
                this.mHomeOwerImg = img;
                this.mHomeOwerId = id;

                tvUpName.setText(mHomeOwerName);
                Glide.with(mContext).load(img).override(70, 70).into(imgHead);


            } else {//主持下麦的情况下
                tvUpName.setText("暂无主持人");
                this.mHomeOwerName = "暂无主持人";
                this.mHomeOwerId = "";
                this.mHomeOwerImg = "";
                Glide.with(mContext).load(R.drawable.img_add_voiceroom).override(70, 70).into(imgHead);
            }

        } else {//主播上下的情况下


            if (type.equals("anchor_up")) {//表明是上座位的情况下
                // A target that is not a number fills no seat, but the loop still clears the
                // user's old seat.
                Integer seatIndex = parseIntOrNull(target);
                // One pass does two things. It fills the target seat only if that seat is empty,
                // and it clears any other seat this id holds, so a user who changes seats ends up
                // in one seat only.
                for (int k = 0; k < mVoiceRoomSeatEntityList.size(); k++) {
                    if (TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(k).getUserId())) {
                        if (seatIndex != null && k == seatIndex) {
                            mVoiceRoomSeatEntityList.get(k).setPlaceHolder(false);
                            mVoiceRoomSeatEntityList.get(k).setUserId(id);
                            mVoiceRoomSeatEntityList.get(k).setUserImgUrl(img);
                            mVoiceRoomSeatEntityList.get(k).setUserName(name);
                        }
                    } else if (mVoiceRoomSeatEntityList.get(k).getUserId().equals(id)) {
                        mVoiceRoomSeatEntityList.get(k).setPlaceHolder(true);
                        mVoiceRoomSeatEntityList.get(k).setUserId(null);
                        mVoiceRoomSeatEntityList.get(k).setUserImgUrl(null);
                        mVoiceRoomSeatEntityList.get(k).setUserName(null);
                    }
                }

            } else {
                // Leaving a seat clears every seat that holds this id. An id with no seat changes
                // nothing.
                for (int k = 0; k < mVoiceRoomSeatEntityList.size(); k++) {
                    if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(k).getUserId()) &&
                            mVoiceRoomSeatEntityList.get(k).getUserId().equals(id)) {
                        mVoiceRoomSeatEntityList.get(k).setPlaceHolder(true);
                        mVoiceRoomSeatEntityList.get(k).setUserId(null);
                        mVoiceRoomSeatEntityList.get(k).setUserImgUrl(null);
                        mVoiceRoomSeatEntityList.get(k).setUserName(null);
                    }
                }


            }
            //更新
            mNewVoiceRoomSeatAdapter.notifyDataSetChanged();

        }

        // The selectable list is built from scratch each time. The host comes first if present,
        // then the occupied seats in order.
        if (mSelectPersonAdapter != null) {
            mEntities.clear();

            if (!TextUtils.isEmpty(mHomeOwerId)) {
                VoiceRoomSeatEntity mHomeOwer = new VoiceRoomSeatEntity(false);
                mHomeOwer.setPosition("主持");
                mHomeOwer.setUserId(mHomeOwerId);
                mHomeOwer.setUserName(mHomeOwerName);
                mHomeOwer.setUserImgUrl(mHomeOwerImg);
                mEntities.add(mHomeOwer);
            }

            //设置数据
            for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {

                if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())) {
                    // The label is 1-based, so seat index 0 becomes "1麦".
                    mVoiceRoomSeatEntityList.get(i).setPosition((i + 1) + "麦");
                    mEntities.add(mVoiceRoomSeatEntityList.get(i));
                }
            }
            mSelectPersonAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void SilenceMic(final String msg) {
        // "silence,-1" lifts every seat ban and gives the mic button back its normal toggle.
        if (msg.equals("silence,-1")) {
            for (VoiceRoomSeatEntity voiceroomseatentity : mVoiceRoomSeatEntityList) {
                voiceroomseatentity.setEstoppel(false);
            }
            imgButVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (checkButtonPermission()) {
                        boolean openMic = !imgButVoice.isSelected();
                        mPresenter.enableMic(openMic);
                        imgButVoice.setSelected(openMic);

                        if (openMic) {
                            ToastUtils.showLong("您已开启麦克风");
                        } else {
                            ToastUtils.showLong("您已关闭麦克风");

                        }
                    }


                }
            });

        } else {
            // Any other form lists banned seat indexes after the first field, for example
            // "silence,2,5". Entries that are not numbers or are out of range are skipped.
            String[] parts = msg.split(",");
            for (int k = 1; k < parts.length; k++) {
                Integer seat = parseIntOrNull(parts[k]);
                if (seat == null || seat < 0 || seat >= mVoiceRoomSeatEntityList.size()) {
                    continue;
                }
                // The seat index is copied into a final variable so the click listener below can
                // use it.
                final int finalSeat = seat;
                mVoiceRoomSeatEntityList.get(finalSeat).setEstoppel(true);
                // Only when the banned seat is this user's own is the mic forced off and the
                // button replaced.
                if (getUserId_2().equals(mVoiceRoomSeatEntityList.get(finalSeat).getUserId())) {
                    mPresenter.enableMic(false);
                    imgButVoice.setActivated(false);
                    imgButVoice.setSelected(false);
                    imgButVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The check runs again at click time, because the user may have moved
                            // seats since the ban arrived.
                            if (finalSeat < mVoiceRoomSeatEntityList.size()
                                    && getUserId_2().equals(mVoiceRoomSeatEntityList.get(finalSeat).getUserId())) {
                                ToastUtil.showToast(mContext, "该麦位被禁言!");
                            } else {


                                if (checkButtonPermission()) {
                                    boolean openMic = !imgButVoice.isSelected();
                                    mPresenter.enableMic(openMic);
                                    imgButVoice.setSelected(openMic);

                                    if (openMic) {
                                        ToastUtils.showLong("您已开启麦克风");
                                    } else {
                                        ToastUtils.showLong("您已关闭麦克风");
                                    }
                                }


                            }
                        }
                    });
                }
            }
            mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showMsg(String userId, String userName, String message) {

        // A leave notice is shown only for a user who holds a seat, and at most once because of
        // the return.
        if (message.contains("离开房间")) {

            for (VoiceRoomSeatEntity mVoiceRoomSeatEntity : mVoiceRoomSeatEntityList) {

                if (userId.equals(mVoiceRoomSeatEntity.getUserId())) {

                    VoiceRoomMsg mVoiceRoomMsg = new VoiceRoomMsg();
                    mVoiceRoomMsg.setUserId(userId);
                    mVoiceRoomMsg.setUserName(userName);
                    mVoiceRoomMsg.setMessage(message);
                    mMsgList.add(mVoiceRoomMsg);
                    mVoiceRoomMsgAdapter.notifyDataSetChanged();

                    rvTalk.smoothScrollToPosition(mMsgList.size());

                    if (userId != getUserId_2()) {
                        if (mAllUserIdList.contains(userId)) {
                            mAllUserIdList.remove(Integer.valueOf(userId));
                        }

                    }
                    return;
                }
            }
        } else {

            VoiceRoomMsg mVoiceRoomMsg = new VoiceRoomMsg();
            mVoiceRoomMsg.setUserId(userId);
            mVoiceRoomMsg.setUserName(userName);
            mVoiceRoomMsg.setMessage(message);
            mMsgList.add(mVoiceRoomMsg);
            mVoiceRoomMsgAdapter.notifyDataSetChanged();

            rvTalk.smoothScrollToPosition(mMsgList.size());

            // Only join messages with a numeric id are added, so the id list holds numbers only.
            if (message.equals("进入直播间")) {
                Integer joinedId = parseIntOrNull(userId);
                if (joinedId != null) {
                    mAllUserIdList.add(joinedId);
                }
            }
            if (message.equals("离开房间")) {
                if (userId != getUserId_2()) {
                    if (mAllUserIdList.contains(userId)) {
                        mAllUserIdList.remove(Integer.valueOf(userId));
                    }
                }
            }
        }

    }

    @Override
    public void Offline(final String userid) {

        // 只有房间内 id 最小的用户负责上报下线用户
        List<Integer> mIntegerList = new ArrayList<>();
        // The same id can be added on each join, so it is de-duplicated before sorting.
        for (int i : mAllUserIdList) {
            if (!mIntegerList.contains(i)) {
                mIntegerList.add(i);
            }
        }

        // Sorting puts the smallest id first. Only the client whose own id matches it makes the
        // report, which keeps other clients from reporting the same user again.
        Collections.sort(mIntegerList);

        // The ids are compared as int values, not as Integer objects.
        if (!mIntegerList.isEmpty() && mIntegerList.get(0).intValue() == Integer.valueOf(getUserId_2()).intValue()) {

            //走接口
            Map<String, String> mStringStringMap = new HashMap<>();
            //用户ID
            mStringStringMap.put("userId", getUserId_2());
            mStringStringMap.put("roomId", mTid);
            mStringStringMap.put("status", "4");
            mStringStringMap.put("hisId", mHisId + "");

            OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                    .addParams("param", ParamUtil.getParam(mStringStringMap))//字符串
                    .build().execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                @Override
                public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                    // Only a status of 1 counts as success. Other responses show the server
                    // message, and a null response does nothing.
                    if (response != null && response.m_istatus == 1) {
                        //  移除集合
                        Integer offlineId = parseIntOrNull(userid);
                        if (offlineId != null) {
                            mAllUserIdList.remove(offlineId);
                        }


                        // The broadcast is tagged host or anchor by whether the offline user was
                        // the host. It carries this client's own name, id and image.
                        if (userid.equals(mHomeOwerId)) {
                            try {
                                mPresenter.sengHello(1, StrZipUtil.compress("host_leave," + mSelfUserImg + "," + mSelfUserId + "," + mUserName + "," + "离开房间" + "," + "主持"));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                mPresenter.sengHello(1, StrZipUtil.compress("anchor_leave," + mSelfUserImg + "," + mSelfUserId + "," + mUserName + "," + "离开房间" + "," + "其他主播"));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (response != null) {
                        ToastUtil.showToast(mContext, response.m_strMessage);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }
            });


        }

    }

    @Override
    public void enterMyRoom(String userId, String userName) {

        // Names are cached by id, so a later entry without a name can still show the remembered
        // one.
        if (!TextUtils.isEmpty(userName)) {// 有名字时记下，否则用已记下的名字
            mRoomUserHash.put(userId, userName);
            showMsg(userId, userName, "进入直播间");
        } else {
            // With an empty cache nothing is shown. If the cache has no entry for this id, the
            // name passed on is null.
            if (mRoomUserHash.size() > 0) {
                showMsg(userId, mRoomUserHash.get(userId), "进入直播间");
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave the room. It switches to the floating window and keeps the key from
        // reaching the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                isFinish = false;
                MainActivity.isNeedToFirst = false;
                getFloatWind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning false here applies only to the back key. All other keys go to the superclass.
        return false;
    }

    /**
     * Tells the server this user has left with status 4, then broadcasts the leave to the room.
     */
    public boolean ExitRoom() {
        final boolean[] isReturnFinish = {false};

        Map<String, String> mStringStringMap = new HashMap<>();
        //用户ID
        mStringStringMap.put("userId", getUserId_2());
        mStringStringMap.put("roomId", mTid);
        mStringStringMap.put("status", "4");
        mStringStringMap.put("hisId", mHisId + "");

        OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(mStringStringMap))//字符串
                .build().execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                if (response != null && response.m_istatus == 1) {

                    boolean isSend = false;
                    // Role 2 leaves as host. Every other role leaves as an anchor.
                    if (mMyRole == 2) {
                        try {
                            isSend = mPresenter.sengHello(1, StrZipUtil.compress("host_leave," + mSelfUserImg + "," + mSelfUserId + "," + mUserName + "," + "离开房间" + "," + "主持"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            isSend = mPresenter.sengHello(1, StrZipUtil.compress("anchor_leave," + mSelfUserImg + "," + mSelfUserId + "," + mUserName + "," + "离开房间" + "," + "其他主播"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The room is released and the screen closed only after the leave broadcast
                    // has been sent. If it was not sent, the user stays in the room.
                    if (isSend) {
                        isFinish = true;
                        isReturnFinish[0] = true;
                        mPresenter.ShiFang();
                        finish();
                    } else {
                        isReturnFinish[0] = false;
                    }
                } else {
                    isReturnFinish[0] = false;
                    if (response != null) {
                        ToastUtil.showToast(mContext, response.m_strMessage);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                isReturnFinish[0] = false;
            }
        });


        return isReturnFinish[0];
    }

    /**
     * Returns null for null or non-numeric text instead of throwing, so callers can skip bad
     * fields.
     */
    private static Integer parseIntOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }


}
