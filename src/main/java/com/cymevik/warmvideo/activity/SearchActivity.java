/*
 * Runs a server search on the typed key and shows the matching users. The search button calls
 * search, which rejects an empty key and posts it with the user id. On success it refills
 * mSearchBeans in place for the inline adapter that shares that list. Each row shows the nickname,
 * "ID:" plus t_idcard, and the avatar.
 */
package com.cymevik.warmvideo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.bean.SearchBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索: finds users by a part of their nickname or by their id number.
 */
public class SearchActivity extends BaseActivity {

    private EditText mSearchEt;
    /**
     * The adapter is built over this same list, so it is refilled with clear and addAll and never
     * reassigned.
     */
    private final List<SearchBean> mSearchBeans = new ArrayList<>();
    private BaseQuickAdapter<SearchBean, BaseViewHolder> mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_search_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.search_title);
        mSearchEt = findViewById(R.id.search_et);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_search_layout, and convert binds one SearchBean to each row as it is
        // shown.
        mAdapter = new BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_search_layout, mSearchBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SearchBean item) {
                helper.setText(R.id.name_tv, item.t_nickName);
                // The prefix is added here: a t_idcard of 1024 shows as "ID:1024", and a null
                // field shows as "ID:null".
                helper.setText(R.id.id_tv, "ID:" + item.t_idcard);
                Glide.with(SearchActivity.this).load(item.t_handImg).into((ImageView) helper.getView(R.id.head_iv));
            }
        };
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.search_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // Because of the trim, spaces alone count as empty and no request is sent.
        String key = mSearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_search);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("searchKey", key);
        OkHttpUtils.post().url("https://app-server.example/app/getSearchList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<SearchBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<SearchBean> response, int id) {
                        // Answers that arrive while the screen is finishing are dropped, so
                        // neither the list nor a toast is touched then.
                        if (isFinishing()) {
                            return;
                        }
                        // A failed answer leaves the previous results on screen and shows nothing.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mSearchBeans.clear();
                            mSearchBeans.addAll(response.m_object);
                            mAdapter.notifyDataSetChanged();
                            // The check runs after the refill, so an empty result both clears the
                            // old rows and shows the no-result toast.
                            if (mSearchBeans.isEmpty()) {
                                ToastUtil.showToast(getApplicationContext(), R.string.search_no_result);
                            }
                        }
                    }
                });
    }
}
