package com.cymevik.warmvideo.newfunction.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.OpinionActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.InfoBean;
import com.cymevik.warmvideo.bean.VideoSignBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import ezy.assist.compat.SettingsCompat;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    // 房间ID
    private String mTid = "";
    // 全部座位的集合
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    // 座位适配器
    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;
    // 房间逻辑
    private VoiceRoomContract.IPresenter mPresenter;
    // 当前用户的角色
    private int mMyRole;
    // 礼物集合
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    // 禁言位置，默认-1是未禁言
    private String mDisable = "-1";

    private void showSelectDialog(final int position) {
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_video_image_layout, null);
        setDialogView(view, mDialog, position);
        mDialog.setContentView(view);
        Point screenSize = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Window mWindow = mDialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.width = screenSize.x;
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    private void setDialogView(View popView, final Dialog mDialog, final int position) {
        TextView takeTv = popView.findViewById(R.id.take_tv);// 拍照
        View viewLine = popView.findViewById(R.id.view_line);// 线
        takeTv.setVisibility(View.GONE);
        viewLine.setVisibility(View.INVISIBLE);
        popView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        final TextView disable = popView.findViewById(R.id.album_tv);
        if (mVoiceRoomSeatEntityList.get(position).isEstoppel()) {
            disable.setText("解禁麦位");
        } else {
            disable.setText("禁麦位");
        }
        disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disable.getText().equals("禁麦位")) {
                    mVoiceRoomSeatEntityList.get(position).setEstoppel(true);
                } else {
                    mVoiceRoomSeatEntityList.get(position).setEstoppel(false);
                }
                mDisable = "";
                for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                    if (mVoiceRoomSeatEntityList.get(j).isEstoppel()) {
                        mDisable += j + ",";
                    }
                }
                if (mDisable.equals("")) {
                    mDisable = "-1";
                }
                initSilence(mDisable, mDialog);
            }
        });
    }

    // 用户资料详情
    private void showInfoDialog(String userId, String userName, int position) {
        if (mContext == null) {
            return;
        }
        Dialog infoDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_map_info_layout, null);
        setInfoDialogView(contentView, userId, userName, infoDialog, position);
        infoDialog.setContentView(contentView);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        Window window = infoDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = screenSize.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        infoDialog.setCanceledOnTouchOutside(true);
    }

    private void setInfoDialogView(View view, String userId, String userName, Dialog infoDialog, int position) {
        getUserData(userId, userName, String.valueOf(0), String.valueOf(0), view, infoDialog, position);
    }

    private void getUserData(final String userId, final String userName, String lat, String lng, final View
            contentView, final Dialog infoDialog, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("coverSeeUserId", userId);
        map.put("lat", lat);
        map.put("lng", lng);
        OkHttpUtils.post()
                .url("http://app-server.example/app/getUserDeta.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<InfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<InfoBean> response, int id) {
                        if (response == null) {
                            ToastUtil.showToast(mContext, R.string.system_error);
                            return;
                        }
                        if (response.m_istatus == 1) {
                            InfoBean bean = response.m_object;
                            if (bean != null) {
                                setInfo(contentView, bean, infoDialog, userId, userName, position);
                            } else {
                                ToastUtil.showToast(mContext, R.string.system_error);
                            }
                        } else {
                            ToastUtil.showToast(mContext, R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(mContext, R.string.system_error);
                    }
                });
    }

    private void setInfo(View contentView, final InfoBean infoBean, final Dialog infoDialog, final String userId,
                         final String userName, final int position) {
        ImageView headIV = contentView.findViewById(R.id.head_iv);// 头像
        FrameLayout stateFl = contentView.findViewById(R.id.state_fl);
        TextView stateTv = contentView.findViewById(R.id.state_tv);
        TextView distanceTv = contentView.findViewById(R.id.distance_tv);
        TextView nickTv = contentView.findViewById(R.id.nick_tv);
        final ImageView verifyIv = contentView.findViewById(R.id.verify_iv);
        ImageView sexIv = contentView.findViewById(R.id.sex_iv);
        TextView ageTv = contentView.findViewById(R.id.age_tv);
        TextView jobTv = contentView.findViewById(R.id.job_tv);
        TextView idTv = contentView.findViewById(R.id.id_tv);
        TextView signTv = contentView.findViewById(R.id.sign_tv);
        final TextView focusTv = contentView.findViewById(R.id.focus_tv);
        final View focusV = contentView.findViewById(R.id.focus_v);
        TextView homeTv = contentView.findViewById(R.id.home_tv);
        TextView messageTv = contentView.findViewById(R.id.message_tv);
        TextView videoTv = contentView.findViewById(R.id.video_tv);
        View coverV = contentView.findViewById(R.id.cover_v);
        View buttomV = contentView.findViewById(R.id.bottom_v);
        final TextView disable = contentView.findViewById(R.id.tv_estoppel);
        View disableLine = contentView.findViewById(R.id.view_line);

        TextView tv_reward = contentView.findViewById(R.id.tv_reward);

        if (mMyRole == 2) {
            // 显示禁麦选项
            disable.setVisibility(View.VISIBLE);
            disableLine.setVisibility(View.VISIBLE);
        } else {
            disable.setVisibility(View.GONE);
            disableLine.setVisibility(View.GONE);
        }

        stateFl.setVisibility(View.INVISIBLE);// 在线状态

        final String handImg = infoBean.t_handImg;
        if (!TextUtils.isEmpty(handImg)) {
            int width = DevicesUtil.dp2px(mContext, 45);
            int height = DevicesUtil.dp2px(mContext, 45);
            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, handImg, headIV, width, height);
        } else {
            headIV.setImageResource(R.drawable.default_head_img);
        }

        final String nick = infoBean.t_nickName;// 昵称
        nickTv.setText(nick);// 昵称
        final int role = infoBean.t_role;
        if (role == 1) {// 已认证
            verifyIv.setVisibility(View.VISIBLE);
        }
        if (infoBean.t_sex == 0) {// 女
            sexIv.setImageResource(R.drawable.female_white);
        } else {// 男
            sexIv.setImageResource(R.drawable.male_white);
        }
        ageTv.setText(String.valueOf(infoBean.t_age));
        jobTv.setText(infoBean.t_vocation);
        if (infoBean.t_idcard > 0) {
            idTv.setText(mContext.getResources().getString(R.string.id_card) + infoBean.t_idcard);
        }
        if (!TextUtils.isEmpty(infoBean.t_autograph)) {
            signTv.setText(infoBean.t_autograph);
        } else {
            signTv.setText(mContext.getResources().getString(R.string.lazy));
        }
        if (infoBean.isFollow == 1) {// 已关注
            focusTv.setVisibility(View.GONE);
            focusV.setVisibility(View.GONE);
        } else {
            focusTv.setVisibility(View.VISIBLE);
            focusV.setVisibility(View.VISIBLE);
        }
        BigDecimal b = new BigDecimal(infoBean.distance);
        double distance = b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        String distanceStr = "";
        if (distance <= 0.01) {
            distanceStr = mContext.getResources().getString(R.string.distance) + 0.01 + mContext.getResources()
                    .getString(R.string.distance_one);
        } else {
            distanceStr = mContext.getResources().getString(R.string.distance) + distance + mContext.getResources()
                    .getString(R.string.distance_one);
        }
        distanceTv.setText(distanceStr);
        distanceTv.setVisibility(View.INVISIBLE);

        focusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFollow(infoBean.t_id, focusTv, focusV);
            }
        });
        homeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 首页
                if (infoBean.t_id > 0) {
                    try {
                        if (!SettingsCompat.canDrawOverlays(getApplicationContext())) {
                            showRequestPermissionDialog("home", infoBean.t_id, nick, handImg);
                        } else {
                            Intent intent = new Intent(mContext, NewUserInfo_Activity.class);
                            intent.putExtra("actor_id", infoBean.t_id);
                            startActivity(intent);
                            initFolatWindown();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 发消息
                if (infoBean.t_id > 0) {
                    try {
                        if (!SettingsCompat.canDrawOverlays(getApplicationContext())) {
                            showRequestPermissionDialog("msg", infoBean.t_id, nick, handImg);
                        } else {
                            String mineHandImg = SharedPreferenceHelper.getAccountInfo(mContext
                                    .getApplicationContext()).headUrl;
                            Intent intent = new Intent(mContext.getApplicationContext(), ChatActivity.class);
                            intent.putExtra("title", nick);
                            intent.putExtra("actor_id", infoBean.t_id);
                            intent.putExtra("user_head_url", handImg);
                            intent.putExtra("mine_head_url", mineHandImg);
                            intent.putExtra("mine_id", getUserId_2());
                            startActivity(intent);
                            initFolatWindown();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        videoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 视频聊天

                if (infoBean.t_id > 0) {
                    getSign(infoBean, role == 1 ? true : false);
                }
            }
        });

        tv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGiftBeans.size() > 0) {
                    showRewardDialog(userId, userName);
                    infoDialog.dismiss();
                } else {
                    ToastUtil.showToast(mContext, "获取礼物失败，请退出房间后重新进入房间");
                }
            }
        });

        if (position != 9) {
            if (mVoiceRoomSeatEntityList.get(position).isEstoppel()) {
                disable.setText("解禁麦位");
            } else {
                disable.setText("禁麦位");
            }
        }
        disable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disable.getText().equals("禁麦位")) {
                    mVoiceRoomSeatEntityList.get(position).setEstoppel(true);
                } else {
                    mVoiceRoomSeatEntityList.get(position).setEstoppel(false);
                }
                mDisable = "";
                for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                    if (mVoiceRoomSeatEntityList.get(j).isEstoppel()) {
                        mDisable += j + ",";
                    }
                }
                if (mDisable.equals("")) {
                    mDisable = "-1";
                }
                initSilence(mDisable, infoDialog);
            }
        });

        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        buttomV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), OpinionActivity.class);
                intent.putExtra("t_cover_user_id", userId);
                startActivity(intent);
            }
        });
        if (!isFinishing()) {
            infoDialog.show();
        }
    }

    /**
     * 提交禁麦位置并通知房间
     *
     * @param position 禁麦位置，-1 表示全部解禁
     */
    private void initSilence(final String position, final Dialog mDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", mTid);
        map.put("disableLocationNum", position);
        OkHttpUtils
                .post()
                .url(ChatApi.UPDATE_ROOMINFO)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VideoSignBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VideoSignBean> response, int id) {
                        if (response == null) {
                            ToastUtil.showToast(mContext, R.string.system_error);
                            dismissLoadingDialog();
                            return;
                        }
                        if (response.m_istatus == 1) {// 请求成功
                            boolean silence = false;
                            try {
                                silence = mPresenter.sengHello(3, StrZipUtil.compress("silence," + position));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (silence) {
                                if (position.equals("-1")) {
                                    // 全员解禁
                                    for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                                        mVoiceRoomSeatEntityList.get(j).setEstoppel(false);
                                    }
                                    mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
                                    mDialog.dismiss();
                                    dismissLoadingDialog();
                                    return;
                                } else {
                                    // 禁麦部分
                                    for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                                        if (position.contains(String.valueOf(j))) {
                                            mVoiceRoomSeatEntityList.get(j).setEstoppel(true);
                                        } else {
                                            mVoiceRoomSeatEntityList.get(j).setEstoppel(false);
                                        }
                                    }
                                    mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
                                    mDialog.dismiss();
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, R.string.system_error);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                        ToastUtil.showToast(mContext, R.string.system_error);
                    }
                });
    }


    // 主叫：userId ，被叫：anthorId
    private void getSign(final InfoBean bean, boolean isUserCallActor) {
        String user;
        String anth;
        if (isUserCallActor) {//用户呼叫主播
            user = getUserId_2();
            anth = String.valueOf(bean.t_id);
        } else {//对方作为主叫
            user = String.valueOf(bean.t_id);
            anth = getUserId_2();
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", user);
        map.put("anthorId", anth);
        OkHttpUtils
                .post()
                .url("http://app-server.example/app/getVideoChatAutograph.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VideoSignBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VideoSignBean> response, int id) {
                        if (response == null) {
                            return;
                        }
                        if (response.m_istatus == 1) {
                            VideoSignBean signBean = response.m_object;

                            if (signBean != null) {
                                int roomId = signBean.roomId;
                                if (signBean.onlineState == 1 && getUserRole() == 0) {//普通用户时弹出金币提示框
                                    showGoldJustEnoughDialog(roomId, isUserCallActor, bean);
                                } else {
                                    if (isUserCallActor) {//用户呼叫主播
                                        userRequestChat(roomId, bean);
                                    } else {
                                        requestChat(roomId, bean);
                                    }
                                }
                            } else {
                                ToastUtil.showToast(mContext, R.string.system_error);
                            }
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dismissLoadingDialog();
                        ToastUtil.showToast(mContext, R.string.system_error);
                    }
                });
    }
}
