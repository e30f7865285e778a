/*
 * Shows the backgrounds returned by the server in a two-column grid and lets the user mark one.
 * The selection lives in each bean's select flag: a tap clears all others and sets the tapped one,
 * and confirm takes the first selected bean. The chosen URL is handed over through a static field
 * of CreateRoomActivity rather than an activity result. Until the list loads, the grid is empty
 * and confirm only shows the please-select toast.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.SelectBgAdapter;
import com.cymevik.warmvideo.newfunction.bean.SelectBgBean;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The backgrounds a new voice room may have; the one chosen goes to CreateRoomActivity.mSelectmgUrl
 * when the choice is confirmed.
 */
public class SelectVoiceBgActivity extends BaseActivity {

    /**
     * Filled by getBgList; the same list is given to the adapter and the click handlers.
     */
    private final ArrayList<SelectBgBean.DataBean> mBgBeans = new ArrayList<>();
    private SelectBgAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_select_voice_bg);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.select_bg_title);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SelectBgAdapter(mBgBeans, this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: three beans and a tap on position 1 give flags false, true, false, so
                // exactly one item is selected after any tap.
                for (int i = 0; i < mBgBeans.size(); i++) {
                    mBgBeans.get(i).setSelect(i == position);
                }
                // A full refresh, because the previously selected item changed too.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SelectBgBean.DataBean bean : mBgBeans) {
                    if (bean.isSelect()) {
                        // The URL goes to the static field and the screen closes without setting a
                        // result.
                        CreateRoomActivity.mSelectmgUrl = bean.getT_img_url();
                        finish();
                        return;
                    }
                }
                // Reached when no bean is selected, including before the list has loaded.
                ToastUtil.showToast(getApplicationContext(), R.string.please_select_bg);
            }
        });
        getBgList();
    }

    private void getBgList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getVoiceRoomBgList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<SelectBgBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SelectBgBean> response, int id) {
                        // The reply can arrive after the user has left; a finishing screen is not
                        // updated.
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object.getData() != null) {
                            // The list is cleared and refilled in place rather than replaced, and
                            // the adapter is told to redraw; a failed reply or a null data list
                            // leaves the current items as they are.
                            mBgBeans.clear();
                            mBgBeans.addAll(response.m_object.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
