package com.cymevik.warmvideo.newfunction.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.DanmuInfor;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.ImageGameAdapter;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.GameHomeBean;
import com.cymevik.warmvideo.newfunction.bean.GameListBean;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.cymevik.warmvideo.view.DanmuView;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import org.json.JSONObject;

/**
 * Voice-room screen that implements VoiceRoomContract.IView. Most IView callbacks below are left
 * empty, so this class only acts on host and seat mic changes, chat lines, and the socket and gift
 * broadcasts.
 */
public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {


    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;

    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private VoiceRoomContract.IPresenter mPresenter;
    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;
    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    /**
     * Room id sent as roomId in the mic requests; it stays empty until assigned.
     */
    private String mTid = "";
    private String mSelfUserId;
    private String mUserName;
    private String mSelfUserImg;
    private ImageGameAdapter mImageGameAdapter;
    @BindView(R.id.tv_up_mic)
    TextView tvUpMic;
    /**
     * Index of the seat the current user holds, or -1 when none. openOtherMic uses it directly as
     * a list index.
     */
    private int mPosition=-1;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    /**
     * Host name, id and avatar. An empty mHomeOwerId means no host is known, which the host_up
     * case checks.
     */
    private String mHomeOwerName="暂无主持人";
    private String mHomeOwerId="";
    private String mHomeOwerImg="";
    @BindView(R.id.danmu_view)
    DanmuView danmu_view;

    /**
     * Toggles the current user on the host mic: status "2" takes it, and any other value releases
     * it. locationNum is fixed at "9", the host slot. The UI and mic change only when the server
     * answers m_istatus 1 and the socket send (sengHello) returns true. A failed send shows a
     * toast; a non-1 server answer changes nothing.
     */
    public void openMic(final String status) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", mTid);
        map.put("status", status);
        map.put("locationNum", "9");
        OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    if (status.equals("2")) {
                        boolean sengHello = false;
                        try {
                            // The payload is six comma-joined fields: type, avatar, userId, name,
                            // text, then "主持". MyBroadcastReceiver splits on commas, so a comma
                            // inside the name or avatar URL shifts every later field. The "主持"
                            // marker in field 5 is what makes receivers use seat index 9.
                            sengHello = mPresenter.sengHello(1, StrZipUtil.compress("host_up"+","+ mSelfUserImg+ "," + mSelfUserId + "," + mUserName + "," + "上了主持麦" + "," + "主持"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (sengHello) {
                            imgButVoice.setVisibility(View.VISIBLE);
                            imgButVoice.setActivated(true);
                            imgButVoice.setSelected(true);
                            mPresenter.enableMic(true);
                            tvUpName.setText(mUserName);
                            Glide.with(mContext).load(mSelfUserImg).into(imgHead);
                            VoiceRoomMsg msg = new VoiceRoomMsg();
                            msg.setUserId(mSelfUserId);
                            msg.setUserName(mUserName);
                            msg.setMessage("上了主持麦");
                            mMsgList.add(msg);
                            mVoiceRoomMsgAdapter.notifyDataSetChanged();
                            // Scrolling to mMsgList.size(), one past the last index, brings the
                            // newest line into view.
                            rvTalk.smoothScrollToPosition( mMsgList.size());
                            tvUpMic.setVisibility(View.VISIBLE);
                            // Recording the current user as host makes later host_up broadcasts
                            // pass the empty-host check in the receiver.
                            mHomeOwerName=mUserName;
                            mHomeOwerImg=mSelfUserImg;
                            mHomeOwerId=mSelfUserId;
                        } else {
                            ToastUtil.showToast(mContext, "上麦失败!");
                        }
                    } else {
                        boolean sengHello = false;
                        try {
                            sengHello = mPresenter.sengHello(1, StrZipUtil.compress("host_down"+","+mSelfUserImg+","+mSelfUserId+ "," + mUserName + "," + "下了主持麦" + "," + "主持"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (sengHello) {
                            imgButVoice.setVisibility(View.GONE);
                            imgButVoice.setActivated(false);
                            tvUpName.setText("暂无主持人");
                            imgHead.setImageResource(R.drawable.img_add_voiceroom);
                            VoiceRoomMsg msg = new VoiceRoomMsg();
                            msg.setUserId(mSelfUserId);
                            msg.setUserName(mUserName);
                            msg.setMessage("下了主持麦");
                            mMsgList.add(msg);
                            mVoiceRoomMsgAdapter.notifyDataSetChanged();
                            rvTalk.smoothScrollToPosition( mMsgList.size());
                            tvUpMic.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToast(mContext, "下麦失败!");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
    /**
     * The request always sends status "3". The argument becomes locationNum, and "9" selects the
     * host-mic branch. Any other value releases the ordinary seat at mPosition.
     */
    public void openOtherMic(final String status) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", mTid);
        map.put("status", "3");
        map.put("locationNum", status);
        OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    if (status.equals("9")) {
                        boolean sengHello = false;
                        try {
                            sengHello = mPresenter.sengHello(1, StrZipUtil.compress("host_down"+","+mSelfUserImg+","+mSelfUserId + "," + mUserName + "," + "下了主持麦" + "," + "主持"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (sengHello) {
                            imgHead.setImageResource(R.drawable.ic_add);
                            tvUpName.setText("暂无主持人");
                            VoiceRoomMsg msg = new VoiceRoomMsg();
                            msg.setUserId(mSelfUserId);
                            msg.setUserName(mUserName);
                            msg.setMessage("下了主持麦");
                            mMsgList.add(msg);
                            mPresenter.enableMic(false);
                            imgButVoice.setVisibility(View.GONE);
                            tvUpMic.setVisibility(View.GONE);
                        }
                    } else {
                        boolean sengHello = false;
                        try {
                            // The last field carries the raw mPosition, which receivers parse back
                            // as an integer seat index. The text shows mPosition + 1, so seat
                            // index 0 reads as mic 1.
                            sengHello = mPresenter.sengHello(1, StrZipUtil.compress("anchor_down"+","+mSelfUserImg+","+  mSelfUserId+ "," + mUserName + "," + "下了" + (mPosition + 1) + "号麦"   + "," + mPosition ));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (sengHello) {
                            // mPosition must be a valid index into mVoiceRoomSeatEntityList here;
                            // at -1 these get calls throw.
                            mVoiceRoomSeatEntityList.get(mPosition).setPlaceHolder(true);
                            mVoiceRoomSeatEntityList.get(mPosition).setUserId(null);
                            mVoiceRoomSeatEntityList.get(mPosition).setUserImgUrl(null);
                            mVoiceRoomSeatEntityList.get(mPosition).setUserName(null);
                            mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
                            imgButVoice.setActivated(false);
                            mPresenter.enableMic(false);
                            VoiceRoomMsg msg = new VoiceRoomMsg();
                            msg.setUserId(mSelfUserId);
                            msg.setUserName(mUserName);
                            msg.setMessage("下了" + (mPosition + 1) + "号麦");
                            mMsgList.add(msg);
                            imgButVoice.setVisibility(View.GONE);
                            tvUpMic.setVisibility(View.GONE);
                            // The seat is marked free and mPosition goes back to -1 only after the
                            // leave notice was sent, so a failed send keeps the seat state
                            // unchanged.
                            mPosition=-1;
                        }
                    }
                    // One notify and scroll covers messages added by either branch above. This is
                    // why those branches do not refresh the adapter themselves.
                    mVoiceRoomMsgAdapter.notifyDataSetChanged();
                    rvTalk.smoothScrollToPosition( mMsgList.size());
                } else {
                    ToastUtil.showToast(mContext, response.m_strMessage);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void myExitRoom() {

    }

    @Override
    public void updateOnlineNum(int num) {

    }

    @Override
    public void updateLiveView(boolean living) {

    }

    @Override
    public void updateSelfTalk(boolean open) {

    }

    @Override
    public void updateBGMView() {

    }

    @Override
    public void updateEffectView(boolean turnOn) {

    }

    @Override
    public void updateBGMProgress(boolean start, int duration) {

    }

    @Override
    public void updateVoiceChangeView(int selected, String voiceName) {

    }

    @Override
    public void updateReverBView(int selected, String voiceName) {

    }

    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.cymevik.warmvideo.socket")) {
                String message = intent.getStringExtra("message");
                // A null or empty message and the bare "S" message are ignored before any prefix
                // checks.
                if (!TextUtils.isEmpty(message) && !message.equals("S")) {
                    if (message.startsWith("0x1")) {
                        // After the prefix is stripped, the rest is split on commas. For example
                        // "0x1,anchor_up,img,42,Ann,下了3号麦,2" gives six fields, and field 5 gives
                        // index 2.
                        String replace = message.replace("0x1,", "");
                        LinkedList linkedList = new LinkedList();
                        linkedList.clear();
                        String[] split = replace.split(",");
                        for (String msg : split) {
                            linkedList.add(msg);
                        }
                        // Messages with fewer than six fields are dropped, so get(0) through
                        // get(5) below are always in range.
                        if (linkedList.size() < 6) {
                            return;
                        }
                        // Index rule: field 5 equal to "主持" means host slot 9. A field 4 of "离开房间"
                        // means 0. Otherwise field 5 must parse as an integer, or the whole
                        // message is dropped.
                        int index=0;
                        if (linkedList.get(5).equals("主持")) {
                            index=9;
                        } else {
                            if (linkedList.get(4).equals("离开房间")) {
                              index=0;
                            } else {
                                try {
                                    // Non-numeric seat fields end processing of this broadcast.
                                    index= Integer.valueOf((String)linkedList.get(5));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            }
                        }

                        // Field order is type, avatar, userId, name, text, seat. Each case relies
                        // on this order when it picks fields by position.
                        switch ((String) linkedList.get(0)) {
                            // A seat update is applied only when the index lies inside the seat
                            // list, that seat already holds a user, and that user differs from the
                            // sender in field 2.
                            case "anchor_up":
                                //主播上麦
                                if(index >= 0 && index < mVoiceRoomSeatEntityList.size() && !TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(index).getUserId())){
                                    if(!mVoiceRoomSeatEntityList.get(index).getUserId().equals(linkedList.get(2))){
                                        showMsg((String) linkedList.get(2), (String) linkedList.get(3), (String) linkedList.get(4));
                                        ControlMic((String) linkedList.get(0), (String) linkedList.get(3), (String) linkedList.get(1), (String) linkedList.get(2), (String) linkedList.get(5));
                                    }
                                }

                                break;
                            case "host_up":
                                if(TextUtils.isEmpty(mHomeOwerId)){
                                    if(!mHomeOwerId.equals(linkedList.get(2))){
                                        showMsg((String) linkedList.get(2), (String) linkedList.get(3), "上了主持麦!");
                                        ControlMic((String) linkedList.get(0), (String) linkedList.get(3), (String) linkedList.get(1), (String) linkedList.get(2), (String) linkedList.get(5));

                                    }
                                }
                                break;
                            // The leave notice is sent out again as a new payload built from
                            // fields 2, 3 and 4, with "离开房间" and a role marker appended. In that
                            // payload those fields sit one position earlier than in the payload
                            // they came from.
                            case "host_leave":
                                try {
                                    mPresenter.sengHello(1, StrZipUtil.compress( "host_leave"+","+(String)linkedList.get(2)+","+(String)linkedList.get(3)+","+(String) linkedList.get(4) + "," + "离开房间"+ "," + "主持"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "anchor_leave":
                                try {
                                    mPresenter.sengHello(1, StrZipUtil.compress("anchor_leave"+","+(String)linkedList.get(2)+","+(String)linkedList.get(3)+","+(String) linkedList.get(4) + "," + "离开房间"+ "," + "其他主播"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }


                    } else if (message.startsWith("0x2")) {
                        String replace = message.replace("0x2,", "");
                        LinkedList linkedList = new LinkedList();
                        linkedList.clear();
                        String[] split = replace.split(",");
                        for (String msg : split) {
                            linkedList.add(msg);
                        }
                        // Needs at least sender id, name and text. Text that itself holds commas
                        // is cut down to its first part.
                        if (linkedList.size() < 3) {
                            return;
                        }
                        // This marker in the text field means a room-entry notice rather than a
                        // chat line.
                        if (((String) linkedList.get(2)).equals("#enterRoom#$")) {
                            enterMyRoom((String) linkedList.get(0),(String) linkedList.get(1));
                        } else {
                            //xxxx,xxxx,"消息"
                            showMsg((String) linkedList.get(0), (String) linkedList.get(1)+"：", (String) linkedList.get(2));
                        }

                    } else if (message.startsWith("0x3")) {
                        String replace = message.replace("0x2,", "");
                        SilenceMic(replace);

                    }
                }
            }else if(!TextUtils.isEmpty(action)&&action.equals("com.cymevik.warmvideo.message")){
                // Gift broadcast as JSON. Any missing key or a non-integer num or linkUserId
                // throws, so that gift is skipped with no danmu.
                try {
                    String message = intent.getStringExtra("message");
                    JSONObject jsonObject = new JSONObject(message);
                    String userName = jsonObject.getString("userName");
                    String handImg = jsonObject.getString("handImg");
                    String giftUrl=jsonObject.getString("giftUrl");
                    int num=jsonObject.getInt("num");
                    String giftName=jsonObject.getString("giftName");
                    int linkUserId = jsonObject.getInt("linkUserId");
                    String coverUserName=jsonObject.getString("coverUserName");
                    String coverHandImg= jsonObject.getString("coverHandImg");
                    DanmuInfor dm=new DanmuInfor();
                    dm.setGiftUrl(giftUrl);
                    dm.setLinkUserId(linkUserId);
                    dm.setHandImg(handImg);
                    dm.setNum(num);
                    dm.setCoverUserName(coverUserName);
                    dm.setUserName(userName);
                    dm.setGiftName(giftName);
                    dm.setCoverHandImg(coverHandImg);
                    danmu_view.add(dm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //开启悬浮窗
    public void initFolatWindown() {
        // Shows a floating window that is also displayed on the desktop. The filter is built with
        // this activity class.
        FloatWindow
                .with(getApplicationContext())
                .setView(getFloatView())
                .setX(100)                                   //设置控件初始位置
                .setY(1, 0.3f)
                .setDesktopShow(true)                        //桌面显示
                .setMoveType(3)
                .setFilter(false, VoiceChaerRoomActivity.class)
                .setMoveStyle(500, new AccelerateInterpolator())
                .build();
        // The window is built first, so it is already in place when the task goes to the
        // background and the room keeps running behind it.
        moveTaskToBack(true);
    }

    /**
     * Loads the top games list. The adapter is updated only for a non-empty list, so an empty or
     * failed reply keeps the previous data.
     */
    private void httpGame() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("topFlag", "1");
        OkHttpUtils.post().url(ChatApi.GET_GAME_HOME)
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<GameListBean>>() {

            @Override
            public void onResponse(BaseResponse<GameListBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    GameListBean gameListBean = response.m_object;
                    if (gameListBean != null) {
                        List<GameHomeBean> list = gameListBean.getList();
                        if (list != null && list.size() > 0) {
                            mImageGameAdapter.updateData(list);
                        }
                    }
                }
            }

        });



    }

    /**
     * Reads the room id from the "data" intent extra and does nothing without it. A web view opens
     * only when the server returns status 1 and a non-empty URL; tile becomes the page title.
     */
    private void playGame(final String type, final String tile){
        VoiceRoomConfig m_roomConfig = (VoiceRoomConfig)getIntent().getSerializableExtra("data");
        if(m_roomConfig != null){

            Map<String, String> map = new HashMap<>();
            map.put("userId", getUserId_2());
            map.put("roomId", String.valueOf(m_roomConfig.roomId));
            map.put("type",type);
            Log.e("str==>>type",""+type);
            OkHttpUtils.post().url(ChatApi.GET_GAME)
                    .addParams("param", ParamUtil.getParam(map))
                    .build().execute(new AjaxCallback<BaseResponse<String>>() {

                @Override
                public void onResponse(BaseResponse<String> response, int id) {


                    if (response != null && response.m_istatus == 1) {
                        final String url = response.m_object;

                        if(!TextUtils.isEmpty(url)){
                            Intent intent=new Intent(getApplicationContext(), CommonWebViewActivity.class);
                            intent.putExtra("title",tile);
                            intent.putExtra("url",url);
                            startActivity(intent);
                        }
                    }else{
                        Log.e("pppp","oooooo");
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    Log.e("pppp","sssssss");
                }
            });
        }
    }
    /**
     * No role switching is done here.
     */
    private void onSwitchRole(String myRole) {


    }
}
