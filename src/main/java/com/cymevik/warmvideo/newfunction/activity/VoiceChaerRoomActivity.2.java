package com.cymevik.warmvideo.newfunction.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomMainPresenter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomUserInfo;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {
    private static Handler mMHandler;
    private static final String TAG = VoiceChaerRoomActivity.class.getName();
    public static String publicRoomId = "";

    /**
     * 第一次进来
     */
    private boolean isFirst = true;


    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;

    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;

    @BindView(R.id.tv_up_name)
    TextView tvUpName;

    @BindView(R.id.tv_up_mic)
    TextView tvUpMic;
    @BindView(R.id.tv_roomid)
    TextView tvRoomid;

    //房间名称
    @BindView(R.id.tv_name)
    TextView tvName;

    //人气
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.img_head)
    CircleImageView imgHead;

    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;

    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;

    @BindView(R.id.img_bg)
    ImageView img_bg;

    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private Set<String> mSeatUserSet;

    private VoiceRoomContract.IPresenter mPresenter;
    private Handler mMainHandler;
    private ProgressDialog mLoadingDialog;

    private String mSelfUserId;
    private String mSelfUserImg;
    private String mUserName;
    private int mCurrentRole;
    private int mInitRole;
    private String mRoomId = "";
    // 身份，2 为主持
    private int mMyRole;
    private String mTid = "";
    private int mHisId;
    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    private Runnable mRun;
    private MyBroadcastReceiver mMyBroadcastReceiver;
    private String mRoomWelc;
    private String mRoomPlay;
    private String mRoomBg;
    private String mHotNum;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the room marker and the static room state other screens read while this room is
        // open.
        isVoiceRoom = null;
        MainActivity.isNeedToFirst = false;
        EventBus.getDefault().unregister(this);
        if (mMyBroadcastReceiver != null) {
            unregisterReceiver(mMyBroadcastReceiver);
        }
        // Pending callbacks and messages are removed before mMHandler is set to null, so nothing
        // queued runs against a torn-down screen.
        mMainHandler.removeCallbacks(mLoadingTimeoutRunnable);
        mMHandler.removeCallbacks(mRun);
        mMHandler.removeMessages(1);
        mMHandler.removeMessages(2);
        mMHandler = null;
        if (mSvga_iv != null) {
            mSvga_iv.setCallback(null);
            mSvga_iv = null;
        }

        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        // 注销回到桌面时的广播接收器
        unregisterReceiver(homeKeyEventReceiver);
    }

    /**
     * Only role 20 may use the mic controls; any other role gets a toast and false.
     */
    private boolean checkButtonPermission() {
        boolean role = mCurrentRole == 20;
        if (!role) {
            ToastUtils.showLong("主播才能操作哦");
        }
        return role;
    }

    /**
     * 房主信息
     */
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    private String mDisable = "-1";
    private int mPosition = -1;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    private String mRoomName = "";
    private String mRoomMark = "";
    private boolean isFinish = false;
    private String isVoiceRoom = "";

    private void initHomeowner() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("roomId", mTid);

        OkHttpUtils.post().url(ChatApi.GET_VOICEROOMUSER).
                tag(this).addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseResponse<VoiceRoomUserInfo>>() {
            @Override
            public void onResponse(BaseResponse<VoiceRoomUserInfo> response, int id) {
                if (null != response && response.m_istatus == 1) {
                    List<VoiceRoomUserInfo.DataBean> mList = response.m_object.getData();
                    for (int i = 0; i < mList.size(); i++) {
                        VoiceRoomUserInfo.DataBean mData = mList.get(i);
                        // Negative seat numbers are skipped. Seat 9 is the host slot shown in the
                        // header; every other number is used directly as an index into the
                        // eight-entry seat list.
                        if (Integer.valueOf(mData.getT_location_num()) >= 0) {
                            if (mData.getT_location_num() == 9) {
                                mHomeOwerId = String.valueOf(mData.getT_user_id());
                                mHomeOwerName = mData.getT_nickName();
                                mHomeOwerImg = mData.getT_handImg();
                                tvUpName.setText(mHomeOwerName);
                                if (!TextUtils.isEmpty(mHomeOwerImg)) {
                                    Glide.with((Context) mContext)
                                            .load(mHomeOwerImg)
                                            .override(70, 70)
                                            .into(imgHead);
                                } else {
                                    Glide.with((Context) mContext)
                                            .load(R.drawable.default_head_img)
                                            .override(70, 70)
                                            .into(imgHead);
                                }

                                mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
                            } else {
                                // The location number doubles as the list index, so only 0 to 7
                                // fit the list built in initView.
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setPlaceHolder(false);
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserImgUrl(mData.getT_handImg());

                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserId(mData.getT_user_id() + "");
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserName(mData.getT_nickName());
                            }
                        }

                    }

                    // Finds the seat held by the current user, if any, so the mic button shows
                    // only for users who hold a seat.
                    for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                        if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId()) && mVoiceRoomSeatEntityList.get(i).getUserId().equals(getUserId_2())) {
                            imgButVoice.setVisibility(View.VISIBLE);
                            tvUpMic.setVisibility(View.VISIBLE);
                            // A muted seat always forces the mic off, whatever the user's role.
                            if (mVoiceRoomSeatEntityList.get(i).isEstoppel()) {
                                ToastUtil.showToast(mContext, "该麦位被禁言!");
                                imgButVoice.setActivated(true);
                                mPresenter.enableMic(false);
                                imgButVoice.setSelected(false);
                            } else {
                                // An unmuted seat turns the mic on only when checkButtonPermission
                                // passes (role 20); otherwise the mic stays as it was.
                                if (checkButtonPermission()) {
                                    imgButVoice.setActivated(true);
                                    mPresenter.enableMic(true);
                                    imgButVoice.setSelected(true);
                                }
                            }

                            mPosition = i;
                        }
                    }

                    // The room-entry greeting goes out only from non-hosts. isFirst is cleared
                    // only after a successful send, so a failed send is tried again on the next
                    // call.
                    if (isFirst && mMyRole != 2) {
                        boolean isSucceed = false;
                        try {
                            isSucceed = mPresenter.sengHello(2,
                                    StrZipUtil.compress(mSelfUserId + "," + mUserName
                                            + ",#enterRoom#$" + "," + "进入直播间"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (isSucceed) {
                            isFirst = false;
                            showMsg(mSelfUserId, mUserName, "进入直播间");
                        }
                    }

                    // The socket and message receiver is registered only after the seat list has
                    // loaded, so incoming events find seats already filled in.
                    IntentFilter mFilter = new IntentFilter();
                    mFilter.addAction("com.cymevik.warmvideo.socket");
                    mFilter.addAction("com.cymevik.warmvideo.message");
                    mMyBroadcastReceiver = new MyBroadcastReceiver();
                    registerReceiver(mMyBroadcastReceiver, mFilter);

                } else {
                    // A non-success status closes the room screen; isFinish records that the close
                    // was forced.
                    isFinish = true;
                    finish();
                    ToastUtil.showToast(mContext, response.m_strMessage);
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }
        });
    }

    private void initData() {
        // Without a VoiceRoomConfig extra the screen cannot set up a room and finishes at once.
        Serializable data = getIntent().getSerializableExtra("data");
        if (null != data) {
            VoiceRoomConfig mVo = (VoiceRoomConfig) data;
            mPresenter = new VoiceRoomMainPresenter(this, mVo, this);
            mSeatUserSet = new HashSet<>();
            mSelfUserId = String.valueOf(mVo.userId);
            mSelfUserImg = mVo.userImg;
            mUserName = mVo.userName;
            mCurrentRole = mVo.role;
            mInitRole = mVo.role;
            mRoomId = mVo.roomId + "";
            mMyRole = mVo.myrole;
            mTid = mVo.t_id + "";
            mHisId = mVo.hisId;
            mDisable = mVo.disable;
            mRoomName = mVo.roomName;
            mRoomMark = mVo.roomMark;

            mRoomBg = mVo.roomBg;
            mRoomPlay = mVo.roomPlay;
            mRoomWelc = mVo.roomWelc;
            mHotNum = mVo.hotNum;

            // Static copy of the room id, readable without a reference to this activity.
            publicRoomId = mRoomId;

            Glide.with(mContext).load(mRoomBg).into(img_bg);

            tvRoomid.setText(getString(R.string.chat_room_title, mVo.roomId));

            tvName.setText(mRoomName);
            tvNum.setText("人气：" + mHotNum);

            refreshView();

            // The presenter is initialised before the mic is forced off, so the default-muted
            // state applies to the started session.
            mPresenter.init(mContext);

            // 默认禁麦
            mPresenter.enableMic(false);

            // Seat and host data arrive in the network callback; the code after this call runs
            // with the state set by refreshView.
            initHomeowner();

            // mDisable lists muted seats; each index whose digit appears in the string is marked.
            // For example "1,3" mutes seats 1 and 3. "-1" means no muted seats.
            if (!mDisable.equals("-1")) {
                for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                    if (mDisable.contains(String.valueOf(i)) && !mDisable.contains("-1")) {
                        mVoiceRoomSeatEntityList.get(i).setEstoppel(true);
                    }
                }
            }

        } else {
            // 非正常访问
            isFinish = true;
            finish();
        }

        // A user with role 2 claims the host slot when the header still shows no host and no host
        // id is known.
        if (mMyRole == 2 && tvUpName.getText().toString().equals("暂无主持人") && TextUtils.isEmpty(mHomeOwerId)) {
            openMic("2");
        }
        // The room welcome text is shown as a message with no sender.
        if (!TextUtils.isEmpty(mRoomWelc)) {
            showMsg("", "", mRoomWelc);
        }
    }


    /**
     * Resets the mic button to hidden, unselected and inactive. For a role 2 user the header shows
     * an add icon so the host slot can be taken.
     */
    private void refreshView() {
        imgButVoice.setSelected(false);
        imgButVoice.setActivated(false);
        imgButVoice.setVisibility(View.GONE);
        if (mMyRole == 2) {
            imgHead.setImageResource(R.drawable.ic_add);
            tvUpName.setText("暂无主持人");
        }
        updateSelfTalk(false);
    }

    private void initView() {
        // Eight seats in a four-column grid make two rows of four.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mVoiceRoomSeatEntityList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mVoiceRoomSeatEntityList.add(new VoiceRoomSeatEntity(true));
            // The muted-seat check here applies before data arrives, using the default mDisable of
            // "-1", which marks nothing.
            if (mDisable.contains(String.valueOf(i)) && !mDisable.contains("-1")) {
                mVoiceRoomSeatEntityList.get(i).setEstoppel(true);
            }
        }
        mNewVoiceRoomSeatAdapter = new NewVoiceRoomSeatAdapter(mVoiceRoomSeatEntityList, mContext);
        rvSeat.setLayoutManager(mLayoutManager);
        rvSeat.setAdapter(mNewVoiceRoomSeatAdapter);


        // The loading dialog cannot be dismissed by the user; only stopLoading or the timeout
        // closes it.
        mLoadingDialog = new ProgressDialog(this, R.style.loading_dialog);  //自定义的style
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mMainHandler = new Handler();


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Chat fills from the bottom so the newest message sits next to the input area.
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTalk.setLayoutManager(layoutManager);
        mVoiceRoomMsgAdapter = new VoiceRoomMsgAdapter(mContext, mMsgList);
        rvTalk.setAdapter(mVoiceRoomMsgAdapter);

        mNewVoiceRoomSeatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onNewItemClick(position);
            }
        });

    }


    /**
     * Every seat not in the list of talking users is reset to not talking, so the highlight
     * follows only the latest report.
     */
    @Override
    public void updateRemoteUserTalk(List<String> list) {
        for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
            // Empty seats and seats without a user id never show as talking.
            if (!entity.isPlaceHolder() && !TextUtils.isEmpty(entity.getUserId()) && list.contains(entity.getUserId())) {
                Log.e("在说话的", entity.getUserName());
                entity.setTalk(true);
            } else {
                entity.setTalk(false);
            }
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }


    private Runnable mLoadingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopLoading();
        }
    };

    @Override
    public void stopLoading() {
        Log.d(TAG, "dismissLoading");
        // Safe to call when the dialog is already closed, since it is dismissed only while
        // showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Each call restarts a single six-second timeout (6 * 1000 ms), so repeated calls never stack
     * timers; the dialog closes at the latest six seconds after the last call.
     */
    @Override
    public void startLoading() {
        Log.d(TAG, "showLoading");
        mLoadingDialog.show();
        mMainHandler.removeCallbacks(mLoadingTimeoutRunnable);
        mMainHandler.postDelayed(mLoadingTimeoutRunnable, 6 * 1000);
    }


}
