/*
 * Lists users in rank order with an inline BaseQuickAdapter over mRankBeans. The adapter holds
 * that same list object, so getRankList refills it in place and then tells the adapter to redraw.
 * The rank number shown is the row's position, not a field from the server.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.bean.RankBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜: the users ranked by gold, as the server sends them.
 */
public class RankActivity extends BaseActivity {

    /**
     * The adapter shares this list by reference. It must be changed in place with clear and
     * addAll, never reassigned, or the adapter would keep showing the old list.
     */
    private final List<RankBean> mRankBeans = new ArrayList<>();
    private BaseQuickAdapter<RankBean, BaseViewHolder> mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_rank_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.rank_title);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_layout, mRankBeans) {
            @Override
            protected void convert(BaseViewHolder helper, RankBean item) {
                // Positions start at 0, so the first row shows 1 and the tenth shows 10. The order
                // of the server's list is therefore the ranking.
                helper.setText(R.id.rank_tv, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.name_tv, item.t_nickName);
                helper.setText(R.id.gold_tv, String.valueOf(item.gold));
                // Glide is tied to this activity, so the avatar loads follow the activity's
                // lifecycle.
                Glide.with(RankActivity.this).load(item.t_handImg).into((ImageView) helper.getView(R.id.head_iv));
            }
        };
        recyclerView.setAdapter(mAdapter);
        getRankList();
    }

    private void getRankList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getRankList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<RankBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<RankBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            // A successful answer replaces the whole list, and an empty one leaves
                            // an empty screen. A failed answer keeps the previous rows and shows
                            // no message.
                            mRankBeans.clear();
                            mRankBeans.addAll(response.m_object);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
