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

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    private static final String TAG = VoiceChaerRoomActivity.class.getName();
    //房间id

    public static String publicRoomId = "";
    private String mRoomId = "";
    private String mTid = "";

    private static final int MAX_SEAT_SIZE = 8;
    private VoiceRoomContract.IPresenter mPresenter;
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
    @BindView(R.id.img_but_voice)
    ImageButton imgButVoice;
    @BindView(R.id.img_min_ac)
    ImageView imgMinAc;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.img_col)
    ImageView imgCol;
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;
    @BindView(R.id.danmu_view)
    DanmuView danmu_view;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mark)
    TextView tvMark;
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
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    private Dialog mMDialog_voice_new;
    private String mRoomMark = "";
    private AlertDialog mAlertDialog;
    private ProgressDialog mLoadingDialog;
    private boolean isFirst = true;
    private Runnable mLoadingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopLoading();
        }
    };

    private static Handler mMHandler;
    private Runnable mRun;

    private int mMyRole;
    private int mInitRole;
    private int mCurrentRole;
    private int mPosition = -1;

    private ImageGameAdapter mImageGameAdapter;

    private VoiceRoomMsgAdapter mVoiceRoomMsgAdapter;
    private ArrayList<VoiceRoomMsg> mMsgList = new ArrayList<>();
    private PackViewPagerRecyclerAdapter packAdapter;
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    private List<PackBean> mPackBeans = new ArrayList<>();
    List<List<PackBean>> packListBeanList = new ArrayList<>();


    private NewVoiceRoomSeatAdapter mNewVoiceRoomSeatAdapter;

    private CustomDialog mCustomDialog;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private CommonPopupWindow mSelectWindow;

    private String mActorId = "";
    String ActorName = "";

    private String mSelfUserId;
    private String mSelfUserImg;
    private int mHisId;
    private String mHotNum;
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    private String mDisable = "-1";
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();
    private ArrayList<Integer> mAllUserIdList = new ArrayList<>();
    private Set<String> mSeatUserSet;
    private SelectPersonAdapter mSelectPersonAdapter;
    private CommonPopupWindow mSelectNumWindow;
    private String mRoomName = "";
    private String mRoomWelc;
    private String mRoomBg;
    private String mRoomPlay;
    private Handler mMainHandler;

    private int mMyGoldNumber;

    private BGMSettingFragment mBGMSettingFragment;
    private EffectSettingFragment mEffectSettingFragment;
    private VoiceChangerSettingFragment mVoiceChangerSettingFragment;
    private MoreSettingFragment mMoreSettingFragment;
    private VoiceChaerRoomActivity.MyBroadcastReceiver mMyBroadcastReceiver;
    private boolean isFinish = false;
    private String isVoiceRoom = "";
    private boolean isNeedRoomInfo = false;
    private List<GameHomeBean> mDatas_game = new ArrayList<>();
    private HashMap<String, String> mRoomUserHash = new HashMap<>();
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
            // Back dismisses the dialog and returns false, so the key still goes on to default
            // handling. Every other key except delete returns true and is consumed here, while
            // delete returns false and reaches the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return false;
            }
            return keyCode != KeyEvent.KEYCODE_DEL;
        }
    };

    //提示有消息
    public void onEventMainThread(MessageEvent event) {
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

        // The user id list is cleared before any room data loads, so ids from an earlier entry do
        // not carry over.
        mAllUserIdList.clear();
        isVoiceRoom = "on";
        // Messages from JMessage reach onEventMainThread only after this registration. Only
        // single-chat messages mark the unread badge.
        JMessageClient.registerEventReceiver(mContext);
        EventBus.getDefault().register(this);
        needHeader(false);

        //监听Home和最近任务列表
        registerReceiver(homeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        initView();

        //释放  当前 未被引用引用的 内存
        mMHandler = new Handler() {
            //弱引用
            WeakReference imageViewReference = new WeakReference(imgView);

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
        // running until mRun is removed from mMHandler. mMHandler is static and is replaced each
        // time the content is added.
        mRun = new Runnable() {
            @Override
            public void run() {
                Runtime.getRuntime().gc();
                mMHandler.postDelayed(this, 10000);
            }
        };
        mMHandler.postDelayed(mRun, 5000);

        mSvga_iv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The drawable is cleared only when the animation view is no longer shown. A
                // visible animation keeps its last frame after finishing.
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


        mImageGameAdapter = new ImageGameAdapter(mDatas_game, this);
        // The lifecycle observer lets the banner start and stop its auto-scroll together with this
        // activity.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mImageGameAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(mContext));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Log.e("ddddd", "ddddd");
                // The click position indexes mDatas_game directly, so this list must be the same
                // instance and order the banner adapter was built with.
                GameHomeBean bean = mDatas_game.get(position);
                playGame(bean.getT_code(), bean.getT_name());
            }
        });
        initData();
        getGiftList();
        getPackList();
        httpGame();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    public void getFloatWind() {
        // 是否有悬浮窗权限
        if (!SettingsCompat.canDrawOverlays(this)) {
            // Without overlay permission the floating window cannot be drawn, so the user is asked
            // for permission first.
            showRequestPermissionDialog("back", 0, "", "");

        } else {
            initFolatWindown();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // initData runs on every resume as well as on first creation, so it must tolerate repeated
        // calls.
        MainActivity.isNeedToFirst = true;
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
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ACTION_CLOSE_SYSTEM_DIALOGS also fires for other reasons. Only the home and
            // recent-apps reasons are handled here.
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
        // The flag is set before ExitRoom is called, so it is already true even when leaving fails
        // and the screen stays open.
        isFinish = true;
        // Home is told to switch and the screen closes only when ExitRoom reports success.
        if (ExitRoom()) {
            EventBus.getDefault().post(new HomeFGToGo());
            finish();
        }

    }

    //刷新房间信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpRoomInfo messageEvent) throws IOException {
        // Role 2 is the room owner. Only the owner sends the type 5 refresh notice, and its own
        // room info reloads only if that send succeeds.
        if (mMyRole == 2) {//房主
            if (mPresenter.sengHello(5, StrZipUtil.compress("UPROOMINFO"))) {

                UpRoomInfo();
            } else {
                ToastUtil.showToast(mContext, "房间信息更新消息通知失败!");
            }
        }
        // A type 2 message carries "userId,userName,text" joined by commas, then compressed. The
        // local copy is added to the list only if the send succeeds, so a failed send leaves the
        // chat unchanged.
        if (mPresenter.sengHello(2, StrZipUtil.compress(mSelfUserId + "," + mUserName + "," + "房间信息已更新，请点击“玩法”更新信息"))) {
            //关闭当前
            mCustomDialog.dismiss();
            //发消息
            VoiceRoomMsg msg = new VoiceRoomMsg();
            msg.setUserId(mSelfUserId);
            msg.setUserName(mUserName);
            msg.setMessage("：房间信息已更新，请点击“玩法”更新信息");
            mMsgList.add(msg);
            mVoiceRoomMsgAdapter.notifyDataSetChanged();
            // Scrolling to size() instead of size() - 1 still lands on the last item, because the
            // target is past the end of the list.
            rvTalk.smoothScrollToPosition(mMsgList.size());
        }

    }

    public void UpRoomInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", mTid);
        OkHttpUtils.post().url(ChatApi.GET_RoomInfo).addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<UserInfoRoomInfo>>() {
            @Override
            public void onResponse(BaseResponse<UserInfoRoomInfo> response, int id) {
                // These checks compare against the cached values from the last load. mRoomPlay and
                // mRoomBg must be non-null before a response arrives, or equals throws. Only
                // mRoomPlay is written back here.
                if (!mRoomName.equals(response.m_object.getT_room_name())) {
                    tvName.setText(response.m_object.getT_room_name());
                }

                if (!mRoomPlay.equals(response.m_object.getT_room_descript())) {
                    mRoomPlay = response.m_object.getT_room_descript();

                }

                if (!mRoomBg.equals(response.m_object.getT_room_back_img())) {
                    Glide.with(mContext)
                            .load(response.m_object.getT_room_back_img()).into(img_bg);

                }
                // Non-owners see the rules dialog straight away. The owner started this reload, so
                // no dialog is shown for them.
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
        // This only flags that the info is stale. The actual reload is left for the next time the
        // user opens the rules.
        isNeedRoomInfo = true;
        ToastUtil.showToast(mContext, "房间信息已更新，请点击“玩法”更新信息");
    }


}
