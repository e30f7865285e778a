package com.cymevik.warmvideo.newfunction.activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.InfoBean;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.helper.ChargeHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.dialog.CustomDialog;
import com.cymevik.warmvideo.newfunction.event.ToMsgTab;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import ezy.assist.compat.SettingsCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    public static String publicRoomId="";
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;
    @BindView(R.id.tv_unread)
    TextView tvUnread;


    private String mTid = "";
    private int mMyRole;
    private String mSelfUserId;
    private String mUserName;
    private int mPosition = -1;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;

    private VoiceRoomContract.IPresenter mPresenter;
    private CustomDialog mCustomDialog;

    private List<GiftBean> mGiftBeans = new ArrayList<>();
    private String mRoomName = "";
    private String mRoomWelc;
    private String mRoomPlay;
    private String mRoomBg;
    private boolean isFinish = false;
    private boolean isNeedRoomInfo = false;
    private List<UserModel> mContactList = new ArrayList<>();

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            Log.i("TAG", "键盘code---" + keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                return false;
            }
            return true;
        }
    };
    private void showGoldJustEnoughDialog(int roomId, boolean isUserCallActor, InfoBean infoBean) {
        Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_one_minute_layout, null);
        setGoldDialogView(dialogView,dialog,roomId,isUserCallActor,infoBean);
        dialog.setContentView(dialogView);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    private void setGoldDialogView(View dialogView, Dialog dialog, int roomId, boolean isUserCallActor, InfoBean infoBean) {
        ImageView closeIv = dialogView.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                dialog.dismiss();
            }
        });
        TextView yesTv = dialogView.findViewById(R.id.yes_tv);
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUserCallActor){
                    userRequestChat(roomId,infoBean);
                }else {
                    requestChat(roomId,infoBean);
                }
                dialog.dismiss();
            }
        });
        TextView chargeTv = dialogView.findViewById(R.id.charge_tv);
        chargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                Intent intent = new Intent(mContext, ChargeActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    private void cleanRoom() {
        Map<String,String> map=new HashMap<>();
        map.put("userId",getUserId_2());

        OkHttpUtils.post().url("http://voice-api.example/app/userHangupLink.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response!=null&&response.m_istatus==1){
                    LogUtil.i("清空房间成功");
                }
            }
        });
    }

    private void requestChat(int roomId, InfoBean infoBean) {
        Map<String,String> map=new HashMap<>();
        map.put("anchorUserId",getUserId_2());
        map.put("userId", String.valueOf(infoBean.t_id));
        map.put("roomId", String.valueOf(roomId));
        OkHttpUtils.post().url("http://voice-api.example/app/anchorLaunchVideoChat.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {

                dismissLoadingDialog();
                if(response!=null){

                    if(response.m_istatus==1){

                        mContactList.clear();
                        UserModel model = new UserModel();
                        model.userId = String.valueOf(infoBean.t_id);
                        model.userName =infoBean.t_nickName;
                        model.userAvatar = infoBean.t_handImg;
                        mContactList.add(model);
                        TRTCVideoCallActivity.startCallSomeone(mContext,mContactList,String.valueOf(roomId),String.valueOf(infoBean.t_id),getUserId_2());

                    }else if(response.m_istatus == -2){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.busy_actor);
                        }

                    }else if(response.m_istatus == -1){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.not_online);
                        }

                    }else if(response.m_istatus == -3){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.not_bother);
                        }

                    }else if(response.m_istatus == -4){
                        //需要上传封面
                        ChargeHelper.showSetCoverDialog(VoiceChaerRoomActivity.this);
                    } else{
                        ToastUtil.showToast(mContext,R.string.system_error);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoadingDialog();
                ToastUtil.showToast(mContext,R.string.system_error);
            }
        });

    }

    private void userRequestChat(int roomId, InfoBean infoBean){

        Map<String,String> map=new HashMap<>();
        map.put("userId",getUserId_2());
        map.put("coverLinkUserId", String.valueOf(infoBean.t_id));
        map.put("roomId", String.valueOf(roomId));
        OkHttpUtils.post().url("http://voice-api.example/app/launchVideoChat.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                dismissLoadingDialog();
                if(response!=null){

                    if(response.m_istatus==1){

                        mContactList.clear();
                        UserModel model = new UserModel();
                        model.userId = String.valueOf(infoBean.t_id);
                        model.userName =infoBean.t_nickName;
                        model.userAvatar = infoBean.t_handImg;
                        mContactList.add(model);
                        TRTCVideoCallActivity.startCallSomeone(mContext,mContactList,String.valueOf(roomId),String.valueOf(infoBean.t_id),getUserId_2());

                    }else if(response.m_istatus == -2){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.busy_actor);
                        }

                    }else if(response.m_istatus == -1){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.not_online);
                        }

                    }else if(response.m_istatus == -3){

                        String msg =response.m_strMessage;
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtil.showToast(mContext,msg);
                        }else{
                            ToastUtil.showToast(mContext,R.string.not_bother);
                        }

                    }else if(response.m_istatus == -4){
                        //需要上传封面
                        ChargeHelper.showSetCoverDialog(VoiceChaerRoomActivity.this);
                    } else{
                        ToastUtil.showToast(mContext,R.string.system_error);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoadingDialog();
                ToastUtil.showToast(mContext,R.string.system_error);
            }
        });

    }

    //添加关注
    private void saveFollow(final int follow_id, final TextView focus_tv, final View focus_v) {
        Map<String,String> map=new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("coverFollowUserId", String.valueOf(follow_id));
        OkHttpUtils.post().url("http://voice-api.example/app/saveFollow.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {

                if(response!=null&&response.m_istatus==1){
                    String message = response.m_strMessage;
                    if(!TextUtils.isEmpty(message)&&message.contains(getResources().getString(R.string.success_str))){
                        //更改为已关注状态
                        ToastUtil.showToast(mContext.getApplicationContext(),message);
                        focus_tv.setVisibility(View.GONE);
                        focus_v.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                super.onError(call, e, id);
                ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
            }
        });

    }
    @OnClick({2131296760, 2131296743, 2131296441, 2131296840, 2131296755, 2131296773, 2131297336, 2131296741,
            2131297346, 2131296647, 2131296752, 2131296648})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gift:
                if(mGiftBeans.size()>0){
                    showRewardDialog("","");
                }else{
                    ToastUtil.showToast(mContext,"获取礼物失败，请退出房间后重新进入房间");
                }

                break;
            case R.id.tv_text:
                if (mMyRole == 0) {
                    ToastUtil.showToast(mContext, "您已被禁言");
                    return;
                }
                mCustomDialog = new CustomDialog(mContext, R.style.customdialogstyle);
                mCustomDialog.setOnKeyListener(keylistener);
                mCustomDialog.setOnButtonClickListener(new CustomDialog.OnCustomDialogClickListener() {
                    @Override
                    public void SendMSGClick(String msg) throws IOException {
                        if (mPresenter.sengHello(2, StrZipUtil.compress(mSelfUserId + "," + mUserName + "," + msg))) {
                            mCustomDialog.dismiss();
                            VoiceRoomMsg voiceRoomMsgEntity = new VoiceRoomMsg();
                            voiceRoomMsgEntity.setUserId(mSelfUserId);
                            voiceRoomMsgEntity.setUserName(mUserName);
                            voiceRoomMsgEntity.setMessage("：" + msg);
                            mMsgList.add(voiceRoomMsgEntity);
                            mVoiceRoomMsgAdapter.notifyDataSetChanged();
                            rvTalk.smoothScrollToPosition(mMsgList.size());
                        }
                    }
                });
                mCustomDialog.show();
                break;
            case R.id.img_but_voice:
                if (mMyRole == 2) {
                    if (checkButtonPermission()) {
                        boolean voiceEnable = !imgButVoice.isSelected();
                        mPresenter.enableMic(voiceEnable);
                        imgButVoice.setSelected(voiceEnable);

                        if(voiceEnable){
                            ToastUtils.showLong("您已开启麦克风");
                        }else {
                            ToastUtils.showLong("您已关闭麦克风");
                        }
                    }
                } else {
                    for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                        if(!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())){
                            if (mVoiceRoomSeatEntityList.get(i).getUserId().equals(getUserId_2())) {
                                if(mVoiceRoomSeatEntityList.get(i).isEstoppel()){
                                    ToastUtil.showToast(mContext, "该麦位被禁言!");
                                }else {
                                    if (checkButtonPermission()) {

                                        boolean voiceEnable = !imgButVoice.isSelected();

                                        mPresenter.enableMic(voiceEnable);
                                        imgButVoice.setSelected(voiceEnable);

                                        if(voiceEnable){
                                            ToastUtils.showLong("您已开启麦克风");
                                        }else {
                                            ToastUtils.showLong("您已关闭麦克风");
                                        }
                                    }
                                }

                                mPosition = i;
                            }
                        }
                    }
                }
                break;
            case R.id.img_head:
                if (mMyRole == 0) {
                    ToastUtil.showToast(mContext, "您已被禁言");
                    return;
                }
                upMyRoom();
                break;
            case R.id.tv_up_mic:
                upOtherRoom();
                break;
            case R.id.img_min_ac:
                try {
                    if (SettingsCompat.canDrawOverlays(this)) {
                        isFinish = false;
                        MainActivity.isNeedToFirst = false;
                        initFolatWindown();
                    } else {
                        showRequestPermissionDialog("back", 0, "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.but_play:
                if(isNeedRoomInfo){
                    UpRoomInfo();
                }else {
                    showPlayDialog(mRoomPlay);
                }
                break;
            case R.id.frame_msg:
                tvUnread.setVisibility(View.INVISIBLE);
                getFloatWind();
                isFinish = false;
                MainActivity.isNeedToFirst = false;
                EventBus.getDefault().post(new ToMsgTab());
                break;
            case R.id.frame_more:
                showMoreDialog();
                break;
        }
    }

    private void showMoreDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_voice_more_layout, null);
        setMoreDialogView(dialogView,dialog);
        dialog.setContentView(dialogView);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        dialog.setCanceledOnTouchOutside(true);
        if (!this.isFinishing()) {

            dialog.show();
        }

    }

    private void setMoreDialogView(View dialogView, Dialog dialog) {
        TextView tv_manage = (TextView) dialogView.findViewById(R.id.tv_manage);
        TextView tv_finish = (TextView) dialogView.findViewById(R.id.tv_finish);
        if (mMyRole == 2) {
            tv_manage.setVisibility(View.VISIBLE);
        } else {
            tv_manage.setVisibility(View.GONE);
        }
        tv_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SettingsCompat.canDrawOverlays(mContext)){
                    isFinish=true;
                    finish();
                }else{
                    initFolatWindown();
                }

                Intent intent = new Intent(mContext, ModifyVoiceActivity.class);
                intent.putExtra("roomId", mTid);
                intent.putExtra("roomWelc", mRoomWelc);
                intent.putExtra("roomName", mRoomName);
                intent.putExtra("roomPlay", mRoomPlay);
                intent.putExtra("roomBg", mRoomBg);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ExitRoom();

            }
        });
    }

    @Override
    public void finish() {
        MainActivity.isNeedToFirst = false;
        publicRoomId="";
        super.finish();
    }
}
