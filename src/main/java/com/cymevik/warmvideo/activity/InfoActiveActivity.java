/*
 * Lists the dynamics of the user whose id comes in the "actor_id" extra, ten per page, with pull
 * to refresh and load more. The first load and both gestures go through getActiveList, which asks
 * for page 1 on refresh or mCurrentPage + 1 on load more. Results accumulate in mBeans, and the
 * whole list is handed to the adapter after each answer. mCurrentPage moves only when a page
 * actually arrives, so a failed load more is retried with the same page number.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.InfoActiveRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActiveBean;
import com.cymevik.warmvideo.bean.ActiveFileBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * All dynamics of the actor in "actor_id" (InfoActiveFragment2's "see more"), ten a page: pull to
 * refresh, load more at the end.
 */
public class InfoActiveActivity extends BaseActivity {

    private SmartRefreshLayout mRefreshLayout;
    private InfoActiveRecyclerAdapter mAdapter;
    /**
     * Every item loaded since the last refresh. It is cleared only when a refresh answer arrives,
     * so the old list stays visible while refreshing.
     */
    private List<ActiveBean<ActiveFileBean>> mBeans = new ArrayList<>();
    /**
     * Highest page loaded so far. It starts at 1 and each successful refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Is 0 when the extra is missing; it is sent as coverUserId.
     */
    private int mActorId;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_info_active_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.active_title);
        mActorId = getIntent().getIntExtra("actor_id", 0);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InfoActiveRecyclerAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getActiveList(refreshLayout, true, 1));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getActiveList(refreshLayout, false, mCurrentPage + 1));
        getActiveList(mRefreshLayout, true, 1);
    }

    private void getActiveList(final RefreshLayout refreshLayout, final boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("coverUserId", String.valueOf(mActorId));
        map.put("page", String.valueOf(page));
        // This screen always sends reqType 0.
        map.put("reqType", String.valueOf(0));
        OkHttpUtils.post().url("http://app-api.example/app/getPrivateDynamicList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<PageBean<ActiveBean<ActiveFileBean>>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<ActiveBean<ActiveFileBean>>> response, int id) {
                if (isFinishing()) {
                    return;
                }
                // A failed or empty answer only stops the spinner; mBeans and mCurrentPage stay as
                // they were.
                if (response == null || response.m_istatus != 1 || response.m_object == null || response.m_object.data == null) {
                    stopLoading(refreshLayout, isRefresh);
                    return;
                }
                List<ActiveBean<ActiveFileBean>> beans = response.m_object.data;
                if (isRefresh) {
                    mCurrentPage = 1;
                    mBeans.clear();
                    refreshLayout.finishRefresh();
                } else {
                    // For example, after page 1, load more asks for page 2; a good answer sets
                    // mCurrentPage to 2, so the next request is for page 3.
                    mCurrentPage++;
                    refreshLayout.finishLoadMore();
                }
                mBeans.addAll(beans);
                mAdapter.loadData(mBeans);
                // A page shorter than ten is taken as the last one: with 4 items back, load more
                // is switched off.
                if (beans.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                stopLoading(refreshLayout, isRefresh);
            }
        });
    }

    /**
     * Ends whichever gesture started the request and leaves the list unchanged.
     */
    private void stopLoading(RefreshLayout refreshLayout, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
