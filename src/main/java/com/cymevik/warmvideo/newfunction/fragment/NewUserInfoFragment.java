/*
 * Shows the profile page of another user, whose id is read from VideoListFragment.mActorId, and
 * lets the viewer follow them, report them, chat, start a video call, send gifts, red packets or
 * backpack items, and join the voice room that user is in. Each time the fragment first becomes
 * visible or resumes it fires four independent POSTs (profile, gift catalogue, backpack, current
 * room), and their callbacks fill the views and the shared fields. Most buttons do nothing until
 * the profile response has stored mActorInfoBean. Joining a room is a chain: an optional password
 * dialog, a status call, a role lookup, a microphone permission request and finally the room
 * activity. Gift animations play on mCoverIv or mSvga_iv, and the static handler hides mCoverIv
 * after a computed delay.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yanzhenjie.permission.AndPermission;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.OpinionActivity;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseFragment;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.bean.VideoSignBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.ChargeHelper;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.TabLayoutMediator;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity;
import com.cymevik.warmvideo.newfunction.adapter.NewUserInfoViewPagerAdapter;
import com.cymevik.warmvideo.newfunction.bean.UserInfoRoomInfo;
import com.cymevik.warmvideo.newfunction.bean.UserRole;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomOpenBean;
import com.cymevik.warmvideo.newfunction.dialog.EditDialog;
import com.cymevik.warmvideo.newfunction.event.FinishActivityEventBus;
import com.cymevik.warmvideo.newfunction.event.HomeFGToGo;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host held in mContext is used as an activity throughout: it supplies the viewer id through
 * getUserId_2(), the viewer role through getUserRole(), finish(), isFinishing() and the window
 * manager, so this fragment must be attached to a host that offers all of those.
 */
public class NewUserInfoFragment extends BaseFragment {
    private TextView  age_tv,tv_sign_room;
    private CircleImageView iv_icon,img_room;
    private ImageView mCoverIv,iv_header,img_back,img_fit;
    private TextView nick_tv,tv_address,tv_toom_name,tv_copy_id,tv_signature,tv_title;
    private TabLayout tab_layout;
    private ViewPager2 viewpage;
    private SVGAImageView mSvga_iv;
    private TextView tv_follow,gift_iv;
    private Toolbar toolbar;
    private AppBarLayout app_bar;
    private FrameLayout video_chat_fl;
    private ConstraintLayout Constraint,cons_big;
    private TextView message_iv;
    /**
     * Tab titles for the ViewPager2 pages; the mediator callback reads them by position, so the
     * list must hold an entry for every position the adapter reports before the tabs are built.
     */
    private ArrayList<String> nameList=new ArrayList<>();
    private String mNick;
    /**
     * Id of the profiled user, -1 until onFirstVisible or onResume copies it from
     * VideoListFragment.mActorId. The follow click requires it to be above 0 while the complaint
     * click only requires it to differ from -1, so an id of 0 allows complaints but not following.
     */
    private int mActorId=-1;
    /**
     * Static, so every instance shares one handler, and it is replaced each time initView runs;
     * delayed messages with what == 1 hide the cover image the handler captured when it was
     * created.
     */
    private static Handler mMHandler;
    /**
     * Balance from the last getMyGold reply. It stays 0 until the first balance reply arrives, so
     * before then any gift or red packet with a positive price is refused locally as not enough
     * gold.
     */
    private int mMyGoldNumber;
    /**
     * Callee list handed to TRTCVideoCallActivity; it is cleared and refilled with the single
     * profiled user before each call.
     */
    private List<UserModel> mContactList=new ArrayList<>();
    /**
     * Null until getActorInfo succeeds. The copy, call, gift and message clicks return early while
     * it is null, and the call callbacks read the nickname and avatar from it.
     */
    private ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean> mActorInfoBean;
    /**
     * Replaced only by a non-empty catalogue reply, so it stays null while the catalogue is empty
     * or has not loaded, and the gift tab then has no pages.
     */
    private List<GiftBean> mGiftBeans;
    /**
     * Cleared and refilled in place by getPackList, and only when the reply is non-empty, so an
     * empty backpack reply leaves the previous items here.
     */
    private List<PackBean> mPackBeans=new ArrayList<>();
    /**
     * Room fields copied from the room card when it is clicked and read again by toGo; they hold
     * their defaults, null or 0, until the card has been clicked once.
     */
    private String mT_hot_cout;
    private String mT_room_back_img;
    private String mT_room_remark;
    private String mT_room_name;
    private int mT_id,mT_room_num,mT_is_public;
    /**
     * SPUtils keys under which startJoinRoom stores the room number and the user id before it asks
     * for the microphone permission.
     */
    private static final String USER_ID = "voiceroom_user_id";
    private static final String ROOM_ID = "voiceroom_id";
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The list is cleared first so that a second call does not append duplicate titles.
        nameList.clear();
        nameList.add("作品");
        nameList.add("私密");
        initView(view);
        // Handler() with no Looper argument binds to the calling thread's looper, the main thread
        // during view setup, so handleMessage can touch views; the weak reference keeps this
        // static handler from holding the image view strongly.
        mMHandler = new Handler() {
            WeakReference<ImageView> mImg = new WeakReference<>(mCoverIv);
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 is handled. The gift animation code posts it after 1500 ms, after
                // 2500 ms, or after the GIF's own length plus 1000 ms.
                if (msg.what == 1) {
                    mImg.get().setVisibility(View.GONE);
                }
            }
        };

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_user_info;
    }

    /**
     * Binds every view and installs all click and scroll listeners. None of the listeners need
     * data when installed, because each one checks mActorId or mActorInfoBean at click time.
     */
    private void initView(View view) {
        tv_title=view.findViewById(R.id.tv_title);
        app_bar=view.findViewById(R.id.app_bar);
        iv_header=view.findViewById(R.id.iv_header);
        toolbar=view.findViewById(R.id.toolbar);
        iv_icon =view.findViewById(R.id.iv_icon);
        tv_follow=view.findViewById(R.id.tv_follow);
        nick_tv=view.findViewById(R.id.nick_tv);
        age_tv=view.findViewById(R.id.age_tv);
        tv_address=view.findViewById(R.id.tv_address);
        tv_copy_id=view.findViewById(R.id.tv_copy_id);
        tv_signature=view.findViewById(R.id.tv_signature);
        tab_layout = (TabLayout) view.findViewById(R.id.tablayout);
        viewpage = (ViewPager2) view.findViewById(R.id.viewpage);
        video_chat_fl=view.findViewById(R.id.video_chat_fl);
        gift_iv=view.findViewById(R.id.gift_iv);
        message_iv=view.findViewById(R.id.message_iv);
        mSvga_iv=view.findViewById(R.id.svga_iv);
        mCoverIv=view.findViewById(R.id.cover_iv);
        img_back=view.findViewById(R.id.img_back);
        img_room=view.findViewById(R.id.img_room);
        img_fit=view.findViewById(R.id.img_fit);
        tv_toom_name=view.findViewById(R.id.tv_toom_name);
        tv_sign_room=view.findViewById(R.id.tv_sign_room);
        Constraint=view.findViewById(R.id.Constraint);
        cons_big=view.findViewById(R.id.cons_big);
        // Loads the hot-number drawable through Glide's asGif(), so it animates instead of showing
        // a single frame.
        Glide.with(mContext).load(R.drawable.img_voice_room_hot_num).asGif().into(img_fit);
        NewUserInfoViewPagerAdapter viewPagerAdapter=new NewUserInfoViewPagerAdapter(mContext);
        viewpage.setAdapter(viewPagerAdapter);
        // Each tab takes its text from nameList at the same position, so position 0 gets the first
        // title and position 1 the second.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tab_layout, viewpage,
                (tab, position) -> tab.setText(nameList.get(position)));
        //将TabLayout和ViewPager2进行关联
        tabLayoutMediator.attach();
        // The follow state is read from the button label, not from a field: the label "+ 关注" means
        // not yet followed and triggers saveFollow, and any other label triggers cancelFollow.
        // Only getActorInfo, saveFollow and cancelFollow set this label, so they must keep it in
        // step with the server state.
        tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActorId > 0) {
                    if (tv_follow.getText().toString().equals("+ 关注")) {
                        saveFollow(mActorId);
                    } else {
                        cancelFollow(mActorId);
                    }
                }
            }
        });

        // Opens the complaint screen for the profiled user and passes the id as a string under
        // t_cover_user_id; the check against -1 keeps it from opening before an id has been read.
        view.findViewById(R.id.tv_complaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActorId != -1) {
                    Intent i = new Intent(JMRTCInternalUse.getApplicationContext(), OpinionActivity.class);
                    i.putExtra("t_cover_user_id", String.valueOf(mActorId));
                    startActivity(i);
                }
            }
        });
        //复制剪切板
        tv_copy_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the same t_idcard value that the ID label shows to the clipboard as plain
                // text; the success toast appears only when the clipboard service is available.
                if (mActorInfoBean == null) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label", String.valueOf(mActorInfoBean.t_idcard));
                //数据设置到剪切板
                if (cm != null) {
                    cm.setPrimaryClip(myClip);
                    ToastUtil.showToast(mContext, R.string.copy_success);
                }
            }
        });
        // 监听toolbar折叠
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title is set again on every offset change because the nickname arrives
                // asynchronously, after this listener was installed.
                if (!TextUtils.isEmpty(mNick)) {
                    tv_title.setText(mNick);
                }
                //verticalOffset为负数
                float mRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // The title fades in as the bar collapses: verticalOffset runs from 0 down to
                // minus the total scroll range, so the ratio runs from 0 to 1. Example: an offset
                // of -150 with a range of 300 gives 0.5, and opaque white becomes alpha 127.
                tv_title.setTextColor(changeAlpha(getResources().getColor(R.color.white), mRatio));
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not just this fragment.
                mContext.finish();
            }
        });

        video_chat_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActorInfoBean == null) {
                    return;
                }
                // The call direction depends on the profiled user's role: with t_role 1 the viewer
                // calls that user as an anchor, and with any other role the viewer places the call
                // as the anchor towards that user.
                getSign(mActorInfoBean.t_role == 1);
            }
        });

        gift_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActorInfoBean == null) {
                    return;
                }
                // Opens the gift sheet with whatever gift and backpack lists have arrived so far;
                // lists that arrive later are only used the next time the sheet opens.
                showRewardDialog();
            }
        });
        message_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActorInfoBean == null) {
                    return;
                }
               // The chat screen gets the other side's nickname, id and avatar, the viewer's
               // avatar from the stored account info, and the viewer's id from the host.
               String t_hand_img=mActorInfoBean.t_handImg;
                String user_head_url=SharedPreferenceHelper.getAccountInfo(mContext.getBaseContext()).headUrl;
                Intent intent = new Intent(mContext.getApplicationContext(), ChatActivity.class);
                intent.putExtra("title", mActorInfoBean.t_nickName);
                intent.putExtra("actor_id", mActorId);
                intent.putExtra("user_head_url",t_hand_img);
                intent.putExtra("mine_head_url",user_head_url);
                intent.putExtra("mine_id", mContext.getUserId_2());
                startActivity(intent);
            }
        });
    }

    /**
     * Asks the server which voice room the profiled user is in now. A successful reply with a room
     * shows the room card with its image, name and welcome text and installs its click handler; a
     * reply without a room, or with any other status, hides the card.
     */
    private void getActorRoom() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverUserId", String.valueOf(mActorId));
        OkHttpUtils.post().url(ChatApi.GET_CURRENVOICEROOM).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<UserInfoRoomInfo>>() {
            @Override
            public void onResponse(BaseResponse<UserInfoRoomInfo> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    if(response.m_object!=null){
                        cons_big.setVisibility(View.VISIBLE);
                        UserInfoRoomInfo mRoomInfo=response.m_object;
                        Glide.with(mContext).load(mRoomInfo.getT_room_img()).into(img_room);
                        tv_toom_name.setText(mRoomInfo.getT_room_name());
                        tv_sign_room.setText(mRoomInfo.getT_room_welcome());
                        // The click copies the room fields into the mT_ fields first, so a later
                        // HomeFGToGo event can repeat the same join without the response object.
                        Constraint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                mT_is_public= mRoomInfo.getT_is_public();
                                mT_room_num = mRoomInfo.getT_room_num();
                                mT_id = mRoomInfo.getT_id();
                                mT_room_name = mRoomInfo.getT_room_name();
                                mT_room_remark = mRoomInfo.getT_room_remark();
                                mT_room_back_img = mRoomInfo.getT_room_back_img();
                                mT_hot_cout = mRoomInfo.getT_hot_cout();
                                String current_room_num = String.valueOf(mT_room_num);
                                // Room numbers are compared as strings against
                                // VoiceChaerRoomActivity.publicRoomId. A match means the viewer is
                                // already in that room, so the existing room screen is brought
                                // back instead of joining again.
                                if (current_room_num.equals(VoiceChaerRoomActivity.publicRoomId)) {
                                    //已在该房间中，把语音房任务切回前台
                                    if (Build.VERSION.SDK_INT>=11) {
                                        ActivityManager m = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                                        // Scans every running task and moves to the front each one
                                        // whose base activity's short component string contains
                                        // the voice room activity's component name; after the
                                        // scan, any floating window is destroyed.
                                        List<ActivityManager.RunningTaskInfo> rs = m.getRunningTasks(Integer.MAX_VALUE);
                                        for (int i = 0; i < rs.size(); i++) {
                                            ActivityManager.RunningTaskInfo info = rs.get(i);
                                            String name = info.baseActivity.toShortString();
                                            if (name.indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                                                m.moveTaskToFront(rs.get(i).id, 0);
                                            }
                                        }
                                        if (FloatWindow.get() != null) {
                                            FloatWindow.destroy();
                                        }
                                    }
                                } else {
                                    // Joining a different room first posts FinishActivityEventBus.
                                    // A room with t_is_public 0 needs a password through
                                    // initDialog, and any other value joins directly with an empty
                                    // password.
                                    EventBus.getDefault().post(new FinishActivityEventBus());
                                    if (mT_is_public == 0) {
                                        initDialog(mT_room_num, mT_id, mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
                                    } else {
                                        initMyData(mRoomInfo.getT_room_num(), mRoomInfo.getT_id(), "", mRoomInfo.getT_room_name(), mRoomInfo.getT_room_remark(), mRoomInfo.getT_room_back_img(), String.valueOf(mRoomInfo.getT_hot_cout()));
                                    }
                                }
                            }
                        });
                    }else {
                        cons_big.setVisibility(View.GONE);
                    }
                }else {
                    cons_big.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Runs on the main thread for each HomeFGToGo event and repeats the join with the room last
     * stored by a card click. If the card was never clicked, the fields still hold 0 and null, so
     * mT_is_public 0 selects the password dialog for room 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGo(HomeFGToGo homeFGToGo) {
        if (mT_is_public == 0) {
            initDialog(mT_room_num, mT_id, mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
        } else {
            initMyData(mT_room_num, mT_id, "", mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the call signature, which carries the room id. isUserCallActor swaps the caller and
     * anchor ids, and the same flag later picks userRequestChat or requestChat. A status other
     * than 1 is dropped silently, and a reply without a body shows a system error.
     */
    private void getSign(boolean isUserCallActor) {
        String userId;
        String anthorId;
        if (isUserCallActor) {
            //用户call主播
            userId = mContext.getUserId_2();
            anthorId = String.valueOf(mActorId);
        } else {
            //主播call用户
            userId = String.valueOf(mActorId);
            anthorId = mContext.getUserId_2();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("anthorId", anthorId);

        OkHttpUtils.post().url("http://api.example/app/getVideoChatAutograph.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<VideoSignBean>>() {

            @Override
            public void onResponse(BaseResponse<VideoSignBean> response, int id) {
                if (response == null || response.m_istatus != 1) {
                    return;
                }
                VideoSignBean signBean = response.m_object;
                if (signBean == null) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                    return;
                }
                int roomId = signBean.roomId;
                // When onlineState is 1 and the viewer's own role is 0, the viewer must first
                // confirm in the one-minute gold dialog; otherwise the chat request is sent at
                // once.
                if (signBean.onlineState == 1 && mContext.getUserRole() == 0) {
                    //金额是否足够发起一分钟的通话
                    showGoldJustEnoughDialog(roomId, isUserCallActor);
                } else {
                    if (isUserCallActor) {
                        //用户call主播
                        userRequestChat(roomId);
                    } else {
                        //主播call用户
                        requestChat(roomId);
                    }
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

            }

            // Network or parse failures show the generic system error and start nothing.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * Builds a modal dialog as wide as the screen and centred on it. Neither back nor an outside
     * touch closes it, so only its three buttons end it.
     */
    private void showGoldJustEnoughDialog(int mRoomId, boolean isUserCallActor) {
        final Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_one_minute_layout, null);
        setGoldDialogView(view, mDialog, mRoomId, isUserCallActor);
        mDialog.setContentView(view);
        // getSize fills the point with the display size in pixels; only x is used, as the window
        // width.
        Point size = new Point();
        (mContext).getWindowManager().getDefaultDisplay().getSize(size);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = size.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is shown only while the host is not finishing.
        if (!mContext.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Wires the three buttons of the gold dialog. Close and recharge both call cleanRoom to tell
     * the server the viewer is no longer linked, while confirm sends the chat request in the
     * direction chosen by isUserCallActor; every button dismisses the dialog.
     */
    private void setGoldDialogView(View view, Dialog mDialog, int mRoomId, boolean isUserCallActor) {
        ImageView mClose = view.findViewById(R.id.close_iv);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                mDialog.dismiss();
            }
        });
        TextView mCompleteTv = view.findViewById(R.id.yes_tv);
        mCompleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUserCallActor) {
                    //用户call主播
                    userRequestChat(mRoomId);
                } else {
                    //主播call用户
                    requestChat(mRoomId);
                }
                mDialog.dismiss();
            }
        });
        TextView mChargeTv = view.findViewById(R.id.charge_tv);
        mChargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                Intent intent = new Intent(mContext.getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Sends only the viewer's id to the hang-up endpoint. Success is only logged, and any other
     * result is ignored with no change to the UI.
     */
    private void cleanRoom() {
        //清空视频占线情况
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post().url("http://api.example/app/userHangupLink.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null && response.m_istatus == 1) {
                    LogUtil.i("清空房间成功");
                }
            }
        });
    }
    /**
     * The viewer acts as anchor and invites the profiled user into roomId. Status 1 opens the call
     * screen; -2, -1 and -3 toast the server message, or the busy, offline or do-not-disturb text
     * when the message is empty; -4 opens ChargeHelper.showSetCoverDialog; any other status shows
     * a system error, and a null reply is ignored.
     */
    private void requestChat(int roomId) {

        Map<String, String> params = new HashMap<>();
        params.put("anchorUserId", mContext.getUserId_2());
        params.put("userId", String.valueOf(mActorId));
        params.put("roomId", String.valueOf(roomId));

        OkHttpUtils.post().url("http://api.example/app/anchorLaunchVideoChat.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response == null) {
                    return;
                }
                if (response.m_istatus == 1) {
                    // mActorInfoBean is non-null here because the call path only starts from the
                    // video button, which returns early while the bean is null.
                    mContactList.clear();
                    UserModel callUser = new UserModel();
                    callUser.userId = String.valueOf(mActorId);
                    callUser.userName = mActorInfoBean.t_nickName;
                    callUser.userAvatar = mActorInfoBean.t_handImg;
                    mContactList.add(callUser);
                    // Passes the callee list, then the room id, the profiled user's id and the
                    // viewer's id, each as a string.
                    TRTCVideoCallActivity.startCallSomeone(mContext, mContactList, String.valueOf(roomId), String.valueOf(mActorId), mContext.getUserId_2());
                } else if (response.m_istatus == -2) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.busy_actor);
                    }
                } else if (response.m_istatus == -1) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_online);
                    }
                } else if (response.m_istatus == -3) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_bother);
                    }
                } else if (response.m_istatus == -4) {
                    ChargeHelper.showSetCoverDialog(mContext);
                } else {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * Same flow as requestChat with the roles reversed: the viewer is sent as userId and the
     * profiled user as coverLinkUserId, and the status codes map to the same toasts and dialog.
     */
    private void userRequestChat(int roomId) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverLinkUserId", String.valueOf(mActorId));
        params.put("roomId", String.valueOf(roomId));

        OkHttpUtils.post().url("http://api.example/app/launchVideoChat.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response == null) {
                    return;
                }
                if (response.m_istatus == 1) {
                    mContactList.clear();
                    UserModel callUser = new UserModel();
                    callUser.userId = String.valueOf(mActorId);
                    callUser.userName = mActorInfoBean.t_nickName;
                    callUser.userAvatar = mActorInfoBean.t_handImg;
                    mContactList.add(callUser);
                    // 进入视频通话界面
                    TRTCVideoCallActivity.startCallSomeone(mContext, mContactList, String.valueOf(roomId), String.valueOf(mActorId), mContext.getUserId_2());
                } else if (response.m_istatus == -2) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.busy_actor);
                    }
                } else if (response.m_istatus == -1) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_online);
                    }
                } else if (response.m_istatus == -3) {
                    String message = response.m_strMessage;
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(mContext.getApplicationContext(), message);
                    } else {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_bother);
                    }
                } else if (response.m_istatus == -4) {
                    ChargeHelper.showSetCoverDialog(mContext);
                } else {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * 改变颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Keeps the RGB channels and scales only alpha, truncating the result. Example: opaque
        // white with fraction 0.25 gives 255 × 0.25 = 63.75, so alpha 63; a fraction of 0 gives a
        // fully transparent colour.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    protected void onFirstVisible() {
        // Reads the id from the static VideoListFragment.mActorId, so the page shows whichever
        // user that field names at this moment. The four requests are independent, and their
        // replies may arrive in any order.
        mActorId = VideoListFragment.mActorId;
        getActorInfo(mActorId);
        getGiftList();
        getPackList();
        getActorRoom();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the id copy and the four requests on every resume, so the page picks up a
        // changed id and fresh follow state, gift list and backpack contents when the user comes
        // back from another screen.
        mActorId = VideoListFragment.mActorId;
        getActorInfo(mActorId);
        getGiftList();
        getPackList();
        getActorRoom();
    }

    /**
     * 获取主播信息
     */
    private void getActorInfo(int actorId) {

        // Loads the profiled user's data as seen by the viewer, including whether the viewer
        // follows them.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverUserId", String.valueOf(actorId));

        OkHttpUtils.post().url("http://api.example/app/getUserData.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>>>() {
            @Override
            public void onResponse(BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>> response, int id) {
                // Replies that arrive after the host began finishing are dropped, so no view on a
                // closing screen is updated.
                if (mContext.isFinishing()) {
                    return;
                }
                if (response != null && response.m_istatus == 1) {
                    ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean> infoBean = response.m_object;
                    if (infoBean != null) {
                        // Storing the bean enables the copy, call, gift and message buttons.
                        mActorInfoBean = infoBean;
                        if (!TextUtils.isEmpty(infoBean.t_handImg)) {
                            Glide.with(mContext).load(infoBean.t_handImg).into(iv_icon);
                        } else {
                            Glide.with(mContext).load(R.drawable.default_head_img).into(iv_icon);
                        }
                        // Shows "ID:" followed by t_idcard and a copy hint; the copy click copies
                        // the same t_idcard value.
                        tv_copy_id.setText("ID:"+infoBean.t_idcard+" | 复制");
                        mNick = infoBean.t_nickName;
                        if (!TextUtils.isEmpty(mNick)) {//名字
                            nick_tv.setText(mNick);
                        }
                        // The age is shown only when it is positive. t_sex 0 picks the red
                        // background and any other value the blue one; with an age of 0 the label
                        // keeps whatever the layout gave it.
                        if (infoBean.t_age > 0) {//年龄
                            age_tv.setText(infoBean.t_age + "岁");
                            if (infoBean.t_sex == 0) {
                                age_tv.setBackgroundResource(R.drawable.shape_red_back);
                            } else {
                                age_tv.setBackgroundResource(R.drawable.shape_blue_back);
                            }
                        }
                        if (!TextUtils.isEmpty(infoBean.t_city)) {
                            tv_address.setText(infoBean.t_city);
                        } else {
                            tv_address.setText(getString(R.string.no_city));
                        }
                        if (!TextUtils.isEmpty(infoBean.t_autograph)) {
                            tv_signature.setText(infoBean.t_autograph);
                        } else {
                            tv_signature.setText(getString(R.string.lazy));
                        }
                        // isFollow 0 sets the "+ 关注" label, which the follow click treats as not
                        // followed; any other value sets the followed label in grey.
                        if (infoBean.isFollow == 0) {
                            tv_follow.setText("+ 关注");
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));
                            tv_follow.setBackgroundResource(R.drawable.img_add_follow);
                        } else {
                            tv_follow.setText("已关注");
                            tv_follow.setTextColor(Color.parseColor("#B4B4B4"));
                            tv_follow.setBackgroundResource(R.drawable.img_add_unfollow);
                        }
                        // Only the first cover in lunbotu is used, and only when its URL is
                        // non-empty; an empty list leaves the header image unchanged.
                        List<CoverUrlBean> mCoverUrlBeans = infoBean.lunbotu;
                        if (mCoverUrlBeans.size() > 0) {
                            if (!TextUtils.isEmpty(mCoverUrlBeans.get(0).t_img_url)) {
                                Glide.with(mContext).load(mCoverUrlBeans.get(0).t_img_url).into(iv_header);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * 保存关注的主播id
     *
     * @param actorId 主播id
     */
    private void saveFollow(int actorId) {
        // Follows the profiled user. The label switches to followed only when the status is 1 and
        // the message contains the success string, so status 1 with any other message changes
        // nothing; any other status and network errors show a system error.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverFollowUserId", String.valueOf(actorId));

        OkHttpUtils.post().url("http://api.example/app/saveFollow.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null && response.m_istatus == 1) {
                    String str = response.m_strMessage;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.contains(getResources().getString(R.string.success_str))) {
                            ToastUtil.showToast(mContext, str);
                            tv_follow.setText("已关注");
                            tv_follow.setTextColor(Color.parseColor("#B4B4B4"));
                            tv_follow.setBackgroundResource(R.drawable.img_add_unfollow);
                        }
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
     * 取消关注
     *
     * @param actorId 主播id
     */
    private void cancelFollow(int actorId) {
        // Unfollows the profiled user, sending the id under coverFollow rather than the
        // coverFollowUserId key that saveFollow uses. The label returns to "+ 关注" under the same
        // status and message check as in saveFollow.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverFollow", String.valueOf(actorId));

        OkHttpUtils.post().url("http://api.example/app/delFollow.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null && response.m_istatus == 1) {
                    String str = response.m_strMessage;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.contains(getResources().getString(R.string.success_str))) {
                            ToastUtil.showToast(mContext, str);
                            tv_follow.setText("+ 关注");
                            tv_follow.setBackgroundResource(R.drawable.img_add_follow);
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));
                        }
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
     * Shows the gift sheet at the bottom of the screen, as wide as the display and with the bottom
     * popup animation. An outside touch dismisses it, which also runs the selection reset
     * installed in setGiftDialogView.
     */
    private void showRewardDialog() {
        final Dialog mDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_gift_layout, null);
        setGiftDialogView(view, mDialog);
        mDialog.setContentView(view);
        Point screenSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = screenSize.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        mDialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Builds the gift sheet with three panels, gifts, red packets and backpack, and starts on the
     * gift panel. getMyGold is fired at once and fills the balance label and mMyGoldNumber when it
     * replies.
     */
    private void setGiftDialogView(View view, final Dialog mDialog) {
        final RecyclerView gift_rv = view.findViewById(R.id.gift_rv);
        final RecyclerView red_rv = view.findViewById(R.id.red_rv);
        final RecyclerView pack_rv = view.findViewById(R.id.pack_rv);
        //指示器
        final LinearLayout indicator_ll = view.findViewById(R.id.indicator_ll);
        final LinearLayout indicator_ll2 = view.findViewById(R.id.indicator_ll2);
        final TextView gift_tv = view.findViewById(R.id.gift_tv);
        final TextView red_tv = view.findViewById(R.id.red_tv);
        final TextView pack_tv = view.findViewById(R.id.pack_tv);
        final TextView gold_tv = view.findViewById(R.id.gold_tv);
        final TextView charge_tv = view.findViewById(R.id.charge_tv);
        final TextView reward_tv = view.findViewById(R.id.reward_tv);

        gift_tv.setSelected(true);
        red_tv.setSelected(false);
        pack_tv.setSelected(false);
        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);
        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);
        getMyGold(gold_tv);

        // Cuts the gifts into pages of 8 for the horizontal pager. Example: 19 gifts give sum 2
        // and remainder 3, so the pages hold indices 0–7, 8–15 and 16–18; 5 gifts give sum 0 and
        // one page holding all 5. The pages are subList views of mGiftBeans, not copies.
        List<List<GiftBean>> list = new ArrayList<>();
        if (mGiftBeans != null && mGiftBeans.size() > 0) {
            int sum = mGiftBeans.size() / 8;
            int remainder = mGiftBeans.size() % 8;
            if (sum > 0) {
                for (int i = 1; i <= sum; i++) {
                    list.add(i - 1, mGiftBeans.subList((i - 1) * 8, i * 8));
                }
                if (remainder != 0) {
                    list.add(sum, mGiftBeans.subList(sum * 8, mGiftBeans.size()));
                }
            } else {
                list.add(0, mGiftBeans);
            }
        }
        // Same paging into groups of 8 for the backpack items, also as subList views, here of
        // mPackBeans.
        List<List<PackBean>> list2 = new ArrayList<>();
        if (mPackBeans != null && mPackBeans.size() > 0) {
            int sum = mPackBeans.size() / 8;
            int remainder = mPackBeans.size() % 8;
            if (sum > 0) {
                for (int i = 1; i <= sum; i++) {
                    list2.add(i - 1, mPackBeans.subList((i - 1) * 8, i * 8));
                }
                if (remainder != 0) {
                    list2.add(sum, mPackBeans.subList(sum * 8, mPackBeans.size()));
                }
            } else {
                list2.add(0, mPackBeans);
            }
        }
        // Adds one 6 dp dot per gift page to the first indicator row, the first dot white and the
        // rest grey, so the dot count always equals the page count built above.
        final List<ImageView> indicatorList = new ArrayList<>();
        final ViewPagerLayoutManager mVPManager = new ViewPagerLayoutManager(mContext, OrientationHelper.HORIZONTAL);
        gift_rv.setLayoutManager(mVPManager);
        final GiftViewPagerRecyclerAdapter giftAdapter = new GiftViewPagerRecyclerAdapter(mContext);
        gift_rv.setAdapter(giftAdapter);
        if (list.size() > 0) {
            giftAdapter.loadData(list);
            for (int i = 0; i < list.size(); i++) {
                ImageView mImageView = new ImageView(mContext.getApplicationContext());
                int width = DevicesUtil.dp2px(mContext.getApplicationContext(), 6f);
                int height = DevicesUtil.dp2px(mContext.getApplicationContext(), 6f);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(width, height);
                mParams.leftMargin = 10;//指示点之间间隔10像素
                mImageView.setLayoutParams(mParams);
                if (i == 0) {
                    mImageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    mImageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                indicatorList.add(mImageView);
                indicator_ll.addView(mImageView);
            }
        }
        // On each page change the dot at the selected position turns white and every other dot
        // grey; positions map one to one to dots because both come from the same page list.
        mVPManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                if (indicatorList.size() > 0) {
                    for (int i = 0; i < indicatorList.size(); i++) {
                        if (i == position) {
                            indicatorList.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            indicatorList.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        // The backpack pager has its own layout manager, dot list and indicator row, so the two
        // page counts stay separate when the tabs are switched.
        final List<ImageView> indicatorList2 = new ArrayList<>();
        final ViewPagerLayoutManager mVPManager2 = new ViewPagerLayoutManager(mContext, OrientationHelper.HORIZONTAL);
        pack_rv.setLayoutManager(mVPManager2);
        final PackViewPagerRecyclerAdapter packAdapter = new PackViewPagerRecyclerAdapter(mContext);
        pack_rv.setAdapter(packAdapter);
        if (list2.size() > 0) {
            packAdapter.loadData(list2);
            for (int i = 0; i < list2.size(); i++) {
                ImageView mImageView = new ImageView(mContext.getApplicationContext());
                int width = DevicesUtil.dp2px(mContext.getApplicationContext(), 6f);
                int height = DevicesUtil.dp2px(mContext.getApplicationContext(), 6f);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(width, height);
                mParams.leftMargin = 10;//指示点之间间隔10像素
                mImageView.setLayoutParams(mParams);
                if (i == 0) {
                    mImageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    mImageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                indicatorList2.add(mImageView);
                indicator_ll2.addView(mImageView);
            }
        }
        mVPManager2.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                if (indicatorList2.size() > 0) {
                    for (int i = 0; i < indicatorList2.size(); i++) {
                        if (i == position) {
                            indicatorList2.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            indicatorList2.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        //红包列表
        GridLayoutManager manager2 = new GridLayoutManager(mContext.getApplicationContext(), 3);
        // Red packets use a fixed three-column grid of the six amounts from getLocalRedList, which
        // fills two rows.
        red_rv.setLayoutManager(manager2);
        GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(mContext);
        red_rv.setAdapter(goldGridRecyclerAdapter);
        goldGridRecyclerAdapter.loadData(getLocalRedList());

        // Final aliases of the tab views for use in the listeners. A tab's selected state is the
        // only record of which panel is active, and reward_tv reads it to decide what to send.
        final TextView giftTab = gift_tv;
        final TextView redTab = red_tv;
        final TextView packTab = pack_tv;
        // Clicking the active tab does nothing; otherwise the three tabs and panels are switched
        // together, and only the matching indicator row stays visible.
        giftTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (giftTab.isSelected()) {
                    return;
                }
                giftTab.setSelected(true);
                redTab.setSelected(false);
                packTab.setSelected(false);
                gift_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.VISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        // The red packet panel has no pages, so both indicator rows are hidden while it is shown.
        redTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redTab.isSelected()) {
                    return;
                }
                redTab.setSelected(true);
                giftTab.setSelected(false);
                packTab.setSelected(false);
                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        packTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (packTab.isSelected()) {
                    return;
                }
                packTab.setSelected(true);
                redTab.setSelected(false);
                giftTab.setSelected(false);
                pack_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                gift_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.VISIBLE);
            }
        });
        // Recharge opens ChargeActivity and closes the sheet.
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        // Every sheet reuses the same gift and backpack beans, so their isSelected flags are
        // cleared on dismiss and the next sheet opens with nothing selected.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mGiftBeans != null && mGiftBeans.size() > 0) {
                    for (GiftBean bean : mGiftBeans) {
                        bean.isSelected = false;
                    }
                }
                if (mPackBeans!=null&&mPackBeans.size()>0){
                    for (PackBean bean:mPackBeans){
                        bean.isSelected=false;
                    }
                }
            }
        });
        reward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends from the active tab. A gift needs a selection and a price no higher than
                // mMyGoldNumber, a red packet needs a chosen amount within the balance, and a
                // backpack item needs a selection and a count of at least 1. A failed check toasts
                // and returns with the sheet still open; only a send closes it.
                if (giftTab.isSelected()) {
                    GiftBean bean = giftAdapter.getSelectBean();
                    if (bean == null) {
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.please_select_gift);
                        return;
                    }
                    // Example: with a balance of 80, a gift whose t_gift_gold is 100 is refused
                    // here, while one at exactly 80 passes, because only a larger price is
                    // rejected.
                    if (bean.t_gift_gold > mMyGoldNumber) {
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                    reWardGift(bean);
                } else if (redTab.isSelected()) {
                    GoldBean bean = goldGridRecyclerAdapter.getSelectedBean();
                    if (bean == null) {
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.please_select_gold);
                        return;
                    }
                    if (bean.goldNumber > mMyGoldNumber) {
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                  reWardGold(bean.goldNumber);
                }else if (packTab.isSelected()) {
                    PackBean bean2 = packAdapter.getSelectBean();
                    if (bean2 == null) {
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.please_select_gold);
                        return;
                    }
                    // Backpack items are not checked against the balance; only the item count is
                    // checked, and a count of 0 is refused.
                    if (bean2.getNum()<1){
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(),"背包没有那么多");
                        return;
                    }
                    rePackGift(bean2);
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * Fixed red packet amounts 99, 188, 520, 999, 1314 and 8888, each paired with its own
     * drawable; the indices passed to add run from 0 to 5, so the grid shows them in that order.
     */
    private List<GoldBean> getLocalRedList() {
        List<GoldBean> list = new ArrayList<>();
        GoldBean g1 = new GoldBean();
        g1.resourceId = R.drawable.reward_gold_one;
        g1.goldNumber = 99;
        GoldBean g2 = new GoldBean();
        g2.resourceId = R.drawable.reward_gold_two;
        g2.goldNumber = 188;
        GoldBean g3 = new GoldBean();
        g3.resourceId = R.drawable.reward_gold_three;
        g3.goldNumber = 520;
        GoldBean g4 = new GoldBean();
        g4.resourceId = R.drawable.reward_gold_four;
        g4.goldNumber = 999;
        GoldBean g5 = new GoldBean();
        g5.resourceId = R.drawable.reward_gold_five;
        g5.goldNumber = 1314;
        GoldBean g6 = new GoldBean();
        g6.resourceId = R.drawable.reward_gold_six;
        g6.goldNumber = 8888;
        list.add(0, g1);
        list.add(1, g2);
        list.add(2, g3);
        list.add(3, g4);
        list.add(4, g5);
        list.add(5, g6);
        return list;
    }

    /**
     * Sends one unit of the gift to the profiled user. On status 1 it picks the animation by the
     * URL's ending: .gif plays through Glide with a hide timer taken from the GIF's length, .svga
     * plays through the SVGA player subject to a memory check, and anything else is loaded as a
     * picture and hidden after 1500 ms. Status -1 means not enough gold, and any other status or a
     * null reply means payment failed.
     */
    private void reWardGift(final GiftBean giftBean) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        params.put("giftId", String.valueOf(giftBean.t_gift_id));
        params.put("giftNum", "1");

        OkHttpUtils.post().url("http://api.example/app/userGiveGift.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response == null) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                    return;
                }
                if (response.m_istatus == 1) {
                    ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.reward_success);
                    if (giftBean.t_gift_gif_url != null && giftBean.t_gift_gif_url.endsWith(".gif")) {
                        // mCoverIv is made visible before the load starts.
                        // GlideDrawableImageViewTarget with a loop count of 1 plays the GIF once,
                        // which matches the single-pass delay computed in the listener.
                        mCoverIv.setVisibility(View.VISIBLE);
                        String mGifUrl = giftBean.t_gift_gif_url;
                        // Uses the application context from JMRTCInternalUse, so the load is not
                        // tied to this fragment's lifecycle, and caches the source data on disk.
                        Glide.with(JMRTCInternalUse.getApplicationContext())
                                .load(mGifUrl)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        // The cast relies on the .gif ending having made Glide
                                        // decode a GifDrawable. The hide delay is the sum of all
                                        // frame delays plus 1000 ms, so 10 frames of 100 ms give
                                        // 1000 + 1000 and the image is hidden after 2000 ms.
                                        // Returning false lets Glide still set the drawable on the
                                        // target.
                                        GifDrawable gifResource = (GifDrawable) resource;
                                        GifDecoder decoder = gifResource.getDecoder();
                                        int fCount = gifResource.getFrameCount();
                                        long dly = 0;
                                        for (int i = 0; i < fCount; i++) {
                                            dly += decoder.getDelay(i);
                                        }
                                        mMHandler.sendEmptyMessageDelayed(1, dly + 1000);
                                        return false;
                                    }
                                })
                                .into(new GlideDrawableImageViewTarget(mCoverIv, 1));
                    } else if (giftBean.t_gift_gif_url != null && giftBean.t_gift_gif_url.endsWith(".svga")) {
                        //可用内存小于1.5G且文件较大时只显示静态图，否则播放礼物动画
                        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                        am.getMemoryInfo(mi);
                        // availMem is in bytes, so dividing twice by 1024 gives MiB. Example: with
                        // 1200 MiB free, a gift whose t_file_size is 4000 shows only its still
                        // image for 2500 ms with a toast, while one of 3000 is played; with 2000
                        // MiB free, every SVGA gift is played.
                        if (mi.availMem / 1024 / 1024 < 1536) {
                            if (giftBean.t_file_size > 3584) {
                                mCoverIv.setVisibility(View.VISIBLE);
                                ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.t_gift_still_url, mCoverIv);
                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                            } else {
                                mSvga_iv.setVisibility(View.VISIBLE);
                                // setLoops(1) plays the animation once. The handler only hides
                                // mCoverIv, so the SVGA view keeps the visibility set here.
                                mSvga_iv.setLoops(1);
                                SVGAParser parser = new SVGAParser(mContext);
                                try {
                                    URL url = new URL(giftBean.t_gift_gif_url);
                                    parser.parse(url, new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                            // Any animation already on the view is cleared and
                                            // stopped before the new drawable starts, so a second
                                            // gift replaces the first instead of overlapping it.
                                            mSvga_iv.setImageDrawable(null);
                                            mSvga_iv.stopAnimation();
                                            WeakReference<SVGAVideoEntity> w = new WeakReference<>(svgaVideoEntity);
                                            WeakReference<SVGADrawable> d = new WeakReference<>(new SVGADrawable(w.get()));
                                            mSvga_iv.setImageDrawable(d.get());
                                            mSvga_iv.startAnimation();
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    });
                                } catch (MalformedURLException e) {
                                    // A malformed URL is only logged; the SVGA view has already
                                    // been made visible and stays empty.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // With enough free memory the animation is played whatever the file
                            // size.
                            mSvga_iv.setVisibility(View.VISIBLE);
                            mSvga_iv.setLoops(1);
                            SVGAParser parser = new SVGAParser(mContext);
                            try {
                                URL url = new URL(giftBean.t_gift_gif_url);
                                parser.parse(url, new SVGAParser.ParseCompletion() {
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
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Any other URL ending is loaded as a plain picture, which the handler
                        // hides after 1500 ms.
                        mCoverIv.setVisibility(View.VISIBLE);
                        Glide.with(JMRTCInternalUse.getApplicationContext())
                                .load(giftBean.t_gift_gif_url)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(mCoverIv);
                        mMHandler.sendEmptyMessageDelayed(1, 1500);
                    }
                } else if (response.m_istatus == -1) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.gold_not_enough);
                } else {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                }


            }
        });

    }
    /**
     * Sends one backpack item to the profiled user outside any voice room, with the item's t_id as
     * packageGiftId. On success it reloads the backpack so the counts stay current, then picks the
     * animation the same way as reWardGift: .gif, .svga with the memory check, or a plain picture.
     */
    private void rePackGift(final PackBean giftBean) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverUserIds", String.valueOf(mActorId));
        params.put("packageGiftId", String.valueOf(giftBean.getT_id()));
        params.put("voiceRoomId", "0");
        params.put("num", "1");

        OkHttpUtils.post().url(ChatApi.GET_SENDPACKGIFT).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response == null) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                    return;
                }
                if (response.m_istatus == 1) {
                    ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.reward_success);
                    // getPackList is asynchronous, and the sheet is dismissed right after the
                    // send, so the refreshed list is first seen the next time the sheet opens.
                    getPackList();
                    if (giftBean.getT_gift_gif_url() != null && giftBean.getT_gift_gif_url().endsWith(".gif")) {
                        mCoverIv.setVisibility(View.VISIBLE);
                        String mGifUrl = giftBean.getT_gift_gif_url();
                        Glide.with(JMRTCInternalUse.getApplicationContext())
                                .load(mGifUrl)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        GifDrawable gifResource = (GifDrawable) resource;
                                        GifDecoder decoder = gifResource.getDecoder();
                                        int fCount = gifResource.getFrameCount();
                                        long dly = 0;
                                        for (int i = 0; i < fCount; i++) {
                                            dly += decoder.getDelay(i);
                                        }
                                        mMHandler.sendEmptyMessageDelayed(1, dly + 1000);
                                        return false;
                                    }
                                })
                                .into(new GlideDrawableImageViewTarget(mCoverIv, 1));
                    } else if (giftBean.getT_gift_gif_url() != null && giftBean.getT_gift_gif_url().endsWith(".svga")) {
                        //可用内存小于1.5G且文件较大时只显示静态图，否则播放礼物动画
                        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                        am.getMemoryInfo(mi);
                        // Same thresholds as for gifts: with under 1536 MiB free, a t_file_size
                        // over 3584 falls back to the still image for 2500 ms.
                        if (mi.availMem / 1024 / 1024 < 1536) {
                            if (giftBean.getT_file_size() > 3584) {
                                mCoverIv.setVisibility(View.VISIBLE);
                                ImageLoadHelper.glideShowImageWithUrl(mContext,giftBean.getT_gift_still_url(), mCoverIv);
                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                            } else {
                                mSvga_iv.setVisibility(View.VISIBLE);
                                mSvga_iv.setLoops(1);
                                SVGAParser parser = new SVGAParser(mContext);
                                try {
                                    URL url = new URL(giftBean.getT_gift_gif_url());
                                    parser.parse(url, new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                            mSvga_iv.setImageDrawable(null);
                                            mSvga_iv.stopAnimation();
                                            WeakReference<SVGAVideoEntity> w = new WeakReference<>(svgaVideoEntity);
                                            WeakReference<SVGADrawable> d = new WeakReference<>(new SVGADrawable(w.get()));
                                            mSvga_iv.setImageDrawable(d.get());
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
                            SVGAParser parser = new SVGAParser(mContext);
                            try {
                                URL url = new URL(giftBean.getT_gift_gif_url());
                                parser.parse(url, new SVGAParser.ParseCompletion() {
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
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        mCoverIv.setVisibility(View.VISIBLE);
                        Glide.with(JMRTCInternalUse.getApplicationContext())
                                .load(giftBean.getT_gift_gif_url())
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(mCoverIv);
                        mMHandler.sendEmptyMessageDelayed(1, 1500);
                    }
                } else if (response.m_istatus == -1) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.gold_not_enough);
                } else {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                }


            }
        });

    }

    /**
     * Sends a red packet of the chosen amount to the profiled user. Unlike gifts it plays no
     * animation and only toasts the result.
     */
    private void reWardGold(int gold) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        params.put("gold", String.valueOf(gold));

        OkHttpUtils.post().url(ChatApi.SEND_RED_ENVELOPE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response == null) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                    return;
                }
                if (response.m_istatus == 1) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.reward_success);
                } else if (response.m_istatus == -1) {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.gold_not_enough);
                } else {
                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * Fetches the viewer's balance, stores it in mMyGoldNumber for the local price checks and
     * shows it in the sheet. The label is set only for a successful reply with a body; otherwise
     * it keeps the visibility from the layout.
     */
    private void getMyGold(final TextView gold_tv) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post().url("http://api.example/app/getQueryUserBalance.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
            @Override
            public void onResponse(BaseResponse<BalanceBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    BalanceBean balanceBean = response.m_object;
                    if (balanceBean != null) {
                        mMyGoldNumber = balanceBean.amount;
                        String str = getResources().getString(R.string.can_use_gold) + mMyGoldNumber;
                        gold_tv.setText(str);
                        gold_tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取礼物列表
     */
    private void getGiftList() {
        // Reloads the gift catalogue; an empty or failed reply keeps the previous mGiftBeans.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post().url(ChatApi.GET_GIFT_LIST).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<GiftBean>>() {
            @Override
            public void onResponse(BaseListResponse<GiftBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<GiftBean> list = response.m_object;
                    if (list != null && list.size() > 0) {
                        mGiftBeans = list;
                    }
                }
            }
        });
    }

    /**
     * 获取用户背包礼物列表
     */
    private void getPackList() {
        // Reloads the backpack. A non-empty reply replaces the contents, and an empty or failed
        // reply leaves the previous items.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post().url(ChatApi.GET_GIFTPACKAGE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<PackBean>>() {
            @Override
            public void onResponse(BaseListResponse<PackBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<PackBean> list = response.m_object;
                    if (list != null && list.size() > 0) {
                        mPackBeans.clear();
                        mPackBeans.addAll(list);
                    }
                }
            }
        });
    }


    //进房间涉及的方法
    public void initDialog(int t_room_num, int t_id, String t_room_name,
                           String t_room_remark, String roombg, String hotnum) {
        // Asks for the room password. An empty entry only toasts and keeps the dialog open; a
        // non-empty one starts the join with that password, closes the dialog and hides the
        // keyboard, and cancel just closes the dialog.
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setTitle("请输入房间密码");
        editDialog.setYesOnclickListener("确定", new EditDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String input) {
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("请输入房间密码");
                } else {
                    initMyData(t_room_num, t_id, input, t_room_name,
                            t_room_remark, roombg, hotnum);
                    editDialog.dismiss();
                    //收起软键盘
                    View view = mContext.getCurrentFocus();
                    // The keyboard is hidden through the focused view's window token, so nothing
                    // is done when no view has focus.
                    if (view != null) {
                        InputMethodManager InputMethod = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethod.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        editDialog.setNoOnclickListener("取消", new EditDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    /**
     * First step of joining: marks the viewer as entering the room (status 1) with the password,
     * which is empty for public rooms. A successful reply supplies the history id, disabled seats,
     * SDK app id, voice URL, user signature, description and welcome text for initGetUserRole; a
     * failed status shows the server message in a long, centred toast, and network errors show
     * nothing.
     */
    private void initMyData(int t_room_num, int t_id, String roompassword,
                            String t_room_name, String t_room_remark, String roombg,
                            String hotnum) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("roomId", t_id + "");
        map.put("status", 1 + "");
        map.put("pwd", roompassword);
        OkHttpUtils.post()
                .url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VoiceRoomOpenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VoiceRoomOpenBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            int hisId = response.m_object.getHisId();
                            String disable = response.m_object.getRoomInfo().getT_disable_location_num();
                            String appiId = response.m_object.getSdkAppId();
                            String voiceUrl = response.m_object.getVoiceUrl();
                            String userSign = response.m_object.getUserSign();
                            initGetUserRole(t_room_num, t_id, hisId, disable, t_room_name, t_room_remark,
                                    roombg, response.m_object.getRoomInfo().getT_room_descript(),
                                    response.m_object.getRoomInfo().getT_room_welcome(), hotnum, appiId, voiceUrl, userSign);
                        } else if (response != null) {
                            Toast mToast=Toast.makeText(mContext,response.m_strMessage,Toast.LENGTH_LONG);
                            mToast.setGravity(Gravity.CENTER,0,0);
                            mToast.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Second step: asks for the viewer's role in the room and passes it, with every value gathered
     * so far, to startJoinRoom; a failed status toasts the server message.
     */
    public void initGetUserRole(int t_room_num, int t_id, int hisid, String disable,
                                String t_room_name, String t_room_remark, String roombg,
                                String play, String welc, String hotnum, String appiId,
                                String voiceUrl, String userSign) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("roomId", String.valueOf(t_id));
        OkHttpUtils.post()
                .url(ChatApi.GET_ROOMUSERROLE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserRole>>() {
                    @Override
                    public void onResponse(BaseResponse<UserRole> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            startJoinRoom(t_room_num, response.m_object.getData().getT_role(), t_id, hisid,
                                    disable, t_room_name, t_room_remark, roombg, play, welc, hotnum, appiId, voiceUrl, userSign);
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
     * Third step. roomId here is the room number, while t_id is what the earlier requests sent as
     * roomId. The method checks the viewer id, stores the room number and user id in SPUtils under
     * ROOM_ID and USER_ID, and then requests RECORD_AUDIO. The grant callback is built from this
     * fragment and every join value; on denial a toast asks for microphone permission and the join
     * stops.
     */
    private void startJoinRoom(int roomId,int myrole,int t_id, int hisid, String disable,
                                 String t_room_name, String t_room_remark, String roombg,
                                 String play, String welc, String hotnum, String appiId,
                                 String voiceUrl, String userSign)  {
        String userId = mContext.getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(JMRTCInternalUse.getApplicationContext(), "用户名无效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(roomId))) {
            Toast.makeText(JMRTCInternalUse.getApplicationContext(), "房间号无效", Toast.LENGTH_SHORT).show();
            return;
        }
        SPUtils.getInstance().put(ROOM_ID, String.valueOf(roomId));
        SPUtils.getInstance().put(USER_ID, userId);
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(new NewUserInfoFragmentJoinRoomAction(this, roomId, userId,myrole, t_id,  hisid,
                             disable, t_room_name, t_room_remark, roombg,
                             play, welc, hotnum, appiId, voiceUrl, userSign))
                .onDenied(permissions -> {
                    ToastUtil.showToast(mContext, "请允许使用麦克风权限");

                })
                .start();
    }
    /**
     * Package-private entry taking the same values plus the granted permissions, which it does not
     * use; it only forwards to startJoinRoomInternal.
     */
    void joinRoomAfterPermission(int roomId,String userId,int myrole,int t_id, int hisid, String disable,
                                 String t_room_name, String t_room_remark, String roombg,
                                 String play, String welc,String hotnum, String appiId,
                                 String voiceUrl, String userSign, List<String> permissions) {
        startJoinRoomInternal(roomId, userId, myrole, t_id, hisid, disable, t_room_name, t_room_remark, roombg,
                play, welc, hotnum, appiId, voiceUrl, userSign);
    }

    /**
     * Last step: packs every value into a VoiceRoomConfig and opens VoiceChaerRoomActivity with it
     * under "data". The viewer's avatar and nickname come from the stored account info; role is
     * always 20, while myrole carries the role returned by the server.
     */
    private void startJoinRoomInternal(int roomId,String userId,int myrole,int t_id, int hisid, String disable,
                                       String t_room_name, String t_room_remark, String roombg,
                                       String play, String welc,String hotnum, String appiId,
                                       String voiceUrl, String userSign) {
        Intent i = new Intent(JMRTCInternalUse.getApplicationContext(), VoiceChaerRoomActivity.class);
        VoiceRoomConfig config = new VoiceRoomConfig();
        config.roomId = roomId;
        config.t_id = t_id;
        config.userId = userId;
        config.userImg = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        config.userName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        // appiId must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise, before the activity is started.
        config.sdkAppId = Integer.valueOf(appiId);
        config.userSig = userSign;
        config.voiceUrl = voiceUrl;
        config.role = 20;
        config.myrole=myrole;
        config.hisId=hisid;
        config.disable=disable;
        config.roomName=t_room_name;
        config.roomMark=t_room_remark;
        config.roomBg=roombg;
        config.roomPlay = play;
        config.roomWelc = welc;
        config.hotNum=hotnum;

        i.putExtra("data", config);
        startActivity(i);
    }



}
