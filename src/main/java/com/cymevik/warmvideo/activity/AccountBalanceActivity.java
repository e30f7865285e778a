/*
 * Shows the signed-in user's gold total and their record of gold coming in and going out. Each
 * comes from its own server request. onContentAdded connects the list to its adapter and then
 * starts both requests at once. The requests are independent, so either may answer first, and each
 * fills only its own view. Both send just the user id, packed by ParamUtil into the single "param"
 * field.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.AccountBalanceRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.AccountBalanceBean;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的金币: the user's gold and the list of what came in and went out.
 */
public class AccountBalanceActivity extends BaseActivity {

    /**
     * Set in onContentAdded before any request starts, so the response callbacks can always write
     * to it.
     */
    private TextView mGoldTv;
    private AccountBalanceRecyclerAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_account_balance_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.account_balance);
        mGoldTv = findViewById(R.id.gold_tv);
        RecyclerView contentRv = findViewById(R.id.content_rv);
        contentRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountBalanceRecyclerAdapter(this);
        contentRv.setAdapter(mAdapter);
        getBalance();
        getDetail();
    }

    /**
     * Fetches the balance. On any failure the text view keeps its layout text and no message is
     * shown, unlike getDetail.
     */
    private void getBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getQueryUserBalance.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BalanceBean> response, int id) {
                        // The answer may arrive after the screen has closed; in that case the
                        // views are left alone.
                        if (isFinishing()) {
                            return;
                        }
                        // Status 1 marks success. The amount is shown as it is, so 250 becomes the
                        // text 250.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mGoldTv.setText(String.valueOf(response.m_object.amount));
                        }
                    }
                });
    }

    /**
     * Fetches the gold records and hands the whole list to the adapter. A failed answer shows the
     * generic system error toast instead.
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getUserGoldDetail.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<AccountBalanceBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<AccountBalanceBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mAdapter.loadData(response.m_object);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
