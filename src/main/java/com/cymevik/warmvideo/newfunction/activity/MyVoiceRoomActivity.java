/*
 * Shows the current user's voice rooms in a paged pull-to-refresh list and takes a tapped room
 * through the steps needed to join it. Pages come from one endpoint with isMy set to 1 and are
 * written into mlist, which the adapter shares. A tap either brings a running
 * VoiceChaerRoomActivity task to the front, or runs a chain: optional password dialog, the
 * user-status request, the role request, the microphone permission, and finally the launch of
 * VoiceChaerRoomActivity. Each step of that chain starts only from the success callback of the
 * step before it. The tapped room's fields are kept, so a HomeFGToGo event can start the same
 * chain again.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class MyVoiceRoomActivity extends BaseActivity {

    @BindView(R.id.rev_myroom)
    RecyclerView revMyroom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter holds the same list instance as mlist, so mlist is cleared and filled in place
     * rather than replaced; a new list would not reach the adapter.
     */
    private SeachRoomAdapter mSeachRoomAdapter;
    private ArrayList<NewHomeTabBean> mlist = new ArrayList<>();
    /**
     * Page number of the last page that loaded successfully; load-more requests the page after it,
     * and a successful refresh sets it back to 1.
     */
    private int mCurrentPage = 1;
    /**
     * These mT_ fields hold the room last tapped in the list; toGo reads them, so until the first
     * tap they keep Java defaults (0 and null).
     */
    private int mT_is_public;
    private int mT_id;
    private int mT_room_num;
    private String mT_room_name;
    private String mT_room_remark;
    private String mT_room_back_img;
    private String mT_hot_cout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_my_voice_room);
    }

    @Override
    protected void onContentAdded() {
        // Registration here is paired with unregister in onDestroy; without it the toGo subscriber
        // would never receive HomeFGToGo events.
        EventBus.getDefault().register(this);
        needHeader(false);
        initRec();
        // Loads the first page once the content is added; onResume also reloads page 1, so the
        // list is fetched again every time the screen returns to the front.
        initData(mRefreshLayout, true, mCurrentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData(mRefreshLayout, true, 1);
    }

    private void initRec(){

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(refreshLayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one; mCurrentPage is raised only when
                // that response arrives with data.
                initData(refreshLayout,false,mCurrentPage + 1);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyroom.setLayoutManager(linearLayoutManager);
        revMyroom.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Passes mlist itself, so the notifyDataSetChanged calls in initData are enough to refresh
        // the rows.
        mSeachRoomAdapter = new SeachRoomAdapter(mContext, mlist);
        mSeachRoomAdapter.setEmptyView(getEmptyView());
        revMyroom.setAdapter(mSeachRoomAdapter);

        mSeachRoomAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The room's values are copied into fields before branching, so a later HomeFGToGo
                // event can repeat the join for this room.
                mT_is_public = mlist.get(position).t_is_public;
                mT_room_num = mlist.get(position).getT_room_num();
                mT_id = mlist.get(position).t_id;
                mT_room_name = mlist.get(position).getT_room_name();
                mT_room_remark = mlist.get(position).getT_room_remark();
                mT_room_back_img = mlist.get(position).getT_room_back_img();
                mT_hot_cout = mlist.get(position).getT_hot_cout();
                // When the tapped room number, as text, equals
                // VoiceChaerRoomActivity.publicRoomId, no request is made: every running task
                // whose base activity is VoiceChaerRoomActivity is moved to the front and any
                // floating window is destroyed.
                if (String.valueOf(mT_room_num).equals(VoiceChaerRoomActivity.publicRoomId)) {
                    if (Build.VERSION.SDK_INT >= 11) {
                        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(Integer.MAX_VALUE);
                        for (int i = 0; i < runningTaskInfos.size(); i++) {
                            if (runningTaskInfos.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                                activityManager.moveTaskToFront(runningTaskInfos.get(i).id,0);
                            }
                        }

                        if (FloatWindow.get() != null) {
                            FloatWindow.destroy();
                        }
                    }
                }else {
                    // Joining a different room first posts FinishActivityEventBus to the
                    // registered subscribers.
                    EventBus.getDefault().post(new FinishActivityEventBus());

                    // A room with t_is_public 0 needs a password from the dialog; any other value
                    // joins straight away with an empty password.
                    if (mT_is_public == 0) {
                        initDialog(mT_room_num,mT_id,mT_room_name,mT_room_remark,mT_room_back_img,String.valueOf(mT_hot_cout));
                    }else {
                        initMyData(mT_room_num,mT_id,"",mT_room_name,mT_room_remark,mT_room_back_img,String.valueOf(mT_hot_cout));
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGo(HomeFGToGo username) {
        if (mT_is_public == 0) {
            initDialog(mT_room_num,mT_id,mT_room_name,mT_room_remark,mT_room_back_img,String.valueOf(mT_hot_cout));
        }else {
            initMyData(mT_room_num,mT_id,"",mT_room_name,mT_room_remark,mT_room_back_img,String.valueOf(mT_hot_cout));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private View getEmptyView() {
        // Used as the adapter's empty view, shown while mlist holds no rows.
        return inflate(R.layout.empty_view, null);
    }

    @OnClick({R.id.img_back, R.id.crea_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.crea_room:
                // Opens the create-room screen; because onResume reloads page 1, a room created
                // there shows up on return.
                startActivity(new Intent(mContext,CreateRoomActivity.class));
                break;
        }
    }

    /**
     * Fetches one page of the user's rooms and updates mlist and the refresh layout. isRefresh
     * decides both whether the list is replaced or appended and which finish call ends the refresh
     * animation.
     */
    private void initData(RefreshLayout refreshlayout, boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("isMy", "1");
        map.put("page", String.valueOf(page));

        OkHttpUtils.post()
                .url(ChatApi.GET_NOMINATEVIOCEBYTYPE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            List<NewHomeTabBean> data = response.m_object != null ? response.m_object.data : null;
                            if (data != null) {
                                int size = data.size();
                                // Example: with mCurrentPage at 2, a load-more request asks for
                                // page 3; if it returns 7 rooms, mCurrentPage becomes 3 and the 7
                                // are appended.
                                if (isRefresh) {
                                    mCurrentPage = 1;
                                    mlist.clear();
                                } else {
                                    mCurrentPage++;
                                }
                                mlist.addAll(data);
                                mSeachRoomAdapter.notifyDataSetChanged();

                                // A load-more page with fewer than 10 rooms is treated as the last
                                // page; a refresh never ends in the no-more-data state here.
                                if (isRefresh) {
                                    refreshlayout.finishRefresh();
                                } else if (size < 10) {
                                    //不会再触发加载事件
                                    refreshlayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshlayout.finishLoadMore();
                                }
                            } else if (isRefresh) {
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        } else {
                            // A non-success status shows the server's message when there is a
                            // response. Every path, including onError, ends the refresh or
                            // load-more, so the layout never stays in the loading state.
                            if (response != null) {
                                ToastUtil.showToast(mContext, response.m_strMessage);
                            }
                            if (isRefresh) {
                                refreshlayout.finishRefresh();
                            } else {
                                refreshlayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (isRefresh) {
                            refreshlayout.finishRefresh();
                        } else {
                            refreshlayout.finishLoadMore();
                        }
                    }
                });
    }

    //进入房间
    private void initMyData(int t_room_num,int t_id,String pwd,String t_room_name,String t_room_remark,String t_room_back_img,String t_hot_cout) {
        // Sends status 1 with the room's t_id (not the room number) and the password, which is
        // empty for rooms that need none.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());//用户ID
        map.put("roomId", t_id+"");//房间编号
        map.put("status", "1");
        map.put("pwd", pwd);//房间密码
        OkHttpUtils.post()
                .url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VoiceRoomOpenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VoiceRoomOpenBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            // Reads the join data from m_object and its roomInfo. The room number,
                            // names and hot count from the list row are passed on unchanged next
                            // to these values.
                            int hisId = response.m_object.getHisId();
                            String t_disable_location_num = response.m_object.getRoomInfo().getT_disable_location_num();
                            String sdkAppId = response.m_object.getSdkAppId();
                            String voiceUrl = response.m_object.getVoiceUrl();
                            String userSign = response.m_object.getUserSign();
                            initGetUserRole(t_room_num,t_id,hisId,t_disable_location_num,t_room_name,t_room_remark,t_room_back_img,response.m_object.getRoomInfo().getT_room_descript(),response.m_object.getRoomInfo().getT_room_welcome(),t_hot_cout,sdkAppId,voiceUrl,userSign);
                        }else if (response != null) {
                            // A failed status shows the server message as a long toast centred on
                            // screen; onError adds nothing beyond the base callback, so the chain
                            // just stops.
                            Toast toast = Toast.makeText(mContext,response.m_strMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }


    //弹框——输入房间密码
    public void initDialog(int t_room_num,int t_id,String t_room_name,String t_room_remark,String t_room_back_img,String t_hot_cout){
        // An empty entry shows a toast and leaves the dialog open. A non-empty entry starts the
        // join request, closes the dialog and hides the keyboard of the focused view. Cancel only
        // dismisses the dialog.
        EditDialog editDialog = new EditDialog(this);
        editDialog.setTitle("请输入房间密码");
        editDialog.setYesOnclickListener("确定", new EditDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String et_name) {
                if(TextUtils.isEmpty(et_name)){
                    ToastUtils.showShort("请输入房间密码");
                }else {
                    initMyData(t_room_num,t_id,et_name,t_room_name,t_room_remark,t_room_back_img,t_hot_cout);
                    editDialog.dismiss();
                    // The keyboard is hidden only when some view still has focus; with none
                    // focused this step is skipped.
                    View v =getCurrentFocus();
                    if (v !=null){
                        InputMethodManager m = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * Asks the server for this user's role in the room with the given t_id; on success the role's
     * t_role goes on to startJoinRoom together with every value gathered so far.
     */
    public void initGetUserRole(int t_room_num,int t_id,int hisId,String t_disable_location_num,String t_room_name,String t_room_remark,String t_room_back_img,String t_room_descript,String t_room_welcome,String t_hot_cout,String sdkAppId,String voiceUrl,String userSign) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());//用户ID
        map.put("roomId", String.valueOf(t_id));

        OkHttpUtils.post()
                .url(ChatApi.GET_ROOMUSERROLE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserRole>>() {
                    @Override
                    public void onResponse(BaseResponse<UserRole> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            // On a failed status the server's message is shown and the join chain
                            // ends here.
                            startJoinRoom(t_room_num,response.m_object.getData().getT_role(),t_id,hisId,t_disable_location_num,t_room_name,t_room_remark,t_room_back_img,t_room_descript,t_room_welcome,t_hot_cout,sdkAppId,voiceUrl,userSign);
                        }else if (response != null) {
                            ToastUtil.showToast(mContext,response.m_strMessage);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }



    /**
     * The join stops with a toast when the user id is empty; otherwise room and user are saved and
     * the microphone permission is requested.
     */
    private void startJoinRoom(int roomId,int role,int t_id,int hisId,String t_disable_location_num,String t_room_name,String t_room_remark,String t_room_back_img,String t_room_descript,String t_room_welcome,String t_hot_cout,String sdkAppId,String voiceUrl,String userSign) {
        final String userId = getUserId_2();

        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(getApplicationContext(), "用户名无效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(roomId + "")) {
            Toast.makeText(getApplicationContext(), "房间号无效", Toast.LENGTH_SHORT).show();
            return;
        }

        // Room number and user id are written to SPUtils preferences before the permission result
        // arrives, so they are saved even when the permission is denied.
        SPUtils.getInstance().put("room_id", String.valueOf(roomId));//保存房间号
        SPUtils.getInstance().put("user_id", userId);//保存用户名

        // RECORD_AUDIO is required to enter the room. When it is granted, the callback object is
        // built with every join value; when it is denied, a toast asks for the permission and
        // nothing is started.
        AndPermission.with(this).runtime().permission("android.permission.RECORD_AUDIO").onGranted(new _$$Lambda$MyVoiceRoomActivity$yY0XTwWSdizqt_NKwxPsuupvNjc(this, roomId, userId,role,t_id,hisId,t_disable_location_num,t_room_name,t_room_remark,t_room_back_img,t_room_descript,t_room_welcome,t_hot_cout,sdkAppId,voiceUrl,userSign)).onDenied(data -> ToastUtil.showToast(mContext,"请允许使用麦克风权限")).start();
    }

    /**
     * Forwards every argument except the permission list, which is ignored, to
     * startJoinRoomInternal in the same order.
     */
    void _lambda$startJoinRoom$0$MyVoiceRoomActivity(int roomId, String userId,int myrole,int t_id,int hisId,String t_disable_location_num,String t_room_name,String t_room_remark,String t_room_back_img,String t_room_descript,String t_room_welcome,String t_hot_cout,String sdkAppId,String voiceUrl,String userSign,List permissions) {
        startJoinRoomInternal(roomId, userId,myrole,t_id,hisId,t_disable_location_num,t_room_name,t_room_remark,t_room_back_img,t_room_descript,t_room_welcome,t_hot_cout,sdkAppId,voiceUrl,userSign);
    }

    private void startJoinRoomInternal(int roomId, String userId,int myrole,int t_id,int hisId,String t_disable_location_num,String t_room_name,String t_room_remark,String t_room_back_img,String t_room_descript,String t_room_welcome,String t_hot_cout,String sdkAppId,String voiceUrl,String userSign) {

        // Packs all join data into one VoiceRoomConfig passed as the "data" extra of the
        // VoiceChaerRoomActivity intent.
        Intent intent = new Intent(getApplicationContext(), VoiceChaerRoomActivity.class);
        VoiceRoomConfig config = new VoiceRoomConfig();
        config.roomId = roomId;
        config.t_id = t_id;
        config.userId = userId;
        // The avatar and nickname come from the stored account info, not from the server responses
        // of the join chain.
        config.userImg = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        config.userName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        // Integer.valueOf throws NumberFormatException unless sdkAppId is decimal integer text, so
        // the server must send a number here.
        config.sdkAppId = Integer.valueOf(sdkAppId);
        config.userSig = userSign;
        config.voiceUrl = voiceUrl;
        // role is always 20, while myrole carries the t_role returned by the role request.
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
        intent.putExtra("data", config);
        startActivity(intent);
    }

    //悬浮窗前置
    @Override
    protected void onStart() {
        super.onStart();
        // MainActivity.isNeedToFirst is a static flag; whenever it is true on start, the
        // voice-room task is brought forward again.
        if(MainActivity.isNeedToFirst){
            setThisToFirst();
        }
    }

    //悬浮窗前置
    public void setThisToFirst(){
        // Moves every running task whose base activity is VoiceChaerRoomActivity to the front,
        // then destroys any floating window; the same steps run when the current public room is
        // tapped in the list.
        if (Build.VERSION.SDK_INT >= 11) {
            final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(Integer.MAX_VALUE);
            for (int i = 0; i < runningTaskInfos.size(); i++) {
                if (runningTaskInfos.get(i).baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                    activityManager.moveTaskToFront(runningTaskInfos.get(i).id,0);
                }
            }

            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        }
    }
}
