/*
 * Shows the user's call log as a paged list with pull-to-refresh and load-more. Each request posts
 * the user id and a page number to a server endpoint. The callback either replaces or appends to
 * mFocusBeans and hands that whole list to the adapter. mCurrentPage tracks the last page loaded:
 * refresh asks for page 1 and load-more for mCurrentPage + 1. A page with fewer than 10 items
 * marks the end of the data.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.CallListRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.CallListBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallListActivity extends BaseActivity {

    @BindView(R.id.content_rv)
    RecyclerView mContentRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CallListRecyclerAdapter mAdapter;
    /**
     * 1-based number of the last page loaded; it moves only when a request succeeds, so a failed
     * load-more asks for the same page again.
     */
    private int mCurrentPage = 1;

    /**
     * The complete list on screen; each success passes this same list to the adapter again.
     */
    private List<CallListBean> mFocusBeans = new ArrayList<>();


    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_call_list_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.my_call_list);
        initRecycler();
        // initRecycler must run first, because the response callback uses mAdapter and the refresh
        // listeners.
        getCallList(mRefreshLayout, true, 1);
    }

    /**
     * refreshLayout is the layout whose spinner is stopped; isRefresh chooses between replacing
     * and appending; page is the page number sent to the server.
     */
    private void getCallList(final RefreshLayout refreshLayout, final boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("page", String.valueOf(page));
        // ParamUtil.getParam folds the map into the single "param" field that is posted.
        OkHttpUtils.post().url("https://app-server.example/app/getCallLog.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<CallListBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<CallListBean>> response, int id) {
                        // A response can arrive after the activity has begun finishing; it is
                        // dropped then so no views are touched.
                        if (isFinishing()) {
                            return;
                        }

                        // An m_istatus of 1 is treated as success; any other status, or a null
                        // response, falls through to the error toast.
                        if (response != null && response.m_istatus == 1) {
                            PageBean<CallListBean> object = response.m_object;
                            if (object != null && object.data != null) {

                                List<CallListBean> data = object.data;
                                if (data != null) {

                                    // A page of 10 or more items is taken as full, meaning more
                                    // pages may follow.
                                    int size = data.size();

                                    if (isRefresh) {

                                        // A refresh always reloads page 1, so the counter resets
                                        // whatever page was loaded before.
                                        mCurrentPage = 1;

                                        mFocusBeans.clear();
                                        mFocusBeans.addAll(data);
                                        mAdapter.loadData(mFocusBeans);

                                        // An empty first page turns pull-to-refresh off; any rows
                                        // turn it back on.
                                        if (mFocusBeans.size() > 0) {
                                            mRefreshLayout.setEnableRefresh(true);
                                        } else {
                                            mRefreshLayout.setEnableRefresh(false);
                                        }

                                        refreshLayout.finishRefresh();
                                        // A full first page enables load-more. For example, 10
                                        // rows allow page 2 to be requested, while 7 rows are
                                        // closed off by the check below.
                                        if (size >= 10) {
                                            refreshLayout.setEnableLoadMore(true);
                                        }


                                    } else {
                                        // After pages 1 and 2 have loaded, mCurrentPage is 2 and
                                        // the next load-more requests page 3.
                                        mCurrentPage++;
                                        mFocusBeans.addAll(data);
                                        mAdapter.loadData(mFocusBeans);

                                        // A short page's spinner is instead stopped by
                                        // finishLoadMoreWithNoMoreData below.
                                        if (size >= 10) {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }

                                    // This applies in both modes: a refresh returning 3 rows shows
                                    // them and also stops any further loading.
                                    if (size < 10) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                // A missing page object or list, or a non-success status, ends the
                                // refresh or load-more spinner, so the layout does not stay busy.
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // Reached on a null response or a status other than 1; the spinner for
                            // the current mode is still stopped.
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                    }
                });
    }


    private void initRecycler() {
        // Pull-to-refresh always restarts from page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCallList(refreshLayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one that loaded successfully.
                getCallList(refreshLayout, false, mCurrentPage + 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(layoutManager);
        mAdapter = new CallListRecyclerAdapter(this);
        mContentRv.setAdapter(mAdapter);
    }
}
