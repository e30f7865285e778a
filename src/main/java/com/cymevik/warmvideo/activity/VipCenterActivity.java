/*
 * Lists VIP plans in a three-column grid and buys the chosen one in two steps. Billing.pay runs
 * the payment, and only a paid result leads to creditVip, which sends the server the plan id and
 * the chosen pay row. The two check images act as a pair of radio buttons, and their selected
 * state is the only record of the pay type; alipay is selected at start. The plan selection lives
 * in VipMoneyRecyclerAdapter and is read with getSelectedBean when pay is pressed.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.VipMoneyRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.VipBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import billing.Billing;

/**
 * VIP会员: the server's VIP plans and a choice of payment row (alipay or wechat); the selected plan is
 * paid through Billing, and a paid order is credited by the server. An unpaid answer is a failed
 * payment.
 */
public class VipCenterActivity extends BaseActivity {

    @BindView(R.id.money_rv)
    RecyclerView mMoneyRv;
    /**
     * Exactly one of these two images is selected at a time: onContentAdded selects alipay, and
     * each row click selects one and clears the other.
     */
    @BindView(R.id.alipay_check_iv)
    ImageView mAlipayCheckIv;
    @BindView(R.id.wechat_check_iv)
    ImageView mWechatCheckIv;
    private VipMoneyRecyclerAdapter mAdapter;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_vip_center_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.vip_center);
        mMoneyRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new VipMoneyRecyclerAdapter(this);
        mMoneyRv.setAdapter(mAdapter);
        // Without this default neither image would be selected, and creditVip would send "wechat".
        mAlipayCheckIv.setSelected(true);
        getVipList();
    }

    @OnClick({R.id.alipay_rl, R.id.wechat_rl, R.id.go_pay_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_rl:
                mAlipayCheckIv.setSelected(true);
                mWechatCheckIv.setSelected(false);
                break;
            case R.id.wechat_rl:
                mAlipayCheckIv.setSelected(false);
                mWechatCheckIv.setSelected(true);
                break;
            case R.id.go_pay_tv:
                pay();
                break;
        }
    }

    private void getVipList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getVIPSetMealList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<VipBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<VipBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure loadData is not called, and only the generic error toast is
                        // shown.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mAdapter.loadData(response.m_object);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void pay() {
        final VipBean bean = mAdapter.getSelectedBean();
        // Pressing pay with no plan chosen stops here with a prompt, and Billing is not called.
        if (bean == null) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_select_vip);
            return;
        }
        // The amount passed is t_money times 100, so a plan with t_money 30 is passed as 3000. The
        // bean is captured as final, so the callback credits the plan that was paid for even if
        // the selection changes meanwhile.
        Billing.pay(this, bean.t_setmeal_name, bean.t_money * 100, new Billing.Callback() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    creditVip(bean);
                } else {
                    // A false result from Billing only shows the failure toast; the server is not
                    // told.
                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                }
            }
        });
    }

    /**
     * Asks the server to make the user VIP for the paid plan, then closes the screen.
     */
    private void creditVip(VipBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("setMealId", String.valueOf(bean.t_id));
        // The pay type is read when crediting, not when paying, from whichever check image is
        // selected at that moment.
        map.put("payType", mAlipayCheckIv.isSelected() ? "alipay" : "wechat");
        OkHttpUtils.post().url("https://app-server.example/app/vipStoreValue.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // Success here means the server's crediting, not the payment. If this call
                        // fails after a paid result, the user sees the same pay-fail toast.
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_success);
                            finish();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }
}
