/*
 * Shows a two-column grid of GirlListBean items, loaded a page at a time with pull-to-refresh and
 * load-more. typeId picks the source: 0 uses the recommended list, and any other value uses
 * ChatApi.GET_HOMEBYTYPE with typeId sent as a filter. Both loaders share mHomeData, mMlist and
 * mCurrentPage. A refresh asks for page 1 and clears what was shown before. Load-more asks for the
 * page after mCurrentPage and moves mCurrentPage on only when that page arrives. A page of fewer
 * than 10 items marks the end of the list. init relies on mRefreshLayout and recHomeHot already
 * being bound.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.GirlTopRecyclerAdapter;
import com.cymevik.warmvideo.base.AppBaseFragment;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GirlListBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.view.RecyclerViewAtViewPager2;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewOtherFragment extends AppBaseFragment{
    /**
     * 0 selects the recommended list, and any other value is posted as the type filter; init
     * reloads it from the arguments, so the field alone is not the source of truth.
     */
    private int typeId=0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Items from every page loaded since the last refresh, in server order, and handed whole to
     * the adapter after each page.
     */
    private ArrayList<GirlListBean> mHomeData = new ArrayList<>();
    /**
     * The list from the most recent successful response; each response replaces it.
     */
    private List<GirlListBean> mMlist;
    /**
     * The last page loaded successfully; load-more requests mCurrentPage + 1, so after pages 1 and
     * 2 have loaded the next request is for page 3.
     */
    private int mCurrentPage=1;
    @BindView(R.id.rec_home_hot)
    RecyclerViewAtViewPager2 recHomeHot;
    GirlTopRecyclerAdapter mHotFgAdapter;
    /** For the system's restore of the fragment; init reads typeId back from the arguments. */
    public NewOtherFragment() {
    }
    /**
     * typeId goes into the arguments Bundle as well as the field, because init reads it from
     * there.
     */
    public NewOtherFragment(int typeId) {
        this.typeId=typeId;
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        setArguments(bundle);
    }
    @Override
    protected int getLayout()
    {
        return R.layout.fragment_home__hot;
    }

    @Override
    protected void init()
    {
        // Throws if no arguments were ever set on this fragment.
        typeId = getArguments().getInt("typeId");
        initRec();
        if (typeId==0){
            getRecommendList(mRefreshLayout,true,1);
        }else {
            initData(mRefreshLayout, true, 1);
        }
    }

    private void initRec() {
        // A refresh always goes back to page 1, using the same source init chose.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (typeId==0){
                    getRecommendList(refreshLayout,true,1);
                }else {
                    initData(refreshLayout, true, 1);
                }
            }
        });
        // The next page is worked out here, but mCurrentPage only changes in the response handler,
        // so a failed load-more leaves it as it was.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (typeId==0){
                    getRecommendList(refreshLayout, false, mCurrentPage + 1);
                }else {
                    initData(refreshLayout, false, mCurrentPage + 1);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recHomeHot.setLayoutManager(gridLayoutManager);
        mHotFgAdapter = new GirlTopRecyclerAdapter(mContext);
        recHomeHot.setAdapter(mHotFgAdapter);
    }

    /**
     * Posts userId, typeId and page, wrapped by ParamUtil.getParam into a single "param" field;
     * isRefresh decides whether a reply replaces the list or adds to it.
     */
    private void initData(RefreshLayout refreshlayout,boolean isRefresh,int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("typeId", typeId+"");
        map.put("page", page+"");
        OkHttpUtils.post().url(ChatApi.GET_HOMEBYTYPE).addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<PageBean<GirlListBean>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Each failure closes whichever animation matches the request, so the layout does
                // not stay in its loading state.
                if(isRefresh){
                    refreshlayout.finishRefresh();
                }else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(BaseResponse<PageBean<GirlListBean>> o, int id) {
                if (null != o && o.m_istatus == 1 && o.m_object != null && o.m_object.data != null) {
                    PageBean<GirlListBean> data = o.m_object;
                    mMlist = data.data;
                        if (mMlist != null) {
                            int re=mMlist.size();
                            // On refresh, load-more is turned on only for a full page; for
                            // example, 12 items turns it on, while 6 items leaves it and is closed
                            // below.
                            if (isRefresh){
                                mCurrentPage = 1;
                                mHomeData.clear();
                                refreshlayout.finishRefresh();
                                if (re>=10){
                                    refreshlayout.setEnableLoadMore(true);
                                }
                            }else {
                                // On load-more, the layout is closed here only for a full page; a
                                // short page is closed by finishLoadMoreWithNoMoreData below
                                // instead.
                                mCurrentPage++;
                                if (re>=10){
                                    refreshlayout.finishLoadMore();
                                }
                            }
                            // mHomeData holds every page loaded since the last refresh, and
                            // the adapter shows it whole.
                            mHomeData.addAll(mMlist);
                            mHotFgAdapter.loadData(mHomeData);
                            // Fewer than 10 items is taken as the last page; for example, a
                            // load-more that returns 3 items ends paging with no-more-data.
                            if (re<10){
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                }else {
                    if (isRefresh) {
                        refreshlayout.finishRefresh();
                    } else {
                        refreshlayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Works like initData but posts only userId and page to a fixed address. It handles the reply
     * the same way and shares mHomeData and mCurrentPage, so a fragment should use only one of the
     * two loaders.
     */
    private void getRecommendList(RefreshLayout refreshlayout,boolean isRefresh,int page){
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("page", page + "");
        OkHttpUtils.post().url("http://app-server.example/app/getHomeNominateList.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<PageBean<GirlListBean>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(isRefresh){
                    refreshlayout.finishRefresh();
                }else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(BaseResponse<PageBean<GirlListBean>> o, int id) {
                // Anything but status 1 with a non-null page body just closes the animation and
                // keeps the current list.
                if (null != o && o.m_istatus == 1 && o.m_object != null && o.m_object.data != null) {
                    PageBean<GirlListBean> data = o.m_object;
                    mMlist = data.data;
                    if (mMlist != null) {
                        int re=mMlist.size();
                        if (isRefresh){
                            mCurrentPage = 1;
                            mHomeData.clear();
                            refreshlayout.finishRefresh();
                            if (re>=10){
                                refreshlayout.setEnableLoadMore(true);
                            }
                        }else {
                            mCurrentPage++;
                            if (re>=10){
                                refreshlayout.finishLoadMore();
                            }
                        }
                        // Adds the new page and pushes the whole list again, not just the new
                        // items.
                        mHomeData.addAll(mMlist);
                        mHotFgAdapter.loadData(mHomeData);
                        if (re<10){
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    if (isRefresh) {
                        refreshlayout.finishRefresh();
                    } else {
                        refreshlayout.finishLoadMore();
                    }
                }
            }
        });
    }

}
