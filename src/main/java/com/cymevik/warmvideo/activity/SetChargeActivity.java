/*
 * Loads the anchor's four current prices into text views, lets each be changed locally through a
 * numeric dialog, and sends all four at once on submit. The text views are the only state:
 * getChargeSetup fills them, showInputDialog overwrites one, and submit reads them back as
 * strings. Nothing reaches the server until submit. The ButterKnife @OnClick handler routes row
 * clicks and submit. Success closes the screen; a failure shows the server's message when there is
 * one.
 */
package com.cymevik.warmvideo.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收费设置: an anchor's prices in gold for video chat, text chat, phone and showing the WeChat id; each
 * row is edited in a dialog and submit saves all four.
 */
public class SetChargeActivity extends BaseActivity {

    /**
     * Each price view both shows a value and holds it for submit; no separate field keeps the
     * numbers.
     */
    @BindView(R.id.video_chat_tv)
    TextView mVideoChatTv;
    @BindView(R.id.text_chat_tv)
    TextView mTextChatTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.we_chat_tv)
    TextView mWeChatTv;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_set_charge_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.set_money);
        // Only the load starts here; the views stay as the layout set them until the answer
        // arrives.
        getChargeSetup();
    }

    @OnClick({R.id.video_chat_rl, R.id.submit_tv, R.id.text_rl, R.id.phone_rl, R.id.we_chat_rl})
    public void onClick(View v) {
        // Each row opens the dialog for its own text view, and the view passed in decides which
        // price the dialog edits.
        switch (v.getId()) {
            case R.id.video_chat_rl:
                showInputDialog(mVideoChatTv);
                break;
            case R.id.text_rl:
                showInputDialog(mTextChatTv);
                break;
            case R.id.phone_rl:
                showInputDialog(mPhoneTv);
                break;
            case R.id.we_chat_rl:
                showInputDialog(mWeChatTv);
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    /**
     * The anchor's own prices, from the anchorSetup of their profile.
     */
    private void getChargeSetup() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The same id is sent as both viewer and viewed user, so the profile returned is the
        // anchor's own.
        map.put("coverUserId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getUserData.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            List<ChargeBean> setup = response.m_object.anchorSetup;
                            // Only the first setup entry is read. An empty or missing list leaves
                            // the views unchanged and shows no error.
                            if (setup != null && setup.size() > 0) {
                                ChargeBean bean = setup.get(0);
                                // String.valueOf turns each number into text: a t_video_gold of 50
                                // becomes "50", which submit later sends back unchanged.
                                mVideoChatTv.setText(String.valueOf(bean.t_video_gold));
                                mTextChatTv.setText(String.valueOf(bean.t_text_gold));
                                mPhoneTv.setText(String.valueOf(bean.t_phone_gold));
                                mWeChatTv.setText(String.valueOf(bean.t_weixin_gold));
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void showInputDialog(final TextView target) {
        final EditText editText = new EditText(this);
        // The plain number class allows digits only, with no sign or decimal point. The dialog
        // starts from the view's current value, so pressing OK without edits keeps it.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(R.string.please_input_charge).setView(editText)
                .setPositiveButton(R.string.mine_ok, (dialog, which) -> {
                    String gold = editText.getText().toString().trim();
                    // Input that is empty after trimming leaves the price unchanged instead of
                    // clearing it. Cancel has no listener and changes nothing.
                    if (!TextUtils.isEmpty(gold)) {
                        target.setText(gold);
                    }
                })
                .setNegativeButton(R.string.mine_cancel, null).show();
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // Values are sent exactly as the views show them, whether loaded, edited, or still the
        // layout's text.
        map.put("t_video_gold", mVideoChatTv.getText().toString());
        map.put("t_text_gold", mTextChatTv.getText().toString());
        map.put("t_phone_gold", mPhoneTv.getText().toString());
        map.put("t_weixin_gold", mWeChatTv.getText().toString());
        OkHttpUtils.post().url("https://app-server.example/app/updateAnchorChargeSetup.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.set_charge_success);
                            finish();
                        } else if (response != null && !TextUtils.isEmpty(response.m_strMessage)) {
                            // A failure that carries a server message shows that message.
                            // Otherwise, including a null answer, the generic error is shown.
                            ToastUtil.showToast(getApplicationContext(), response.m_strMessage);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
