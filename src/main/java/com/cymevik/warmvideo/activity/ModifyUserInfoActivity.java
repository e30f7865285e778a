package com.cymevik.warmvideo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑资料: the user's head image and nick name from the server; the nick name can be changed and saved.
 */
public class ModifyUserInfoActivity extends BaseActivity {

    private ImageView mHeadIv;
    private EditText mNickNameEt;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_modify_user_info_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.modify_user_info);
        mHeadIv = findViewById(R.id.head_iv);
        mNickNameEt = findViewById(R.id.nick_name_et);
        findViewById(R.id.save_tv).setOnClickListener(v -> saveNickName());
        getUserData();
    }

    private void getUserData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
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
                            Glide.with(mContext).load(response.m_object.t_handImg).into(mHeadIv);
                            mNickNameEt.setText(response.m_object.t_nickName);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    private void saveNickName() {
        final String nickName = mNickNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_nick_name);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("nickName", nickName);
        OkHttpUtils.post().url("https://app-server.example/app/updatePersonalData.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            SharedPreferenceHelper.saveUserNickName(getApplicationContext(), nickName);
                            ToastUtil.showToast(getApplicationContext(), R.string.modify_success);
                            finish();
                        } else if (response != null && !TextUtils.isEmpty(response.m_strMessage)) {
                            ToastUtil.showToast(getApplicationContext(), response.m_strMessage);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
