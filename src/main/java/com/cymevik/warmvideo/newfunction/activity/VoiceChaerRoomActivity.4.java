package com.cymevik.warmvideo.newfunction.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.tv_up_mic)
    TextView tvUpMic;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    private VoiceRoomContract.IPresenter mPresenter;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;
    private String mTid = "";
    private Set<String> mSeatUserSet;
    private int mPosition = -1;
    private String mSelfUserId;
    private String mSelfUserImg;
    private String mUserName;
    private int mMyRole;
    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    private String mRoomName = "";

    @SuppressLint("SetTextI18n")
    private void showPlayDialog(String userName) {
        final Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_play_layout, null);
        final TextView tvUserName = view.findViewById(R.id.tv_dialog_play);
        tvUserName.setText(userName);

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        //调整dialog背景大小
        WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕分辨率
        m.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // The dialog takes 80% of the screen width and 25% of its height; on a 1080x1920 screen
        // that is 864x480 px.
        params.width = (int) (screenWidth * 0.8);
        params.height = (int) (screenHeight * 0.25);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        // show() is skipped while the activity is finishing, since a dialog cannot attach to a
        // window that is going away.
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    //提示设置悬浮窗权限的对话框
    private void showRequestPermissionDialog(String where, int uid, String uname, String ucover) {

        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);

        @SuppressLint("InflateParams") final View mView = LayoutInflater.from(this).inflate(
                R.layout.dialog_set_float_permission_layout, null);
        setFloatDialogView(mView, mDialog, where, uid, uname, ucover);
        mDialog.setContentView(mView);
        Point point = new Point();
        VoiceChaerRoomActivity.this.getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The permission dialog is as wide as the display; the window can be null, so it is
            // checked first.
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        // Tapping outside does nothing; the user must pick cancel or settings.
        mDialog.setCanceledOnTouchOutside(false);
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    private boolean isFinish = false;

    private void setFloatDialogView(View mView, final Dialog mDialog, final String where, final int uid, final String uname, final String ucover) {
        TextView cancelTv = mView.findViewById(R.id.cancel_tv);
        TextView setTv = mView.findViewById(R.id.set_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                // Cancelling always leaves the room before anything else, whatever "where" is.
                ExitRoom();

                // The outer switch makes any other "where" value do nothing after leaving the
                // room. Values "back" and "min" only show a toast; "home" opens the user profile;
                // "msg" opens a chat with the given user.
                switch (where) {
                    case "home":
                    case "min":
                    case "back":
                    case "msg":
                        int action = -1;
                        switch (where) {
                            case "min":
                                action = 1;
                                break;
                            case "home":
                                action = 2;
                                break;
                            case "back":
                                action = 0;
                                break;
                            case "msg":
                                action = 3;
                                break;
                        }
                        switch (action) {
                            case 0:
                            case 1:
                                ToastUtil.showToast(mContext, R.string.notice_des_float);
                                break;
                            case 2:
                                Intent userinfo_intent = new Intent(VoiceChaerRoomActivity.this.mContext, NewUserInfo_Activity.class);
                                userinfo_intent.putExtra("actor_id", uid);
                                VoiceChaerRoomActivity.this.startActivity(userinfo_intent);
                                break;
                            case 3:
                                String mine_head_url = SharedPreferenceHelper
                                        .getAccountInfo(VoiceChaerRoomActivity.this.mContext.getApplicationContext()).headUrl;
                                Intent sixin_intent = new Intent(VoiceChaerRoomActivity.this.mContext.getApplicationContext(),
                                        ChatActivity.class);
                                sixin_intent.putExtra("title", uname);
                                sixin_intent.putExtra("actor_id", uid);
                                sixin_intent.putExtra("user_head_url", ucover);//对方头像路径
                                sixin_intent.putExtra("mine_head_url", mine_head_url);
                                sixin_intent.putExtra("mine_id", getUserId_2());
                                VoiceChaerRoomActivity.this.startActivity(sixin_intent);
                                break;
                        }
                        break;
                }
            }
        });
        setTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing settings opens the permission screen in a new task. isFinish is set
                // before finish() so the rest of the class can tell this exit apart from a normal
                // one.
                Intent intent = new Intent(VoiceChaerRoomActivity.this.mContext, FloatActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                VoiceChaerRoomActivity.this.startActivity(intent);

                mDialog.dismiss();

                // Set before finish() so it is already true when the activity's shutdown code
                // runs.
                isFinish = true;
                VoiceChaerRoomActivity.this.finish();
            }
        });
    }

    public View getFloatView() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.float_view_layout, null);
        LinearLayout linearLayout = view1.findViewById(R.id.linear_float);
        CircleImageView imgRoom = view1.findViewById(R.id.img_room);
        TextView tvRoomName = view1.findViewById(R.id.tv_room_name);
        ImageView imgFinish = view1.findViewById(R.id.img_finish);
        tvRoomName.setText(mRoomName);

        Animation imgAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        imgAnim.setInterpolator(new LinearInterpolator());
        // The floating icon shows the host's avatar when one is known. Otherwise it shows this
        // user's own avatar for role 2, or a bundled image for anyone else.
        if (!TextUtils.isEmpty(mHomeOwerImg)) {
            Glide.with(mContext).load(mHomeOwerImg).animate(imgAnim).into(imgRoom);
        } else {
            if (mMyRole == 2) {
                Glide.with(mContext).load(mSelfUserImg).animate(imgAnim).into(imgRoom);
            } else {
                Glide.with(mContext).load(R.drawable.img_smile).animate(imgAnim).into(imgRoom);
            }
        }
        // The same animation is passed to Glide and also started directly, so it runs on the view
        // even when the image load gives no animation.
        imgRoom.startAnimation(imgAnim);

        // The close icon leaves the room; tapping the rest of the floating view brings the room
        // back to the front.
        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExitRoom();
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setThisToFirst();
            }
        });
        return view1;
    }

    public void setThisToFirst() {
        // getRunningTasks and moveTaskToFront are only called on API 11 and above; on older
        // versions this method does nothing.
        if (Build.VERSION.SDK_INT >= 11) {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);

            // When the flag is set, the main task is raised first and the room task after it,
            // leaving the room on top. The flag is cleared so this happens once.
            if (MainActivity.isVoiceChaerTop) {
                for (int i = 0; i < tasks.size(); i++) {
                    // Tasks are matched by the short string of their base component, in
                    // package/class form.
                    if (tasks.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.activity.MainActivity") > -1) {
                        manager.moveTaskToFront(tasks.get(i).id, 0);
                    }
                }
                MainActivity.isVoiceChaerTop = false;
            }
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/" +
                        "com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                    manager.moveTaskToFront(tasks.get(i).id, 0);
                }
            }
            // Once the room is back in front, the floating window is removed.
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        }
    }

    @Override
    public void resetSeatView() {
        // Resetting marks every seat as a placeholder but keeps the list size, so seat indexes
        // stay valid.
        mSeatUserSet.clear();
        for (VoiceRoomSeatEntity voiceRoomSeatEntity : mVoiceRoomSeatEntityList) {
            voiceRoomSeatEntity.setPlaceHolder(true);
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAnchorEnter(String userId) {
        // A user already known to be seated is ignored, so a repeated enter event does nothing.
        if (mSeatUserSet.contains(userId)) {
            return;
        }
        // The host is shown in the header instead of a seat.
        if (userId.equals(mHomeOwerId)) {
            tvUpName.setText(mHomeOwerName);
            Glide.with(mContext).load(mHomeOwerImg).override(70, 70)
                    .into(imgHead);
            updateSelfTalk(true);
        } else {
            mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateAnchorExit(String userId) {
        // Only the first seat showing this user is cleared.
        mSeatUserSet.remove(userId);
        for (VoiceRoomSeatEntity voiceRoomSeatEntity : mVoiceRoomSeatEntityList) {
            if (!voiceRoomSeatEntity.isPlaceHolder()) {
                // The exit id is compared with the seat's user name, not its user id, so a seat
                // clears only when its name field holds that id.
                if (userId.equals(voiceRoomSeatEntity.getUserName())) {
                    voiceRoomSeatEntity.setPlaceHolder(true);
                    break;
                }
            }
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }

    private void onNewItemClick(final int position) {//点击麦位
        // Role 0 cannot use seats at all. Role 2 handles seats locally with dialogs and sends
        // nothing to the server. Every other role asks the server for the seat first.
        if (mMyRole == 0) {
            ToastUtil.showToast(mContext, "您已被禁言");
            return;
        }
        if (mMyRole == 2) {
            for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                if (i == position) {
                    // An empty seat opens the select dialog; an occupied one opens the occupant's
                    // info dialog, passing the seat index.
                    if (TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())) {
                        showSelectDialog(i);
                    } else {
                        showInfoDialog(mVoiceRoomSeatEntityList.get(i).getUserId(),
                                mVoiceRoomSeatEntityList.get(i).getUserName(), i);
                    }
                }
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", getUserId_2());//用户ID
            map.put("roomId", mTid);//房间ID
            map.put("status", "2");//操作状态
            // Seats are sent zero-based; the text shown to users adds one.
            map.put("locationNum", position + "");//指定上麦位置
            OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS).addParams("param", ParamUtil.getParam(map)).build()
                    .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {

                        @Override
                        public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                            // The server accepted the request with status 1; the local seat list
                            // is only changed further down, after the join notice is sent, so a
                            // failed send leaves the seats as they were.
                            if (response != null && response.m_istatus == 1) {
                                // mPosition holds the seat this user last took here and starts at
                                // -1, so the first successful request always passes this check;
                                // picking the same seat again only shows "already seated".
                                if (mPosition != position) {
                                    if (TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(position).getUserId())) {
                                        boolean isAuth = false;
                                        try {
                                            // The notice is one comma-separated string, compressed
                                            // before sending: tag, own avatar, own id, own name,
                                            // display text, zero-based seat index. For position 2
                                            // the display text says seat 3 and the last field is
                                            // 2. A comma inside the avatar or name would shift the
                                            // fields.
                                            isAuth = mPresenter.sengHello(1, StrZipUtil.compress(
                                                    "anchor_up," + mSelfUserImg + "," + mSelfUserId
                                                            + "," + mUserName + ",上了" + String.valueOf(position + 1) + "号麦," + position));//通知用户上麦//压缩字符串
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The seat and mPosition are updated only when sengHello
                                        // returns true. If compress throws, isAuth stays false and
                                        // the user sees the failure toast.
                                        if (isAuth) {
                                            mPosition = position;
                                            // One pass does two jobs: it fills the chosen seat and
                                            // clears any other seat holding this user's id, so
                                            // after a move the user appears in one seat only.
                                            for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                                                if (j == position) {
                                                    //修改UI上麦
                                                    mVoiceRoomSeatEntityList.get(position).setPlaceHolder(false);
                                                    mVoiceRoomSeatEntityList.get(position).setUserId(mSelfUserId);
                                                    mVoiceRoomSeatEntityList.get(position).setUserImgUrl(mSelfUserImg);
                                                    mVoiceRoomSeatEntityList.get(position).setUserName(mUserName);

                                                    imgButVoice.setVisibility(View.VISIBLE);
                                                    imgButVoice.setActivated(true);
                                                    // A muted seat forces the mic off even though the
                                                    // voice button is shown. The mic is only turned on
                                                    // when checkButtonPermission also passes; if it
                                                    // fails, the button stays in its previous selected
                                                    // state.
                                                    if (mVoiceRoomSeatEntityList.get(position).isEstoppel()) {
                                                        ToastUtil.showToast(mContext, "该麦位被禁言!");
                                                        mPresenter.enableMic(false);
                                                        imgButVoice.setSelected(false);
                                                    } else if (checkButtonPermission()) {
                                                        mPresenter.enableMic(true);
                                                        imgButVoice.setSelected(true);
                                                    }
                                                    VoiceRoomMsg msg = new VoiceRoomMsg();
                                                    msg.setUserId(mSelfUserId);
                                                    msg.setUserName(mUserName);
                                                    msg.setMessage("上了" + (position + 1) + "号麦");
                                                    mMsgList.add(msg);
                                                    mVoiceRoomMsgAdapter.notifyDataSetChanged();
                                                    // Scrolling to size() rather than size() - 1 still
                                                    // lands on the last message, since the position is
                                                    // past the newest item.
                                                    rvTalk.smoothScrollToPosition(mMsgList.size());
                                                    tvUpMic.setVisibility(View.VISIBLE);
                                                    //上来后绑定事件(麦克风开关)
                                                    imgButVoice.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mVoiceRoomSeatEntityList.get(position).isEstoppel()) {
                                                                ToastUtil.showToast(mContext, "该麦位被禁言!");
                                                            } else if (checkButtonPermission()) {
                                                                // The button's selected state is the single record
                                                                // of whether the mic is on; each tap flips it and
                                                                // passes the new value to the presenter.
                                                                boolean isActivated = !imgButVoice.isSelected();
                                                                mPresenter.enableMic(isActivated);
                                                                imgButVoice.setSelected(isActivated);
                                                                if (isActivated) {
                                                                    ToastUtils.showLong("您已开启麦克风");
                                                                } else {
                                                                    ToastUtils.showLong("您已关闭麦克风");
                                                                }
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // getUserId_2() is compared here, while the chosen
                                                    // seat is filled with mSelfUserId. Clearing an old
                                                    // seat depends on the two ids being equal.
                                                    if (getUserId_2().equals(mVoiceRoomSeatEntityList.get(j).getUserId())) {
                                                        mVoiceRoomSeatEntityList.get(j).setPlaceHolder(true);
                                                        mVoiceRoomSeatEntityList.get(j).setUserId(null);
                                                        mVoiceRoomSeatEntityList.get(j).setUserImgUrl(null);
                                                        mVoiceRoomSeatEntityList.get(j).setUserName(null);
                                                    }
                                                }
                                            }
                                            mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showToast(mContext, "上麦失败");
                                        }
                                    } else {
                                        // The seat is already taken: the user is told if it is
                                        // their own seat, otherwise the occupant's info dialog
                                        // opens.
                                        if (getUserId_2().equals(mVoiceRoomSeatEntityList.get(position).getUserId())) {
                                            ToastUtil.showToast(mContext, "你已经在位置上了!");
                                        } else {
                                            for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                                                if (i == position) {
                                                    if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())) {
                                                        showInfoDialog(mVoiceRoomSeatEntityList.get(i).getUserId(), mVoiceRoomSeatEntityList.get(i).getUserName(), i);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtil.showToast(mContext, "你已经在位置上了!");
                                }
                            } else {
                                // The refusal is matched on the exact server message text. Only
                                // that text opens the occupant's dialog; any other message is
                                // shown as a toast.
                                if (response.m_strMessage.equals("该麦位已被占")) {
                                    for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                                        if (i == position) {
                                            if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())) {
                                                showInfoDialog(mVoiceRoomSeatEntityList.get(i).getUserId(), mVoiceRoomSeatEntityList.get(i).getUserName(), i);
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtil.showToast(mContext, response.m_strMessage);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                        }
                    });
        }
    }
}
