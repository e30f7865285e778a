/*
 * Builds the voice chat screen. init copies the keys of Constant.mCharTabPager into mList and then
 * calls initView, which hands those keys to a ViewPager2 adapter and labels each tab with the map
 * value for its key. initView then creates the banner's ImageAdapter over m_object_list, installs
 * a click handler that opens a web page for linked slides, and calls slideshowData. That POST
 * request refills both the list and the adapter, so it needs mImageAdapter to already exist. Three
 * header views open other screens through onViewClicked.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.activity.RankActivity;
import com.cymevik.warmvideo.base.AppBaseFragment;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.bean.SlideshowData;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.TabLayoutMediator;
import com.cymevik.warmvideo.newfunction.activity.MyVoiceRoomActivity;
import com.cymevik.warmvideo.newfunction.activity.SearchRoomActivity;
import com.cymevik.warmvideo.newfunction.adapter.ChartVp2Adapter;
import com.cymevik.warmvideo.newfunction.adapter.ImageAdapter;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 语音聊
 */
public class VoiceChatFragment extends AppBaseFragment {

    @BindView(R.id.vp2_chart)
    ViewPager2 vp2Chart;
    @BindView(R.id.banner_chart)
    Banner bannerChart;
    @BindView(R.id.tab_layout_chart)
    TabLayout tabLayoutChart;

    /**
     * Tab keys in the order the map's key set yields them; page i and tab i both resolve their
     * content through mList.get(i).
     */
    private LinkedList<Integer> mList = new LinkedList<Integer>();
    /**
     * Slides currently shown by the banner; each successful response replaces them wholesale, and
     * the click handler indexes into this list by position.
     */
    private List<SlideshowData> m_object_list = new ArrayList<>();
    private ImageAdapter mImageAdapter;

    @Override
    protected void init() {
        // Clearing first keeps a repeated init from appending every key a second time and doubling
        // the tabs.
        mList.clear();
        Iterator<Integer> iterator = Constant.mCharTabPager.keySet().iterator();
        while (iterator.hasNext()){
            mList.add(iterator.next());
        }
        initView();
    }

    private void initView() {

        ChartVp2Adapter chartVp2Adapter = new ChartVp2Adapter(mContext);
        chartVp2Adapter.setData(mList);
        vp2Chart.setAdapter(chartVp2Adapter);
        // Each tab's label is found through position, then key, then map value; for example, if
        // mList is [3, 7], tab 1 is labelled mCharTabPager.get(7).
        new TabLayoutMediator(tabLayoutChart, vp2Chart, (tab, position) -> {
            tab.setText(Constant.mCharTabPager.get(mList.get(position)));
        }).attach();

        mImageAdapter = new ImageAdapter(m_object_list, mContext);

        bannerChart.addBannerLifecycleObserver(mContext)
                .setAdapter(mImageAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(mContext));


        bannerChart.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Looks up the item in m_object_list, not the data argument; slideshowData fills
                // it with the slides it gives the adapter.
                SlideshowData info = m_object_list.get(position);
                // Only slides with a non-empty link open CommonWebViewActivity, which gets an
                // empty title and the link as its url extra; other slides ignore the click.
                if (!TextUtils.isEmpty(info.getT_link_url())){
                    Intent intent = new Intent(JMRTCInternalUse.getApplicationContext(), CommonWebViewActivity.class);
                    intent.putExtra("title","");
                    intent.putExtra("url",info.getT_link_url());
                    startActivity(intent);
                }
            }
        });

        slideshowData();
    }

    @OnClick({R.id.img_mychartroom, R.id.tv_rank,R.id.linear_search})
    public void onViewClicked(View view) {
        // A single intent is built and its target class is chosen by the clicked view's id,
        // covering the same three ids listed in the annotation.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_mychartroom:
                intent.setClass(mContext, MyVoiceRoomActivity.class);
                break;
            case R.id.linear_search:
                intent.setClass(mContext, SearchRoomActivity.class);
                break;
            case R.id.tv_rank:
                intent.setClass(mContext, RankActivity.class);
                break;
        }
        startActivity(intent);
    }

    /*
     * 获取轮播图
     * */

    public void slideshowData() {
        // The type and userId pairs are packed by ParamUtil into the single "param" form field
        // that the request sends.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("userId", mContext.getUserId_2());
        OkHttpUtils
                .post()
                .url(ChatApi.GET_Banner)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseListResponse<SlideshowData>>() {
                    @Override
                    public void onResponse(BaseListResponse<SlideshowData> response, int id) {
                        // Only a non-null response with status 1 changes anything; otherwise the
                        // previous slides stay. The backing list and the adapter receive the same
                        // new data, so click positions match what is displayed.
                        if (response != null && response.m_istatus == 1) {
                            List<SlideshowData> slideshowDataList = response.m_object;
                            m_object_list.clear();
                            m_object_list.addAll(slideshowDataList);
                            mImageAdapter.updateData(slideshowDataList);
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_voice_chat;
    }
}
