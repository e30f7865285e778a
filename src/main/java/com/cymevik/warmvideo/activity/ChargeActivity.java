/*
 * Lets the user buy gold. On start it loads the current balance and the recharge options in
 * parallel; the options fill a three-column grid whose adapter remembers the user's choice. The
 * pay button passes that choice to Billing.pay. Only when Billing reports it paid does creditGold
 * ask the server to add that option's gold. A successful credit reloads the balance through the
 * same getMyGold used at start, while an unpaid result or a refused credit shows the payment
 * failure toast.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.MoneyRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.ChargeListBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.Billing;

/**
 * 充值: shows the user's gold and the server's recharge options; the selected option is paid through
 * Billing, and a paid order is credited by the server. An unpaid answer is a failed payment.
 */
public class ChargeActivity extends BaseActivity {

    /**
     * Filled by getMyGold, both at start and after each credited payment.
     */
    private TextView mGoldTv;
    /**
     * Holds the recharge options and the current selection that pay reads.
     */
    private MoneyRecyclerAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_charge_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.charge_title);
        mGoldTv = findViewById(R.id.gold_tv);
        RecyclerView moneyRv = findViewById(R.id.money_rv);
        moneyRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MoneyRecyclerAdapter(this);
        moneyRv.setAdapter(mAdapter);
        findViewById(R.id.go_pay_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        getMyGold();
        getChargeList();
    }

    private void getMyGold() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getQueryUserBalance.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BalanceBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            // The amount is appended straight after the can_use_gold text, with no
                            // separator added here.
                            mGoldTv.setText(getString(R.string.can_use_gold) + response.m_object.amount);
                        }
                    }
                });
    }

    private void getChargeList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getRechargeDiscount.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<ChargeListBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<ChargeListBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // A failed or empty answer leaves the grid as it was and shows the generic
                        // error.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            List<ChargeListBean> beans = response.m_object;
                            mAdapter.loadData(beans);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void pay() {
        // Null until the user selects an option in the grid; in that case pay stops with a prompt.
        final ChargeListBean bean = mAdapter.getSelectedBean();
        if (bean == null) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_select_charge);
            return;
        }
        // The description given to Billing is the gift_gold_format text filled with the option's
        // gold count.
        String desc = getString(R.string.gift_gold_format, bean.t_gold);
        // The price is passed as an int in hundredths: movePointRight(2) and then intValue. So
        // 6.00 becomes 600, and 6.995 would become 699 because intValue drops the fraction.
        Billing.pay(this, desc, bean.t_money.movePointRight(2).intValue(), new Billing.Callback() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    // Only a paid result reaches the server. bean is the option that was chosen
                    // when pay was pressed, even if the selection changes meanwhile.
                    creditGold(bean);
                } else {
                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                }
            }
        });
    }

    /**
     * Asks the server to add the paid option's gold to the user, then shows the new balance.
     */
    private void creditGold(ChargeListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The server receives the option's t_id as setMealId, not an amount, so the gold added
        // follows the server's record of that option.
        map.put("setMealId", String.valueOf(bean.t_id));
        OkHttpUtils.post().url("https://app-server.example/app/goldStoreValue.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_success);
                            // Reloads the balance from the server rather than adding locally, so
                            // the total shown is the server's.
                            getMyGold();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }
}
