/*
 * Runs a one-to-one video call for either side: the caller (TYPE_CALL) or the user being called
 * (TYPE_BEING_CALLED), chosen from the launch intent. The screen drives the shared ITRTCVideoCall
 * engine and reacts to its listener callbacks by allocating or recycling per-user tiles in
 * TRTCVideoLayoutManager. Three view modes (waiting, inviting, calling) swap which buttons are
 * visible and rebind the hang-up click. Billing runs over HTTP: the caller starts server timing
 * when the remote user enters, and hangUp reports the break. Gifts, gold and backpack items are
 * paid over HTTP, then announced to the peer as JMessage custom messages, which both sides turn
 * into a banner plus SVGA or GIF effects. A socket broadcast, a crash hook and onDestroy all lead
 * to hanging up and releasing the listener, the timer thread and the receivers.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.squareup.picasso.Picasso;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.CommentActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.CustomMessageBean;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.bean.PersonBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.fragment.manage.ProfileManager;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.contorlle.TRTCVideoLayout;
import com.cymevik.warmvideo.newfunction.contorlle.TRTCVideoLayoutManager;
import com.cymevik.warmvideo.newfunction.model.ITRTCVideoCall;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallListener;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.cymevik.warmvideo.socket.domain.SocketResponse;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Module:   TRTCVideoCallActivity
 *
 * Function: 视频通话界面
 *
 */
public class TRTCVideoCallActivity extends BaseActivity {
    /**
     * Intent extra keys and call types. PARAM_TYPE holds TYPE_BEING_CALLED or TYPE_CALL, and
     * initData falls back to TYPE_BEING_CALLED when the extra is absent, so a bare intent opens
     * the answering screen.
     */
    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    public static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";
    public static final String PARAM_USER   = "user_model";
    public static final String PARAM_TYPE   = "type";
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;
    /**
     * Upper bound on the avatars showOtherInvitingUserView adds for other invitees. Users past
     * this index are not shown, and no count or overflow marker is drawn for them.
     */
    private static final int MAX_SHOW_INVITING_USER = 4;

    /**
     * One tile per user id. allocCloudVideoView can return null when no tile is available, and
     * every caller of addUserToManager checks for that before touching the tile.
     */
    private TRTCVideoLayoutManager  mLayoutManagerTrtc;     // 窗口布局组件

    private ImageView mMuteImg;              // 静音按钮
    private LinearLayout mMuteLl;
    private ImageView mHangupImg;            // 挂断按钮
    private LinearLayout mHangupLl;
    private ImageView mHandsfreeImg;         // 免提按钮
    private LinearLayout mHandsfreeLl;
    /**
     * Answer button. It is visible only in the waiting view, and showCallingView hides it again
     * once the call is accepted.
     */
    private ImageView mDialingImg;
    private LinearLayout mDialingLl;

    private Group mInvitingGroup;               // 邀请中View
    private LinearLayout mImgContainerLl;              // 待邀请用户列表

    /**
     * Elapsed-call label, driven by mTimeCount. mTimeCount is incremented on the time-count thread
     * and read inside runnables posted to the UI thread.
     */
    private TextView mTimeTv;
    private int mTimeCount;

    private ImageView mSponsorAvatarImg;        // 邀请人头像
    private TextView mSponsorUserNameTv;        // 邀请人用户名
    private Group mSponsorGroup;

    private UserModel mSelfModel;               // 自己
    private int       mCallType;               // 通话类型
    /**
     * The same UserModel objects are held in this list and in mCallUserModelMap below. The
     * listener always removes from both together, using the map's returned model to find the list
     * entry.
     */
    private List<UserModel> mCallUserModelList = new ArrayList<>();              // 待通话的用户
    /**
     * Keyed by user id. Reject, no-response and busy events use containsKey on this map to ignore
     * ids that are not part of this call, or that already left.
     */
    private Map<String, UserModel> mCallUserModelMap = new HashMap<>();
    private UserModel mSponsorUserModel;        // 邀请者
    private List<UserModel> mOtherInvitingUserModelList; // 其他被邀请者列表
    private ITRTCVideoCall mITRTCVideoCall;
    private boolean isHandsFree = true;         // 是否开启免提
    private boolean isMuteMic   = false;        // 是否静麦
    /**
     * The peer's user id. On the caller side it is the last id in the call list. On the callee
     * side it is the sponsor's id. Several places parse it as an int, so it has to be numeric.
     */
    private String mActorIds;
    /**
     * This user's own id, sent as userId in billing and gift requests. It is first read from the
     * intent's mId extra, then overwritten by getUserId_2 in both branches of initData.
     */
    private String mId;
    /**
     * Room id from the intent. startInviting parses it with Integer.valueOf, so a missing or
     * non-numeric value throws NumberFormatException on the caller path.
     */
    private String mRoomId;

    /**
     * The one-second ticks run on a dedicated HandlerThread, so the loop never waits on the main
     * looper. Label updates are posted back with runOnUiThread.
     */
    private Handler mTimeHandler;
    private HandlerThread mTimeHandlerThread;
    private Runnable mTimeRunnable;
    /**
     * Balance from the latest getMyGold response. The reward button compares prices against it, so
     * it reads 0 until that request has returned at least once.
     */
    private int mMyGoldNumber;
    /**
     * Camera-switch toggle. Its selected flag flips after every tap and is passed to switchCamera
     * before flipping.
     */
    private LinearLayout ll_change;
    private ImageView reward_iv;

    //礼物动画View
    private TextView                    mGiftDesTv;         //礼物信息
    private ImageView                   mGiftHeadIv;        //礼物发送者头像
    private ImageView                   mGiftIv;            //礼物
    private TextView                    mGiftNumberTv;      //礼物数量

    /**
     * Launch source from the intent; both static launch helpers pass 0. It decides whether
     * moneyNotEnough shows the low-balance dialog (0 or 3) and whether onDestroy unregisters the
     * JMessage receiver (0 or 2).
     */
    private int mFromType;
    /**
     * Rule banner. showTimeCount hides it once the call has run five ticks.
     */
    private LinearLayout mRule_ll;

    @Override
    protected View getContentView() {
        return inflate(R.layout.videocall_activity_online_call);
    }

    private TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        // Engine callbacks. The per-user enter, leave, reject and no-response handlers post their
        // work with runOnUiThread. onLineBusy, the cancel, timeout, end and error handlers, and
        // the video and volume handlers act directly on the thread they are called on. Invitations
        // and invitee-list updates are left empty here.
        @Override
        public void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the caller starts server-side billing when the peer joins. On the
                    // callee side the screen already switched to the calling view when it
                    // accepted.
                    if (mCallType != TYPE_BEING_CALLED){
                        startCountTime();
                    }
                    // It is safe to call repeatedly. The timer is started only once, because
                    // showTimeCount returns early while mTimeRunnable exists.
                    TRTCVideoCallActivity.this.showCallingView();
                    // Placeholder model that uses the raw user id as its display name and leaves
                    // the phone and avatar empty until profile data arrives.
                    UserModel model = new UserModel();
                    model.userId = userId;
                    model.phone = "";
                    model.userName = userId;
                    model.userAvatar = "";
                    mCallUserModelList.add(model);
                    mCallUserModelMap.put(model.userId, model);
                    // If no tile can be allocated, the user still stays in the list and map but
                    // gets no view, and the profile lookup below is skipped.
                    TRTCVideoLayout videoLayout = addUserToManager(model);
                    if (videoLayout == null) return;
                    // Remote tiles start with video off. onUserVideoAvailable later turns video on
                    // and binds the remote stream into this tile's video view.
                    videoLayout.setVideoAvailable(false);
                    // 需要首先获取用户信息，如果已有则覆盖
                    ProfileManager.getInstance().getUserInfoByUserId(userId, new ProfileManager.GetUserInfoCallback() {
                        @Override
                        public void onSuccess(UserModel model) {
                            // Looks up by the returned model's id in the live map. A result that
                            // arrives after onUserLeave removed that user finds no entry and is
                            // dropped. Otherwise the cached model is updated in place and the
                            // tile's name and head image are refreshed.
                            UserModel cacheModel = mCallUserModelMap.get(model.userId);

                            if (cacheModel != null){
                                cacheModel.userName = model.userName;
                                cacheModel.userAvatar = model.userAvatar;
                                cacheModel.phone = model.phone;
                                TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(model.userId);
                                if (layout != null) {
                                    Picasso.get().load(cacheModel.userAvatar).into(layout.getHeadImg());
                                    layout.getUserNameTv().setText(cacheModel.userName);
                                }
                            }
                        }
                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.showLong("获取用户" + userId + "的资料失败");
                        }
                    });
                }
            });
        }

        @Override
        public void onUserLeave(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Recycles the tile first, then removes the map entry. Only a non-null removal
                    // touches the list, so a leave for an unknown id changes nothing.
                    TRTCVideoCallActivity.this.mLayoutManagerTrtc.recyclerCloudViewView(userId);
                    UserModel model = mCallUserModelMap.remove(userId);
                    if (model != null){
                        mCallUserModelList.remove(model);
                    }
                }
            });
        }

        @Override
        public void onReject(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only if the id belongs to this call. The toast appears only when a
                    // model was actually removed.
                    if (TRTCVideoCallActivity.this.mCallUserModelMap.containsKey(userId)) {
                        TRTCVideoCallActivity.this.mLayoutManagerTrtc.recyclerCloudViewView(userId);
                        UserModel model = mCallUserModelMap.remove(userId);
                        if (model != null){
                            mCallUserModelList.remove(model);
                            ToastUtils.showLong("对方拒绝通话");
                        }
                    }
                }
            });
        }

        @Override
        public void onNoResp(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TRTCVideoCallActivity.this.mCallUserModelMap.containsKey(userId)) {
                        TRTCVideoCallActivity.this.mLayoutManagerTrtc.recyclerCloudViewView(userId);
                        UserModel model = mCallUserModelMap.remove(userId);
                        if (model != null){
                            mCallUserModelList.remove(model);
                            ToastUtils.showLong("对方无响应");
                            // Unlike reject and busy, a missing response also ends the whole call
                            // through hangUp. That sends the break request, hangs up the engine
                            // and finishes the screen.
                            TRTCVideoCallActivity.this.hangUp();
                        }
                    }
                }
            });
        }

        @Override
        public void onLineBusy(String userId) {
            // Same cleanup as onReject, but it runs directly on the calling thread instead of
            // through runOnUiThread, and the call itself stays open.
            if (TRTCVideoCallActivity.this.mCallUserModelMap.containsKey(userId)) {
                TRTCVideoCallActivity.this.mLayoutManagerTrtc.recyclerCloudViewView(userId);
                UserModel model = mCallUserModelMap.remove(userId);
                if (model != null){
                    mCallUserModelList.remove(model);
                    ToastUtils.showLong("对方忙线");
                }
            }
        }

        @Override
        public void onCallingCancel() {
            // The toast shows only on the callee side, where mSponsorUserModel was set from the
            // intent. Both sides then close the camera, drop the listener and finish.
            if (TRTCVideoCallActivity.this.mSponsorUserModel != null){
                ToastUtils.showLong(" 对方取消了通话");
            }
            stopCameraAndFinish();

        }
        @Override
        public void onCallingTimeout() {
            if (TRTCVideoCallActivity.this.mSponsorUserModel != null){
                ToastUtils.showLong(" 通话超时");
            }
            stopCameraAndFinish();
        }

        @Override
        public void onCallEnd() {
            // Closes the screen through stopCameraAndFinish. No break request is sent from this
            // path, and the engine's hangup is not called here.
            ToastUtils.showLong("通话结束");
            stopCameraAndFinish();
        }

        @Override
        public void onUserVideoAvailable(final String userId, final boolean isVideoAvailable) {
            // Only users that already have a tile are affected. A video-availability event for an
            // id with no tile is ignored, with no toast.
            TRTCVideoLayout videoLayout = mLayoutManagerTrtc.findCloudViewView(userId);
            if (videoLayout != null) {
                videoLayout.setVideoAvailable(isVideoAvailable);
                if (isVideoAvailable) {
                    mITRTCVideoCall.startRemoteView(userId, videoLayout.getVideoView());
                    ToastUtil.showToast(TRTCVideoCallActivity.this,"对方打开摄像头");
                } else {
                    mITRTCVideoCall.stopRemoteView(userId);
                    ToastUtil.showToast(TRTCVideoCallActivity.this,"对方关闭摄像头");
                }
            }
        }

        @Override
        public void onUserAudioAvailable(final String userId, final boolean isVideoAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // 获取音量大小
            for(Map.Entry<String, Integer> eleEntry : volumeMap.entrySet()){
                // Each volume entry goes straight to the matching tile's progress. Ids with no
                // tile on screen are skipped.
                String thisUserId = eleEntry.getKey();
                TRTCVideoLayout thisVideoLayout = mLayoutManagerTrtc.findCloudViewView(thisUserId);
                if (thisVideoLayout != null){
                    thisVideoLayout.setAudioVolumeProgress(eleEntry.getValue());
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {

            // Every engine error shows its code and message, then leaves through
            // stopCameraAndFinish without calling hangup or hangUp.
            ToastUtils.showLong("发送错误[" + errCode + "]:" + errMsg);
            stopCameraAndFinish();
        }
    };

    /**
     * 创建主播邀请用户列表
     * @param context
     * @param userModelList
     * @param roomId
     * @param anchorId
     * @param myId
     */
    public static void startCallSomeone(Context context, List<UserModel> userModelList, String roomId, String anchorId, String myId) {
        // Builds the caller-side intent. The user list is wrapped in IntentParams so the whole
        // List can travel as one Serializable extra, and from_type is fixed at 0.
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(TRTCVideoCallActivity.PARAM_TYPE, TRTCVideoCallActivity.TYPE_CALL);
        intent.putExtra(TRTCVideoCallActivity.PARAM_USER, new IntentParams(userModelList));
        intent.putExtra("room_id", roomId);
        intent.putExtra("from_type",0);
        intent.putExtra("actor_id", anchorId);
        intent.putExtra("mId", myId);
        context.startActivity(intent);
    }

    /**
     * 进入用户被邀请界面
     * @param context
     * @param sponsorModel
     * @param otherList
     * @param answer 已接听（WaitActorActivity）：直接接通
     * @param cameraOn 摄像头开着（WaitActorActivity 的选择）
     */
    public static void startBeingCall(Context context, UserModel sponsorModel, List<UserModel> otherList, boolean answer, boolean cameraOn) {
        // Callee-side intent. answer=true makes initData accept immediately. camera_on=false then
        // makes it turn the camera off right after. FLAG_ACTIVITY_NEW_TASK lets a context that is
        // not an Activity start this screen.
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(TRTCVideoCallActivity.PARAM_TYPE, TRTCVideoCallActivity.TYPE_BEING_CALLED);
        intent.putExtra("answer", answer);
        intent.putExtra("camera_on", cameraOn);
        intent.putExtra(TRTCVideoCallActivity.PARAM_BEINGCALL_USER, sponsorModel);
        intent.putExtra(TRTCVideoCallActivity.PARAM_OTHER_INVITING_USER, new IntentParams(otherList));
        // The room id is taken from ConnectManager's static field at launch time rather than
        // passed in by the caller, so it reflects whatever that field holds at this moment.
        intent.putExtra("room_id", ConnectManager.mMMMroomId);
        intent.putExtra("from_type",0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Serializable holder so a List<UserModel> fits into one Intent extra. The UserModel elements
     * are serialized along with it, and the same type is read back with getSerializableExtra in
     * initData.
     */
    private static class IntentParams implements Serializable {
        public IntentParams(List<UserModel> list) {
            mUserModels = list;
        }
        public List<UserModel> mUserModels;

    }

    @Override
    protected void onContentAdded() {
        // Hides the base header, then registers for IM events so onEventMainThread receives gift
        // and gold messages. onDestroy unregisters only when mFromType is 0 or 2.
        needHeader(false);
        JMessageClient.registerEventReceiver(this);
        // Socket end-of-call broadcasts are delivered only from senders that hold the named
        // permission. The receiver is unregistered in onDestroy.
        registerReceiver(mCallEndReceiver, new IntentFilter("com.cymevik.warmvideo.socket"), "com.cymevik.warmvideo.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        mFromType = getIntent().getIntExtra("from_type",0);
        mRoomId = getIntent().getStringExtra("room_id");
        mId = getIntent().getStringExtra("mId");
        // Order matters. initView binds every view before initData opens the camera into a tile
        // and may performClick on mCameraLl. initListener then wires buttons that must already
        // exist.
        initView();
        initData();
        initListener();
        // Gift and backpack catalogues load in the background. The reward dialog pages whatever
        // has arrived by the time it is opened.
        getGiftList();
        getPackList();
        // Installs the crash hook and saves the previous default handler. onDestroy restores that
        // handler, so the hook is active only while this screen lives.
        dealCrash();
        // mMHandler is static and is recreated here. It holds only a weak reference to mImgView,
        // captured now that initView has bound it. A message with what=1 hides that image if it
        // still exists.
        mMHandler = new Handler() {
            WeakReference imageViewReference = new WeakReference(mImgView);
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ImageView imageView = (ImageView) imageViewReference.get();
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        };

        // After a single-loop SVGA effect finishes, the view is hidden, its drawable dropped and a
        // GC requested only when isShown() is false at that moment. Pause, repeat and step events
        // are ignored.
        mSvga_iv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }
            @Override
            public void onFinished() {
                if(!mSvga_iv.isShown()){
                    mSvga_iv.setVisibility(View.GONE);
                    mSvga_iv.setImageDrawable(null);
                    Runtime.getRuntime().gc();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void initData() {
        // The engine is a shared instance. The listener added here is removed in
        // stopCameraAndFinish and again in onDestroy, so callbacks stop reaching this screen once
        // it closes.
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);

        // The timer thread starts here and is quit in onDestroy. showTimeCount posts its ticks to
        // this looper.
        mTimeHandlerThread = new HandlerThread("time-count-thread");
        mTimeHandlerThread.start();
        mTimeHandler = new Handler(mTimeHandlerThread.getLooper());
        Intent intent = getIntent();
        // 自己
        mSelfModel = ProfileManager.getInstance().getUserModel();
        // A missing type extra defaults to TYPE_BEING_CALLED.
        mCallType = intent.getIntExtra(PARAM_TYPE, TYPE_BEING_CALLED);

        if (mCallType == TYPE_BEING_CALLED){
            //主持人id
            mSponsorUserModel = (UserModel) intent.getSerializableExtra(PARAM_BEINGCALL_USER);
            // The sponsor model is required on this path. The id read from it becomes the peer id
            // that getActorInfo and the billing calls use.
            mActorIds = mSponsorUserModel.userId;
            // mId from the intent is replaced by getUserId_2 on both paths, so every request made
            // after this uses the signed-in user's id.
            mId = getUserId_2();
            IntentParams params = (IntentParams) intent.getSerializableExtra(PARAM_OTHER_INVITING_USER);
            if (null != params){
                mOtherInvitingUserModelList = params.mUserModels;
            }
            showWaitingResponseView();
            // When the call was already answered elsewhere, the screen accepts and switches to
            // calling at once. If the camera should be off, the simulated click runs the listener
            // that showWaitingResponseView just set. Because mCameraLl starts selected, that click
            // closes the camera and clears the flag.
            if (intent.getBooleanExtra("answer", false)) {
                mITRTCVideoCall.accept();
                showCallingView();
                if (!intent.getBooleanExtra("camera_on", true)) mCameraLl.performClick();
            }
        } else {
            // Caller path. Each model is put into the map, and mActorIds is overwritten on every
            // pass, so it ends as the last model's id. With a single invitee, that is the peer.
            IntentParams params = (IntentParams) intent.getSerializableExtra(PARAM_USER);
            if (null != params){
                mCallUserModelList = params.mUserModels;
                for (UserModel model : mCallUserModelList) {
                    mCallUserModelMap.put(model.userId, model);

                    //主持人id
                    mActorIds = model.userId;
                    mId = getUserId_2();
                }
                // If the user-list extra is missing, nothing else happens on this path: no call is
                // placed, no camera opens and no view mode is set.
                startInviting();
                showInvitingView();
            }
        }
    }

    private void startInviting() {
        // call 接口
        List<String> userIdList = new ArrayList<>();
        // Collects ids in list order, but only the first one is dialed below.
        for (UserModel u : mCallUserModelList) {
            userIdList.add(u.userId);
        }
        // Dials the first id with the literal 2 as call type and the room id parsed to an int. An
        // empty list throws IndexOutOfBoundsException, and a non-numeric room id throws
        // NumberFormatException.
        mITRTCVideoCall.call(userIdList.get(0), 2, Integer.valueOf(mRoomId));
    }


    private void initView(){
        mMuteImg = (ImageView) findViewById(R.id.img_mute);
        mMuteLl = (LinearLayout) findViewById(R.id.ll_mute);
        mHangupImg = (ImageView) findViewById(R.id.img_hangup);
        mHangupLl = (LinearLayout) findViewById(R.id.ll_hangup);
        mHandsfreeImg = (ImageView) findViewById(R.id.img_handsfree);
        mHandsfreeLl = (LinearLayout) findViewById(R.id.ll_handsfree);
        mDialingImg = (ImageView) findViewById(R.id.img_dialing);
        mDialingLl = (LinearLayout) findViewById(R.id.ll_dialing);

        mLayoutManagerTrtc = (TRTCVideoLayoutManager) findViewById(R.id.trtc_layout_manager);
        mInvitingGroup = (Group) findViewById(R.id.group_inviting);
        mImgContainerLl = (LinearLayout) findViewById(R.id.ll_img_container);

        mTimeTv = (TextView) findViewById(R.id.tv_time);

        mSponsorAvatarImg = (ImageView) findViewById(R.id.img_sponsor_avatar);
        mSponsorUserNameTv = (TextView) findViewById(R.id.tv_sponsor_user_name);
        mSponsorGroup = (Group) findViewById(R.id.group_sponsor);
        ll_change = (LinearLayout) findViewById(R.id.ll_change);
        reward_iv = (ImageView) findViewById(R.id.reward_iv);

        //礼物动画
        mGiftLl             = (LinearLayout) findViewById(R.id.gift_ll);
        // The gift banner views, together with mGiftLl above them, are declared further down next
        // to the animation fields and are used by startGiftInAnim.
        mGiftHeadIv         = (ImageView)    findViewById(R.id.gift_head_iv);
        mGiftDesTv          = (TextView)     findViewById(R.id.gift_des_tv);
        mGiftIv             = (ImageView)    findViewById(R.id.gift_iv);
        mGiftNumberTv       = (TextView)     findViewById(R.id.gift_number_tv);


        // mSvga_iv plays .svga effects. mImgView shows .gif and static gift images, and mMHandler
        // hides it afterwards.
        mSvga_iv = (SVGAImageView) findViewById(R.id.svga_iv);
        mImgView = (ImageView) findViewById(R.id.img_view);
        mRule_ll = (LinearLayout) findViewById(R.id.rule_ll);

        mCameraLl = findViewById(R.id.camera_ll);
        mCameraIv = findViewById(R.id.camera_iv);
        mCameraTv = findViewById(R.id.camera_tv);
        // Selected means the camera is on. Each camera tap first opens or closes the camera
        // according to this flag, then flips it.
        mCameraLl.setSelected(true);
    }

    private LinearLayout mCameraLl;
    private ImageView mCameraIv;
    private TextView mCameraTv;

    private void initListener() {
        mMuteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the state first, then pushes it to the engine, the icon and a toast, so
                // all three stay in step.
                isMuteMic = !isMuteMic;
                mITRTCVideoCall.setMicMute(isMuteMic);
                mMuteImg.setActivated(isMuteMic);
                ToastUtils.showLong(isMuteMic ? "开启静音" : "关闭静音");
            }
        });

        mHandsfreeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts true, so the first tap switches to the earpiece and tells the engine
                // setHandsFree(false).
                isHandsFree = !isHandsFree;
                mITRTCVideoCall.setHandsFree(isHandsFree);
                mHandsfreeImg.setActivated(isHandsFree);
                ToastUtils.showLong(isHandsFree ? "使用扬声器" : "使用听筒");
            }
        });

        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the selected state before flipping it. The first tap sends false, the
                // next one true, and so on.
                mITRTCVideoCall.switchCamera(ll_change.isSelected());
                ll_change.setSelected(!ll_change.isSelected());
            }
        });

        reward_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardDialog();
            }
        });

        // Syncs the icons with the initial state: microphone not muted, speaker on.
        mMuteImg.setActivated(isMuteMic);
        mHandsfreeImg.setActivated(isHandsFree);
    }

    public void showWaitingResponseView(){
        // Marks which id is the local user before allocating its tile, so the layout manager can
        // treat that tile as self.
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        // If no tile is free, the rest of the waiting setup is skipped: no preview, no buttons, no
        // sponsor info and no invitee avatars.
        TRTCVideoLayout videoLayout = addUserToManager(mSelfModel);
        if (videoLayout == null) return;
        videoLayout.setVideoAvailable(true);
        mITRTCVideoCall.openCamera(true,videoLayout.getVideoView());

        // The click listener captures this tile's video view, so reopening the camera renders into
        // the same self tile.
        mCameraLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCameraLl.isSelected()) {
                    mITRTCVideoCall.closeCamera();
                }else {
                    mITRTCVideoCall.openCamera(true,videoLayout.getVideoView());
                }
                mCameraLl.setSelected(!mCameraLl.isSelected());
            }
        });

        mSponsorGroup.setVisibility(View.VISIBLE);
        // Parses mActorIds as an int to request the sponsor's profile. A non-numeric id throws
        // here.
        getActorInfo(Integer.valueOf(mActorIds));
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        mHandsfreeLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.GONE);
        ll_change.setVisibility(View.GONE);
        reward_iv.setVisibility(View.GONE);
        // Declining calls reject rather than hangup, shows a toast and finishes without any
        // billing request.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mITRTCVideoCall.reject();
                ToastUtil.showToast(TRTCVideoCallActivity.this,"通话结束");
                stopCameraAndFinish();
            }
        });

        // Accepting switches to the calling view, which starts the local timer. Server billing is
        // started only on the caller's side, when its onUserEnter fires.
        mDialingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mITRTCVideoCall.accept();
                showCallingView();
            }
        });

        showOtherInvitingUserView();
    }
    private void getActorInfo(int actorId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(actorId));
        OkHttpUtils.post().url("https://app-server.example/app/getPersonalData.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<PersonBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PersonBean> response, int id) {
                        // Failures are silent, so the name and avatar keep their layout defaults.
                        if (response == null || response.m_istatus != 1) return;

                        PersonBean actorBean = response.m_object;

                        if (actorBean != null) {
                            if (!TextUtils.isEmpty(actorBean.t_nickName)) mSponsorUserNameTv.setText(actorBean.t_nickName);

                            if (!TextUtils.isEmpty(actorBean.t_handImg)) {
                                // Loads a 60dp circular avatar for the sponsor. The same image
                                // goes into the gift banner head, so incoming gift banners show
                                // the sponsor's picture. Without an image URL, both views get the
                                // default head.
                                int width = DevicesUtil.dp2px(TRTCVideoCallActivity.this, 60);
                                int height = DevicesUtil.dp2px(TRTCVideoCallActivity.this, 60);
                                ImageLoadHelper.glideShowCircleImageWithUrl(TRTCVideoCallActivity.this, actorBean.t_handImg, mSponsorAvatarImg,width,height);
                                ImageLoadHelper.glideShowCircleImageWithUrl(TRTCVideoCallActivity.this, actorBean.t_handImg, mGiftHeadIv);
                            }else {
                                mSponsorAvatarImg.setImageResource(R.drawable.default_head_img);
                                mGiftHeadIv.setImageResource(R.drawable.default_head_img);
                            }
                        }
                    }
                });
    }

    public void showInvitingView(){
        mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
        TRTCVideoLayout videoLayout = addUserToManager(mSelfModel);
        if (videoLayout == null) return;
        videoLayout.setVideoAvailable(true);
        mITRTCVideoCall.openCamera(true,videoLayout.getVideoView());

        mCameraLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCameraLl.isSelected()) {
                    mITRTCVideoCall.closeCamera();
                }else {
                    mITRTCVideoCall.openCamera(true,videoLayout.getVideoView());
                }
                mCameraLl.setSelected(!mCameraLl.isSelected());
            }
        });

        // While the call is still ringing, hang-up only calls the engine's hangup and finishes.
        // Billing has not begun yet: onUserEnter rebinds this button through showCallingView at
        // the moment it starts billing.
        mHangupLl.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mITRTCVideoCall.hangup();
                stopCameraAndFinish();
            }
        });
        mDialingLl.setVisibility(View.GONE);
        mHandsfreeLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.GONE);
        ll_change.setVisibility(View.GONE);
        reward_iv.setVisibility(View.GONE);

        hideOtherInvitingUserView();

        mSponsorGroup.setVisibility(View.GONE);
    }

    public void showCallingView(){
        // Can run several times: after accept, on onUserEnter and after startCountTime succeeds.
        // Each run rebinds the same hang-up listener, and showTimeCount keeps a single tick loop.
        mSponsorGroup.setVisibility(View.GONE);
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.GONE);
        mHandsfreeLl.setVisibility(View.VISIBLE);
        mMuteLl.setVisibility(View.VISIBLE);
        ll_change.setVisibility(View.VISIBLE);
        reward_iv.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The caller ends through hangUp, so the server is told to break the link and the
               // comment screen opens. The callee only hangs up the engine and leaves.
               if (mCallType != TYPE_BEING_CALLED){
                   hangUp();
               }else {
                   mITRTCVideoCall.hangup();
                   stopCameraAndFinish();
               }
            }
        });
        showTimeCount();
        hideOtherInvitingUserView();
    }

    private void startCountTime() {
        Map<String, String> params = new HashMap<>();
        // Identifies the peer, this user and the room for the start-timing request.
        params.put("anthorId", String.valueOf(mActorIds));
        params.put("userId", mId);
        params.put("roomId", mRoomId);
        OkHttpUtils.post().url("http://app-server.example/app/videoCharBeginTiming.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // On success, showCallingView runs again, which only rebinds and refreshes
                        // visibility. On failure the server message is toasted and the caller ends
                        // the call through hangUp, while the callee keeps the call open.
                        if (response != null && response.m_istatus == 1) {
                            LogUtil.i("开始计时成功");
                            showCallingView();
                        } else {
                            if (response != null) {
                                ToastUtil.showToast(getApplicationContext(), response.m_strMessage);
                            }
                            if (mCallType != TYPE_BEING_CALLED){
                                hangUp();
                            }
                        }
                    }

                });
    }

    private void hangUp() {
        Map<String, String> params = new HashMap<>();
        // Only userId and roomId are sent. Whatever the server answers, a toast shows and the call
        // is torn down.
        params.put("userId", mId);
        params.put("roomId", mRoomId);

        // The break-link request. Its response, or its network error, is what actually hangs up
        // the engine and finishes the screen.
        OkHttpUtils.post().url("http://app-server.example/app/breakLink.html").
                addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.m_istatus == 1){
                            ToastUtil.showToast(getApplicationContext(), R.string.have_hang_up_one);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }

                        // The field is cleared right after hangup, so a repeated hangUp response
                        // finds null and does nothing.
                        if(mITRTCVideoCall !=null) {
                            mITRTCVideoCall.hangup();
                            mITRTCVideoCall = null;

                            // Only the caller is sent on to the comment screen, with the peer's id
                            // under actor_id.
                            if (mCallType != TYPE_BEING_CALLED){
                                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                                intent.putExtra("actor_id", mActorIds);
                                startActivity(intent);
                            }

                            TRTCVideoCallActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        // On a network error the engine is still hung up and the screen finished,
                        // but the comment screen does not open.
                        if (null != mITRTCVideoCall){
                            mITRTCVideoCall.hangup();
                            mITRTCVideoCall = null;
                            TRTCVideoCallActivity.this.finish();
                        }
                    }
                });

    }

    private void showTimeCount() {
        // Guards against a second tick loop when showCallingView runs again. stopTimeCount clears
        // mTimeRunnable, which allows a later restart.
        if (mTimeRunnable != null) return;
        // Resets the label to 00:00 before the first tick.
        mTimeCount = 0;
        mTimeTv.setText(getShowTime(mTimeCount));

        if(mTimeRunnable == null) {
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // Incremented on the timer thread. The posted UI runnable reads whatever value
                    // is current when it runs.
                    mTimeCount ++;

                    if (mTimeTv != null) {
                        TRTCVideoCallActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTimeTv.setText(getShowTime(mTimeCount));

                                // From the fifth tick, about five seconds in, the rule banner is
                                // hidden. Setting GONE again on later ticks changes nothing.
                                if (mTimeCount >= 5){
                                    mRule_ll.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // Reposts itself every second, so the loop continues until removeCallbacks is
                    // called in stopTimeCount.
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);
                }
            };
        }
        // The first tick fires one second after the label shows 00:00.
        mTimeHandler.postDelayed(mTimeRunnable, 1000);
    }

    private void stopTimeCount() {
        // Drops pending ticks and clears the runnable, so a later showTimeCount can start afresh.
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mTimeRunnable = null;
    }

    private String getShowTime(int allSeconds) {
        // Splits seconds into minutes and seconds. For example, 125 seconds gives 2 and 5,
        // formatted as 02:05. The minute field is not capped, so 6000 seconds gives 100:00.
        int minute = allSeconds / 60;
        int second = allSeconds % 60;
        return String.format("%02d:%02d", minute, second);
    }

    private void showOtherInvitingUserView() {
        // A null or empty list means there is nothing to show, and the inviting group stays
        // hidden.
        if (CollectionUtils.isEmpty(mOtherInvitingUserModelList)) return;
        mInvitingGroup.setVisibility(View.VISIBLE);

        int imgSize = getResources().getDimensionPixelOffset(R.dimen.small_image_size);
        int imgLeftMargin = getResources().getDimensionPixelOffset(R.dimen.small_image_left_margin);

        // Adds at most MAX_SHOW_INVITING_USER avatars. With six other invitees, only indices 0 to
        // 3 appear.
        for (int i = 0; (i < mOtherInvitingUserModelList.size()) && (i < MAX_SHOW_INVITING_USER); i++){
            UserModel userModel = mOtherInvitingUserModelList.get(i);
            ImageView imgView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgSize, imgSize);
            // Only the avatars after the first get a left margin, so spacing falls between images
            // and not before the first.
            if (i != 0){
                lp.leftMargin = imgLeftMargin;
            }
            imgView.setLayoutParams(lp);
            Picasso.get().load(userModel.userAvatar).into(imgView);
            mImgContainerLl.addView(imgView);
        }
    }


    /**
     * Used by both the inviting and calling views. It only hides the group and does not remove the
     * avatar views.
     */
    private void hideOtherInvitingUserView() {
        mInvitingGroup.setVisibility(View.GONE);
    }

    private TRTCVideoLayout addUserToManager(final UserModel userModel) {
        // Returns null when the manager has no tile for this id. In that case no profile request
        // is sent.
        TRTCVideoLayout layout = mLayoutManagerTrtc.allocCloudVideoView(userModel.userId);
        if (layout == null) {
            return null;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userId", userModel.userId);
        // Fetches the profile in the background and, on status 1, fills the tile's name and head
        // image. A failed request leaves the tile as it was allocated.
        OkHttpUtils.post().url("https://app-server.example/app/getPersonalData.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<PersonBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PersonBean> response, int id) {
                        if (response == null || response.m_istatus != 1) return;

                        PersonBean actorBean = response.m_object;

                        if (actorBean != null) {
                            if (!TextUtils.isEmpty(actorBean.t_nickName)) layout.getUserNameTv().setText(actorBean.t_nickName);
                            if (!TextUtils.isEmpty(actorBean.t_handImg)) {
                                Picasso.get().load(actorBean.t_handImg).into(layout.getHeadImg());
                            } else {
                                mSponsorAvatarImg.setImageResource(R.drawable.default_head_img);
                                mGiftHeadIv.setImageResource(R.drawable.default_head_img);
                            }
                        }
                    }
                });

        return layout;
    }

    /**
     * Catalogues for the reward dialog, filled by getGiftList and getPackList. The dialog reads
     * them at the moment it is built.
     */
    private List<GiftBean>        mGiftBeans       = new ArrayList<>();
    private List<PackBean>        mPackBeans       = new ArrayList<>();

    //打赏弹窗
    private void showRewardDialog() {
        // Builds a new dialog on every open. Its views and adapters are fresh, so the tab and
        // pager state start over each time.
        Dialog dialog = new Dialog(TRTCVideoCallActivity.this, R.style.DialogStyle);

        View view = LayoutInflater.from(TRTCVideoCallActivity.this).inflate(R.layout.dialog_gift_layout, null);
        // All wiring happens before setContentView, including the balance request that fills the
        // gold label when it returns.
        setGiftDialogView(view, dialog);
        dialog.setContentView(view);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog spans the full display width and sits at the bottom, using the bottom
            // popup animation.
            window.getAttributes().width = outSize.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        dialog.setCanceledOnTouchOutside(true);
        // Skips showing the dialog while the activity is finishing, so no dialog is attached to a
        // closing window.
        if(!isFinishing()) {
            dialog.show();
        }
    }

    //    礼物弹窗相关
    private void setGiftDialogView(View view, final Dialog mDialog) {
        // Three tabs share one dialog: paged gifts, a gold grid and paged backpack items. Each
        // pager has its own dot indicator row.
        final RecyclerView gift_rv               = (RecyclerView) view.findViewById(R.id.gift_rv);
        final RecyclerView red_rv                = (RecyclerView) view.findViewById(R.id.red_rv);
        final RecyclerView pack_rv                = (RecyclerView) view.findViewById(R.id.pack_rv);

        final LinearLayout indicator_ll2         = (LinearLayout) view.findViewById(R.id.indicator_ll2);
        final LinearLayout indicator_ll          = (LinearLayout) view.findViewById(R.id.indicator_ll);

        final TextView gift_tv                   = (TextView) view.findViewById(R.id.gift_tv);
        final TextView red_tv                    = (TextView) view.findViewById(R.id.red_tv);
        final TextView pack_tv                    = (TextView) view.findViewById(R.id.pack_tv);

        final TextView goldTv                    = (TextView) view.findViewById(R.id.gold_tv);
        final TextView chargeTv                  = (TextView) view.findViewById(R.id.charge_tv);
        final TextView rewardTv                  = (TextView) view.findViewById(R.id.reward_tv);

        //默认展示礼物
        gift_tv.setSelected(true);
        red_tv.setSelected(false);
        pack_tv.setSelected(false);
        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);
        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);

        //获取我的金币
        getMyGold(goldTv);

        //礼物数据
        List<List<GiftBean>> giftLists = new ArrayList<>();//用于RecyclerView展示
        // Splits gifts into pages of 8. For example, 19 gifts give listCount 2 and remnant 3, so
        // the pages are [0,8), [8,16) and [16,19). Five gifts give listCount 0, so one page holds
        // the whole list.
        if(null != mGiftBeans && mGiftBeans.size() > 0) {
            int listCount = mGiftBeans.size()/ 8;//页数
            int remnant = mGiftBeans.size()%8;//余数
            if(listCount > 0) {
                for(int i = 1; i <= listCount;i++) {
                    // Each page is a subList view backed by mGiftBeans, so a page reads through to
                    // whatever list mGiftBeans held when the dialog was built.
                    giftLists.add(i-1, mGiftBeans.subList((i - 1) * 8, i * 8));
                }

                if(remnant != 0) {
                    giftLists.add(listCount, mGiftBeans.subList(listCount * 8, mGiftBeans.size()));
                }
            } else {
                giftLists.add(0, mGiftBeans);
            }
        }

        //背包
        List<List<PackBean>> packListsNew = new ArrayList<>();//用于RecyclerView展示
        // The same 8-per-page split is used for backpack items. Exactly 8 items give one full page
        // and no remainder page.
        if(null != mPackBeans && mPackBeans.size() > 0) {
            int listCount = mPackBeans.size()/ 8;//页数
            int remnant = mPackBeans.size()%8;//余数
            if(listCount > 0) {
                for(int i = 1; i <= listCount;i++) {
                    packListsNew.add(i-1, mPackBeans.subList((i - 1) * 8, i * 8));
                }

                if(remnant != 0) {
                    packListsNew.add(listCount, mPackBeans.subList(listCount * 8, mPackBeans.size()));
                }
            } else {
                packListsNew.add(0, mPackBeans);
            }
        }

        //礼物
        final List<ImageView> giftIndicators = new ArrayList<>();
        // A horizontal pager layout that moves one page at a time. Its page-selected callback
        // repaints the dot indicators.
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(TRTCVideoCallActivity.this, RecyclerView.HORIZONTAL);
        gift_rv.setLayoutManager(viewPagerLayoutManager);//设置布局管理器
        final GiftViewPagerRecyclerAdapter giftAdapter = new GiftViewPagerRecyclerAdapter(TRTCVideoCallActivity.this);
        gift_rv.setAdapter(giftAdapter);//设置适配器

        // Adds one dot per page, with the first one white as selected. No dots are added when the
        // catalogue is empty.
        if (giftLists.size() > 0) {
            giftAdapter.loadData(giftLists);
            for (int i = 0; i < giftLists.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                int width = DevicesUtil.dp2px(getApplicationContext(), 6);
                int height = DevicesUtil.dp2px(getApplicationContext(), 6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                // The margin is 10 raw pixels, while the dot size is converted from 6dp.
                params.leftMargin = 10;
                imageView.setLayoutParams(params);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                giftIndicators.add(imageView);
                indicator_ll.addView(imageView);
            }
        }
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repaints every dot on each page change: white for the selected position, gray
                // for the others.
                if (giftIndicators.size() > 0) {
                    for (int i = 0; i < giftIndicators.size(); i++) {
                        if (i == position) {
                            giftIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            giftIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }
        });

        //背包
        final List<ImageView> packIndicators = new ArrayList<>();
        // The backpack pager gets its own layout manager, created inline with the base context.
        pack_rv.setLayoutManager(new ViewPagerLayoutManager(mContext, RecyclerView.HORIZONTAL));//设置布局管理器
        final PackViewPagerRecyclerAdapter packAdapter = new PackViewPagerRecyclerAdapter(TRTCVideoCallActivity.this);
        pack_rv.setAdapter(packAdapter);//设置适配器

        if (packListsNew.size() > 0) {
            packAdapter.loadData(packListsNew);
            for (int i = 0; i < packListsNew.size(); i++) {
                ImageView imageView = new ImageView(mContext.getApplicationContext());
                int width = DevicesUtil.dp2px(mContext.getApplicationContext(), 6);
                int height = DevicesUtil.dp2px(mContext.getApplicationContext(), 6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.leftMargin = 10;
                imageView.setLayoutParams(params);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                packIndicators.add(imageView);
                indicator_ll2.addView(imageView);
            }
        }
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (packIndicators.size() > 0) {
                    for (int i = 0; i < packIndicators.size(); i++) {
                        if (i == position) {
                            packIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            packIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }
        });

        //红包
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        // The gold tab uses a fixed three-column grid over the six local amounts, so they fill two
        // rows.
        red_rv.setLayoutManager(gridLayoutManager);
        final GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(TRTCVideoCallActivity.this);
        red_rv.setAdapter(goldGridRecyclerAdapter);
        goldGridRecyclerAdapter.loadData(getLocalRedList());

        //礼物切换
        View.OnClickListener giftTvClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already shown does nothing.
                if (gift_tv.isSelected()) return;

                gift_tv.setSelected(true);
                red_tv.setSelected(false);
                pack_tv.setSelected(false);
                gift_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                // Gift dots are visible. Pack dots are INVISIBLE rather than GONE, so the
                // indicator area keeps its height.
                indicator_ll.setVisibility(View.VISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        };
        gift_tv.setOnClickListener(giftTvClick);

        View.OnClickListener redTvClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (red_tv.isSelected()) return;

                red_tv.setSelected(true);
                gift_tv.setSelected(false);
                pack_tv.setSelected(false);
                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                // The gold grid is not paged, so both dot rows are hidden while the gold tab is
                // shown.
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);

            }
        };
        red_tv.setOnClickListener(redTvClick);

        View.OnClickListener packTvClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pack_tv.isSelected()) return;

                pack_tv.setSelected(true);
                red_tv.setSelected(false);
                gift_tv.setSelected(false);
                pack_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                gift_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.VISIBLE);

            }
        };
        pack_tv.setOnClickListener(packTvClick);
        //充值
        chargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen and closes the dialog. The balance label refreshes
                // only the next time the dialog is built, because getMyGold runs during setup.
                Intent chargeIntent = new Intent(getApplicationContext(), ChargeActivity.class);
                startActivity(chargeIntent);
                mDialog.dismiss();
            }
        });

        //关闭
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Selection flags live on the shared catalogue beans, so they are cleared on
                // dismiss. Otherwise the next dialog would open with the previous pick already
                // marked.
                if(null != mGiftBeans && mGiftBeans.size() > 0) {
                    for (GiftBean giftBean:mGiftBeans
                    ) {
                        giftBean.isSelected = false;
                    }
                }

                if(null != mPackBeans && mPackBeans.size() > 0) {
                    for (PackBean mPackBean:mPackBeans
                    ) {
                        mPackBean.isSelected = false;
                    }
                }
            }
        });

        //打赏
        rewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab that is selected decides which adapter supplies the choice and which
                // request is sent.
                if (gift_tv.isSelected()){
                    GiftBean giftBean = giftAdapter.getSelectBean();
                    if (null == giftBean){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    // Checks the price against the last fetched balance. The server still reports
                    // status -1 if gold turns out to be short.
                    if (giftBean.t_gift_gold > mMyGoldNumber) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }
                    //1.发送礼物
                    reWardGift(giftBean);

                }else if (red_tv.isSelected()){
                    GoldBean goldBean = goldGridRecyclerAdapter.getSelectedBean();
                    if (null == goldBean){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    // Compares the chosen amount with mMyGoldNumber. For example, 520 against a
                    // balance of 300 shows the not-enough toast and keeps the dialog open.
                    if (goldBean.goldNumber > mMyGoldNumber) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }
                    //1.赏金币
                    reWardGold(goldBean.goldNumber);

                } else if (pack_tv.isSelected()){
                    PackBean packBean = packAdapter.getSelectBean();
                    if (null == packBean){
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    // Backpack items whose count is below 1 cannot be sent.
                    if (packBean.getNum() < 1) {
                        ToastUtil.showToast(getApplicationContext(), "背包没有那么多");
                        return;
                    }
                    //1.赏礼物
                    rePackGift(packBean);

                }
                // Reached only after a request has started. Every failed check returned earlier
                // and left the dialog open for another choice.
                mDialog.dismiss();
            }
        });

    }

    //红包本地数据
    private List<GoldBean> getLocalRedList() {
        // Six fixed gold amounts, each paired with its drawable. They are added at indices 0 to 5,
        // so the grid shows them from smallest to largest.
        List<GoldBean> redBeanList = new ArrayList<>();

        GoldBean gold1 = new GoldBean();
        gold1.resourceId = R.drawable.reward_gold_one;
        gold1.goldNumber = 99;

        GoldBean gold2 = new GoldBean();
        gold2.resourceId = R.drawable.reward_gold_two;
        gold2.goldNumber = 188;

        GoldBean gold3 = new GoldBean();
        gold3.resourceId = R.drawable.reward_gold_three;
        gold3.goldNumber = 520;

        GoldBean gold4 = new GoldBean();
        gold4.resourceId = R.drawable.reward_gold_four;
        gold4.goldNumber = 999;

        GoldBean gold5 = new GoldBean();
        gold5.resourceId = R.drawable.reward_gold_five;
        gold5.goldNumber = 1314;

        GoldBean gold6 = new GoldBean();
        gold6.resourceId = R.drawable.reward_gold_six;
        gold6.goldNumber = 8888;

        redBeanList.add(0, gold1);
        redBeanList.add(1, gold2);
        redBeanList.add(2, gold3);
        redBeanList.add(3, gold4);
        redBeanList.add(4, gold5);
        redBeanList.add(5, gold6);

        return redBeanList;
    }

    //打赏礼物
    private void reWardGift(final GiftBean giftBean) {
        // Sends one unit of the chosen gift from mId to the peer in mActorIds. The gift id is the
        // only catalogue value the server receives.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mId);
        params.put("coverConsumeUserId", mActorIds);
        params.put("giftId", String.valueOf(giftBean.t_gift_id));
        params.put("giftNum", "1");

        OkHttpUtils.post().url("http://app-server.example/app/userGiveGift.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {

                        if(null != response) {
                            // Status 1 means paid, which announces the gift and plays the banner.
                            // -1 shows not-enough-gold, and any other status or a null response
                            // shows the payment-failed toast.
                            if(response.m_istatus == 1) {
                                //制造自定义消息
                                CustomMessageBean customMessageBean = new CustomMessageBean();
                                customMessageBean.type = "1";//礼物
                                customMessageBean.gift_id = giftBean.t_gift_id;
                                customMessageBean.gift_name = giftBean.t_gift_name;
                                customMessageBean.gift_gif_url = giftBean.t_gift_gif_url;
                                customMessageBean.gold_number = giftBean.t_gift_gold;
                                customMessageBean.giftSize = giftBean.t_file_size;
                                //发送IM自定义消息

                                //给用户打电话会话ID
                                final String targetId = "10" + mActorIds;
                                //发送消息
                                Conversation conversation = JMessageClient.getSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                // The peer's IM user name is the actor id with "10" placed in
                                // front, so actor 123 becomes 10123. An existing single
                                // conversation is reused, otherwise one is created.
                                if(conversation == null) {
                                    conversation = Conversation.createSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                }

                                if(null != conversation) {
                                    //发送消息
                                    String msgContent = JSON.toJSONString(customMessageBean);
                                    CustomContent customContent = new CustomContent();
                                    // The JSON body travels under the key custom.
                                    // parseCustomMessage on the receiving side reads the same key
                                    // back into CustomMessageBean.
                                    customContent.setStringValue("custom", msgContent);
                                    cn.jpush.im.android.api.model.Message msg = conversation.createSendMessage(customContent);
                                    // The full-screen effect runs from the send callback, and only
                                    // if the send succeeds. The banner below plays at once
                                    // whatever the send outcome.
                                    sendIMCustomMessage(msg, customMessageBean);
                                }

                                //1.播放礼物动画
                                startGiftInAnim(customMessageBean, true, false);

                            } else if (response.m_istatus == -1){
                                ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });

    }


    //自己查看自己的金币
    private void getMyGold(final TextView goldTv) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mId);

        OkHttpUtils.post().url("http://app-server.example/app/getQueryUserBalance.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BalanceBean> response, int id) {
                        if (response == null || response.m_istatus != 1) return;

                        BalanceBean balanceBean = response.m_object;

                        if (balanceBean != null) {
                            // Stores the balance for the reward checks and shows it. On failure
                            // the label stays hidden and the previous balance is kept.
                            mMyGoldNumber = balanceBean.amount;
                            String text = getResources().getString(R.string.can_use_gold) + mMyGoldNumber;
                            goldTv.setText(text);
                            goldTv.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    //打赏金币
    private void reWardGold(final int gold) {
        // Gives the chosen gold amount from mId to the peer.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mId);
        params.put("coverConsumeUserId", mActorIds);
        params.put("gold", String.valueOf(gold));

        OkHttpUtils.post().url(ChatApi.SEND_RED_ENVELOPE)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(null != response) {
                            if(response.m_istatus == 1) {
                                //制造自定义消息
                                CustomMessageBean customMessageBean = new CustomMessageBean();
                                customMessageBean.type = "0";//金币
                                // Gold messages carry the amount in gold_number, so the banner
                                // shows that amount rather than a combo count.
                                customMessageBean.gold_number = gold;
                                customMessageBean.gift_name = getResources().getString(R.string.gold);

                                //发送IM自定义消息
                                //给用户打电话会话ID
                                final String targetId = "10" + mActorIds;
                                //发送消息
                                Conversation conversation = JMessageClient.getSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                if(conversation == null) {
                                    conversation = Conversation.createSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                }
                                if(null != conversation) {
                                    //发送消息
                                    String msgContent = JSON.toJSONString(customMessageBean);
                                    CustomContent customContent = new CustomContent();
                                    customContent.setStringValue("custom", msgContent);
                                    cn.jpush.im.android.api.model.Message msg = conversation.createSendMessage(customContent);
                                    sendIMCustomMessage(msg, customMessageBean);
                                }

                                //1.播放动画
                                startGiftInAnim(customMessageBean, true, true);

                            } else if (response.m_istatus == -1){
                                ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }

                    // Unlike the gift and backpack requests, a network error on this request shows
                    // a toast.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                });

    }

    //打赏背包礼物
    private void rePackGift(final PackBean packBean) {
        Map<String, String> params = new HashMap<>();
        // Sends with getUserId_2 rather than mId. voiceRoomId is the literal "0" and num is "1",
        // so one item is sent per tap.
        params.put("userId", getUserId_2());
        params.put("coverUserIds", mActorIds);
        params.put("packageGiftId", String.valueOf(packBean.getT_id()));
        params.put("voiceRoomId", "0");
        params.put("num", "1");

        OkHttpUtils.post().url(ChatApi.GET_SENDPACKGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(null != response) {
                            if(response.m_istatus == 1) {
                                //制造自定义消息
                                CustomMessageBean customMessageBean = new CustomMessageBean();
                                customMessageBean.type = "1";//礼物
                                customMessageBean.gift_id = packBean.getT_gift_id();
                                customMessageBean.gift_name = packBean.getT_gift_name();
                                customMessageBean.gift_gif_url = packBean.getT_gift_gif_url();
                                // gold_number is filled from the backpack item's count as it was
                                // read before sending.
                                customMessageBean.gold_number = packBean.getNum();
                                customMessageBean.giftSize = packBean.getT_file_size();
                                //发送IM自定义消息

                                //给用户打电话会话ID
                                final String targetId = "10" + mActorIds;
                                //发送消息
                                Conversation conversation = JMessageClient.getSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                if(conversation == null) {
                                    conversation = Conversation.createSingleConversation(targetId, Constant.JPUSH_APP_KEY);
                                }

                                if(null != conversation) {
                                    //发送消息
                                    String msgContent = JSON.toJSONString(customMessageBean);
                                    CustomContent customContent = new CustomContent();
                                    customContent.setStringValue("custom", msgContent);
                                    cn.jpush.im.android.api.model.Message msg = conversation.createSendMessage(customContent);
                                    sendIMCustomMessage(msg, customMessageBean);
                                    // Reloads the backpack after a successful send. mPackBeans
                                    // changes only when the reload returns a non-empty list.
                                    getPackList();
                                }

                                //1.播放礼物动画
                                startGiftInAnim(customMessageBean, true, false);

                            } else if (response.m_istatus == -1){
                                ToastUtil.showToast(mContext.getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }

    /**
     * 发送IM自定义消息
     *
     * @param msg
     */
    private void sendIMCustomMessage(cn.jpush.im.android.api.model.Message msg, final CustomMessageBean customMessageBean) {
        // A null message is ignored. Otherwise the completion callback is attached before
        // sendMessage, so it is in place when the send finishes.
        if(null != msg) {
            msg.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if(status == 0) {
                        LogUtil.i("发送礼物自定义消息成功");
                        // Only type "1" gifts trigger the full-screen effect. Gold messages stop
                        // at the banner, and a failed send is only logged.
                        if(customMessageBean.type.equals("1")) {//礼物才有动画
                            initSvgaImg(customMessageBean);
                        }
                    } else {
                        LogUtil.i("发送礼物自定义消息失败：" + status);
                    }
                }
            });
            MessageSendingOptions messageSendingOptions = new MessageSendingOptions();
            // Sends without showing a notification for this message.
            messageSendingOptions.setShowNotification(false);
            JMessageClient.sendMessage(msg, messageSendingOptions);
        }
    }

    // 屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both down and up, before normal handling. The hardware
        // key therefore never reaches onBackPressed, and the call ends only through the on-screen
        // buttons or engine and server events.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // If this is reached, it hangs up, closes the camera, removes the listener and finishes
        // before the default back handling.
        mITRTCVideoCall.hangup();
        stopCameraAndFinish();
        super.onBackPressed();
    }

    /**
     * Shared exit for engine events and buttons: closes the local camera, stops listening for
     * engine callbacks and finishes. It does not call hangup itself, so callers that must end the
     * call invoke hangup first.
     */
    private void stopCameraAndFinish(){
        mITRTCVideoCall.closeCamera();
        mITRTCVideoCall.removeListener(mTRTCVideoCallListener);
        finish();
    }

    /**
     * 礼物动画相关控件
     */
    private LinearLayout mGiftLl;
    /**
     * Combo counter for repeated sends of the same gift. mGiftRunnable resets it when the banner
     * times out, and startGiftInAnim resets it when a different gift or gold arrives.
     */
    private int                         mSingleTimeSendGiftCount = 0;
    /**
     * Main-thread handler for the banner timers. onDestroy nulls it, and the crash hook uses that
     * null to tell whether the screen is still alive.
     */
    private Handler mHandler           = new Handler();

    //SVGA动画相关
    private SVGAImageView mSvga_iv;
    /**
     * Target for GIF and static gift images. It is hidden through mMHandler after the effect's
     * duration.
     */
    private ImageView mImgView;

    /**
     * Fires 3 seconds after the latest banner update. It clears the combo count and plays the exit
     * animation.
     */
    private Runnable mGiftRunnable = new Runnable() {
        @Override
        public void run() {
            mSingleTimeSendGiftCount = 0;
            startGiftOutAnim();
        }
    };

    /**
     * Static, and replaced on every onContentAdded. The handler itself keeps only a weak reference
     * to the image view it hides.
     */
    private static Handler mMHandler;

    //接收自定义消息
    public void onEventMainThread(MessageEvent event) {
        // The IM library calls this for incoming messages. Only single-chat messages are examined,
        // and group messages fall through.
        final cn.jpush.im.android.api.model.Message msg = event.getMessage();
        UserInfo fromUser = null;
        //单聊
        if(msg.getTargetType() == ConversationType.single) {
            fromUser = msg.getFromUser();

            // Accepts only messages from the current peer. The sender's user name must parse to
            // the same int as "10" + mActorIds, so actor 123 requires sender 10123. A non-numeric
            // user name throws NumberFormatException here.
            int tagetId = Integer.valueOf("10" + mActorIds);
            if(fromUser == null || (Integer.parseInt(fromUser.getUserName())) != tagetId) return;

            // Text messages are only logged. Custom content carries gift and gold payloads.
            switch(msg.getContentType()) {
                case text:
                    LogUtil.i("新的文本消息: " + ((TextContent)msg.getContent()).getText());
                    break;
                case custom:
                    LogUtil.i("新的自定义消息: ");
                    parseCustomMessage((CustomContent)msg.getContent());
                    break;
            }
        }
    }

    //解析自定义消息
    private void parseCustomMessage(CustomContent content) {
        // Any parse problem, including a null payload or a missing type, is caught and printed
        // inside this method.
        try {
            //解析自定义消息
            String msgContent = content.getStringValue("custom");
            final CustomMessageBean customMessageBean = JSON.parseObject(msgContent,  CustomMessageBean.class);

            if(null != customMessageBean) {
                if(customMessageBean.type.equals("1")) {//礼物
                    LogUtil.i("接收到的礼物: " + customMessageBean.gift_name);
                    //1.播放礼物入场动画
                    startGiftInAnim(customMessageBean, false, false);

                    //2.播放动画
                    initSvgaImg(customMessageBean);
                } else if(customMessageBean.type.equals("0")) {//金币
                    // Received gold gets a local display name, so the banner text and the
                    // gift-name comparison in startGiftInAnim work.
                    customMessageBean.gift_name = getResources().getString(R.string.gold);
                    LogUtil.i("接收到的金币: " + customMessageBean.gift_name);

                    //播放动画
                    startGiftInAnim(customMessageBean, false, true);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initSvgaImg(CustomMessageBean customMessageBean) {
        // The URL suffix picks the renderer: .svga goes to SVGAImageView, .gif to setShowGif, and
        // anything else shows as a static image that is hidden after 1500 ms.
        if(customMessageBean.gift_gif_url.endsWith(".svga")) {//SVGA动画显示
            //判断内存大小
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);

            // availMem is in bytes. Dividing by 1024 twice gives megabytes, so below 1024 MB free,
            // large effects are refused.
            if(info.availMem/1024/1024 < 1024) {//剩余内存小于1024M
                //资源文件过大
                if(Integer.valueOf(customMessageBean.giftSize) > 3.5*1024) {
                    ToastUtil.showToast(mContext, "可用运行内存过小，无法加载大动效...");
                } else {
                    mSvga_iv.setVisibility(View.VISIBLE);
                    // Plays a single loop. When it ends, the SVGACallback set in onContentAdded
                    // runs onFinished.
                    mSvga_iv.setLoops(1);
                    SVGAParser parser = new SVGAParser(mContext);
                    try {
                        parser.parse(new URL(customMessageBean.gift_gif_url), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                // Clears the previous drawable and stops any running effect before
                                // starting the newly parsed one.
                                mSvga_iv.setImageDrawable(null);
                                mSvga_iv.stopAnimation();
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                mSvga_iv.setImageDrawable(drawable);
                                mSvga_iv.startAnimation();
                            }
                            @Override
                            public void onError() {

                            }
                        });
                    } catch(MalformedURLException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // With enough free memory, the effect plays whatever its size.
                mSvga_iv.setVisibility(View.VISIBLE);
                mSvga_iv.setLoops(1);
                SVGAParser parser = new SVGAParser(mContext);
                try {
                    parser.parse(new URL(customMessageBean.gift_gif_url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            mSvga_iv.setImageDrawable(null);
                            mSvga_iv.stopAnimation();
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            mSvga_iv.setImageDrawable(drawable);
                            mSvga_iv.startAnimation();
                        }
                        @Override
                        public void onError() {

                        }
                    });
                } catch(MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else if (customMessageBean.gift_gif_url.endsWith(".gif")){//gif资源
            setShowGif(customMessageBean.gift_gif_url);
        } else{
            mImgView.setVisibility(View.VISIBLE);
            ImageLoadHelper.glideShowImageWithUrl(mContext, customMessageBean.gift_gif_url, mImgView);
            // Sending what=1 makes mMHandler hide mImgView 1500 ms later.
            mMHandler.sendEmptyMessageDelayed(1, 1500);
        }
    }

    public void setShowGif(String url) {
        mImgView.setVisibility(View.VISIBLE);
        // Caches the downloaded source. The listener times the hide message from the GIF's actual
        // length.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // Returning false lets Glide continue its usual handling of the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                // Sums each frame's delay. For example, 20 frames of 50 ms give 1000 ms, so the
                // image hides 2000 ms after it is ready. The cast assumes the loaded resource is a
                // GIF.
                GifDrawable drawable = (GifDrawable) glideDrawable;
                GifDecoder decoder = drawable.getDecoder();
                int duration = 0;
                for (int i = 0; i < drawable.getFrameCount(); i++) {
                    duration += decoder.getDelay(i);
                }
                mMHandler.sendEmptyMessageDelayed(1, duration + 1000);
                // Returning false lets Glide set the drawable on the target as usual.
                return false;
            }
        }).into(new GlideDrawableImageViewTarget(mImgView, 1));
    }

    //礼物动画
    private void startGiftInAnim(CustomMessageBean customMessageBean, boolean isMySend, boolean isGold) {
        //1.显示礼物入场动画
        String giftDesText = mGiftDesTv.getText().toString().trim();
        // Restarts the combo when the banner already names another gift, or for any gold. For
        // example, sending the same gift three times within the 3-second window gives counts 1, 2
        // and 3. The first plays the entry animation, and the next two only show ×2 and ×3 with a
        // pop.
        if((!TextUtils.isEmpty(giftDesText) && !giftDesText.contains(customMessageBean.gift_name)) || isGold) {
            mSingleTimeSendGiftCount = 0;
        }

        mSingleTimeSendGiftCount ++;
        // A count of 1 builds the banner from scratch. Higher counts only update the multiplier.
        if(mSingleTimeSendGiftCount == 1) {
            // The text prefix depends on direction: send_to for the user's own gifts, send_you for
            // received ones.
            String giftDes = isMySend ? getResources().getString(R.string.send_to) + customMessageBean.gift_name
                    : getResources().getString(R.string.send_you) + customMessageBean.gift_name;

            mGiftDesTv.setText(giftDes);
            if(isGold) {
                mGiftIv.setImageResource(R.drawable.ic_gold);
                String numberText = getResources().getString(R.string.multi) + customMessageBean.gold_number;
                mGiftNumberTv.setText(numberText);
            } else {
                ImageLoadHelper.glideShowImageWithUrl(this, customMessageBean.gift_gif_url, mGiftIv, DevicesUtil.dp2px(this, 48), DevicesUtil.dp2px(this, 48));
                String numberText = getResources().getString(R.string.multi) + mSingleTimeSendGiftCount;
                mGiftNumberTv.setText(numberText);
            }

            mGiftLl.setVisibility(View.VISIBLE);
            // Clears any running exit animation so the entry animation replaces it.
            mGiftLl.clearAnimation();

            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lp_gift_in);
            mGiftLl.setAnimation(translateAnimation);
            translateAnimation.start();//开启动画

            // Cancels a pending exit. A new exit is scheduled 3 seconds after the entry animation
            // ends.
            mHandler.removeCallbacks(mGiftRunnable);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //3秒后执行执行退出动画
                    mHandler.postDelayed(mGiftRunnable, 3000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Gold always resets the count to 1 above, so this branch only ever runs for gifts. It
            // refreshes the multiplier, pushes the exit back 3 seconds and pops the number.
            if(!isGold) {
                String numberText = getResources().getString(R.string.multi) + mSingleTimeSendGiftCount;
                mGiftNumberTv.setText(numberText);
                mHandler.removeCallbacks(mGiftRunnable);
                mHandler.postDelayed(mGiftRunnable, 3000);
                startComboAnim(mGiftNumberTv);
            }
        }
    }

    /**
     * Plays the banner's exit animation. Whether the banner is then hidden depends on the combo
     * count when the animation ends.
     */
    private void startGiftOutAnim() {
        mGiftLl.clearAnimation();
        Animation outTranslateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lp_gift_out);
        mGiftLl.setAnimation(outTranslateAnimation);
        outTranslateAnimation.start();//开启动画

        outTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // mGiftRunnable zeroed the count before this exit started. The banner is hidden unless
            // a new send brought the count back to 1 during the exit.
            @Override
            public void onAnimationEnd(Animation animation) {
                //清空
                if(mSingleTimeSendGiftCount != 1) {
                    mGiftLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 开始连击动画
     *
     * @param target
     */
    private void startComboAnim(TextView target) {
        // Scales the number from 1.8 back to 1.0 over 300 ms with an overshoot, so each combo step
        // pops.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "scaleX", 1.8f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, "scaleY", 1.8f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);// 动画时间
        set.setInterpolator(new OvershootInterpolator());// 弹跳效果
        set.playTogether(animatorX, animatorY);
        set.start();
    }

    @Override
    protected void moneyNotEnough() {
        // Shows the low-balance dialog only for launch types 0 and 3, and only while the activity
        // is not finishing.
        if (mFromType == 0 || mFromType == 3) {
            if (!isFinishing()){
                showGoldJustEnoughDialog();
            }
        }
    }

    /**
     * 一个弹窗，余额不足弹窗
     */
    private void showGoldJustEnoughDialog() {
        // A centered, full-width dialog whose buttons are wired in setGoldDialogView.
        Dialog moneyDialog = new Dialog(TRTCVideoCallActivity.this, R.style.DialogStyle);
        View view = LayoutInflater.from(TRTCVideoCallActivity.this).inflate(R.layout.dialog_money_not_enough_layout, null);
        setGoldDialogView(view, moneyDialog);
        moneyDialog.setContentView(view);
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = moneyDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        moneyDialog.setCanceledOnTouchOutside(true);
        if(!isFinishing()) {
            moneyDialog.show();
        }
    }

    //充值弹窗相关
    private void setGoldDialogView(View view, final Dialog mDialog) {
        //暂不充值
        TextView ignoreTv = view.findViewById(R.id.ignore_tv);
        // Ignore just dismisses the dialog, and the call continues.
        ignoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });

        //充值
        TextView chargeTv             = (TextView)view.findViewById(R.id.charge_tv);
        // Opens the recharge screen and dismisses the dialog.
        chargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent                 = new Intent(mContext, ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
    }

    //服务器结束了通话（余额用完）
    private BroadcastReceiver mCallEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Parses the socket message carried in the broadcast. The call ends only for a
            // CALL_END event whose room id matches mRoomId while the engine is still held. Such an
            // event hangs up and closes without the break request.
            SocketResponse response = SocketResponse.parse(intent.getStringExtra("message"));
            if (response.mid == SocketResponse.CALL_END && String.valueOf(response.roomId).equals(mRoomId) && mITRTCVideoCall != null) {
                ToastUtils.showLong("通话结束");
                mITRTCVideoCall.hangup();
                stopCameraAndFinish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver was registered in onContentAdded. The engine listener is removed again
        // through the shared instance, even if stopCameraAndFinish already removed it.
        unregisterReceiver(mCallEndReceiver);
        TRTCVideoCallImpl.sharedInstance(this).removeListener(mTRTCVideoCallListener);
        // Stops the ticks before quitting the timer thread's looper.
        stopTimeCount();
        mTimeHandlerThread.quit();
        if (mTimeRunnable != null){
            mTimeRunnable = null;
        }
        // Dropping pending banner callbacks and nulling mHandler also signals the crash hook that
        // this screen is gone.
        if (null != mHandler){
           mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mFromType == 0 || mFromType == 2) {
            JMessageClient.unRegisterEventReceiver(this);
        }
        // Restores the handler saved in dealCrash, ending this screen's crash hook.
        Thread.setDefaultUncaughtExceptionHandler(mPriorCrashHandler);
        super.onDestroy();
    }

    private Thread.UncaughtExceptionHandler mPriorCrashHandler;

    private void dealCrash() {
        // Saves the existing default handler, both to chain to on a crash and to restore in
        // onDestroy.
        mPriorCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                LogUtil.i("检测到奔溃");
                // A non-null mHandler means the screen is still alive. The hook then starts
                // hangUp's break request and passes the crash on to the saved handler, or kills
                // the process if there was none.
                if (null != mHandler){
                    LogUtil.i("奔溃情况下,调用挂断");
                    hangUp();
                    if (mPriorCrashHandler != null) {
                        mPriorCrashHandler.uncaughtException(thread, ex);
                    } else {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                } else {
                    try {
                        // When the screen is already gone, the hook schedules MainActivity to
                        // start about 100 ms later through AlarmManager, then kills the process.
                        Intent intent = new Intent(TRTCVideoCallActivity.this, MainActivity.class);
                        PendingIntent restartIntent = PendingIntent.getActivity(
                                TRTCVideoCallActivity.this, 0, intent,
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        //定时重启后退出程序
                        AlarmManager mgr = (AlarmManager) TRTCVideoCallActivity.this.getSystemService(Context.ALARM_SERVICE);
                        if (mgr != null) {
                            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
                        }
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //背包礼物
    private void getPackList() {
        // Fetches the backpack for the signed-in user through getUserId_2.
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());

        OkHttpUtils.post().url(ChatApi.GET_GIFTPACKAGE)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseListResponse<PackBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<PackBean> response, int id) {
                        if (response == null || response.m_istatus != 1) return;
                        List<PackBean> packBeanList = response.m_object;
                        // An empty or failed response keeps the previous items. A non-empty list
                        // replaces the contents in place, so the same list object stays shared
                        // with the dialog and the dismiss listener.
                        if (packBeanList  != null && packBeanList.size() > 0) {
                            mPackBeans.clear();
                            mPackBeans.addAll(packBeanList);
                        }
                    }
                });
    }

    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        // Fetches the gift catalogue for mId.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mId);

        OkHttpUtils.post().url(ChatApi.GET_GIFT_LIST)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseListResponse<GiftBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<GiftBean> response, int id) {
                        if (response == null || response.m_istatus != 1) return;
                        List<GiftBean> giftBeanList = response.m_object;
                        if (giftBeanList != null && giftBeanList.size() > 0) {
                            // Unlike getPackList, this reassigns the field to the response list
                            // rather than refilling the existing one.
                            mGiftBeans = response.m_object;
                        }
                    }

                });
    }
}
