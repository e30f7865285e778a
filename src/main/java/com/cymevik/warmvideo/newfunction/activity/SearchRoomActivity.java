/*
 * Searches voice rooms by keyword and opens the one the user taps. A search from the keyboard or
 * the search button sets mSearchContext and asks the search API for page 1; pull-to-refresh and
 * load-more repeat that query, and the rows collect in mlist, which the adapter shows. A tap
 * copies the row into the mT_ fields. If the tapped room number equals
 * VoiceChaerRoomActivity.publicRoomId, the running room task is brought forward. Otherwise the
 * join runs through initDialog for a password, then initMyData, initGetUserRole and startJoinRoom,
 * which asks for the microphone before starting VoiceChaerRoomActivity with a VoiceRoomConfig. A
 * HomeFGToGo event replays that join for the last tapped row.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.AndPermission;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.SeachRoomAdapter;
import com.cymevik.warmvideo.newfunction.bean.UserRole;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomOpenBean;
import com.cymevik.warmvideo.newfunction.dialog.EditDialog;
import com.cymevik.warmvideo.newfunction.event.FinishActivityEventBus;
import com.cymevik.warmvideo.newfunction.event.HomeFGToGo;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchRoomActivity extends BaseActivity {

    @BindView(R.id.rec_search)
    RecyclerView recSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * This is the last page actually loaded. A refresh resets it to 1, and it only advances when a
     * load-more returns rows, so a failed load-more asks for the same next page again.
     */
    private int mCurrentPage = 1;
    /**
     * Holds the keyword sent by every search request. It is set only from the text field on a
     * search action or a search-button tap, so refresh and load-more keep using the last submitted
     * keyword even if the field has changed since. While it is empty, refresh and load-more only
     * show a toast.
     */
    private String mSearchContext = "";
    @BindView(R.id.et_serch_context)
    EditText etSerchContext;
    /**
     * SPUtils keys under which startJoinRoom saves the room number and the user id before it asks
     * for the microphone.
     */
    private static final String ROOM_ID="voiceroom_id";
    private static final String USER_ID="voiceroom_user_id";
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place, never
     * replaced. Item clicks index into it by adapter position.
     */
    private ArrayList<NewHomeTabBean> mlist = new ArrayList<>();
    private SeachRoomAdapter mSeachRoomAdapter;
    /**
     * Fields of the last tapped row, kept so toGo can repeat the join for it. Until a row is
     * tapped they stay 0 or null, and mT_is_public at 0 sends toGo down the password-dialog path.
     */
    private int mT_room_num;
    private int mT_is_public;
    private int mT_id;
    private String mT_room_name;
    private String mTRoomRemark;
    private String mT_room_back_img;
    private String mT_hot_cout;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_search_room);
    }

    @Override
    protected void onContentAdded() {
        // Subscribes toGo to HomeFGToGo events; onDestroy undoes this.
        EventBus.getDefault().register(this);
        needHeader(false);
        initRec();
        etSerchContext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Other actions return false, so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the search button, this path does not reject an empty field, so page
                    // 1 can be requested with an empty searchKey.
                    mSearchContext = etSerchContext.getText().toString();
                    initData(mRefreshLayout, true, 1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData(RefreshLayout refreshLayout, final boolean isRefresh, int currentPage) {
        // userId, searchKey and page are packed by ParamUtil.getParam into the single "param"
        // field of the POST. The refreshLayout argument is the layout whose refresh or load-more
        // state the callback finishes.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("searchKey", mSearchContext);
        map.put("page", String.valueOf(currentPage));
        OkHttpUtils
                .post()
                .url(ChatApi.GET_SEARCHID)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                        // m_istatus 1 marks success. Any other status, or a null response, goes to
                        // the else branch, which only stops the spinner and shows the server
                        // message when there is one.
                        if (response != null && response.m_istatus == 1) {
                            List<NewHomeTabBean> data = response.m_object != null ? response.m_object.data : null;
                            // An empty page leaves both the list and mCurrentPage unchanged and
                            // shows a toast.
                            if (data != null && data.size() > 0) {
                                // A refresh sets the counter to 1 and a load-more adds one, which
                                // matches the page that was requested (mCurrentPage + 1). For
                                // example, after pages 1 and 2 have loaded the counter is 2, so
                                // the next load-more asks for page 3 and moves it to 3 only if
                                // rows come back.
                                if (isRefresh) {
                                    //刷新
                                    mCurrentPage = 1;
                                    // The list is cleared only after the new first page has
                                    // arrived, so the old rows stay on screen until they can be
                                    // replaced.
                                    mlist.clear();
                                } else {
                                    //加载
                                    mCurrentPage++;
                                }
                                mlist.addAll(data);
                                // The adapter reads mlist directly, so a full change notification
                                // is enough to show the appended or replaced rows.
                                mSeachRoomAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast(mContext, "\u6682\u65e0\u5339\u914d\u7ed3\u679c");
                            }
                            // A page of fewer than 10 rows, or none, is taken as the last one. For
                            // example, 7 rows on page 3 stop further load-more until the next
                            // refresh, which opens it again.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            }
                            if (data == null || data.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A non-success status shows the server's message; a null response
                            // shows nothing.
                            if (response != null) {
                                ToastUtil.showToast(mContext, response.m_strMessage);
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 初始化RV
     */
    private void initRec() {
        // Both listeners need a submitted keyword. Without one they show a toast and never call
        // initData.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(mSearchContext)) {
                    initData(refreshlayout, true, 1);
                } else {
                    ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9!");
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(mSearchContext)) {
                    // Asks for the page after the last one that loaded; mCurrentPage changes only
                    // if that page returns rows.
                    initData(refreshlayout, false, mCurrentPage + 1);
                } else {
                    ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9!");
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recSearch.setLayoutManager(linearLayoutManager);
        recSearch.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // The adapter gets mlist itself, which initData later changes in place.
        mSeachRoomAdapter = new SeachRoomAdapter(mContext, mlist);
        recSearch.setAdapter(mSeachRoomAdapter);
        mSeachRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Copies the tapped row into the mT_ fields before branching, so toGo can replay
                // this choice later.
                mT_is_public = mlist.get(position).t_is_public;
                mT_room_num = mlist.get(position).getT_room_num();
                mT_id = mlist.get(position).t_id;
                mT_room_name = mlist.get(position).getT_room_name();
                mTRoomRemark = mlist.get(position).getT_room_remark();
                mT_room_back_img = mlist.get(position).getT_room_back_img();
                mT_hot_cout = mlist.get(position).getT_hot_cout();
                // The room number is compared as a string with
                // VoiceChaerRoomActivity.publicRoomId. On a match no join request is sent; the
                // existing room task is brought forward instead.
                if (String.valueOf(mT_room_num).equals(VoiceChaerRoomActivity.publicRoomId)) {
                    int androidVersion = android.os.Build.VERSION.SDK_INT;
                    if (androidVersion >= 11) {
                        ActivityManager localActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        // Scans every running task and moves to the front each one whose base
                        // activity's short component string contains VoiceChaerRoomActivity's
                        // component name. The floating window, if any, is then destroyed.
                        List<ActivityManager.RunningTaskInfo> localList = localActivityManager.getRunningTasks(Integer.MAX_VALUE);
                        for (int i = 0; i < localList.size(); i++) {
                            if (localList.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                                localActivityManager.moveTaskToFront(localList.get(i).id, 0);
                            }
                        }
                        if (FloatWindow.get() != null) {
                            FloatWindow.destroy();
                        }
                    }
                } else {
                    // Posts FinishActivityEventBus before starting the join for a different room.
                    EventBus.getDefault().post(new FinishActivityEventBus());
                    // t_is_public 0 first asks for a password; any other value joins at once with
                    // an empty password.
                    if (mT_is_public == 0) {
                        initDialog(mT_room_num, mT_id, mT_room_name, mTRoomRemark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    } else {
                        initMyData(mT_room_num, mT_id, "", mT_room_name, mTRoomRemark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    }
                }
            }
        });
    }

    //收到事件后重新进入上次选中的房间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGo(HomeFGToGo homeFGToGo) {
        // Runs on the main thread and replays the join for the stored mT_ fields, using the same
        // public/password choice as a row tap but without the publicRoomId check.
        if (mT_is_public == 0) {
            initDialog(mT_room_num, mT_id, mT_room_name, mTRoomRemark, mT_room_back_img, String.valueOf(mT_hot_cout));
        } else {
            initMyData(mT_room_num, mT_id, "", mT_room_name, mTRoomRemark, mT_room_back_img, String.valueOf(mT_hot_cout));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops HomeFGToGo events from reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /*--------------------------------点击加入语音房-------------------------------------*/
    //点击加入对应的语音房
    private void initMyData(int roomNum, int roomId, String pwd, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String mT_hot_cout) {
        // Sends the join request with status 1 and the given password, which is empty for rooms
        // that need none. On success it reads hisId, t_disable_location_num, the SDK app id, voice
        // URL and user sign, plus the room's description and welcome text, and hands them to
        // initGetUserRole. On failure it shows the server message in a long, centered toast.
        // Network errors only reach AjaxCallback's onError.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", roomId + "");
        map.put("status", "1");
        map.put("pwd", pwd);
        OkHttpUtils.post()
                .url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VoiceRoomOpenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VoiceRoomOpenBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            //历史
                            int hisId = response.m_object.getHisId();
                            String t_disable_location_num = response.m_object.getRoomInfo().getT_disable_location_num();
                            String sdkAppId = response.m_object.getSdkAppId();
                            String voiceUrl = response.m_object.getVoiceUrl();
                            String userSign = response.m_object.getUserSign();
                            //身份
                            initGetUserRole(roomNum, roomId, hisId, t_disable_location_num, mT_room_name, mTRoomRemark, mT_room_back_img, response.m_object.getRoomInfo().getT_room_descript(),
                                    response.m_object.getRoomInfo().getT_room_welcome(), mT_hot_cout, sdkAppId, voiceUrl, userSign);
                        } else if (response != null) {
                            Toast toast = Toast.makeText(mContext, response.m_strMessage, Toast.LENGTH_LONG);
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

    /*------------------------------------对话框---------------------------------------*/
    //输入房间密码
    public void initDialog(int roomNum, int roomId, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String mT_hot_cout) {
        // An empty entry keeps the dialog open and shows a toast. A non-empty entry starts
        // initMyData with it, closes the dialog and hides the soft keyboard. Cancel only closes
        // the dialog.
        EditDialog editDialog = new EditDialog(this);
        editDialog.setTitle("\u8bf7\u8f93\u5165\u623f\u95f4\u5bc6\u7801");
        editDialog.setYesOnclickListener("\u786e\u5b9a", new EditDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String password) {
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u623f\u95f4\u5bc6\u7801");
                } else {
                    initMyData(roomNum, roomId, password, mT_room_name, mTRoomRemark, mT_room_back_img, mT_hot_cout);
                    editDialog.dismiss();
                    // getCurrentFocus returns null when nothing has focus, so the keyboard is
                    // hidden only when a focused view exists.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) SearchRoomActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        editDialog.setNoOnclickListener("\u53d6\u6d88", new EditDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                editDialog.dismiss();
            }
        });
        editDialog.show();

    }

    //获取各自的身份
    public void initGetUserRole(int roomNum, int roomId, int hisId, String t_disable_location_num, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String t_room_descript, String t_room_welcome, String mT_hot_cout, String sdkAppId, String voiceUrl, String userSign) {
        // Asks the server for the user's role in the room with id roomId. On success it passes
        // t_role as myrole to startJoinRoom, along with every value gathered so far; roomNum goes
        // in as startJoinRoom's first parameter, named role.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("roomId", String.valueOf(roomId));
        OkHttpUtils.post()
                .url(ChatApi.GET_ROOMUSERROLE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserRole>>() {
                    @Override
                    public void onResponse(BaseResponse<UserRole> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            int myrole = response.m_object.getData().getT_role();
                            // i am enter chatroom
                            startJoinRoom(roomNum, myrole, roomId, hisId, t_disable_location_num, mT_room_name, mTRoomRemark, mT_room_back_img, t_room_descript, t_room_welcome,
                                    mT_hot_cout, sdkAppId, voiceUrl, userSign);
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
     * 进入房间
     */
    private void startJoinRoom(int role, int myrole, int roomId, int hisId, String t_disable_location_num, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String t_room_descript, String t_room_welcome, String mT_hot_cout, String sdkAppId, String voiceUrl, String userSign) {
        // Here role carries the room number and myrole the server-given role. An empty user id
        // stops the join with a toast.
        String userId = getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(getApplicationContext(), "\u7528\u6237\u540d\u65e0\u6548", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(role))) {
            Toast.makeText(getApplicationContext(), "\u623f\u95f4\u53f7\u65e0\u6548", Toast.LENGTH_SHORT).show();
            return;
        }
        // Room number and user id are saved before the permission prompt, so they stay stored even
        // if the microphone is refused.
        SPUtils.getInstance().put(ROOM_ID, String.valueOf(role));
        SPUtils.getInstance().put(USER_ID, userId);

        // 进入房间前申请一下权限
        // need to request permission first
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(new _$$Lambda$SearchRoomActivity$2znYjkkb8bcHeUI3sr20Mog5q8s(this, role, userId, myrole, roomId, hisId, t_disable_location_num, mT_room_name, mTRoomRemark, mT_room_back_img, t_room_descript, t_room_welcome,
                        mT_hot_cout, sdkAppId, voiceUrl, userSign))
                .onDenied(permissions -> {      // permission denied
                    ToastUtil.showToast(mContext, "\u8bf7\u5141\u8bb8\u4f7f\u7528\u9ea6\u514b\u98ce\u6743\u9650");
                })
                .start();
    }

    /**
     * Forwards the join values unchanged to startJoinRoomInternal; the permissions list is not
     * used.
     */
    void _lambda$startJoinRoom$0$SearchRoomActivity(int role, String userId, int myrole, int roomId, int hisId, String t_disable_location_num, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String t_room_descript, String t_room_welcome, String mT_hot_cout, String sdkAppId, String voiceUrl, String userSign, List permissions) {
        startJoinRoomInternal(role, userId, myrole, roomId, hisId, t_disable_location_num, mT_room_name, mTRoomRemark, mT_room_back_img, t_room_descript, t_room_welcome, mT_hot_cout, sdkAppId, voiceUrl, userSign);
    }

    private void startJoinRoomInternal(int role, String userId, int myrole, int roomId, int hisId, String t_disable_location_num, String mT_room_name, String mTRoomRemark, String mT_room_back_img, String t_room_descript, String t_room_welcome, String mT_hot_cout, String sdkAppId, String voiceUrl, String userSign) {
        // Builds the VoiceRoomConfig sent as the "data" extra. roomId takes the room number, t_id
        // takes the room's id, and the head image and nickname come from the stored account info.
        Intent intent = new Intent(getApplicationContext(), VoiceChaerRoomActivity.class);
        VoiceRoomConfig roomConfig = new VoiceRoomConfig();
        roomConfig.roomId = role;
        roomConfig.t_id = roomId;
        roomConfig.userId = userId;
        roomConfig.userImg = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        roomConfig.userName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        // Integer.valueOf throws NumberFormatException when sdkAppId is null or not a decimal
        // integer, and then no activity is started.
        roomConfig.sdkAppId = Integer.valueOf(sdkAppId);
        roomConfig.userSig = userSign;
        roomConfig.voiceUrl = voiceUrl;
        roomConfig.role = 20;
        roomConfig.myrole = myrole;
        roomConfig.hisId = hisId;
        roomConfig.disable = t_disable_location_num;
        roomConfig.roomName = mT_room_name;
        roomConfig.roomMark = mTRoomRemark;
        roomConfig.roomBg = mT_room_back_img;
        roomConfig.roomPlay = t_room_descript;
        roomConfig.roomWelc = t_room_welcome;
        roomConfig.hotNum = mT_hot_cout;
        intent.putExtra("data", roomConfig);
        startActivity(intent);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // While MainActivity.isNeedToFirst is set, every start of this screen runs setThisToFirst.
        if (MainActivity.isNeedToFirst) {
            setThisToFirst();
        }
    }

    /**
     * Uses the same task scan as the public-room tap: any task whose base activity is
     * VoiceChaerRoomActivity is moved to the front, and the floating window, if present, is
     * destroyed.
     */
    public void setThisToFirst() {
        int androidVersion = android.os.Build.VERSION.SDK_INT;
        if (androidVersion >= 11) {
            ActivityManager localActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> localList = localActivityManager.getRunningTasks(Integer.MAX_VALUE);
            for (int i = 0; i < localList.size(); i++) {
                if (localList.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                    localActivityManager.moveTaskToFront(localList.get(i).id, 0);
                }
            }
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; it fills the @BindView fields and connects
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.tv_serch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_serch:
                // The button rejects an empty field with a toast. Otherwise the text becomes the
                // new keyword and page 1 is reloaded.
                if (!TextUtils.isEmpty(etSerchContext.getText().toString())) {
                    mSearchContext = etSerchContext.getText().toString();
                    initData(mRefreshLayout, true, 1);
                } else {
                    ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9...");
                }
                break;
        }
    }
}
