/*
 * Runs a voice chat room screen with eight numbered seats, a separate host slot (location 9), a
 * chat list, gift and gold-envelope rewards, a game banner and a floating bubble for minimizing.
 * The room arrives as a VoiceRoomConfig in the intent's "data" extra. initData copies it into
 * fields, builds a VoiceRoomMainPresenter, and initHomeowner then loads from the server who holds
 * which seat. Seat, host and ban changes made here are posted to the server first; only on success
 * is a comma-separated notice passed through StrZipUtil.compress to the presenter's sengHello with
 * a type number. Incoming notices arrive as socket-action broadcasts, which MyBroadcastReceiver
 * splits and routes to ControlMic, showMsg, enterMyRoom or SilenceMic. Every path reads and
 * rewrites the same shared state: mVoiceRoomSeatEntityList, the mHomeOwer fields, mDisable and
 * mPosition, and then redraws the seat adapter.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.BGMSettingFragment;
import com.cymevik.warmvideo.fragment.manage.EffectSettingFragment;
import com.cymevik.warmvideo.fragment.manage.MoreSettingFragment;
import com.cymevik.warmvideo.fragment.manage.NewVoiceRoomSeatAdapter;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.fragment.manage.VoiceChangerSettingFragment;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.ImageGameAdapter;
import com.cymevik.warmvideo.newfunction.adapter.SelectPersonAdapter;
import com.cymevik.warmvideo.newfunction.adapter.VoiceRoomMsgAdapter;
import com.cymevik.warmvideo.newfunction.bean.GameHomeBean;
import com.cymevik.warmvideo.newfunction.bean.UserInfoRoomInfo;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;
import com.cymevik.warmvideo.newfunction.dialog.CommonPopupWindow;
import com.cymevik.warmvideo.newfunction.dialog.CustomDialog;
import com.cymevik.warmvideo.newfunction.event.FinishActivityEventBus;
import com.cymevik.warmvideo.newfunction.event.HomeFGToGo;
import com.cymevik.warmvideo.newfunction.event.UpRoomInfo;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.newfunction.view.GiftRootLayout;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.cymevik.warmvideo.view.DanmuView;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.assist.compat.SettingsCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import butterknife.OnClick;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.activity.OpinionActivity;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.DanmuInfor;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.InfoBean;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.VideoSignBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomMainPresenter;
import com.cymevik.warmvideo.helper.ChargeHelper;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.newfunction.bean.GameListBean;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomUserInfo;
import com.cymevik.warmvideo.newfunction.event.ToMsgTab;
import com.cymevik.warmvideo.newfunction.view.GiftViewBean;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yhao.floatwindow.FloatWindow;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import okhttp3.Request;
import org.json.JSONObject;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    private static final String TAG = VoiceChaerRoomActivity.class.getName();
    //房间id

    public static String publicRoomId = "";
    /**
     * Room number shown in the title, taken from the config's roomId and also copied into the
     * static publicRoomId, which finish() resets to empty. Server requests use mTid instead, the
     * config's t_id as text, so the two ids are never interchangeable.
     */
    private String mRoomId = "";
    // 房间ID
    private String mTid = "";

    private static final int MAX_SEAT_SIZE = 8;
    // 房间逻辑
    private VoiceRoomContract.IPresenter mPresenter;
    /**
     * This user's own nickname. It goes into every outgoing seat, chat and gift notice and into
     * local chat lines.
     */
    private String mUserName;

    @BindView(R.id.tv_roomid)
    TextView tvRoomid;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.rv_seat)
    RecyclerView rvSeat;
    @BindView(R.id.tv_up_mic)
    TextView tvUpMic;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    /**
     * Mic toggle. Its selected state follows the last enableMic call made next to it.
     * onNewItemClick and SilenceMic replace its click listener at runtime with one that checks the
     * current seat's ban when clicked.
     */
    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;
    @BindView(R.id.img_min_ac)
    ImageView imgMinAc;
    /**
     * Full-screen picture for static and gif gifts. It is hidden again by message 1 on mMHandler,
     * which is sent with a delay after the picture is shown.
     */
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.img_col)
    ImageView imgCol;
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    /**
     * Plays svga gift effects. onDestroy clears its callback and sets it to null.
     */
    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;
    @BindView(R.id.danmu_view)
    DanmuView danmu_view;
    //房间名称
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    //人气
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_list_fortune1)
    CircleImageView imgListFortune1;
    @BindView(R.id.img_list_fortune2)
    CircleImageView imgListFortune2;
    @BindView(R.id.img_list_fortune3)
    CircleImageView imgListFortune3;
    @BindView(R.id.linear_rank)
    LinearLayout linearRank;
    /**
     * Unread badge. The IM event handler shows it for single chats, and the message button click
     * hides it.
     */
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    /**
     * The reward sheet built by the most recent showRewardDialog call.
     */
    private Dialog mMDialog_voice_new;
    private String mRoomMark = "";
    private AlertDialog mAlertDialog;
    /**
     * Loading dialog controlled by the presenter through startLoading and stopLoading. initView
     * creates it as not cancellable, so it goes away only through those calls or the timeout
     * below.
     */
    private ProgressDialog mLoadingDialog;
    /**
     * 第一次进来
     */
    private boolean isFirst = true;
    /**
     * startLoading posts this six seconds ahead on mMainHandler, so the loading dialog is
     * dismissed at the latest then, even if stopLoading is never called.
     */
    private Runnable mLoadingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopLoading();
        }
    };

    private Handler mMHandler;
    private Runnable mRun;

    // 身份，2 为主持
    // 当前用户的角色
    private int mMyRole;
    /**
     * mMyRole above and mInitRole here both come from the config. mMyRole 2 unlocks the host
     * actions (seat management, ban toggles, room editing). mMyRole 0 blocks seat, chat and
     * host-slot taps with a muted toast.
     */
    private int mInitRole;
    /**
     * Copied from the config's role. checkButtonPermission allows mic toggling only when this
     * equals 20.
     */
    private int mCurrentRole;
    /**
     * Index 0 to 7 of the seat this user holds, or -1 when none. upOtherRoom sends it as the
     * location to leave, and openOtherMic resets it to -1 after a successful leave.
     */
    private int mPosition = -1;

    /**
     * Adapter behind the game banner. httpGame fills it through updateData once the game list
     * loads.
     */
    private ImageGameAdapter mImageGameAdapter;

    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    /**
     * Adapter of the backpack tab. setGiftDialogView creates a new one each time the sheet opens.
     * getPackList pushes fresh pages into it when one exists.
     */
    private PackViewPagerRecyclerAdapter packAdapter;
    // 礼物集合
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    /**
     * Backpack items as last loaded by getPackList. The sheet's reward button reads counts from
     * these items, and the dismiss listener clears their isSelected flags.
     */
    private List<PackBean> mPackBeans = new ArrayList<>();
    /**
     * Backpack items split into pages of eight by mlistAddGif. Each page is a subList view of
     * mPackBeans, so it must be rebuilt whenever mPackBeans changes size.
     */
    List<List<PackBean>> packListBeanList = new ArrayList<>();


    // 座位适配器
    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;

    /**
     * Text-entry dialog shared by chat sending and custom gift counts. The room-info refresh
     * handler dismisses it if it is open.
     */
    private CustomDialog mCustomDialog;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private CommonPopupWindow mSelectWindow;

    /**
     * Receivers of the current gift or envelope: ids here and names in ActorName. When built from
     * the picker, each entry is followed by a comma. The send methods rebuild them for each send
     * and clear them after a successful notice.
     */
    private String mActorId = "";
    String ActorName = "";

    private String mSelfUserId;
    private String mSelfUserImg;
    /**
     * Sent as hisId with every leave request (status 4).
     */
    private int mHisId;
    private String mHotNum;
    /**
     * 房主信息
     */
    private String mHomeOwerName = "暂无主持人";
    /**
     * Host user id, or empty when the host slot is free. Many checks test it for emptiness:
     * auto-claiming the slot, the host_up guard, the host entry in the reward picker, and the
     * no-host toast.
     */
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    // 禁言位置，默认-1是未禁言
    private String mDisable = "-1";
    // 全部座位的集合
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    /**
     * Recipient list for the reward sheet and the picker popup. The host comes first as "主持", then
     * each occupied seat labelled "N麦". setGiftDialogView refills it, and so does ControlMic once
     * the picker exists.
     */
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();
    /**
     * Numeric ids of users seen entering the room. Duplicates are allowed. showMsg adds and
     * removes ids, and Offline uses the smallest one to pick the single client that reports a
     * dropped user.
     */
    private ArrayList<Integer> mAllUserIdList = new ArrayList<>();
    /**
     * Set of user ids used by updateAnchorEnter to skip repeats. resetSeatView and
     * updateAnchorExit clear entries from it.
     */
    private Set<String> mSeatUserSet;
    /**
     * Picker adapter. It is null until the picker popup first opens, and ControlMic only rebuilds
     * mEntities after that.
     */
    private SelectPersonAdapter mSelectPersonAdapter;
    private CommonPopupWindow mSelectNumWindow;
    private String mRoomName = "";
    /**
     * mRoomWelc, mRoomBg and mRoomPlay cache the welcome text, background url and description from
     * the config. UpRoomInfo compares and overwrites them. The edit screen receives them as
     * extras.
     */
    private String mRoomWelc;
    private String mRoomBg;
    private String mRoomPlay;
    /**
     * Main-thread handler used only for the loading timeout, so onDestroy can remove that runnable
     * by itself.
     */
    private Handler mMainHandler;

    /**
     * Last balance received by getMyGold. It stays 0 until the first response. The reward button
     * compares gift and envelope prices against it before sending.
     */
    private int mMyGoldNumber;

    private BGMSettingFragment mBGMSettingFragment;
    private EffectSettingFragment mEffectSettingFragment;
    private VoiceChangerSettingFragment mVoiceChangerSettingFragment;
    private MoreSettingFragment mMoreSettingFragment;
    /**
     * Receiver for room notices. initHomeowner replaces it on each successful load, and onDestroy
     * unregisters it.
     */
    private VoiceChaerRoomActivity.MyBroadcastReceiver mMyBroadcastReceiver;
    private boolean isFinish = false;
    private String isVoiceRoom = "";
    /**
     * Set by the presenter's upRoomInfo callback. While true, the play button reloads the room
     * info from the server instead of showing the cached description.
     */
    private boolean isNeedRoomInfo = false;
    private List<GameHomeBean> mDatas_game = new ArrayList<>();
    /**
     * Maps user id to nickname from enter notices. enterMyRoom reads it when a notice carries no
     * name, and Offline reads it for a dropped user who held no seat.
     */
    private HashMap<String, String> mRoomUserHash = new HashMap<>();
    /**
     * One-entry contact list handed to the video call screen by requestChat and userRequestChat.
     */
    private List<UserModel> mContactList = new ArrayList<>();
    private final int[] a = {0};

    @BindView(R.id.img_bg)
    ImageView img_bg;

    @BindView(R.id.banner)
    Banner banner;

    // 返回键关闭对话框，删除键被拦截
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            Log.i("TAG", "键盘code---" + keyCode);
            // The back key closes the dialog and returns false, so the key is not reported as
            // consumed here.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return false;
            }
            // Returns false only for the delete key, leaving it to the dialog. Every other key is
            // reported as consumed by this listener.
            return keyCode != KeyEvent.KEYCODE_DEL;
        }
    };

    //提示有消息
    public void onEventMainThread(MessageEvent event) {
        // The IM client calls this on the main thread once onContentAdded has registered the event
        // receiver. Only single-chat messages reveal the unread badge; group or other conversation
        // types are ignored.
        if (event.getMessage().getTargetType() == ConversationType.single) {
            tvUnread.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_voice_chaer_room);
    }

    @Override
    protected void onContentAdded() {

        // Starts the id list empty for this screen, so the offline election in Offline counts only
        // users seen in this room.
        mAllUserIdList.clear();
        isVoiceRoom = "on";
        // onDestroy undoes this registration, together with the EventBus registration and the
        // home-key receiver below.
        JMessageClient.registerEventReceiver(mContext);
        EventBus.getDefault().register(this);
        needHeader(false);

        //监听Home和最近任务列表
        registerReceiver(homeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // initView must run before initData. initData, initHomeowner and the ban loop write into
        // mVoiceRoomSeatEntityList and its adapter, which initView creates.
        initView();

        //释放  当前 未被引用引用的 内存
        mMHandler = new Handler() {
            //弱引用
            WeakReference imageViewReference = new WeakReference(imgView);

            // Message 1 hides the gift picture in imgView. Static and gif gift paths send it with
            // a delay of 1.5 s, 2.5 s, or the gif's length plus one second. The view is reached
            // through a WeakReference, so a message still queued does not keep the view alive.
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ImageView imag_bg = (ImageView) imageViewReference
                            .get();
                    if (imag_bg != null) {
                        imag_bg.setVisibility(View.GONE);
                    }
                }
            }
        };
        // This runnable reposts itself every 10 seconds after a first delay of 5 seconds. It keeps
        // running until mRun is removed from mMHandler, which each room screen has for itself.
        mRun = new Runnable() {
            @Override
            public void run() {
                Runtime.getRuntime().gc();
                mMHandler.postDelayed(this, 10000);
            }
        };
        mMHandler.postDelayed(mRun, 5000);

        // Only onFinished does anything; the other three callbacks are empty but required by
        // SVGACallback.
        mSvga_iv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (mSvga_iv != null && !mSvga_iv.isShown()) {
                    mSvga_iv.setVisibility(View.GONE);
                    mSvga_iv.setImageDrawable(null);
                    Runtime.getRuntime().gc();
                }

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });


        // The adapter starts with the empty mDatas_game. httpGame later passes the loaded games to
        // updateData.
        mImageGameAdapter = new ImageGameAdapter(mDatas_game, this);
        // The lifecycle observer lets the banner follow this activity's lifecycle.
        // setIntercept(false) keeps the banner from claiming touch events from its parent.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mImageGameAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(mContext));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Log.e("ddddd", "ddddd");
                // The banner hands over the clicked game itself (its adapter keeps its own copy of
                // the list, so mDatas_game stays empty).
                GameHomeBean bean = (GameHomeBean) data;
                // The game code picks the game for the server, and the name becomes the web page
                // title in playGame.
                playGame(bean.getT_code(), bean.getT_name());
            }
        });
        // The gift, backpack and game lists load in parallel with the seat data. The gift sheet
        // can therefore be opened before getGiftList has filled mGiftBeans, which is why every
        // gift entry point checks that the list is non-empty.
        initData();
        getGiftList();
        getPackList();
        httpGame();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    /**
     * Without overlay permission, the permission dialog opens with where "back". With it, the room
     * shrinks into the floating bubble and the task moves to the back.
     */
    public void getFloatWind() {
        // 是否有悬浮窗权限
        if (!SettingsCompat.canDrawOverlays(this)) {
            showRequestPermissionDialog("back", 0, "", "");

        } else {
            initFolatWindown();
        }
    }


    @Override
    protected void onResume() {
        // MainActivity.isNeedToFirst is set true while the room is in front. Back, minimize, the
        // message button, finish and onDestroy set it false again.
        super.onResume();
        MainActivity.isNeedToFirst = true;
        // initData runs again on every return to the foreground. It rebuilds the presenter from
        // the intent and reloads the seats, so a later initHomeowner response replaces the seat
        // state.
        initData();
        danmu_view.startPlay(false);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (TextUtils.isEmpty(isVoiceRoom)) {
            isVoiceRoom.equals("on");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //监听Home和最近任务列表按钮
    private BroadcastReceiver homeKeyEventReceiver = new BroadcastReceiver() {
        // Values of the "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS: a Home press and the
        // recent-apps key.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //表示按了home键,程序到了后台
                    // 监听到Home键按下
                    if (MainActivity.isNeedToFirst && TextUtils.isEmpty(isVoiceRoom)
                            && !isVoiceRoom.equals("on")) {
                        MainActivity.isNeedToFirst = false;
                    }
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    //表示长按home键,显示最近使用的程序列表
                    if (MainActivity.isNeedToFirst && TextUtils.isEmpty(isVoiceRoom)
                            && !isVoiceRoom.equals("on")) {
                        MainActivity.isNeedToFirst = false;
                        setThisToFirst();
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEventBus messageEvent) {
        // Marks the screen as finishing and asks the server to leave. ExitRoom's response handler
        // finishes the screen itself after the leave notice goes out.
        isFinish = true;
        if (ExitRoom()) {
            EventBus.getDefault().post(new HomeFGToGo());
            finish();
        }

    }

    //刷新房间信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpRoomInfo messageEvent) throws IOException {
        // Only the host role broadcasts the refresh (type 5, text "UPROOMINFO") and reloads the
        // room data locally. The chat line below is sent for every role.
        if (mMyRole == 2) {//房主
            if (mPresenter.sengHello(5, StrZipUtil.compress("UPROOMINFO"))) {

                UpRoomInfo();
            } else {
                ToastUtil.showToast(mContext, "房间信息更新消息通知失败!");
            }
        }
        // Chat notices use the layout "id,name,text" (type 2). On success the same text is
        // appended locally with a leading full-width colon, as other sent chat lines are.
        if (mPresenter.sengHello(2, StrZipUtil.compress(mSelfUserId + "," + mUserName + "," + "房间信息已更新，请点击“玩法”更新信息"))) {
            //关闭当前
            if (mCustomDialog != null) mCustomDialog.dismiss();
            //发消息
            VoiceRoomMsg msg = new VoiceRoomMsg();
            msg.setUserId(mSelfUserId);
            msg.setUserName(mUserName);
            msg.setMessage("：房间信息已更新，请点击“玩法”更新信息");
            mMsgList.add(msg);
            mVoiceRoomMsgAdapter.notifyDataSetChanged();
            rvTalk.smoothScrollToPosition(mMsgList.size());
        }

    }

    /**
     * Reloads name, description, welcome text and background for mTid. Only the views whose value
     * changed are redrawn. Users who are not the host then see the new description in the play
     * dialog, so the refresh reaches them without a tap on the play button.
     */
    public void UpRoomInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", mTid);
        OkHttpUtils.post().url(ChatApi.GET_RoomInfo).addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<UserInfoRoomInfo>>() {
            @Override
            public void onResponse(BaseResponse<UserInfoRoomInfo> response, int id) {
                // These checks compare against the cached values from the last load. mRoomPlay and
                // mRoomBg must be non-null before a response arrives, or equals throws. The new
                // values are written back, so the next edit and reload start from them.
                mRoomWelc = response.m_object.getT_room_welcome();
                if (!mRoomName.equals(response.m_object.getT_room_name())) {
                    mRoomName = response.m_object.getT_room_name();
                    tvName.setText(mRoomName);
                }

                if (!mRoomPlay.equals(response.m_object.getT_room_descript())) {
                    mRoomPlay = response.m_object.getT_room_descript();

                }

                if (!mRoomBg.equals(response.m_object.getT_room_back_img())) {
                    mRoomBg = response.m_object.getT_room_back_img();
                    Glide.with(mContext)
                            .load(mRoomBg).into(img_bg);

                }
                if (mMyRole != 2) {
                    showPlayDialog(mRoomPlay);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void upRoomInfo() {
        isNeedRoomInfo = true;
        ToastUtil.showToast(mContext, "房间信息已更新，请点击“玩法”更新信息");
    }


    @Override
    protected void onDestroy() {
        // onDestroy undoes what onContentAdded and initHomeowner set up: EventBus, the IM
        // receiver, the socket receiver, handler callbacks, the SVGA view, the presenter and any
        // floating bubble.
        super.onDestroy();
        isVoiceRoom = null;
        MainActivity.isNeedToFirst = false;
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(mContext);
        if (mMyBroadcastReceiver != null) {
            unregisterReceiver(mMyBroadcastReceiver);
        }
        // Pending callbacks and messages are removed before mMHandler is set to null. Otherwise a
        // queued gc runnable or hide message could still run after the screen is destroyed.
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
        // Any floating bubble is removed with the room it stands in for.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        // 注销回到桌面时的广播接收器
        unregisterReceiver(homeKeyEventReceiver);
    }

    /**
     * Allows the mic only when the current role is 20. Any other value shows a toast and returns
     * false. Seat claims, the voice button and the listeners installed by SilenceMic and
     * onNewItemClick all call it before enabling the mic.
     */
    private boolean checkButtonPermission() {
        boolean role = mCurrentRole == 20;
        if (!role) {
            ToastUtils.showLong("主播才能操作哦");
        }
        return role;
    }

    /**
     * Loads every room user's location for mTid. Location 9 fills the host header, 0 to 7 fill the
     * matching seat, and negative locations are skipped. It then finds this user's own seat to
     * show the mic button and apply any ban, sends the one-time enter notice and registers the
     * socket receiver again. A failed status closes the screen and shows the server message.
     */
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
                        // Location 9 is the host slot. Other non-negative values are used directly
                        // as seat indexes 0 to 7.
                        if (Integer.valueOf(mData.getT_location_num()) >= 0) {
                            if (mData.getT_location_num() == 9) {
                                mHomeOwerId = String.valueOf(mData.getT_user_id());
                                mHomeOwerName = mData.getT_nickName();
                                mHomeOwerImg = mData.getT_handImg();
                                tvUpName.setText(mHomeOwerName);
                                // An empty host image falls back to the default head drawable at
                                // the same 70 by 70 size.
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
                                // Seat entries are filled in place. The redraw after the host
                                // branch, or a later notifyDataSetChanged, shows them.
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setPlaceHolder(false);
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserImgUrl(mData.getT_handImg());

                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserId(mData.getT_user_id() + "");
                                mVoiceRoomSeatEntityList.get(mData.getT_location_num()).setUserName(mData.getT_nickName());
                            }
                        }

                    }

                    // Finds this user's own seat. A banned seat keeps the mic off and shows a
                    // toast. Otherwise the mic opens only if checkButtonPermission passes.
                    // mPosition records the index for a later leave request.
                    for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                        if (!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId()) && mVoiceRoomSeatEntityList.get(i).getUserId().equals(getUserId_2())) {
                            imgButVoice.setVisibility(View.VISIBLE);
                            tvUpMic.setVisibility(View.VISIBLE);
                            if (mVoiceRoomSeatEntityList.get(i).isEstoppel()) {
                                ToastUtil.showToast(mContext, "该麦位被禁言!");
                                imgButVoice.setActivated(true);
                                mPresenter.enableMic(false);
                                imgButVoice.setSelected(false);
                            } else {
                                if (checkButtonPermission()) {
                                    imgButVoice.setActivated(true);
                                    mPresenter.enableMic(true);
                                    imgButVoice.setSelected(true);
                                }
                            }

                            mPosition = i;
                        }
                    }

                    // The enter notice is sent only once per screen (isFirst) and never by the
                    // host role. Its third field "#enterRoom#$" is the marker that the receiver's
                    // 0x2 branch tests to route the notice to enterMyRoom. The local showMsg call
                    // with "进入直播间" also adds this user's id to mAllUserIdList.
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

                    // Any earlier receiver is unregistered first. onResume reruns initData and so
                    // this callback, and a second registration would deliver every notice twice.
                    // The permission argument limits delivery to senders that hold that
                    // permission.
                    IntentFilter mFilter = new IntentFilter();
                    mFilter.addAction("com.cymevik.warmvideo.socket");
                    mFilter.addAction("com.cymevik.warmvideo.message");
                    if (mMyBroadcastReceiver != null) {
                        unregisterReceiver(mMyBroadcastReceiver);
                    }
                    mMyBroadcastReceiver = new MyBroadcastReceiver();
                    registerReceiver(mMyBroadcastReceiver, mFilter, "com.cymevik.warmvideo.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);

                } else {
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

    /**
     * Copies the VoiceRoomConfig from the "data" extra into fields, builds a new presenter, resets
     * the header and mic, mutes the mic by default and starts loading the seats. Without the extra
     * the screen closes. A host then claims the host slot if none is known, and the welcome text
     * is posted as a nameless chat line.
     */
    private void initData() {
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
            // mTid, not mRoomId, is the id sent to the server for seats, status changes, bans,
            // gifts and room info.
            mTid = mVo.t_id + "";
            mHisId = mVo.hisId;
            mDisable = mVo.disable;
            mRoomName = mVo.roomName;
            mRoomMark = mVo.roomMark;

            mRoomBg = mVo.roomBg;
            mRoomPlay = mVo.roomPlay;
            mRoomWelc = mVo.roomWelc;
            mHotNum = mVo.hotNum;

            publicRoomId = mRoomId;

            Glide.with(mContext).load(mRoomBg).into(img_bg);

            tvRoomid.setText(getString(R.string.chat_room_title, mVo.roomId));

            tvName.setText(mRoomName);
            tvNum.setText("人气：" + mHotNum);

            // refreshView runs before the presenter starts, so the mic button begins hidden and
            // off until a seat or the host slot is confirmed.
            refreshView();

            mPresenter.init(mContext);

            // 默认禁麦
            mPresenter.enableMic(false);

            initHomeowner();

            // contains() can test each seat by its index because seats 0 to 7 are single digits.
            // For example, "1,4," marks seats 1 and 4 only.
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

        // A host entering a room with the no-host label and no known host id claims the host slot
        // right away with status "2".
        if (mMyRole == 2 && tvUpName.getText().toString().equals("暂无主持人") && TextUtils.isEmpty(mHomeOwerId)) {
            openMic("2");
        }
        // The welcome text is shown as a chat line with an empty id and name.
        if (!TextUtils.isEmpty(mRoomWelc)) {
            showMsg("", "", mRoomWelc);
        }
    }


    /**
     * Resets the mic button to hidden, unselected and inactive. A host also sees the add icon and
     * the no-host label until a host is loaded.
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

    /**
     * Builds eight empty seats in a four-column grid, which gives two rows, and marks banned ones
     * from mDisable. It also sets up the loading dialog, the main handler and the chat list. The
     * chat list stacks from the bottom, so new lines appear at the end.
     */
    private void initView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mVoiceRoomSeatEntityList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mVoiceRoomSeatEntityList.add(new VoiceRoomSeatEntity(true));
            // The sentinel "-1" contains the digit 1. The second test keeps seat 1 from being
            // marked banned when no seat is banned.
            if (mDisable.contains(String.valueOf(i)) && !mDisable.contains("-1")) {
                mVoiceRoomSeatEntityList.get(i).setEstoppel(true);
            }
        }
        mNewVoiceRoomSeatAdapter = new NewVoiceRoomSeatAdapter(mVoiceRoomSeatEntityList, mContext);
        rvSeat.setLayoutManager(mLayoutManager);
        rvSeat.setAdapter(mNewVoiceRoomSeatAdapter);


        mLoadingDialog = new ProgressDialog(this, R.style.loading_dialog);  //自定义的style
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mMainHandler = new Handler();


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTalk.setLayoutManager(layoutManager);
        mVoiceRoomMsgAdapter = new VoiceRoomMsgAdapter(mContext, mMsgList);
        rvTalk.setAdapter(mVoiceRoomMsgAdapter);

        // Every seat tap goes to onNewItemClick with the seat index 0 to 7.
        mNewVoiceRoomSeatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onNewItemClick(position);
            }
        });

    }


    @Override
    public void updateRemoteUserTalk(List<String> list) {
        // Marks each occupied seat whose user id is in the list of people talking and clears the
        // flag on every other seat. A seat stops showing speech as soon as its id leaves the list.
        for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
            if (!entity.isPlaceHolder() && !TextUtils.isEmpty(entity.getUserId()) && list.contains(entity.getUserId())) {
                Log.e("在说话的", entity.getUserName());
                entity.setTalk(true);
            } else {
                entity.setTalk(false);
            }
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopLoading() {
        Log.d(TAG, "dismissLoading");
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void startLoading() {
        Log.d(TAG, "showLoading");
        // The timeout is removed before it is posted again. Repeated calls therefore keep a single
        // six-second deadline, counted from the latest call.
        mLoadingDialog.show();
        mMainHandler.removeCallbacks(mLoadingTimeoutRunnable);
        mMainHandler.postDelayed(mLoadingTimeoutRunnable, 6 * 1000);
    }


    @Override
    public void showSomething(String msg) {
        // Parses a gift notice in the layout that reWardGift and sendPackGift build: 0 sender
        // name, 1 sender id, 2 effect url, 3 count, 4 receiver names joined by '@', 5 receiver ids
        // joined by '%', 6 still image url, 7 file size, 8 gift name, and optionally 9 sender
        // image. A notice with fewer than nine fields, or a count that is not a number, is
        // dropped.
        LinkedList<String> infos = new LinkedList<>();
        infos.clear();
        List<String> split = Arrays.asList(msg.split(","));
        for (String s : split) {
            infos.add(s);
        }

        if (infos.size() < 9) {
            return;
        }
        Integer group = parseIntOrNull(infos.get(3));
        if (group == null) {
            return;
        }


        // One banner is queued per receiver name. "A@B@" splits to ["A", "B"] because String.split
        // drops the trailing empty entry.
        List<String> split1 = Arrays.asList(infos.get(4).split("@"));
        ArrayList<String> users = new ArrayList<>();
        users.clear();
        for (String s : split1) {
            users.add(s);
        }
        LinkedList<Long> giftCounts = new LinkedList<>();
        giftCounts.clear();
        // Sort numbers alternate by receiver index: 0 gets 11, 1 gets 22, 2 gets 11 again.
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
            // For svga gifts the banner uses the still image in field 6, because the effect url is
            // not a picture.
            if (infos.get(2).endsWith(".svga")) {
                bean.setGiftImage(infos.get(6));
            } else {
                bean.setGiftImage(infos.get(2));
            }
            bean.setGiftName(infos.get(8));
            bean.setToName(users.get(i));
            bean.setUserName(infos.get(0));
            // Field 9 exists only when the sender appended an image. Without it the banner keeps
            // GiftViewBean's own image value.
            if (infos.size() > 9 && !TextUtils.isEmpty(infos.get(9))) {
                bean.setUserImg(infos.get(9));
            }
            mData.add(bean);
        }


        for (GiftViewBean model : mData) {
            giftRoot.loadGift(model);
        }


        // The url suffix picks the full-screen effect. ".svga" plays through SVGAParser, ".gif"
        // goes to setShowGif, and anything else is shown as a still picture that message 1 hides
        // again after 1.5 s.
        if (infos.get(2).endsWith(".svga")) {//礼物动画的时候

            ActivityManager activityManager = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mMemoryInfo);


            // Free memory is converted to MB as availMem / 1024 / 1024. For example, 805306368
            // bytes gives 768 MB, below 1024, so the size in field 7 decides. A size above 3584,
            // or one that is not a number, shows the still image for 2.5 s instead of the
            // animation.
            if (mMemoryInfo.availMem / 1024 / 1024 < 1024) {//可用内存以M为单位


                Integer effectSize = parseIntOrNull(infos.get(7));
                if (effectSize == null || effectSize > 3584) {
                    // 内存不足时只显示静态图
                    imgView.setVisibility(View.VISIBLE);
                    ImageLoadHelper.glideShowImageWithUrl(mContext, infos.get(6), imgView);

                    mMHandler.sendEmptyMessageDelayed(1, 2500);
                    ToastUtil.showToast(mContext, "可用运行内存过小，无法加载大动效...");
                } else {

                    mSvga_iv.setVisibility(View.VISIBLE);
                    mSvga_iv.setLoops(1);
                    final SVGAParser parser = new SVGAParser(mContext);
                    try {
                        // Parsing is asynchronous. onComplete clears the old drawable and stops
                        // any running animation before starting the new one, so a second gift
                        // replaces the first rather than drawing over it.
                        parser.parse(new URL(infos.get(2)), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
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

                // With 1024 MB or more free, svga gifts play whatever their size.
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

            // setShowGif hides the picture one second after one full play of the gif.
            setShowGif(infos.get(2));

        } else {
            imgView.setVisibility(View.VISIBLE);
            ImageLoadHelper.glideShowImageWithUrl(mContext, infos.get(2), imgView);
            mMHandler.sendEmptyMessageDelayed(1, 1500);
        }

    }

    /**
     * Applies a seat notice. Target "主持" means the host slot: "host_up" stores the new host, and
     * any other type clears it. For other targets, "anchor_up" places the user on seat number
     * target and frees any other seat they held, so moving seats takes one notice; other types
     * free every seat held by that id. Once the picker exists, its list is rebuilt afterwards.
     */
    @Override
    public void ControlMic(String type, String name, String img, String id, String target) {


//        target 先确定是上座位还是主动下的 主持人
        if (target.equals("主持")) {//主持的上下

            if (type.equals("host_up")) {//主持上座的情况下   进行刷新列表

                this.mHomeOwerName = name;
                this.mHomeOwerImg = img;
                this.mHomeOwerId = id;

                tvUpName.setText(mHomeOwerName);
                // Unlike initHomeowner, this path loads the image without an empty-url fallback.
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
                // A target that is not a number matches no seat, so the user is only removed from
                // any old seat.
                Integer seatIndex = parseIntOrNull(target);
                // Example: user 7 sits on seat 1 and sends target "4". Seat 1 holds id 7 and is
                // freed; seat 4 is empty and receives user 7. If seat 4 were held by someone else,
                // nothing would be placed.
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

        // The picker list is rebuilt in the same order as in setGiftDialogView, so a recipient who
        // just left the seats is not offered.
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
                    // Labels count from one, so seat index 0 becomes "1麦".
                    mVoiceRoomSeatEntityList.get(i).setPosition((i + 1) + "麦");
                    mEntities.add(mVoiceRoomSeatEntityList.get(i));
                }
            }
            mSelectPersonAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void SilenceMic(final String msg) {
        // The exact text "silence,-1" lifts every ban and installs a mic listener that checks only
        // the role. Any other text is treated as a list of banned seats.
        if (msg.equals("silence,-1")) {
            for (VoiceRoomSeatEntity voiceroomseatentity : mVoiceRoomSeatEntityList) {
                voiceroomseatentity.setEstoppel(false);
            }
            // This replaces any listener a ban installed earlier, so the seat check stops with the
            // ban.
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
            // Seats not listed are unbanned first.
            for (VoiceRoomSeatEntity voiceroomseatentity : mVoiceRoomSeatEntityList) {
                voiceroomseatentity.setEstoppel(false);
            }
            String[] parts = msg.split(",");
            for (int k = 1; k < parts.length; k++) {
                Integer seat = parseIntOrNull(parts[k]);
                if (seat == null || seat < 0 || seat >= mVoiceRoomSeatEntityList.size()) {
                    continue;
                }
                final int finalSeat = seat;
                mVoiceRoomSeatEntityList.get(finalSeat).setEstoppel(true);
                // When a banned seat is this user's, the mic is forced off and the listener is
                // replaced with one that rereads the ban when clicked. A later list that leaves
                // this seat out then lets the same listener toggle again.
                if (getUserId_2().equals(mVoiceRoomSeatEntityList.get(finalSeat).getUserId())) {
                    mPresenter.enableMic(false);
                    imgButVoice.setActivated(false);
                    imgButVoice.setSelected(false);
                    imgButVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            if (finalSeat < mVoiceRoomSeatEntityList.size()
                                    && getUserId_2().equals(mVoiceRoomSeatEntityList.get(finalSeat).getUserId())
                                    && mVoiceRoomSeatEntityList.get(finalSeat).isEstoppel()) {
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

    /**
     * Appends a chat line and keeps mAllUserIdList up to date: an exact "进入直播间" adds the id if it
     * is numeric. Text containing "离开房间" is shown only if that user held one of the eight seats,
     * and the loop stops at the first match. A leaving user without a seat produces no line.
     */
    @Override
    public void showMsg(String userId, String userName, String message) {

        if (message.contains("离开房间")) {

            for (VoiceRoomSeatEntity mVoiceRoomSeatEntity : mVoiceRoomSeatEntityList) {

                if (userId.equals(mVoiceRoomSeatEntity.getUserId())) {

                    VoiceRoomMsg mVoiceRoomMsg = new VoiceRoomMsg();
                    mVoiceRoomMsg.setUserId(userId);
                    mVoiceRoomMsg.setUserName(userName);
                    mVoiceRoomMsg.setMessage(message);
                    mMsgList.add(mVoiceRoomMsg);
                    mVoiceRoomMsgAdapter.notifyDataSetChanged();

                    // The chat list scrolls to the end so the new line is visible.
                    rvTalk.smoothScrollToPosition(mMsgList.size());

                    if (userId != getUserId_2()) {
                        mAllUserIdList.removeAll(Collections.singleton(parseIntOrNull(userId)));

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

            if (message.equals("进入直播间")) {
                // Ids that are not numbers are not added, so they never take part in the offline
                // election.
                Integer joinedId = parseIntOrNull(userId);
                if (joinedId != null) {
                    mAllUserIdList.add(joinedId);
                }
            }
            if (message.equals("离开房间")) {
                if (userId != getUserId_2()) {
                    mAllUserIdList.removeAll(Collections.singleton(parseIntOrNull(userId)));
                }
            }
        }

    }

    /**
     * Called with the id of a user who dropped. The elected client posts status 4 for itself and
     * the room, then broadcasts a leave notice on the dropped user's behalf so every client clears
     * that user's slot.
     */
    @Override
    public void Offline(final String userid) {

        // 只有房间内 id 最小的用户负责上报下线用户
        List<Integer> mIntegerList = new ArrayList<>();
        // Duplicates come from repeated enter notices and are dropped before sorting. Example: [7,
        // 3, 7, 12] becomes [3, 7, 12], so only user 3 reports.
        for (int i : mAllUserIdList) {
            if (!mIntegerList.contains(i)) {
                mIntegerList.add(i);
            }
        }

        Collections.sort(mIntegerList);

        if (!mIntegerList.isEmpty() && mIntegerList.get(0).intValue() == Integer.valueOf(getUserId_2()).intValue()) {

            //走接口
            Map<String, String> mStringStringMap = new HashMap<>();
            //用户ID
            mStringStringMap.put("userId", getUserId_2());
            mStringStringMap.put("roomId", mTid);
            // Status 4 is the leave status that ExitRoom also sends.
            mStringStringMap.put("status", "4");
            mStringStringMap.put("hisId", mHisId + "");

            OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                    .addParams("param", ParamUtil.getParam(mStringStringMap))//字符串
                    .build().execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                @Override
                public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                    if (response != null && response.m_istatus == 1) {
                        //  移除集合
                        Integer offlineId = parseIntOrNull(userid);
                        if (offlineId != null) {
                            // offlineId is an Integer, so remove(Object) drops one matching entry
                            // instead of treating the value as a list index.
                            mAllUserIdList.remove(offlineId);
                        }


                        // The broadcast is tagged host or anchor by whether the offline user was
                        // the host. It carries the offline user's name, id and image.
                        if (userid.equals(mHomeOwerId)) {
                            try {
                                mPresenter.sengHello(1, StrZipUtil.compress("host_leave," + mHomeOwerImg + "," + userid + "," + mHomeOwerName + "," + "离开房间" + "," + "主持"));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The cached name is the fallback. A seat entry for the same id
                            // overrides it and also supplies the image.
                            String offlineName = mRoomUserHash.get(userid);
                            String offlineImg = "";
                            for (VoiceRoomSeatEntity seat : mVoiceRoomSeatEntityList) {
                                if (userid.equals(seat.getUserId())) {
                                    offlineName = seat.getUserName();
                                    offlineImg = seat.getUserImgUrl();
                                }
                            }
                            try {
                                mPresenter.sengHello(1, StrZipUtil.compress("anchor_leave," + offlineImg + "," + userid + "," + offlineName + "," + "离开房间" + "," + "其他主播"));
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

    /**
     * Receives the enter marker from chat notices. A named notice caches the name and shows the
     * enter line, which also adds the id to mAllUserIdList.
     */
    @Override
    public void enterMyRoom(String userId, String userName) {

        if (!TextUtils.isEmpty(userName)) {// 有名字时记下，否则用已记下的名字
            mRoomUserHash.put(userId, userName);
            showMsg(userId, userName, "进入直播间");
        } else {
            // Without a name, a line appears only if some name has been cached, and it uses
            // whatever is cached for this id.
            if (mRoomUserHash.size() > 0) {
                showMsg(userId, mRoomUserHash.get(userId), "进入直播间");
            }
        }


    }

    /**
     * Back does not finish the screen itself. It minimizes into the bubble or asks for overlay
     * permission, and returns false. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        return false;
    }

    /**
     * Posts status 4 (leave) for this user. On success it broadcasts host_leave or anchor_leave
     * with this user's image, id and name. Only when that call returns true does it release the
     * presenter and finish. A failed status shows the server message and keeps the room open.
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
                    // The last field, "主持" or "其他主播", is what the receiver uses to send the notice
                    // to the host slot or to a seat.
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
     * Returns null for null or non-numeric text, for example "3" gives 3 and "主持" gives null.
     * Callers skip bad fields instead of catching exceptions.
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

    /**
     * Shows the room description, passed in the parameter named userName, centred at 80% of screen
     * width and 25% of screen height. For example, 1080 × 2340 pixels gives 864 × 585.
     */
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
        params.width = (int) (screenWidth * 0.8);
        params.height = (int) (screenHeight * 0.25);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    //提示设置悬浮窗权限的对话框
    private void showRequestPermissionDialog(String where, int uid, String uname, String ucover) {

        // where is "back", "min", "home" or "msg" and decides what cancel does after leaving the
        // room. uid, uname and ucover matter only for "home" and "msg".
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);

        @SuppressLint("InflateParams") final View mView = LayoutInflater.from(this).inflate(
                R.layout.dialog_set_float_permission_layout, null);
        setFloatDialogView(mView, mDialog, where, uid, uname, ucover);
        mDialog.setContentView(mView);
        Point point = new Point();
        VoiceChaerRoomActivity.this.getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Cancel dismisses the dialog, asks to leave the room, then acts on where: "back" and "min"
     * show a toast about the floating window, "home" opens the user page for uid, and "msg" opens
     * a chat with uid. Set opens FloatActivity in a new task and closes this screen.
     */
    private void setFloatDialogView(View mView, final Dialog mDialog, final String where, final int uid, final String uname, final String ucover) {
        TextView cancelTv = mView.findViewById(R.id.cancel_tv);
        TextView setTv = mView.findViewById(R.id.set_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                ExitRoom();

                // The outer switch lets only the four known values through. The inner one maps
                // them to action codes 0 to 3 for the second switch.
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
                                // The chat screen receives both head images: the other user's from
                                // ucover and this user's from the stored account info.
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
                Intent intent = new Intent(VoiceChaerRoomActivity.this.mContext, FloatActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                VoiceChaerRoomActivity.this.startActivity(intent);

                mDialog.dismiss();

                isFinish = true;
                VoiceChaerRoomActivity.this.finish();
            }
        });
    }

    /**
     * Builds the bubble: the room name and a rotating picture. The picture is the host's image, or
     * this user's own image for a host role when no host is known, or a default. Tapping the body
     * brings the room back to the front; the close button leaves the room.
     */
    public View getFloatView() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.float_view_layout, null);
        LinearLayout linearLayout = view1.findViewById(R.id.linear_float);
        CircleImageView imgRoom = view1.findViewById(R.id.img_room);
        TextView tvRoomName = view1.findViewById(R.id.tv_room_name);
        ImageView imgFinish = view1.findViewById(R.id.img_finish);
        tvRoomName.setText(mRoomName);

        Animation imgAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        imgAnim.setInterpolator(new LinearInterpolator());
        if (!TextUtils.isEmpty(mHomeOwerImg)) {
            Glide.with(mContext).load(mHomeOwerImg).animate(imgAnim).into(imgRoom);
        } else {
            if (mMyRole == 2) {
                Glide.with(mContext).load(mSelfUserImg).animate(imgAnim).into(imgRoom);
            } else {
                Glide.with(mContext).load(R.drawable.img_smile).animate(imgAnim).into(imgRoom);
            }
        }
        imgRoom.startAnimation(imgAnim);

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

    /**
     * Uses getRunningTasks to find tasks by the component string of their base activity. If
     * MainActivity.isVoiceChaerTop is set, the main task moves forward first and the flag is
     * cleared. The room's task moves forward last so that it ends on top, and then the bubble is
     * removed.
     */
    public void setThisToFirst() {
        if (Build.VERSION.SDK_INT >= 11) {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);

            if (MainActivity.isVoiceChaerTop) {
                for (int i = 0; i < tasks.size(); i++) {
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
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        }
    }

    /**
     * Clears the set of talking users and marks every seat as a placeholder. User ids and names on
     * the seats stay as they are.
     */
    @Override
    public void resetSeatView() {
        mSeatUserSet.clear();
        for (VoiceRoomSeatEntity voiceRoomSeatEntity : mVoiceRoomSeatEntityList) {
            voiceRoomSeatEntity.setPlaceHolder(true);
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }

    /**
     * Skips ids already in mSeatUserSet. For the host it refreshes the header and calls
     * updateSelfTalk(true), which is empty here; for anyone else it only redraws the seats.
     */
    @Override
    public void updateAnchorEnter(String userId) {
        if (mSeatUserSet.contains(userId)) {
            return;
        }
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
        // The id leaves mSeatUserSet, so a later updateAnchorEnter for it is no longer skipped.
        mSeatUserSet.remove(userId);
        for (VoiceRoomSeatEntity voiceRoomSeatEntity : mVoiceRoomSeatEntityList) {
            if (!voiceRoomSeatEntity.isPlaceHolder()) {
                if (userId.equals(voiceRoomSeatEntity.getUserName())) {
                    voiceRoomSeatEntity.setPlaceHolder(true);
                    break;
                }
            }
        }
        mNewVoiceRoomSeatAdapter.notifyDataSetChanged();
    }

    private void onNewItemClick(final int position) {//点击麦位
        // Role 0 cannot use seats.
        if (mMyRole == 0) {
            ToastUtil.showToast(mContext, "您已被禁言");
            return;
        }
        // A host manages seats instead of sitting on them: an empty seat opens the ban dialog, and
        // an occupied one opens that user's card.
        if (mMyRole == 2) {
            for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
                if (i == position) {
                    if (TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())) {
                        showSelectDialog(i);
                    } else {
                        showInfoDialog(mVoiceRoomSeatEntityList.get(i).getUserId(),
                                mVoiceRoomSeatEntityList.get(i).getUserName(), i);
                    }
                }
            }
        } else {
            // Everyone else asks the server for the seat with status 2 and the tapped index. The
            // seat is taken locally only after both the server call and the anchor_up broadcast
            // succeed.
            Map<String, String> map = new HashMap<>();
            map.put("userId", getUserId_2());//用户ID
            map.put("roomId", mTid);//房间ID
            map.put("status", "2");//操作状态
            map.put("locationNum", position + "");//指定上麦位置
            OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS).addParams("param", ParamUtil.getParam(map)).build()
                    .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {

                        @Override
                        public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                            if (response != null && response.m_istatus == 1) {
                                // Cases: tapping the seat already held shows a toast, an empty
                                // seat is claimed, and a seat held by someone else opens their
                                // card.
                                if (mPosition != position) {
                                    if (TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(position).getUserId())) {
                                        boolean isAuth = false;
                                        try {
                                            // Notice fields are anchor_up, image, id, name, text
                                            // and seat index. Example: position 2 sends
                                            // "...,上了3号麦,2", and the receiver parses the last
                                            // field as index 2.
                                            isAuth = mPresenter.sengHello(1, StrZipUtil.compress(
                                                    "anchor_up," + mSelfUserImg + "," + mSelfUserId
                                                            + "," + mUserName + ",上了" + String.valueOf(position + 1) + "号麦," + position));//通知用户上麦//压缩字符串
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        if (isAuth) {
                                            mPosition = position;
                                            // Any other seat that still holds this user's id is
                                            // freed, so moving seats leaves no duplicate.
                                            for (int j = 0; j < mVoiceRoomSeatEntityList.size(); j++) {
                                                if (j == position) {
                                                    //修改UI上麦
                                                    mVoiceRoomSeatEntityList.get(position).setPlaceHolder(false);
                                                    mVoiceRoomSeatEntityList.get(position).setUserId(mSelfUserId);
                                                    mVoiceRoomSeatEntityList.get(position).setUserImgUrl(mSelfUserImg);
                                                    mVoiceRoomSeatEntityList.get(position).setUserName(mUserName);

                                                    imgButVoice.setVisibility(View.VISIBLE);
                                                    imgButVoice.setActivated(true);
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
                                                    rvTalk.smoothScrollToPosition(mMsgList.size());
                                                    tvUpMic.setVisibility(View.VISIBLE);
                                                    //上来后绑定事件(麦克风开关)
                                                    imgButVoice.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mVoiceRoomSeatEntityList.get(position).isEstoppel()) {
                                                                ToastUtil.showToast(mContext, "该麦位被禁言!");
                                                            } else if (checkButtonPermission()) {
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
                            } else if (response != null) {
                                // If the server reports the seat as taken, the card of whoever the
                                // local list shows there is opened. If the local list has it
                                // empty, nothing is shown.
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

    /**
     * Bottom sheet for an empty seat. setDialogView hides its take_tv row and turns album_tv into
     * the ban or unban toggle for this seat.
     */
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
                // Toggles the seat locally first, then rebuilds mDisable from all seats: seats 1
                // and 4 banned gives "1,4,", and none gives "-1". initSilence sends the whole
                // list, not just this change.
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
        // The dialog is built here but shown only at the end of setInfo, after getUserData returns
        // the details. A failed request leaves it unshown.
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
        // Latitude and longitude are sent as "0".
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
                .url("https://app-server.example/app/getUserDeta.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<InfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<InfoBean> response, int id) {
                        if (response == null) {
                            ToastUtil.showToast(mContext, R.string.system_error);
                            return;
                        }
                        // Status 1 with a body fills and shows the card. Every other outcome shows
                        // only the system error toast.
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

    /**
     * Fills the card from InfoBean and wires its buttons: follow, home page, message, video call,
     * reward, seat ban (host role only), report and the two dismiss areas. position is the seat
     * index, or 9 for the host slot.
     */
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
        // Role 1 shows the verified mark and also makes the video button call in the user-to-actor
        // direction.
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
        // Rounds to three places, half up. For example, 2.3456 becomes 2.346 and 0.0049 becomes
        // 0.005. Any result of 0.01 or less is shown as 0.01.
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
                // With overlay permission the profile opens and the room shrinks into the bubble.
                // Without it, the permission dialog opens with where "home".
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
                    // A role-1 card starts a user-to-actor call. Any other role lets the other
                    // side act as caller.
                    getSign(infoBean, role == 1 ? true : false);
                }
            }
        });

        tv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewards need the gift list. The card closes only when the reward sheet opens.
                if (mGiftBeans.size() > 0) {
                    showRewardDialog(userId, userName);
                    infoDialog.dismiss();
                } else {
                    ToastUtil.showToast(mContext, "获取礼物失败，请退出房间后重新进入房间");
                }
            }
        });

        // Position 9 is the host slot and has no seat entry, so the ban label keeps its layout
        // text there.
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
                // This is the same rebuild of mDisable as in setDialogView, applied to the seat
                // shown on this card.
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
        // The card is shown only once it is filled and the activity is not finishing.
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
                        // The ban is broadcast as type 3 "silence,<list>" only after the server
                        // stores it. The local seats change only if that broadcast call returns
                        // true.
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
                                        // Works per seat because indexes are single digits. "1,4,"
                                        // bans seats 1 and 4 and clears the rest.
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
                            dismissLoadingDialog();
                            return;
                        }
                        if (response.m_istatus == 1) {
                            VideoSignBean signBean = response.m_object;

                            if (signBean != null) {
                                int roomId = signBean.roomId;
                                // If the server reports onlineState 1 and this user's role is 0,
                                // the notice dialog comes first. Otherwise the call starts at once
                                // in the direction chosen by isUserCallActor.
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
                        } else {
                            dismissLoadingDialog();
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
    /**
     * Cannot be cancelled: the user has to pick continue, charge or close, and close and charge
     * also hang up through cleanRoom.
     */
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
                // Closing without continuing tells the server to clear this user's pending link
                // before dismissing.
                cleanRoom();
                dialog.dismiss();
            }
        });
        TextView yesTv = dialogView.findViewById(R.id.yes_tv);
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing starts the same call that getSign would have started without this
                // dialog.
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

    /**
     * Posts a hang-up for this user. Success is only logged; failure is silent.
     */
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

    /**
     * Starts a call from the actor's side: this user is anchorUserId and the other person is
     * userId. Status 1 opens the call screen with a one-person contact list. Statuses -1, -2 and
     * -3 show the server text or a fallback string (not_online, busy_actor, not_bother). Status -4
     * asks for a cover image.
     */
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

                        // The list is cleared first, so the call screen always gets exactly the
                        // one contact being called.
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

    /**
     * Same as requestChat from the user's side: this user is userId and the actor is
     * coverLinkUserId. The status handling is identical.
     */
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
        // The follow button is hidden only when the success text contains the success_str
        // resource. Other status-1 replies change nothing.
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
    /**
     * The annotation lists numeric view ids. The switch below dispatches on the R.id constant of
     * the clicked view.
     */
    @OnClick({2131296760, 2131296743, 2131296441, 2131296840, 2131296755, 2131296773, 2131297336, 2131296741,
            2131297346, 2131296647, 2131296752, 2131296648})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gift:
                // Without a loaded gift list the sheet is not opened, and the user is told to
                // re-enter the room.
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
                // Each tap builds a new chat dialog with the shared key listener.
                mCustomDialog = new CustomDialog(mContext, R.style.customdialogstyle);
                mCustomDialog.setOnKeyListener(keylistener);
                mCustomDialog.setOnButtonClickListener(new CustomDialog.OnCustomDialogClickListener() {
                    @Override
                    public void SendMSGClick(String msg) throws IOException {
                        // Chat is sent as type 2 "id,name,text". The dialog closes and the line is
                        // added locally only when that call returns true.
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
                // A host toggles the mic directly. Anyone else must hold a seat that is not
                // banned, and that seat's index is recorded in mPosition.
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
                // Role 0 cannot touch the host slot. Everyone else goes through upMyRoom.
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
                    // Minimizing needs overlay permission. Without it the permission dialog opens
                    // with where "back".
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
                // After a room-info update the play button reloads from the server; otherwise it
                // shows the cached description.
                if(isNeedRoomInfo){
                    UpRoomInfo();
                }else {
                    showPlayDialog(mRoomPlay);
                }
                break;
            case R.id.frame_msg:
                // The message button hides the badge, minimizes the room and posts ToMsgTab so the
                // main screen can switch to messages.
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

    /**
     * Bottom sheet with the host-only manage entry and the leave entry.
     */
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
                // Without overlay permission the room screen finishes before the edit screen
                // opens; with it, the room shrinks into the bubble. The edit screen receives the
                // cached room values.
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
                // Leaving goes through ExitRoom, which finishes the screen only after the server
                // and the leave notice succeed.
                ExitRoom();

            }
        });
    }

    /**
     * Every way of closing the screen clears the static room id and the main-screen flag here.
     */
    @Override
    public void finish() {
        MainActivity.isNeedToFirst = false;
        publicRoomId="";
        super.finish();
    }
    /**
     * A one-element array, so the anonymous listeners can update the selected count.
     */
    private final int[] selectedCount = {0};

    /**
     * An empty userId opens the sheet with the room-wide picker. A non-empty one preselects that
     * single receiver, as the user card does.
     */
    private void showRewardDialog(String userId,String userName){
        mMDialog_voice_new = new Dialog(this, R.style.DialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_gift_layout, null);
        setGiftDialogView(contentView,mMDialog_voice_new, userId, userName);
        mMDialog_voice_new.setContentView(contentView);

        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = mMDialog_voice_new.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = outSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        mMDialog_voice_new.setCanceledOnTouchOutside(true);
        if(!isFinishing()){
            mMDialog_voice_new.show();
        }
    }

    /**
     * Builds the three-tab reward sheet: gifts, gold envelopes and backpack. mEntities is refilled
     * each time, host first, then occupied seats; a preset userId is preselected and shown with
     * count 1. The reward button checks the selection and the balance, then calls reWardGift,
     * reWardGold or sendPackGift and dismisses the sheet.
     */
    private void setGiftDialogView(View view, Dialog mDialog, String userId, String userName) {
        RecyclerView gift_rv = view.findViewById(R.id.gift_rv);
        RecyclerView red_rv = view.findViewById(R.id.red_rv);
        RecyclerView pack_rv = view.findViewById(R.id.pack_rv);
        LinearLayout indicator_ll = view.findViewById(R.id.indicator_ll);
        LinearLayout indicator_ll2 = view.findViewById(R.id.indicator_ll2);
        TextView gift_tv = view.findViewById(R.id.gift_tv);
        TextView red_tv = view.findViewById(R.id.red_tv);
        TextView tv_pack = view.findViewById(R.id.tv_pack);
        TextView gold_tv = view.findViewById(R.id.gold_tv);
        TextView charge_tv = view.findViewById(R.id.charge_tv);
        TextView reward_tv = view.findViewById(R.id.reward_tv);
        TextView tv_selevt_all = view.findViewById(R.id.tv_selevt_all);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_select_name = view.findViewById(R.id.tv_select_name);
        LinearLayout linear_select_person = view.findViewById(R.id.linear_select_person);
        //发送
        TextView tv_send_num  = view.findViewById(R.id.tv_send_num);
        // Refilled from the current seats each time the sheet opens, so recipients match the room
        // at that moment.
        mEntities.clear();
        if(!TextUtils.isEmpty(mHomeOwerId)){
            VoiceRoomSeatEntity voiceRoomSeatEntity = new VoiceRoomSeatEntity(false);
            voiceRoomSeatEntity.setPosition("主持");
            voiceRoomSeatEntity.setUserId(mHomeOwerId);
            voiceRoomSeatEntity.setUserName(mHomeOwerName);
            voiceRoomSeatEntity.setUserImgUrl(mHomeOwerImg);
            voiceRoomSeatEntity.setSelect(tv_selevt_all.isSelected());
            mEntities.add(voiceRoomSeatEntity);
        }
        for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
            if(!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())){
                mVoiceRoomSeatEntityList.get(i).setPosition(i+1+"麦");
                if(!TextUtils.isEmpty(userId) && userId.equals(mVoiceRoomSeatEntityList.get(i).getUserId())){
                    mVoiceRoomSeatEntityList.get(i).setSelect(true);
                    tv_select_name.setText(mVoiceRoomSeatEntityList.get(i).getUserName());
                    tv_num.setText("1");
                    selectedCount[0]++;
                }else{
                    mVoiceRoomSeatEntityList.get(i).setSelect(tv_selevt_all.isSelected());
                }
                mEntities.add(mVoiceRoomSeatEntityList.get(i));
            }
        }
        if(!TextUtils.isEmpty(userId)){
            tv_num.setText("1");
            tv_select_name.setText(userName);
        }

        tv_send_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupGiftWindow(tv_send_num);
            }
        });

        // Select-all toggles every entry that has an id and counts only when selecting. Host plus
        // two seated users shows "3"; deselecting shows "0".
        tv_selevt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_selevt_all.setSelected(!tv_selevt_all.isSelected());
                int mTotalSelectCount = 0;
                if(tv_selevt_all.isSelected()){
                    tv_select_name.setText("全麦主播打赏");
                    for (VoiceRoomSeatEntity voiceRoomSeatEntity : mEntities) {
                        if (!TextUtils.isEmpty(voiceRoomSeatEntity.getUserId())){
                            voiceRoomSeatEntity.setSelect(true);
                            mTotalSelectCount++;
                        }
                    }
                } else{
                    tv_select_name.setText("选择打赏对象");
                    for (VoiceRoomSeatEntity voiceRoomSeatEntity : mEntities) {
                        if (!TextUtils.isEmpty(voiceRoomSeatEntity.getUserId())){
                            voiceRoomSeatEntity.setSelect(false);
                        }
                    }
                }
                tv_num.setText(String.valueOf(mTotalSelectCount));
            }
        });
        linear_select_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_select_person.setSelected(!linear_select_person.isSelected());
                initPopupWindow(linear_select_person,tv_num,tv_selevt_all.isSelected(),tv_select_name,userId,userName);
            }
        });

        //默认礼物
        gift_tv.setSelected(true);
        red_tv.setSelected(false);
        tv_pack.setSelected(false);
        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);
        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);
        getMyGold(gold_tv);
        //==========礼物===========
        List<List<GiftBean>> mlistBeanList = new ArrayList<>();
        if(mGiftBeans != null && mGiftBeans.size() >0){
            mlistBeanList.clear();
            // Splits gifts into pages of eight as subList views. Example: 19 gifts give i 2 and i1
            // 3, so the pages are [0, 8), [8, 16) and [16, 19). Exactly 16 gives two full pages,
            // and five gifts give one page holding the whole list.
            int i = mGiftBeans.size() /8;
            int i1 = mGiftBeans.size() %8;
            if(i > 0){
                for (int i2 = 1; i2 <= i; i2++) {
                    List<GiftBean> list = mGiftBeans.subList((i2-1)*8,i2*8);
                    mlistBeanList.add(i2-1,list);
                }
                if(i1 != 0){
                    List<GiftBean> list = mGiftBeans.subList(i*8,mGiftBeans.size());
                    mlistBeanList.add(i,list);
                }
            }else{
                mlistBeanList.add(0,mGiftBeans);
            }
        }
        // Pages the backpack again before its adapter is created, so the backpack tab shows the
        // latest loaded items.
        mlistAddGif();
        List<ImageView> imageViews = new ArrayList<>();
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        gift_rv.setLayoutManager(viewPagerLayoutManager);
        GiftViewPagerRecyclerAdapter giftViewPagerRecyclerAdapter = new GiftViewPagerRecyclerAdapter(this);
        gift_rv.setAdapter(giftViewPagerRecyclerAdapter);
        if(mlistBeanList.size() >0){
            giftViewPagerRecyclerAdapter.loadData(mlistBeanList);
            // One indicator dot per page, 6 dp square, with the first dot white.
            for (int i = 0; i < mlistBeanList.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(),6), DevicesUtil.dp2px(getApplicationContext(),6));
                //设置边距
                layoutParams. leftMargin = 10;
                imageView.setLayoutParams(layoutParams);
                if(i == 0){
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                }else{
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                imageViews.add(imageView);
                indicator_ll.addView(imageView);
            }
        }
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Turns the dot of the selected page white and every other dot gray.
                if(imageViews.size() >0){
                    for (int i = 0; i < imageViews.size(); i++) {
                        if(i == position){
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        }else{
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        //=========背包======
        List<ImageView> imageViewpack = new ArrayList<>();
        ViewPagerLayoutManager viewPagerpack = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        pack_rv.setLayoutManager(viewPagerpack);
        packAdapter = new PackViewPagerRecyclerAdapter(this);
        pack_rv.setAdapter(packAdapter);
        if(packListBeanList.size() >0){
            packAdapter.loadData(packListBeanList);
            for (int i = 0; i < packListBeanList.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(),6), DevicesUtil.dp2px(getApplicationContext(),6));
                //设置边距
                layoutParams. leftMargin = 10;
                imageView.setLayoutParams(layoutParams);
                if(i == 0){
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                }else{
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                imageViewpack.add(imageView);
                indicator_ll2.addView(imageView);
            }
        }
        viewPagerpack.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if(imageViewpack.size() >0){
                    for (int i = 0; i < imageViewpack.size(); i++) {
                        if(i == position){
                            imageViewpack.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        }else{
                            imageViewpack.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        //=====金币======
        red_rv.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(this);
        red_rv.setAdapter(goldGridRecyclerAdapter);
        // The envelope tab shows the fixed amounts from getLocalRedList.
        goldGridRecyclerAdapter.loadData(getLocalRedList());
        gift_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gift_tv.isSelected()){
                    return;
                }
                gift_tv.setSelected(true);
                red_tv.setSelected(false);
                tv_pack.setSelected(false);
                pack_rv.setVisibility(View.GONE);
                gift_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.VISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        red_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(red_tv.isSelected()){
                    return;
                }
                red_tv.setSelected(true);
                gift_tv.setSelected(false);
                tv_pack.setSelected(false);
                pack_rv.setVisibility(View.GONE);
                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });

        tv_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tv_pack.isSelected()){
                    return;
                }
                gift_tv.setSelected(false);
                red_tv.setSelected(false);
                tv_pack.setSelected(true);
                pack_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                red_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.VISIBLE);
                // Each switch to the backpack tab reloads the counts from the server.
                getPackList();
            }
        });

        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing clears the isSelected flag on every gift and backpack item, so the
                // next sheet starts with nothing selected.
                if(mGiftBeans != null && mGiftBeans.size() > 0){
                    for (GiftBean mGiftBean : mGiftBeans) {
                        mGiftBean.isSelected = false;
                    }
                }
                if(mPackBeans != null && mPackBeans.size() > 0){
                    for (PackBean mGiftBean : mPackBeans) {
                        mGiftBean.isSelected = false;
                    }
                }
            }
        });
        reward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gift_tv.isSelected()){
                    GiftBean giftBean = giftViewPagerRecyclerAdapter.getSelectBean();
                    if(giftBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    // The gift price is checked against mMyGoldNumber from getMyGold. Before that
                    // response arrives, the previous value is used.
                    if(giftBean.t_gift_gold > mMyGoldNumber){
                        ToastUtil.showToast(getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                    reWardGift(giftBean,tv_send_num,userId,userName,tv_selevt_all);
                }else if(red_tv.isSelected()){
                    GoldBean goldBean = goldGridRecyclerAdapter.getSelectedBean();
                    if(goldBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    if(goldBean.goldNumber > mMyGoldNumber){
                        ToastUtil.showToast(getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                    reWardGold(goldBean.goldNumber,userId,userName);

                } else if(tv_pack.isSelected()){
                    PackBean giftBean = packAdapter.getSelectBean();
                    if(giftBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    // Backpack sends are limited by the item count: holding 3 and choosing 5 is
                    // refused.
                    int num = Integer.valueOf(tv_send_num.getText().toString());
                    if(giftBean.getNum()< num){
                        ToastUtil.showToast(getApplicationContext(),"背包没有那么多");
                        return;
                    }
                    sendPackGift(giftBean,tv_send_num,userId,userName,tv_selevt_all);
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * Pages mPackBeans into packListBeanList the same way gifts are paged. Example: 10 items give
     * a page of eight and a page of two. An empty mPackBeans leaves the old pages in place.
     */
    private void mlistAddGif() {
        if(mPackBeans != null && mPackBeans.size() > 0){
            packListBeanList.clear();
            int i = mPackBeans.size() /8;
            int i1 = mPackBeans.size() %8;
            if(i > 0){
                for (int i2 = 1; i2 <= i; i2++) {
                    List<PackBean> list = mPackBeans.subList((i2-1)*8,i2*8);
                    packListBeanList.add(i2-1,list);
                }
                if(i1 != 0){
                    List<PackBean> list = mPackBeans.subList(i*8,mPackBeans.size());
                    packListBeanList.add(i,list);
                }
            }else{
                packListBeanList.add(0,mPackBeans);
            }
        }
    }

    // 送背包礼物
    private void sendPackGift(PackBean giftBean, TextView tv_send_num, String id, String name, TextView mNameTv) {
        // An explicit id from a user card is used as given. An empty id means the receivers come
        // from the picker selection.
        if (TextUtils.isEmpty(id)) {
            // The receivers are collected afresh for each send from the selected seats, each id
            // and name followed by a comma.
            mActorId = "";
            ActorName = "";
            if (mEntities != null && mEntities.size() > 0) {
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.getPosition().equals("主持")) {
                        if (entity.isSelect()) {
                            mActorId += mHomeOwerId + ",";
                            ActorName += mHomeOwerName + ",";
                        }
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = id;
            ActorName = name;
        }
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverUserIds", mActorId);
        params.put("voiceRoomId", mTid);
        params.put("packageGiftId", String.valueOf(giftBean.getT_id()));
        params.put("num", tv_send_num.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(ChatApi.GET_SENDPACKGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse mBaseResponse, int id) {
                        if (null != mBaseResponse) {
                            if (mBaseResponse.m_istatus == 1) {
                                // Commas are replaced so each list fits in one comma-separated
                                // field: ids "10,22," become "10%22%" and names "A,B," become
                                // "A@B@".
                                String str = mActorId.replace(",", "%");
                                String str1 = ActorName.replace(",", "@");
                                int num = Integer.valueOf(tv_send_num.getText().toString().trim());
                                boolean sengHello = false;
                                try {
                                    // The notice has the same ten-field layout that showSomething
                                    // parses. The backpack is reloaded right after, so counts
                                    // reflect the send.
                                    sengHello = mPresenter.sengHello(4, StrZipUtil.compress(mUserName + "," + getUserId_2() + "," + giftBean.getT_gift_gif_url() + "," + tv_send_num.getText().toString().trim() + "," + str1 + "," + str + "," + giftBean.getT_gift_still_url() + "," + giftBean.getT_file_size() + "," + giftBean.getT_gift_name() + "," + mSelfUserImg));
                                    getPackList();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    sengHello = false;
                                }

                                // Seat selection and the recipients are reset only when the
                                // broadcast call returned true. Otherwise the user sees pay_fail
                                // and the seats stay selected.
                                if (sengHello) {
                                    // Only seat entries are unselected here. The host entry in
                                    // mEntities is a separate object that is rebuilt when the
                                    // sheet next opens.
                                    for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
                                        if (entity.isSelect()) {
                                            entity.setSelect(false);
                                        }
                                    }
                                    mActorId = "";
                                    ActorName = "";
                                    if (giftBean.getT_gift_gif_url().endsWith(".svga")) {
                                        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                                        mActivityManager.getMemoryInfo(mi);
                                        // The threshold for sent gifts is 1536 MB, higher than the
                                        // 1024 MB used for gifts received through showSomething.
                                        long mTotalMem = mi.availMem / 1024 / 1024;
                                        if (mTotalMem < 1536) {
                                            //可用运行内存过小，无法加载大动效
                                            if (giftBean.getT_file_size() > 3584) {
                                                imgView.setVisibility(View.VISIBLE);
                                                ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.getT_gift_still_url(), imgView);
                                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                                            } else {
                                                mSvga_iv.setVisibility(View.VISIBLE);
                                                mSvga_iv.setLoops(1);
                                                SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                                try {
                                                    mSvgaAnimPaser.parse(new URL(giftBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                        @Override
                                                        public void onComplete(SVGAVideoEntity videoItem) {
                                                            mSvga_iv.setImageDrawable(null);
                                                            mSvga_iv.stopAnimation();
                                                            final WeakReference<SVGAVideoEntity> entity = new WeakReference<>(videoItem);
                                                            final WeakReference<SVGADrawable> wDrawable = new WeakReference<>(new SVGADrawable(entity.get()));
                                                            mSvga_iv.setImageDrawable(wDrawable.get());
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
                                            SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                            try {
                                                mSvgaAnimPaser.parse(new URL(giftBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                    @Override
                                                    public void onComplete(SVGAVideoEntity videoItem) {
                                                        mSvga_iv.setImageDrawable(null);
                                                        mSvga_iv.stopAnimation();
                                                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                                                        mSvga_iv.setImageDrawable(svgaDrawable);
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
                                    } else if (giftBean.getT_gift_gif_url().endsWith(".gif")) {
                                        setShowGif(giftBean.getT_gift_gif_url());
                                    } else {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.getT_gift_gif_url(), imgView);
                                        mMHandler.sendEmptyMessageDelayed(1, 2500);
                                    }

                                    ArrayList<String> mToName = new ArrayList<>();
                                    mToName.clear();
                                    // Local banners are built as in showSomething, one per
                                    // receiver name, with the count from the send field.
                                    String[] split = str1.split("@");
                                    for (String s : split) {
                                        mToName.add(s);
                                    }
                                    List<Long> mLong = new LinkedList<>();
                                    mLong.clear();
                                    for (int i = 0; i < mToName.size(); i++) {
                                        if (i % 2 == 0) {
                                            mLong.add(11L);
                                        } else {
                                            mLong.add(22L);
                                        }
                                    }
                                    for (int i = 0; i < mToName.size(); i++) {
                                        GiftViewBean mGiftViewBean = new GiftViewBean();
                                        mGiftViewBean.setGroup(Integer.valueOf(tv_send_num.getText().toString().trim()));
                                        mGiftViewBean.setSortNum(mLong.get(i));
                                        if (giftBean.getT_gift_gif_url().endsWith(".svga")) {
                                            mGiftViewBean.setGiftImage(giftBean.getT_gift_still_url());
                                        } else {
                                            mGiftViewBean.setGiftImage(giftBean.getT_gift_gif_url());
                                        }
                                        mGiftViewBean.setGiftName(giftBean.getT_gift_name());
                                        mGiftViewBean.setToName(mToName.get(i));
                                        mGiftViewBean.setUserName(mUserName);
                                        mGiftViewBean.setUserImg(mSelfUserImg);
                                        giftRoot.loadGift(mGiftViewBean);
                                    }
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                                }
                            } else if (mBaseResponse.m_istatus == -1) {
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

    //获取本地红包
    private List<GoldBean> getLocalRedList() {
        // Six fixed envelope amounts in this order: 99, 188, 520, 999, 1314 and 8888 gold, each
        // with its own image.
        List<GoldBean> mList = new ArrayList<>();
        GoldBean one = new GoldBean();
        one.resourceId = R.drawable.reward_gold_one;
        one.goldNumber = 99;
        GoldBean two = new GoldBean();
        two.resourceId = R.drawable.reward_gold_two;
        two.goldNumber = 188;
        GoldBean three = new GoldBean();
        three.resourceId = R.drawable.reward_gold_three;
        three.goldNumber = 520;
        GoldBean four = new GoldBean();
        four.resourceId = R.drawable.reward_gold_four;
        four.goldNumber = 999;
        GoldBean five = new GoldBean();
        five.resourceId = R.drawable.reward_gold_five;
        five.goldNumber = 1314;
        GoldBean six = new GoldBean();
        six.resourceId = R.drawable.reward_gold_six;
        six.goldNumber = 8888;
        mList.add(0, one);
        mList.add(1, two);
        mList.add(2, three);
        mList.add(3, four);
        mList.add(4, five);
        mList.add(5, six);
        return mList;
    }

    /**
     * Sends a gift from the gift tab. It builds receivers as sendPackGift does and posts giftId
     * and giftNum to USER_GIVEGIFT. A server status of -1 means not enough gold. On success it
     * broadcasts the same ten-field notice, plays the effect and queues one banner per receiver.
     */
    private void reWardGift(GiftBean giftBean, TextView tv_send_num, String id, String name, TextView mNameTv) {
        if (TextUtils.isEmpty(id)) {
            // Collected afresh from the selected seats, as in sendPackGift.
            mActorId = "";
            ActorName = "";
            if (mEntities != null && mEntities.size() > 0) {
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.getPosition().equals("主持")) {
                        if (entity.isSelect()) {
                            mActorId += mHomeOwerId + ",";
                            ActorName += mHomeOwerName + ",";
                        }
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = id;
            ActorName = name;
        }
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverConsumeUserId", mActorId);
        params.put("voiceRoomId", mTid);
        params.put("giftId", String.valueOf(giftBean.t_gift_id));
        params.put("giftNum", tv_send_num.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(ChatApi.USER_GIVEGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse mBaseResponse, int id) {
                        if (null != mBaseResponse) {
                            if (mBaseResponse.m_istatus == 1) {
                                String str = mActorId.replace(",", "%");
                                String str1 = ActorName.replace(",", "@");
                                boolean sengHello = false;
                                try {
                                    // Same field layout as in sendPackGift, built from the
                                    // GiftBean fields.
                                    sengHello = mPresenter.sengHello(4, StrZipUtil.compress(mUserName + "," + getUserId_2() + ","
                                            + giftBean.t_gift_gif_url + "," + tv_send_num.getText().toString().trim()
                                            + "," + str1 + "," + str + "," + giftBean.t_gift_still_url + "," + giftBean.t_file_size
                                            + "," + giftBean.t_gift_name + "," + mSelfUserImg));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    sengHello = false;
                                }
                                if (sengHello) {
                                    for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
                                        if (entity.isSelect()) {
                                            entity.setSelect(false);
                                        }
                                    }
                                    mActorId = "";
                                    ActorName = "";
                                    if (giftBean.t_gift_gif_url.endsWith(".svga")) {
                                        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                                        mActivityManager.getMemoryInfo(mi);
                                        long mTotalMem = mi.availMem / 1024 / 1024;
                                        if (mTotalMem < 1536) {
                                            //可用运行内存过小，无法加载大动效
                                            if (giftBean.t_file_size > 3584) {
                                                imgView.setVisibility(View.VISIBLE);
                                                ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.t_gift_still_url, imgView);
                                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                                            } else {
                                                mSvga_iv.setVisibility(View.VISIBLE);
                                                mSvga_iv.setLoops(1);
                                                SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                                try {
                                                    mSvgaAnimPaser.parse(new URL(giftBean.t_gift_gif_url), new SVGAParser.ParseCompletion() {
                                                        @Override
                                                        public void onComplete(SVGAVideoEntity videoItem) {
                                                            mSvga_iv.setImageDrawable(null);
                                                            mSvga_iv.stopAnimation();
                                                            final WeakReference<SVGAVideoEntity> entity = new WeakReference<>(videoItem);
                                                            final WeakReference<SVGADrawable> wDrawable = new WeakReference<>(new SVGADrawable(entity.get()));
                                                            mSvga_iv.setImageDrawable(wDrawable.get());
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
                                            SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                            try {
                                                mSvgaAnimPaser.parse(new URL(giftBean.t_gift_gif_url), new SVGAParser.ParseCompletion() {
                                                    @Override
                                                    public void onComplete(SVGAVideoEntity videoItem) {
                                                        mSvga_iv.setImageDrawable(null);
                                                        mSvga_iv.stopAnimation();
                                                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                                                        mSvga_iv.setImageDrawable(svgaDrawable);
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
                                    } else if (giftBean.t_gift_gif_url.endsWith(".gif")) {
                                        setShowGif(giftBean.t_gift_gif_url);
                                    } else {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.t_gift_gif_url, imgView);
                                        mMHandler.sendEmptyMessageDelayed(1, 2500);
                                    }

                                    ArrayList<String> mToName = new ArrayList<>();
                                    mToName.clear();
                                    String[] split = str1.split("@");
                                    for (String s : split) {
                                        mToName.add(s);
                                    }
                                    List<Long> mLong = new LinkedList<>();
                                    mLong.clear();
                                    for (int i = 0; i < mToName.size(); i++) {
                                        if (i % 2 == 0) {
                                            mLong.add(11L);
                                        } else {
                                            mLong.add(22L);
                                        }
                                    }
                                    for (int i = 0; i < mToName.size(); i++) {
                                        GiftViewBean mGiftViewBean = new GiftViewBean();
                                        mGiftViewBean.setGroup(Integer.valueOf(tv_send_num.getText().toString().trim()));
                                        mGiftViewBean.setSortNum(mLong.get(i));
                                        if (giftBean.t_gift_gif_url.endsWith(".svga")) {
                                            mGiftViewBean.setGiftImage(giftBean.t_gift_still_url);
                                        } else {
                                            mGiftViewBean.setGiftImage(giftBean.t_gift_gif_url);
                                        }
                                        mGiftViewBean.setGiftName(giftBean.t_gift_name);
                                        mGiftViewBean.setToName(mToName.get(i));
                                        mGiftViewBean.setUserName(mUserName);
                                        mGiftViewBean.setUserImg(mSelfUserImg);
                                        giftRoot.loadGift(mGiftViewBean);
                                    }
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                                }
                            } else if (mBaseResponse.m_istatus == -1) {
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


    /**
     * Detaches a view only when its parent is a FrameLayout. Views with other parents, or without
     * a parent, are left as they are.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * Shows a gif gift and schedules message 1 to hide it one second after one full play. For
     * example, 20 frames of 50 ms add up to 1000 ms, so the picture hides after 2000 ms. The
     * target's loop count of 1 plays the gif once.
     */
    public void setShowGif(String url) {
        imgView.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                GifDrawable drawable = (GifDrawable) resource;
                GifDecoder decoder = drawable.getDecoder();
                int duration = 0;
                for (int i = 0; i < drawable.getFrameCount(); i++) {
                    duration += decoder.getDelay(i);//单位为毫秒
                }
                mMHandler.sendEmptyMessageDelayed(1,duration+1000);
                // Returning false lets Glide continue and set the drawable on the target.
                return false;
            }
        }).into(new GlideDrawableImageViewTarget(imgView, 1));
    }

    /**
     * Sends a gold envelope of goldNum to the given actor, or to every selected picker entry.
     * Unlike gifts, no room notice or animation follows, only a toast.
     */
    private void reWardGold(int goldNum, String actorId, String actorName) {
        if (TextUtils.isEmpty(actorId)) {
            mActorId = "";
            ActorName = "";
            ArrayList<VoiceRoomSeatEntity> entities =mEntities;
            if (entities != null && entities.size() > 0) {
                for (VoiceRoomSeatEntity entity : entities) {
                    if (entity.getPosition().equals("主持") && entity.isSelect()) {
                        // The receivers are collected afresh for each send; each id is followed by
                        // a comma, so the list always ends with a trailing comma.
                        mActorId = mActorId + mHomeOwerId + ",";
                        ActorName = ActorName + mHomeOwerName + ",";
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = actorId;
            ActorName = actorName;
        }
        // An empty selection with no actorId sends nothing.
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverConsumeUserId", mActorId);
        params.put("gold", String.valueOf(goldNum));
        OkHttpUtils.post().url(ChatApi.SEND_RED_ENVELOPE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null) {
                    if (response.m_istatus == 1) {
                        ToastUtil.showToast(getApplicationContext(), R.string.reward_success);
                    }else if (response.m_istatus == -1) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * Fetches the balance into mMyGoldNumber and shows it in the given view. A failed request
     * leaves both the view and the stored value unchanged.
     */
    private void getMyGold(TextView can_use_iv) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url("http://app.example/app/getQueryUserBalance.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
            @Override
            public void onResponse(BaseResponse<BalanceBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    BalanceBean bean = response.m_object;
                    if (bean != null) {
                        mMyGoldNumber = bean.amount;
                        String str = String.valueOf(mMyGoldNumber);
                        can_use_iv.setText(str);
                        can_use_iv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Replaces mGiftBeans only with a non-empty list, so the gift buttons keep refusing until a
     * list has loaded.
     */
    private void getGiftList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url(ChatApi.GET_GIFT_LIST).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<GiftBean>>() {
            @Override
            public void onResponse(BaseListResponse<GiftBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<GiftBean> beans = response.m_object;
                    if (beans != null && beans.size() > 0) {
                        mGiftBeans = beans;
                    }
                }
            }
        });
    }

    /**
     * Refills mPackBeans in place and pages it again at once. The old pages are subList views of
     * this list, and they are replaced before the adapter uses them again.
     */
    private void getPackList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url(ChatApi.GET_GIFTPACKAGE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<PackBean>>() {
            @Override
            public void onResponse(BaseListResponse<PackBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<PackBean> beans = response.m_object;
                    if (beans != null && beans.size() > 0) {
                        mPackBeans.clear();
                        mPackBeans.addAll(beans);
                        mlistAddGif();
                        if (packAdapter != null)
                            packAdapter.loadData(packListBeanList);

                    }
                }
            }
        });
    }

    /**
     * Builds a picker dialog anchored bottom-left whose width is finally set to 60% of the screen.
     * Cancelling it clears the selected state of the row that opened it.
     */
    public void showSelectPersonDialog(LinearLayout linear_select_person) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_person_layout, null);
        dialog.setContentView(view);
        //获取属性Dialog 布局信息
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = point.x;// 设置宽度
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);  //设置在底部弹出
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);  //添加动画
            // This overrides the full width set above. For example, a 1080-pixel screen gives 648.
            params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.6); // 宽度为屏幕宽度*0.6
            dialog.getWindow().setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);  //触屏后消失
        if (!this.isFinishing()) {
            dialog.show();//显示对话框
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                linear_select_person.setSelected(false);
            }
        });
    }

    /**
     * Shows mEntities in the picker. Each tap recounts the selected entries and writes their names
     * and count, for example "A,B," and 2.
     */
    private void setSelectPersonDialogView(View view, final TextView tv_num, final boolean isSelectAll, final TextView tv_select_name, final String userId, final String userName) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rec_select_person);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mSelectPersonAdapter = new SelectPersonAdapter(mContext, mEntities);
        recyclerView.setAdapter(mSelectPersonAdapter);
        if (!TextUtils.isEmpty(userId)) {
            tv_select_name.setText(userName);
            tv_num.setText("1");
        }
        mSelectPersonAdapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(String resUrl, String id, boolean isSelect) {
                StringBuilder buffer = new StringBuilder("");
                // The count is rebuilt from scratch on each tap, so it never drifts from the
                // selection.
                selectedCount[0] = 0;
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.isSelect()) {
                        buffer.append(entity.getUserName() + ",");
                        selectedCount[0]++;
                    }
                }
                tv_select_name.setText(buffer.toString());
                tv_num.setText(String.valueOf(selectedCount[0]));
            }
        });
    }

    /**
     * Shows the count popup directly above the send button. For example, a button at y 1500 and a
     * popup 400 high place the popup at y 1100.
     */
    private void initPopupGiftWindow(final TextView tv_send_num) {
        mSelectNumWindow = new CommonPopupWindow(mContext, R.layout.dialog_select_gift_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                setSelectGiftPopupView(view, tv_send_num);
            }

            @Override
            protected void initEvent() {

            }
        };
        int[] location = new int[2];
        tv_send_num.getLocationOnScreen(location);
        View parent = tv_send_num;
        mSelectNumWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - mSelectNumWindow.getPopupHight());
    }

    /**
     * The preset rows write 1, 2, 5, 10, 520 or 1314 into the send button. The last row opens a
     * text dialog for any positive count.
     */
    public void setSelectGiftPopupView(View view, final TextView tv_send_num) {
        TextView tv520 = (TextView) view.findViewById(R.id.tv_gift_520);
        TextView tv1314 = (TextView) view.findViewById(R.id.tv_gift_1314);
        TextView tv10 = (TextView) view.findViewById(R.id.tv_gift_10);
        TextView tv_myself = (TextView) view.findViewById(R.id.tv_gift_myself);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_gift_1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_gift_2);
        TextView tv5 = (TextView) view.findViewById(R.id.tv_gift_5);
        tv520.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("520");
                mSelectNumWindow.dissmiss();
            }
        });
        tv1314.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("1314");
                mSelectNumWindow.dissmiss();
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("10");
                mSelectNumWindow.dissmiss();
            }
        });
        tv_myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectNumWindow.dissmiss();
                mCustomDialog = new CustomDialog(mContext, R.style.customdialogstyle);
                mCustomDialog.setOnKeyListener(keylistener);
                mCustomDialog.setOnButtonClickListener(new CustomDialog.OnCustomDialogClickListener() {
                    @Override
                    public void SendMSGClick(String name) {
                        // A custom count must parse as a positive int. "0", "-3" and "abc" are
                        // refused and the dialog stays open.
                        if (isInteger(name) && Integer.valueOf(name) > 0) {
                            tv_send_num.setText(name);
                            mCustomDialog.dismiss();
                        } else {
                            ToastUtil.showToast(mContext, "请输入有效数量!");
                        }
                    }
                });
                mCustomDialog.show();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("1");
                mSelectNumWindow.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("2");
                mSelectNumWindow.dissmiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("5");
                mSelectNumWindow.dissmiss();
            }
        });

    }

    /**
     * Uses Integer.parseInt, so "+5" passes while "5.0" and values beyond int range such as
     * "99999999999" do not.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the recipient picker popup. setSelectPersonDialogView sets up its content when the
     * popup initialises.
     */
    private void initPopupWindow(LinearLayout llHost, final TextView tv_num, final boolean isSelectAll, final TextView tv_select_name, final String userId, final String userName) {
        mSelectWindow = new CommonPopupWindow(this, R.layout.dialog_select_person_layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                setSelectPersonDialogView(view, tv_num, isSelectAll, tv_select_name, userId, userName);
            }

            @Override
            protected void initEvent() {

            }
        };
        mSelectWindow.setLinearLayout(llHost);
        mSelectWindow.showAtLocation(tv_num, 2, 0, 0);
    }

    /**
     * For the host role, the header label picks the direction: the no-host text claims the slot
     * (status "2") and anything else leaves it (status "3"). Other roles can only open the current
     * host's card with position 9, and get a toast when no host is known.
     */
    public void upMyRoom() {
        int role = mMyRole;
        if (role == 2) {
            //主持  上下麦
                if (tvUpName.getText().toString().equals("暂无主持人"))
                    openMic("2");
                else {
                    openMic("3");
                }
        } else {//麦上主持
            if (TextUtils.isEmpty(mHomeOwerId)) {
                ToastUtil.showToast(mContext, "无权限上主持麦");
                return;
            }
            showInfoDialog(mHomeOwerId, mHomeOwerName, 9);
        }
    }

    /**
     * A host leaves slot "9". Anyone else leaves the seat index stored in mPosition.
     */
    public void upOtherRoom() {
        if (mMyRole == 2) {
            openOtherMic("9");
        } else {
            openOtherMic(mPosition +"");
        }
    }

    /**
     * Posts status "2" (up) or "3" (down) for location 9, the host slot. On success the matching
     * host_up or host_down notice is sent, and the header, mic and chat change only if that call
     * returns true. Going up also records this user in the mHomeOwer fields.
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
                            rvTalk.smoothScrollToPosition( mMsgList.size());
                            tvUpMic.setVisibility(View.VISIBLE);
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
     * Always posts status 3 (leave) with the given location: "9" is the host slot and any other
     * value is this user's seat index. Example: mPosition 2 sends "anchor_down,...,下了3号麦,2", frees
     * seat 2 and sets mPosition to -1.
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
                            sengHello = mPresenter.sengHello(1, StrZipUtil.compress("anchor_down"+","+mSelfUserImg+","+  mSelfUserId+ "," + mUserName + "," + "下了" + (mPosition + 1) + "号麦"   + "," + mPosition ));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (sengHello) {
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
                            mPosition=-1;
                        }
                    }
                    // The chat redraw and scroll run after either branch, so a line added in the
                    // host branch also appears.
                    mVoiceRoomMsgAdapter.notifyDataSetChanged();
                    rvTalk.smoothScrollToPosition( mMsgList.size());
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

    /**
     * This and the following presenter callbacks have empty bodies on this screen.
     */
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

    /**
     * Routes socket notices by prefix: "0x1" for seat and host changes, "0x2" for chat lines and
     * enter markers, "0x3" for ban lists. Empty text and a lone "S" are ignored. The message
     * action carries a JSON gift record that becomes a DanmuView entry.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.cymevik.warmvideo.socket")) {
                String message = intent.getStringExtra("message");
                if (!TextUtils.isEmpty(message) && !message.equals("S")) {
                    if (message.startsWith("0x1")) {
                        String replace = message.replace("0x1,", "");
                        LinkedList linkedList = new LinkedList();
                        linkedList.clear();
                        // After the prefix the fields are type, image, id, name, text and target,
                        // for example "anchor_up,img,7,name,上了3号麦,2". Fewer than six fields drops
                        // the notice.
                        String[] split = replace.split(",");
                        for (String msg : split) {
                            linkedList.add(msg);
                        }
                        if (linkedList.size() < 6) {
                            return;
                        }
                        // Index comes from the target: "主持" gives 9, a leave text gives 0, and
                        // otherwise field 5 is parsed. A target that is not a number drops the
                        // notice. Only the anchor_up case reads the index.
                        int index=0;
                        if (linkedList.get(5).equals("主持")) {
                            index=9;
                        } else {
                            if (linkedList.get(4).equals("离开房间")) {
                              index=0;
                            } else {
                                try {
                                    index= Integer.valueOf((String)linkedList.get(5));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            }
                        }

                        switch ((String) linkedList.get(0)) {
                            // A seat update is applied only when the index lies inside the seat
                            // list and that seat is not already held by the sender in field 2.
                            case "anchor_up":
                                //主播上麦
                                if(index >= 0 && index < mVoiceRoomSeatEntityList.size()){
                                    if(!linkedList.get(2).equals(mVoiceRoomSeatEntityList.get(index).getUserId())){
                                        showMsg((String) linkedList.get(2), (String) linkedList.get(3), (String) linkedList.get(4));
                                        ControlMic((String) linkedList.get(0), (String) linkedList.get(3), (String) linkedList.get(1), (String) linkedList.get(2), (String) linkedList.get(5));
                                    }
                                }

                                break;
                            // A host_up is applied only while no host is recorded, so a second
                            // claim does not replace the current host.
                            case "host_up":
                                if(TextUtils.isEmpty(mHomeOwerId)){
                                    if(!mHomeOwerId.equals(linkedList.get(2))){
                                        showMsg((String) linkedList.get(2), (String) linkedList.get(3), "上了主持麦!");
                                        ControlMic((String) linkedList.get(0), (String) linkedList.get(3), (String) linkedList.get(1), (String) linkedList.get(2), (String) linkedList.get(5));

                                    }
                                }
                                break;
                            // Down and leave notices show the line and free the host slot or the
                            // sender's seat.
                            case "anchor_down":
                            case "host_down":
                            case "host_leave":
                            case "anchor_leave":
                                showMsg((String) linkedList.get(2), (String) linkedList.get(3), (String) linkedList.get(4));
                                ControlMic((String) linkedList.get(0), (String) linkedList.get(3), (String) linkedList.get(1), (String) linkedList.get(2), (String) linkedList.get(5));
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
                        // A chat notice needs id, name and text. Text equal to the enter marker
                        // goes to enterMyRoom; anything else is shown with a full-width colon
                        // added to the name.
                        if (linkedList.size() < 3) {
                            return;
                        }
                        if (((String) linkedList.get(2)).equals("#enterRoom#$")) {
                            enterMyRoom((String) linkedList.get(0),(String) linkedList.get(1));
                        } else {
                            //xxxx,xxxx,"消息"
                            showMsg((String) linkedList.get(0), (String) linkedList.get(1)+"：", (String) linkedList.get(2));
                        }

                    } else if (message.startsWith("0x3")) {
                        // The rest, for example "silence,1,4,", goes to SilenceMic unchanged.
                        String replace = message.replace("0x3,", "");
                        SilenceMic(replace);

                    }
                }
            }else if(!TextUtils.isEmpty(action)&&action.equals("com.cymevik.warmvideo.message")){
                // Every key must be present. A missing or mistyped field throws and the whole
                // entry is skipped.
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
        // Builds the floating bubble from getFloatView, also shown on the home screen, then moves
        // this task to the back so the bubble stands in for the room.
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
        moveTaskToBack(true);
    }

    /**
     * Loads the games marked with topFlag "1" for the banner. An empty or failed reply leaves the
     * banner as it is.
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
     * Reads the room config from the intent again for roomId and asks the server for a game url
     * for this type. The url opens in CommonWebViewActivity titled with the game name. An empty
     * url, a failed status or a missing config does nothing visible.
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
    private void onSwitchRole(String myRole) {


    }
}
