/*
 * Shows a paged two-column grid of voice rooms and takes the user through joining one. The
 * "position" argument picks the source: 0 loads the recommended list from one endpoint, and any
 * other value loads rooms by type from another. Pull-to-refresh and load-more both call the same
 * loader with a page number. Tapping a room stores its details in fields, then either brings the
 * running room screen forward or asks the server to open the room, with a password dialog first
 * when t_is_public is 0. Opening chains the status request, the role request and a microphone
 * permission check, in that order, and ends by starting VoiceChaerRoomActivity with a
 * VoiceRoomConfig; a HomeFGToGo event received between init and onDestroy repeats the join for the
 * last tapped room.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.Manifest;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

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
import com.cymevik.warmvideo.base.AppBaseFragment;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity;
import com.cymevik.warmvideo.newfunction.adapter.NewHomeOtherAdapter;
import com.cymevik.warmvideo.newfunction.bean.UserRole;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomOpenBean;
import com.cymevik.warmvideo.newfunction.dialog.EditDialog;
import com.cymevik.warmvideo.newfunction.event.FinishActivityEventBus;
import com.cymevik.warmvideo.newfunction.event.HomeFGToGo;
import com.cymevik.warmvideo.newfunction.view.RecyclerViewAtViewPager2;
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

public class VoiceCharRoomFragment extends AppBaseFragment {
    @BindView(R.id.content_rv)
    RecyclerViewAtViewPager2 contentRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Copied from the "position" argument in init; 0 selects the recommended list, and any other
     * value is sent by initData as both typeId and nominate.
     */
    private int typeId = 0;
    /**
     * The adapter receives this same list instance, so the loaders change it in place and then
     * call notifyDataSetChanged; assigning a new list here would detach it from the grid.
     */
    private ArrayList<NewHomeTabBean> mHomeData = new ArrayList<>();
    NewHomeOtherAdapter mHotFgAdapter;
    /**
     * Last page loaded successfully. Load-more asks for mCurrentPage + 1, and only the success
     * callback advances this value, so after a failed load the next load-more asks for the same
     * page again.
     */
    private int mCurrentPage = 1;
    /**
     * Stores position under the "position" key that init reads back; init reads getArguments
     * without a null check, so a fragment created without these arguments fails there.
     */
    public Fragment newInstance(int position) {
        VoiceCharRoomFragment fragment = new VoiceCharRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_voice_char_room;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; toGo only receives events between these two
        // calls.
        EventBus.getDefault().register(this);
        typeId = getArguments().getInt("position");
        initView();
        // The first load is page 1 as a refresh, which clears the list and resets paging.
        if (typeId == 0) {
            initHotData(mRefreshLayout, true, 1);
        } else {
            initData(mRefreshLayout, true, 1);
        }
    }

    /**
     * Snapshot of the last tapped room, written by the item click handler and read again by toGo,
     * which has no item of its own; before any tap these fields hold 0 or null.
     */
    private int mT_room_num;
    private int mT_id;
    private int mT_is_public;
    private String mT_room_name;
    private String mT_room_remark;
    private String mT_room_back_img;
    private String mT_hot_cout;

    private void initView() {
        //设置刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (typeId==0){
                    initHotData(mRefreshLayout, true, 1);
                }else {
                    initData(mRefreshLayout, true, 1);
                }
            }
        });
        //设置加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (typeId==0){
                    // Requests the page after the last one loaded, e.g. page 3 when mCurrentPage
                    // is 2; passing false makes the loader append instead of clearing.
                    initHotData(refreshlayout, false, mCurrentPage + 1);
                }else {
                    initData(refreshlayout, false, mCurrentPage + 1);
                }
            }
        });
        // Two columns, with one adapter created here over mHomeData for the fragment's lifetime.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        contentRv.setLayoutManager(gridLayoutManager);
        mHotFgAdapter = new NewHomeOtherAdapter(mHomeData, mContext);
        contentRv.setAdapter(mHotFgAdapter);
        //热点适配器的点击事件
        mHotFgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mHomeData directly, which matches the adapter rows because
                // both use the same list.
                mT_room_num = mHomeData.get(position).getT_room_num();
                mT_id = mHomeData.get(position).t_id;
                mT_room_name = mHomeData.get(position).getT_room_name();
                mT_room_remark = mHomeData.get(position).getT_room_remark();
                mT_room_back_img = mHomeData.get(position).getT_room_back_img();
                mT_hot_cout = mHomeData.get(position).getT_hot_cout();
                mT_is_public = mHomeData.get(position).t_is_public;
                // When the room number, as text, equals VoiceChaerRoomActivity.publicRoomId, no
                // request is made; the existing room screen's task is brought forward instead.
                if (String.valueOf(mT_room_num).equals(VoiceChaerRoomActivity.publicRoomId)) {
                    if (Build.VERSION.SDK_INT >= 11) {
                        ActivityManager mAm = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        // Every task whose base activity's short component string contains the
                        // VoiceChaerRoomActivity component name is moved to the front; afterwards
                        // the float window is destroyed if FloatWindow.get() returns one.
                        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(Integer.MAX_VALUE);

                        for (int i = 0; i < taskList.size(); i++) {
                            ActivityManager.RunningTaskInfo ti = taskList.get(i);
                            if (ti.baseActivity.toShortString().indexOf("com.cymevik.warmvideo/com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity") > -1) {
                                mAm.moveTaskToFront(taskList.get(i).id, 0);
                            }
                        }
                        if (FloatWindow.get() != null) {
                            FloatWindow.destroy();
                        }
                    }
                }else {
                    // Posted before the dialog or request for the new room is started.
                    EventBus.getDefault().post(new FinishActivityEventBus());
                    // When t_is_public is 0 the password comes from a dialog; any other value
                    // calls initMyData at once with an empty password.
                    if (mT_is_public==0){
                        initDialog(mT_room_num, mT_id, mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    }else {
                        initMyData(mT_room_num, mT_id,"", mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGo(HomeFGToGo event) {
        // Repeats the join branch of the click handler with the stored mT_ fields, without the
        // publicRoomId check and without posting FinishActivityEventBus.
        if (mT_is_public==0){
            initDialog(mT_room_num, mT_id, mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
        }else {
            initMyData(mT_room_num, mT_id,"", mT_room_name, mT_room_remark, mT_room_back_img, String.valueOf(mT_hot_cout));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty entry only shows a toast and leaves the dialog open. Otherwise the join request is
     * sent with the entry as pwd, the dialog is dismissed, and the soft keyboard is hidden. Cancel
     * only dismisses the dialog.
     */
    public void initDialog(int t_room_num, int t_id, String t_room_name, String t_room_remark, String roombg, String hotnum) {

        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setTitle("请输入房间密码");
        editDialog.setYesOnclickListener("确定", new EditDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(String result) {
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort("请输入房间密码");
                } else {
                    initMyData(t_room_num, t_id,result, t_room_name, t_room_remark, roombg, hotnum);
                    editDialog.dismiss();
                    // getCurrentFocus may return null, and then there is no window token to hide
                    // the keyboard from.
                    View view = mContext.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * Sets this user's status to 1 in the room with id t_id and sends s as the password, which is
     * empty for rooms joined without the dialog. On m_istatus 1 it reads the history id, SDK app
     * id, voice URL, user signature and room info from the reply. It passes them, together with
     * the tapped item's values, to initGetUserRole. Any other status shows the server message as a
     * long toast centred on screen; a null response or an error takes no further step here.
     */
    private void initMyData(int t_room_num, int t_id, String s, String t_room_name, String t_room_remark, String roombg, String hotnum) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("roomId", t_id + "");
        map.put("status", "1");
        map.put("pwd",s);
        OkHttpUtils
                .post()
                .url(ChatApi.CHANGE_VOICEUSERSTATUS)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VoiceRoomOpenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<VoiceRoomOpenBean> response, int i) {

                        if (response != null) {
                            if (response.m_istatus == 1) {
                                int hisId = response.m_object.getHisId();
                                String t_disable_location_num = response.m_object.getRoomInfo().getT_disable_location_num();
                                String sdkAppId = response.m_object.getSdkAppId();
                                String voiceUrl = response.m_object.getVoiceUrl();
                                String userSign = response.m_object.getUserSign();
                                String t_room_welcome = response.m_object.getRoomInfo().getT_room_welcome();
                                String t_room_descript = response.m_object.getRoomInfo().getT_room_descript();
                                //获取我进入该房间的身份信息
                                initGetUserRole(t_room_num, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, roombg, t_room_descript, t_room_welcome, hotnum, sdkAppId, voiceUrl, userSign);
                            } else {
                                Toast toast = Toast.makeText(mContext, response.m_strMessage, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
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
     * 获取我进入这个房间的角色
     */
    public void initGetUserRole(int t_room_num, int roomId, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String roombg, String t_room_descript, String t_room_welcome, String hotnum, String appiId, String voiceUrl, String userSign) {
        // Sends only userId and roomId. On m_istatus 1 the role from
        // m_object.getData().getT_role() goes to startJoinRoom along with every value gathered so
        // far; any other status shows the message as a toast.
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("roomId", String.valueOf(roomId));
        OkHttpUtils
                .post()
                .url(ChatApi.GET_ROOMUSERROLE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserRole>>() {
                    @Override
                    public void onResponse(BaseResponse<UserRole> response, int i) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                int t_role = response.m_object.getData().getT_role();
                                // The argument order moves values between names: t_room_num goes
                                // into startJoinRoom's roomId parameter, and this method's roomId
                                // goes into its t_id parameter.
                                startJoinRoom(t_room_num, t_role, roomId, hisId, t_disable_location_num, t_room_name, t_room_remark, roombg, t_room_descript, t_room_welcome, hotnum, appiId, voiceUrl, userSign);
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

    /**
     * SPUtils keys under which startJoinRoom saves the room number and the user id.
     */
    private static final String ROOM_ID = "voiceroom_id";
    private static final String USER_ID = "voiceroom_user_id";

    /**
     * Stops with a toast if the user id is empty. Otherwise it saves the room number and user id
     * to SPUtils and then asks for RECORD_AUDIO. A grant runs a
     * VoiceCharRoomFragmentJoinRoomAction built from this fragment and all join values; a denial
     * only shows a toast. The values are saved before the permission result arrives, so they stay
     * stored even if the permission is refused.
     */
    private void startJoinRoom(int roomId, int role, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String roombg, String t_room_descript, String t_room_welcome, String hotnum, String appiId, String voiceUrl, String userSign) {
        final String userId = mContext.getUserId_2();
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
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(new VoiceCharRoomFragmentJoinRoomAction(this, roomId, userId, role, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, roombg, t_room_descript, t_room_welcome, hotnum, appiId, voiceUrl, userSign))
                .onDenied(permissions -> ToastUtil.showToast(mContext, "请允许使用麦克风权限"))
                .start();
    }

    /**
     * Package-visible entry for the grant path; it ignores the permissions list and passes every
     * other value unchanged to startJoinRoomInternal.
     */
    void joinRoomAfterPermission(int roomId, String userId, int myrole, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String roombg, String t_room_descript, String t_room_welcome, String hotnum, String appiId, String voiceUrl, String userSign, List<String> permissions) {
        startJoinRoomInternal(roomId, userId, myrole, t_id, hisId, t_disable_location_num, t_room_name, t_room_remark, roombg, t_room_descript, t_room_welcome, hotnum, appiId, voiceUrl, userSign);
    }

    /**
     * Packs the join values into a VoiceRoomConfig and sends it as the "data" extra. Here roomId
     * holds the room number and t_id the room id, in the order startJoinRoom received them.
     */
    private void startJoinRoomInternal(int roomId, String userId, int myrole, int t_id, int hisId, String t_disable_location_num, String t_room_name, String t_room_remark, String roombg, String t_room_descript, String t_room_welcome, String hotnum, String appiId, String voiceUrl, String userSign) {
        Intent intent = new Intent(JMRTCInternalUse.getApplicationContext(), VoiceChaerRoomActivity.class);
        VoiceRoomConfig config = new VoiceRoomConfig();
        config.roomId = roomId;
        config.t_id = t_id;
        config.userId = userId;
        // Avatar and nickname come from the stored account info, which is read once for each
        // field.
        config.userImg = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        config.userName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        // appiId must be a decimal integer string; null or any other text makes Integer.valueOf
        // throw NumberFormatException before the activity starts.
        config.sdkAppId = Integer.valueOf(appiId);
        config.userSig = userSign;
        config.voiceUrl = voiceUrl;
        config.role = 20;
        config.myrole = myrole;
        config.hisId = hisId;
        config.disable = t_disable_location_num;
        config.roomName = t_room_name;
        config.roomMark = t_room_remark;
        config.roomBg = roombg;
        config.roomPlay = t_room_descript;
        config.roomWelc = t_room_welcome;
        config.hotNum = hotnum;
        intent.putExtra("data", config);
        startActivity(intent);
    }

    /**
     * Loads one page of rooms for a nonzero typeId. A successful refresh resets mCurrentPage to 1
     * and clears the list before appending, and a successful load-more increments mCurrentPage. A
     * page of fewer than 10 rooms marks the list as having no more data. For example, a refresh
     * that returns 4 rooms shows them and stops further loading, while a load-more that returns 10
     * rooms after page 2 moves mCurrentPage to 3 and leaves loading on.
     */
    private void initData(RefreshLayout refreshLayout, boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("page", "" + page);
        map.put("typeId", "" + typeId);
        map.put("nominate", "" + typeId);
        OkHttpUtils
                .post()
                .url(ChatApi.GET_VIOCEBYTYPE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int i) {
                        // A null response, a status other than 1, or missing data only stops the
                        // spinner for this call; the list and the page count stay as they were.
                        if (response != null && response.m_istatus == 1 && response.m_object != null && response.m_object.data != null) {
                            PageBean<NewHomeTabBean> mPageBean = response.m_object;
                            List<NewHomeTabBean> data = mPageBean.data;
                            if (data != null) {
                                int size = data.size();
                                if (isRefresh) {
                                    mCurrentPage = 1;
                                    mHomeData.clear();
                                    refreshLayout.finishRefresh();
                                    // After a refresh, load-more is enabled only when a full page
                                    // of at least 10 rooms arrives.
                                    if (size >= 10) {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                } else {
                                    mCurrentPage++;
                                    // A full page closes the load-more spinner here; a short page
                                    // is closed by finishLoadMoreWithNoMoreData below instead.
                                    if (size >= 10) {
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                                mHomeData.addAll(data);
                                mHotFgAdapter.notifyDataSetChanged();
                                if (size < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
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
                        // An error still ends the refresh or load-more this call belongs to, so
                        // the spinner started by the gesture stops.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    //热点
    private void initHotData(RefreshLayout refreshLayout, boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("nominate", String.valueOf(1));
        map.put("userId", mContext.getUserId_2());
        map.put("page", "" + page);
        OkHttpUtils
                .post()
                .url(ChatApi.GET_NOMINATEVIOCEBYTYPE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<NewHomeTabBean>>>() {

                    @Override
                    public void onResponse(BaseResponse<PageBean<NewHomeTabBean>> response, int i) {

                        if (response != null && response.m_istatus == 1 && response.m_object != null && response.m_object.data != null) {
                            PageBean<NewHomeTabBean> mPageBean = response.m_object;
                            List<NewHomeTabBean> data = mPageBean.data;
                            if (data != null) {
                                int size = data.size();
                                // Refresh and load-more handling matches initData, including the
                                // threshold of 10 rooms for a full page.
                                if (isRefresh) {
                                    mCurrentPage = 1;
                                    mHomeData.clear();
                                    refreshLayout.finishRefresh();
                                    if (size >= 10) {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                } else {
                                    mCurrentPage++;
                                    if (size >= 10) {
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                                mHomeData.addAll(data);
                                mHotFgAdapter.notifyDataSetChanged();
                                if (size < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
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
                        // Ends whichever spinner this call belongs to, leaving the list unchanged.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
