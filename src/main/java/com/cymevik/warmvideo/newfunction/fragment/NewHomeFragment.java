/*
 * Shows the home screen of the voice-room app: a horizontal list of recommended rooms, a banner of
 * slides and a ViewPager2 of tabs keyed by Constant.mHomeTabPager. init registers with EventBus,
 * builds the tab key list and calls initView, which wires the adapters and requests slides, then
 * initHotData, which requests the room list. Tapping a room either tries to bring an existing
 * VoiceChaerRoomActivity task forward or starts a chain: optional password dialog, then
 * initMyData, initGetUserRole, startJoinRoom with a microphone permission request, and
 * startJoinRoomInternal, which packs a VoiceRoomConfig into an Intent. The tapped room's fields
 * are cached in the mT_ fields so toGo can repeat the entry when a HomeFGToGo event arrives.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yhao.floatwindow.FloatWindow;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.activity.RankActivity;
import com.cymevik.warmvideo.activity.SearchActivity;
import com.cymevik.warmvideo.base.AppBaseFragment;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.SlideshowData;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.TabLayoutMediator;
import com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity;
import com.cymevik.warmvideo.newfunction.adapter.HomeHorizontalAdapter;
import com.cymevik.warmvideo.newfunction.adapter.ImageAdapter;
import com.cymevik.warmvideo.newfunction.adapter.MyVp2Adapter;
import com.cymevik.warmvideo.newfunction.bean.UserRole;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomOpenBean;
import com.cymevik.warmvideo.newfunction.dialog.EditDialog;
import com.cymevik.warmvideo.newfunction.event.FinishActivityEventBus;
import com.cymevik.warmvideo.newfunction.event.HomeFGToGo;
import com.cymevik.warmvideo.newfunction.unit.SpacesItemDecoration;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends AppBaseFragment {
    /**
     * Preference keys under which startJoinRoom saves the room number and user id through SPUtils
     * before the microphone permission is requested.
     */
    private static final String ROOM_ID = "voiceroom_id";
    private static final String USER_ID = "voiceroom_user_id";
    @BindView(R.id.vp2)
    ViewPager2 vp2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rec_horizontal)
    RecyclerView recHorizontal;

    // 需要展示的页签
    private LinkedList<Integer> mList = new LinkedList<>();

    private HomeHorizontalAdapter mHomeHorizontalAdapter; // 横着的轮播热门
    private ImageAdapter mImageAdapter; // 轮播图适配器
    private ArrayList<NewHomeTabBean> mHomeData = new ArrayList<>();
    private List<SlideshowData> slideList = new ArrayList<>();
    /**
     * The mT_ fields are written only by the horizontal list's click handler and read there and in
     * toGo; if toGo runs before any tap, they hold their defaults, so mT_is_public is 0 and the
     * password dialog opens for room 0.
     */
    private int mT_is_public;//是否公开  0私密
    private int mT_room_num;//房间号
    private int mT_id;//房间id
    private String mT_room_name;//房间名称
    private String mT_room_remark;//房间备注
    private String mT_room_back_img;//房间背景
    private String mT_hot_cout;//热度

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; without this registration toGo never receives
        // HomeFGToGo events.
        EventBus.getDefault().register(this);
        // 添加页签
        mList.clear();
        // Tab order follows the key-set iteration order of Constant.mHomeTabPager, and clearing
        // mList first keeps a repeated init from doubling the tabs.
        for (Integer item : Constant.mHomeTabPager.keySet()) {
            mList.add(item);
        }
        // initView creates mHomeHorizontalAdapter, which the initHotData callback notifies, so it
        // must run first.
        initView();
        initHotData();
    }

    protected void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recHorizontal.setLayoutManager(layoutManager);

        recHorizontal.addItemDecoration(new SpacesItemDecoration(10));
        // initHotData later appends to mHomeData and calls notifyDataSetChanged on this adapter,
        // so the list starts empty and fills when the response arrives.
        mHomeHorizontalAdapter = new HomeHorizontalAdapter(mHomeData, mContext);
        recHorizontal.setAdapter(mHomeHorizontalAdapter);
        mHomeHorizontalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row is copied into fields, not just passed on, so toGo can later
                // repeat the entry for the same room.
                mT_is_public = mHomeData.get(position).t_is_public;
                mT_room_num = mHomeData.get(position).getT_room_num();
                mT_id = mHomeData.get(position).t_id;
                mT_room_name = mHomeData.get(position).getT_room_name();
                mT_room_remark = mHomeData.get(position).getT_room_remark();
                mT_room_back_img = mHomeData.get(position).getT_room_back_img();
                mT_hot_cout = mHomeData.get(position).getT_hot_cout();

                // The room number is compared as a string: room 1024 matches a publicRoomId of
                // "1024". On a match no join request is sent; the code only tries to bring the
                // running task forward and remove the floating window.
                if (String.valueOf(mT_room_num).equals(VoiceChaerRoomActivity.publicRoomId)) {
                    if (Build.VERSION.SDK_INT >= 11) {
                        /*取回当前正在执行的tasks，参数为最多取回的tasks数目*/
                        ActivityManager am = (ActivityManager) mContext.getSystemService(mContext.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> tasks = am
                                .getRunningTasks(Integer.MAX_VALUE);
                        // Every running task is scanned, and each one whose base activity's short
                        // component string contains the VoiceChaerRoomActivity component name is
                        // moved to the front with flags 0.
                        for (int i = 0; i < tasks.size(); i++) {
                            /*判断VoiceChaerRoomActivity是否存在于tasks中*/
                            if (tasks.get(i).baseActivity.toShortString().indexOf(
                                    "com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                                /*如果该Activity存在则再次通过ActivityManager将其推入栈顶，参数1为taskId,可以从RunningTaskInfo获取此参数，flag为0*/
                                am.moveTaskToFront(tasks.get(i).id, 0);
                            }
                        }
                        // FloatWindow.get() is checked first so destroy is called only when a
                        // floating window exists.
                        if (FloatWindow.get() != null) {
                            FloatWindow.destroy();
                        }
                    }
                } else {
                    // A FinishActivityEventBus is posted before joining. A t_is_public of 0 means
                    // a private room, which needs the password dialog; any other value joins at
                    // once with an empty password.
                    EventBus.getDefault().post(new FinishActivityEventBus());
                    if (mT_is_public == 0) {
                        initDialog(mT_room_num, mT_id, mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    } else {
                        initMyData(mT_room_num, mT_id, "", mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    }
                }
            }
        });


        // MyVp2Adapter and the TabLayoutMediator title callback both index mList by position, so
        // tab i shows the title mapped to the i-th key.
        MyVp2Adapter vp2Adapter = new MyVp2Adapter(mContext);
        vp2Adapter.setData(mList);
        vp2.setAdapter(vp2Adapter);

        new TabLayoutMediator(tabLayout, vp2,
                (tab, position) -> tab.setText(Constant.mHomeTabPager.get(mList.get(position)))
        ).attach();
        mImageAdapter = new ImageAdapter(slideList, mContext);
        // The banner starts with the empty slideList; slideshowData, called at the end of
        // initView, supplies the slides.
        banner.addBannerLifecycleObserver(mContext)
                .setAdapter(mImageAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(mContext));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes slideList, which slideshowData fills with the slides it
                // gives mImageAdapter.
                SlideshowData data1 = slideList.get(position);
                // Slides with an empty link do nothing when tapped; others open
                // CommonWebViewActivity with a blank title and the slide's link as the url.
                if (!TextUtils.isEmpty(data1.getT_link_url())) {
                    Intent intent = new Intent(JMRTCInternalUse.getApplicationContext(), CommonWebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", data1.getT_link_url());
                    startActivity(intent);
                }
            }
        });

        // The request is sent after the click listener is set, so slides are never shown without a
        // handler.
        slideshowData();
    }

    // 收到事件后继续进入房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGo(HomeFGToGo jpush) {
        // Repeats the click handler's private/public branch on the cached mT_ fields, without the
        // publicRoomId check or the FinishActivityEventBus post; ThreadMode.MAIN keeps the dialog
        // and toasts on the UI thread.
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

    @OnClick({R.id.linear_search, R.id.tv_rank})
    public void onViewClicked(View view) {
        // Only the two ids bound by @OnClick reach this method; each picks the activity class for
        // the single Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.linear_search:
                intent.setClass(mContext, SearchActivity.class);
                break;
            case R.id.tv_rank:
                intent.setClass(mContext, RankActivity.class);
                break;
        }
        startActivity(intent);
    }

    //  获取热门的数据接口
    private void initHotData() {
        Map<String, String> params = new HashMap<>();
        // Asks for the first page of recommended rooms; no later page is requested here. Every
        // request in this class wraps its map through ParamUtil.getParam into a single "param"
        // form field.
        params.put("nominate", "1");
        params.put("userId", mContext.getUserId_2());
        params.put("page", "1");
        OkHttpUtils.post().url(ChatApi.GET_NOMINATEVIOCEBYTYPE)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                        // A null response or a status other than 1 hides the whole horizontal
                        // list; onError only defers to super, so on a network failure the list
                        // stays visible but empty.
                        if (response == null || response.m_istatus != 1) {
                            recHorizontal.setVisibility(View.GONE);
                            return;
                        }

                        List<NewHomeTabBean> data = response.m_object.data;
                        if (data != null && data != null) {
                            // Rows are appended without clearing, so every successful call adds
                            // its rows to those already shown.
                            mHomeData.addAll(data);
                            mHomeHorizontalAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 轮播图的数据
     */
    public void slideshowData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("userId", mContext.getUserId_2());
        OkHttpUtils.post()
                .url(ChatApi.GET_Banner)
                .addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseListResponse<SlideshowData>>() {
            @Override
            public void onResponse(BaseListResponse<SlideshowData> response, int id) {
                if (response == null ||
                        response.m_istatus != 1) return;
                List<SlideshowData> m_object = response.m_object;
                // clear and addAll keep the same list instance that the banner click handler
                // reads, while updateData hands the new slides to the adapter.
                slideList.clear();
                slideList.addAll(m_object);
                mImageAdapter.updateData(m_object);
            }
        });
    }

    /**
     * 输入密码加入房间
     */
    public void initDialog(int t_room_num, int t_id, String t_room_name, String t_room_remark, String t_room_back_img, String t_hot_cout) {
        // An empty entry shows a toast and leaves the dialog open; a non-empty one is sent as the
        // password, then the dialog closes and the keyboard is hidden from whichever view holds
        // focus.
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setTitle("请输入房间密码");
        editDialog.setYesOnclickListener("确定", new EditDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String edtName) {
                if (TextUtils.isEmpty(edtName)) {
                    ToastUtils.showShort("请输入房间密码");
                    return;
                }
                initMyData(t_room_num, t_id, edtName, t_room_name, t_room_remark, t_room_back_img, t_hot_cout);
                editDialog.dismiss();
                View view = mContext.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * 输入房间密码跳转房间，或者点击进入房间
     */
    private void initMyData(int t_room_num, int t_id, String edtName, String t_room_name, String t_room_remark, String t_room_back_img, String t_hot_cout) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        // The room id t_id, not the room number, is sent as roomId; status "1" and pwd, which is
        // empty for public rooms, go with it.
        params.put("roomId", t_id + "");
        params.put("status", "1");
        params.put("pwd", edtName);
        OkHttpUtils.post().url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<VoiceRoomOpenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VoiceRoomOpenBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            // On status 1 the response supplies the history id, the disabled-seat
                            // string, the SDK app id, the voice url, the user sign and the room's
                            // description and welcome text, all passed on with the tapped room's
                            // fields.
                            int hisId = response.m_object.getHisId();
                            String t_disable_location_num = response.m_object.getRoomInfo().getT_disable_location_num();
                            String sdkAppId = response.m_object.getSdkAppId();
                            String voiceUrl = response.m_object.getVoiceUrl();
                            String userSign = response.m_object.getUserSign();
                            initGetUserRole(t_room_num, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, t_room_back_img, response.m_object.getRoomInfo().getT_room_descript(),
                                    response.m_object.getRoomInfo().getT_room_welcome(), t_hot_cout, sdkAppId, voiceUrl, userSign);
                        } else if (response != null) {
                            // The else branch runs only when a response arrived, so reading
                            // m_strMessage is safe.
                            Toast toast = Toast.makeText(mContext, response.m_strMessage, Toast.LENGTH_LONG);
                            // Any other status shows the server message as a long toast centred on
                            // screen; a null response shows nothing.
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 获取自己的用户角色
     */
    public void initGetUserRole(int t_room_num, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String t_room_back_img, String t_room_descript, String t_room_welcome, String t_hot_cout, String sdkAppId,
                                String voiceUrl,
                                String userSign) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        // As in initMyData, the room id t_id is sent as roomId; the role in the response becomes
        // myrole for the join.
        params.put("roomId", String.valueOf(t_id));
        OkHttpUtils.post().url(ChatApi.GET_ROOMUSERROLE).addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseResponse<UserRole>>() {
            @Override
            public void onResponse(BaseResponse<UserRole> response, int i) {
                if (response != null && response.m_istatus == 1) {
                    int t_role = response.m_object.getData().getT_role();
                    startJoinRoom(t_room_num, t_role, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, t_room_back_img, t_room_descript, t_room_welcome, t_hot_cout, sdkAppId, voiceUrl, userSign);
                } else if (response != null) {
                    // As in initMyData, the else branch is reached only with a response.
                    ToastUtil.showToast(mContext, response.m_strMessage);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }
        });
    }

    /**
     * 加入房间
     */
    private void startJoinRoom(int roomId, int myrole, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String t_room_back_img, String t_room_descript, String t_room_welcome, String t_hot_cout, String sdkAppId,
                               String voiceUrl,
                               String userSign) {
        String userId = mContext.getUserId_2();
        // An empty user id stops the join before anything is stored or any permission is asked.
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(JMRTCInternalUse.getApplicationContext(), "用户名无效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(roomId))) {
            Toast.makeText(JMRTCInternalUse.getApplicationContext(), "房间号无效", Toast.LENGTH_SHORT).show();
            return;
        }
        // These values are saved before the permission result, so they stay saved even when the
        // microphone permission is denied.
        SPUtils.getInstance().put(ROOM_ID, String.valueOf(roomId));
        SPUtils.getInstance().put(USER_ID, userId);

        // On grant, NewHomeFragmentJoinRoomAction receives this fragment and every join value; on
        // denial the user is asked by toast to allow the microphone.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(new NewHomeFragmentJoinRoomAction(this, roomId, userId, myrole, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, t_room_back_img, t_room_descript, t_room_welcome, t_hot_cout, sdkAppId, voiceUrl, userSign))
                .onDenied(permissions -> {
                    //检测到权限被拒绝
                    ToastUtil.showToast(mContext, "请允许使用麦克风权限");
                })
                .start();
    }

    /**
     * Package-private so classes in this package can call it; the permissions list is ignored and
     * all other values go unchanged to startJoinRoomInternal.
     */
    void joinRoomAfterPermission(int roomId, String userId, int myrole, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String t_room_back_img, String t_room_descript, String t_room_welcome, String t_hot_cout, String sdkAppId, String voiceUrl, String userSign, List<String> permissions) {
        startJoinRoomInternal(roomId, userId, myrole, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, t_room_back_img, t_room_descript, t_room_welcome, t_hot_cout, sdkAppId, voiceUrl, userSign);
    }

    /**
     * 权限通过
     */
    private void startJoinRoomInternal(int roomId, String userId, int myrole, int t_id, int hisId, String
            t_disable_location_num, String t_room_name, String t_room_remark, String t_room_back_img, String t_room_descript, String t_room_welcome,
                                       String t_hot_cout, String sdkAppId,
                                       String voiceUrl,
                                       String userSign) {
        Intent intent = new Intent(JMRTCInternalUse.getApplicationContext(), VoiceChaerRoomActivity.class);
        final VoiceRoomConfig config = new VoiceRoomConfig();
        // roomId carries the room number and t_id the room id, matching the two ids the requests
        // above keep apart.
        config.roomId = roomId; // 房间号
        config.t_id = t_id; // 房间id
        config.userId = userId;
        config.userImg = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        config.userName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        // Integer.valueOf throws NumberFormatException when sdkAppId is null or not a decimal
        // number, such as "abc", which ends the join before the activity starts.
        config.sdkAppId = Integer.valueOf(sdkAppId);
        config.userSig = userSign;
        config.voiceUrl = voiceUrl;
        // role is always 20 here, while myrole carries the role returned by initGetUserRole.
        config.role = 20;
        config.myrole = myrole;
        config.hisId = hisId;
        config.disable = t_disable_location_num;
        config.roomName = t_room_name;
        config.roomMark = t_room_remark;
        config.roomBg = t_room_back_img;
        config.roomPlay = t_room_descript;
        config.roomWelc = t_room_welcome;
        config.hotNum = t_hot_cout;
        // The whole config travels under the "data" extra; the Intent is built on the application
        // context from JMRTCInternalUse but started through the fragment.
        intent.putExtra("data", config); // 传递数据
        startActivity(intent); // 开启聊房页面
    }

}
