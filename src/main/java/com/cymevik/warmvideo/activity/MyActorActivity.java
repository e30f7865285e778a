/*
 * Shows a guild summary and its anchor list from two server calls that onContentAdded starts one
 * after the other without waiting. The count call fills two text views, and the list call hands
 * its rows to MyActorRecyclerAdapter. Neither call depends on the other's answer, so they may
 * return in either order. Both calls are keyed by the user id from getUserId_2.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.MyActorRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.CompanyBean;
import com.cymevik.warmvideo.bean.GuildCountBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的公会: how many anchors the user's guild has and the gold they earned, then each anchor.
 */
public class MyActorActivity extends BaseActivity {

    /**
     * Anchor total and gold total; only getGuildCount's callback fills them.
     */
    private TextView mAnchorCountTv;
    private TextView mTotalGoldTv;
    private MyActorRecyclerAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_my_actor_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.my_company);
        mAnchorCountTv = findViewById(R.id.anchor_count_tv);
        mTotalGoldTv = findViewById(R.id.total_gold_tv);
        RecyclerView contentRv = findViewById(R.id.content_rv);
        // A RecyclerView lays out no rows without a layout manager; this one gives a plain
        // vertical list.
        contentRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyActorRecyclerAdapter(this);
        contentRv.setAdapter(mAdapter);
        // Both requests go out before either answers. The views and adapter they write to are set
        // up above, so these calls must stay after that setup.
        getGuildCount();
        getActorList();
    }

    private void getGuildCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getGuildCount.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<GuildCountBean>>() {
                    @Override
                    public void onResponse(BaseResponse<GuildCountBean> response, int id) {
                        // The answer can arrive after the screen has started closing; it is then
                        // dropped instead of being written into views that are going away.
                        if (isFinishing()) {
                            return;
                        }
                        // Only a status of 1 with a body counts as success. Any other answer
                        // leaves both text views as the layout set them and shows no message.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mAnchorCountTv.setText(String.valueOf(response.m_object.anchorCount));
                            mTotalGoldTv.setText(String.valueOf(response.m_object.totalGold));
                        }
                    }
                });
    }

    private void getActorList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getGuildAnchorList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<CompanyBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<CompanyBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // Unlike the count call, a failed list shows the generic error toast, and
                        // loadData is not called, so the adapter keeps whatever it held.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mAdapter.loadData(response.m_object);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
