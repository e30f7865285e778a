/*
 * Shows and changes the do-not-disturb flag, and opens the call log. When the screen opens,
 * getDisturb reads the flag from the user's index data. A tap asks the server for the opposite of
 * the image's selected state, and the image changes only after the server accepts. The selected
 * state of mDisturbIv is the flag's only copy on this screen.
 */
package com.cymevik.warmvideo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.UserCenterBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置: the do-not-disturb switch as the server keeps it, and the way to the call log.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Selected means do-not-disturb is on, matching t_is_not_disturb == 1.
     */
    private ImageView mDisturbIv;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_setting_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.setting);
        mDisturbIv = findViewById(R.id.disturb_iv);
        // The new value is read from the image at tap time. Since the image does not change until
        // the server replies, the request sends the opposite of the last confirmed value.
        mDisturbIv.setOnClickListener(v -> setDisturb(!mDisturbIv.isSelected()));
        findViewById(R.id.call_list_tv).setOnClickListener(v -> startActivity(new Intent(mContext, CallListActivity.class)));
        getDisturb();
    }

    private void getDisturb() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/index.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserCenterBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserCenterBean> response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            // Any value other than 1, such as 0 or 2, shows as off.
                            mDisturbIv.setSelected(response.m_object.t_is_not_disturb == 1);
                        }
                    }
                });
    }

    private void setDisturb(final boolean notDisturb) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The flag is sent as "1" for on and "0" for off.
        map.put("disturb", notDisturb ? "1" : "0");
        OkHttpUtils.post().url("https://app-server.example/app/updateUserDisturb.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            mDisturbIv.setSelected(notDisturb);
                        } else {
                            // On failure the image keeps its previous state, and only a toast is
                            // shown.
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
