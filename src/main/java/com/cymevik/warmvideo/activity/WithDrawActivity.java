/*
 * Lets the user withdraw gold. On start it loads the withdrawable total, the bound accounts and
 * the gold-to-money ratio into mWithDrawBean, and every later view step reads from that one
 * object. Choosing a way sets mType; showAccount then picks from mWithDrawBean.data the account
 * whose t_type matches, and withDraw needs that account. Binding an account or a successful
 * withdrawal reloads everything through getUsableGold. Typing in the amount field recomputes the
 * money preview, which stays blank until the data has arrived. Every network callback checks
 * isFinishing first, so a closed screen's views are not touched.
 */
package com.cymevik.warmvideo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.AccountBean;
import com.cymevik.warmvideo.bean.WithDrawBean;
import com.cymevik.warmvideo.bean.WithDrawDetailBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现: the gold the user may withdraw, the bound account of the chosen way (支付宝 or 微信), and a
 * withdrawal of the typed gold to it; the right text lists earlier withdrawals.
 */
public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.alipay_iv)
    ImageView mAlipayIv;
    @BindView(R.id.alipay_v)
    View mAlipayV;
    @BindView(R.id.we_chat_iv)
    ImageView mWeChatIv;
    @BindView(R.id.we_chat_v)
    View mWeChatV;
    @BindView(R.id.no_account_tv)
    TextView mNoAccountTv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.real_name_tv)
    TextView mRealNameTv;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_getmoney)
    TextView tvGetmoney;

    /**
     * AccountBean.t_type of the chosen way: 0 微信, 1 支付宝.
     */
    private int mType = 1;
    /**
     * Null until getUsableGold first succeeds. The select-all button, showAccount and showGetMoney
     * all treat null as "not loaded yet".
     */
    private WithDrawBean<AccountBean> mWithDrawBean;
    /**
     * The account matching mType, recomputed on every showAccount call. Null means no account of
     * that way is bound, and withDraw then refuses.
     */
    private AccountBean mAccount;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_with_draw_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.with_draw);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText from the select-all button and the reset
                // after a withdrawal, so the preview always follows the field.
                showGetMoney();
            }
        });
        // Until this answers, withDraw finds mAccount null and asks the user to bind an account.
        getUsableGold();
    }

    @OnClick({R.id.alipay_ll, R.id.we_chat_ll, R.id.with_draw_tv, R.id.bind_tv, R.id.right_text, R.id.tv_getall})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_ll:
                mType = 1;
                showAccount();
                break;
            case R.id.we_chat_ll:
                mType = 0;
                showAccount();
                break;
            case R.id.bind_tv:
                showBindDialog();
                break;
            case R.id.tv_getall:
                if (mWithDrawBean != null) {
                    // Fills the field with the whole total, e.g. a totalMoney of 350 gives "350",
                    // which the text watcher then turns into money.
                    etMoney.setText(String.valueOf(mWithDrawBean.totalMoney));
                }
                break;
            case R.id.with_draw_tv:
                withDraw();
                break;
            case R.id.right_text:
                getWithDrawList();
                break;
        }
    }

    /**
     * The withdrawable gold, the user's accounts and the exchange rate.
     */
    private void getUsableGold() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getUsableGold.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<WithDrawBean<AccountBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<WithDrawBean<AccountBean>> response, int id) {
                        // An answer that arrives after the screen has closed is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mWithDrawBean = response.m_object;
                            mGoldTv.setText(String.valueOf(mWithDrawBean.totalMoney));
                            // showAccount runs after the new data is stored, so the current way's
                            // account comes from the fresh list. showGetMoney runs so that a value
                            // typed before loading now gets its preview.
                            showAccount();
                            showGetMoney();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void showAccount() {
        mAlipayIv.setSelected(mType == 1);
        mAlipayV.setVisibility(mType == 1 ? View.VISIBLE : View.INVISIBLE);
        mWeChatIv.setSelected(mType == 0);
        mWeChatV.setVisibility(mType == 0 ? View.VISIBLE : View.INVISIBLE);
        // Reset first, so a way with no account shows the no-account text instead of the previous
        // way's account.
        mAccount = null;
        if (mWithDrawBean != null && mWithDrawBean.data != null) {
            for (AccountBean bean : mWithDrawBean.data) {
                // There is no break, so if several accounts share the type, the last one in the
                // list wins.
                if (bean.t_type == mType) {
                    mAccount = bean;
                }
            }
        }
        mNoAccountTv.setVisibility(mAccount == null ? View.VISIBLE : View.GONE);
        mNickNameTv.setText(mAccount == null ? "" : mAccount.t_account_number);
        mRealNameTv.setText(mAccount == null ? "" : mAccount.t_real_name);
    }

    /**
     * The money the typed gold comes to: goldTranMoney gold make one yuan.
     */
    private void showGetMoney() {
        String gold = etMoney.getText().toString().trim();
        // The preview stays blank while the ratio is not loaded or the field is empty.
        if (mWithDrawBean == null || mWithDrawBean.getRatioData() == null || TextUtils.isEmpty(gold)) {
            tvGetmoney.setText("");
            return;
        }
        // Rounds down to two decimals, e.g. 105 gold at a goldTranMoney of 10 gives 10.50, and 107
        // gold at 100 gives 1.07. Rounding down never shows more money than the gold covers.
        BigDecimal money = new BigDecimal(gold).divide(
                BigDecimal.valueOf(mWithDrawBean.getRatioData().getGoldTranMoney()), 2, RoundingMode.DOWN);
        tvGetmoney.setText(getString(R.string.get_money_format, money.toPlainString()));
    }

    private void withDraw() {
        String gold = etMoney.getText().toString().trim();
        // Only emptiness is checked; the amount is not compared with totalMoney before sending.
        if (TextUtils.isEmpty(gold)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_with_draw_gold);
            return;
        }
        if (mAccount == null) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_bind_account);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The withdrawal names the bound account by its t_id, not by its type.
        map.put("putForwardId", String.valueOf(mAccount.t_id));
        map.put("gold", gold);
        OkHttpUtils.post().url("https://app-server.example/app/confirmPutforward.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.with_draw_success);
                            // Clearing the field also blanks the preview through the watcher. The
                            // reload then shows the total as the server now reports it.
                            etMoney.setText("");
                            getUsableGold();
                        } else if (response != null && !TextUtils.isEmpty(response.m_strMessage)) {
                            // When the server's message is present it is shown as is; otherwise
                            // the generic error is shown.
                            ToastUtil.showToast(getApplicationContext(), response.m_strMessage);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void showBindDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = inflate(R.layout.dialog_bind_account_layout);
        final EditText accountEt = view.findViewById(R.id.account_et);
        final EditText realNameEt = view.findViewById(R.id.real_name_et);
        // The dialog stays open with a toast while either field is empty.
        view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            String account = accountEt.getText().toString().trim();
            String realName = realNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(realName)) {
                ToastUtil.showToast(getApplicationContext(), R.string.please_input_account);
                return;
            }
            bindAccount(account, realName);
            // The dialog is dismissed at once, before the bind request answers; the result is
            // reported later by a toast.
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Binds (or replaces) the account of the chosen way.
     */
    private void bindAccount(String account, String realName) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The account is bound to whichever way is chosen at the moment the request is sent.
        map.put("t_type", String.valueOf(mType));
        map.put("t_account_number", account);
        map.put("t_real_name", realName);
        OkHttpUtils.post().url("https://app-server.example/app/modifyPutForwardData.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.bind_success);
                            // The reload picks up the new account through showAccount.
                            getUsableGold();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void getWithDrawList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getPutforwardList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<WithDrawDetailBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<WithDrawDetailBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response == null || response.m_istatus != 1 || response.m_object == null) {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            return;
                        }
                        List<WithDrawDetailBean> beans = response.m_object;
                        // t_order_state indexes this array directly, so each state value maps to
                        // the string at that position.
                        String[] states = getResources().getStringArray(R.array.with_draw_states);
                        String[] items = new String[beans.size()];
                        for (int i = 0; i < items.length; i++) {
                            WithDrawDetailBean bean = beans.get(i);
                            // Each line reads time, money and state. toPlainString keeps a value
                            // such as 1E+1 written as 10.
                            items[i] = bean.tTime + "  ¥" + bean.t_money.toPlainString() + "  " + states[bean.t_order_state];
                        }
                        // A plain list with no click handler; an empty record list gives a dialog
                        // with only the title.
                        new AlertDialog.Builder(mContext).setTitle(R.string.with_draw_record)
                                .setItems(items, null).show();
                    }
                });
    }
}
