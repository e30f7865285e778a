/*
 * Shows a two-column grid of users in pages, with pull-to-refresh and pull-up load-more driven by
 * a SmartRefreshLayout. Every fetch goes through getNewManList. A refresh asks for page 1, resets
 * mCurrentPage and replaces mGirlListBeans. A load-more asks for mCurrentPage + 1 and appends. The
 * adapter is always handed the whole accumulated list. A page of fewer than 10 items is taken as
 * the last one, and the layout is told there is no more data. Every path, error included, finishes
 * the active refresh or load so the indicator stops.
 */
package com.cymevik.warmvideo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.NewManRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseFragment;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GirlListBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewManFragment extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private NewManRecyclerAdapter mAdapter;
    /**
     * Holds every item loaded so far, across all pages; the adapter receives this full list on
     * every response.
     */
    private List<GirlListBean> mGirlListBeans = new ArrayList<>();
    /**
     * The last page that actually arrived, starting at 1; it advances only in the success path.
     */
    private int mCurrentPage = 1;



    @Override
    protected int initLayout() {
        return R.layout.fragment_new_man_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.content_rv);

        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getNewManList(refreshLayout, true, 1);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 2 has arrived, this requests page 3. A failed or empty load leaves
                // the counter alone, so the next pull asks for the same page again.
                getNewManList(refreshLayout, false, mCurrentPage + 1);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        mAdapter = new NewManRecyclerAdapter(mContext);
        recyclerView.setAdapter(mAdapter);

    }



    @Override
    protected void onFirstVisible() {
        // The first load uses the refresh path, so the list and page counter start from the same
        // reset state a pull-to-refresh produces.
        getNewManList(mRefreshLayout, true, 1);
    }


    private void getNewManList(final RefreshLayout refreshLayout, boolean isRefresh, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("page", String.valueOf(page));

        OkHttpUtils.post().url("http://app-api.example/app/getNewCompereList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<PageBean<GirlListBean>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<GirlListBean>> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    PageBean<GirlListBean> pageBean = response.m_object;
                    if (pageBean != null) {
                        List<GirlListBean> beans = pageBean.data;
                        if (beans != null) {
                            int size = beans.size();
                            //下拉刷新
                            if (isRefresh) {
                                // The list is cleared before adding, so a refresh never keeps
                                // stale items from earlier pages.
                                mCurrentPage = 1;
                                mGirlListBeans.clear();
                                mGirlListBeans.addAll(beans);
                                mAdapter.loadData(mGirlListBeans);

                                refreshLayout.finishRefresh();
                                // Load-more is switched on only after a full page of 10. A first
                                // page of 7 leaves it as the layout had it.
                                if (size >= 10){
                                    refreshLayout.setEnableLoadMore(true);
                                }

                            }
                            //上拉加载
                            else {
                                // The counter moves here rather than at request time, so it always
                                // matches the data actually appended.
                                mCurrentPage++;
                                mGirlListBeans.addAll(beans);
                                mAdapter.loadData(mGirlListBeans);

                                // Only a full page ends the load normally and leaves more pages
                                // available.
                                if (size >= 10){
                                    refreshLayout.finishLoadMore();
                                }
                            }

                            // This applies to both paths. For example, 4 items on a load-more mark
                            // the end of data. For a refresh it follows finishRefresh.
                            if (size < 10){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    } else if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                else{
                    // A failure status or a null response is handled the same way: the indicator
                    // stops and the list is kept.
                    if (isRefresh){
                        refreshLayout.finishRefresh();
                    }
                    else{
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handler runs first; then the indicator matching the request type is
                // stopped so it does not keep spinning.
                super.onError(call, e, id);
                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
                else{
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
