/*
 * Edits the signed-in user's profile. On start it loads the user's own data, passing the user id
 * as both viewer and viewed user, and fills in the head image, nick name, age, city and signature.
 * Tapping the head image opens the picker, and the chosen file's path is kept until save. Saving
 * requires a nick name and uploads a newly picked head image first, then sends all fields. On
 * success the nick name is also stored locally and the screen closes.
 */
package com.cymevik.warmvideo.activity;

import android.content.Intent;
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
import com.cymevik.warmvideo.helper.ImageHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.helper.UploadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑资料: the user's head image, nick name, age, city and signature from the server; all can be
 * changed and saved, a new head image (from the image picker) is uploaded first.
 */
public class ModifyUserInfoActivity extends BaseActivity {

    /**
     * Picker request code; results with any other code are ignored.
     */
    private static final int REQUEST_HEAD = 1;

    private ImageView mHeadIv;
    private EditText mNickNameEt;
    private EditText mAgeEt;
    private EditText mCityEt;
    private EditText mSignEt;
    /**
     * Null until an image is picked. While it is null, save leaves handImg out of the request.
     */
    private String mHeadPath;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_modify_user_info_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.modify_user_info);
        mHeadIv = findViewById(R.id.head_iv);
        mNickNameEt = findViewById(R.id.nick_name_et);
        mAgeEt = findViewById(R.id.age_et);
        mCityEt = findViewById(R.id.city_et);
        mSignEt = findViewById(R.id.sign_et);
        mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageHelper.openPictureChoosePage(ModifyUserInfoActivity.this, REQUEST_HEAD);
            }
        });
        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserInfo();
            }
        });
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
                        // The fields are filled only on success. A failure leaves them as the
                        // layout shows them and shows the generic error.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            Glide.with(mContext).load(response.m_object.t_handImg).into(mHeadIv);
                            mNickNameEt.setText(response.m_object.t_nickName);
                            // An age of 0 or less shows as an empty field rather than 0.
                            mAgeEt.setText(response.m_object.t_age > 0 ? String.valueOf(response.m_object.t_age) : "");
                            mCityEt.setText(response.m_object.t_city);
                            mSignEt.setText(response.m_object.t_autograph);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_HEAD || resultCode != RESULT_OK) {
            return;
        }
        // The picked image is previewed at once. A null path keeps the previous pick.
        String path = ImageHelper.showPickedImage(this, data, mHeadIv);
        if (path != null) {
            mHeadPath = path;
        }
    }

    /**
     * The nick name is the only required field. It is trimmed, so a name of only spaces is
     * rejected.
     */
    private void saveUserInfo() {
        final String nickName = mNickNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_nick_name);
            return;
        }
        // With no new pick there is nothing to upload, so save runs at once.
        if (mHeadPath == null) {
            save(nickName, null);
            return;
        }
        // Uploads to the "/head/" folder. On failure nothing is saved and the picked path stays,
        // so pressing save again retries the upload.
        UploadHelper.upload(this, mHeadPath, "/head/", url -> {
            if (url == null) {
                ToastUtil.showToast(getApplicationContext(), R.string.image_upload_fail);
            } else {
                save(nickName, url);
            }
        });
    }

    /**
     * handImg is sent only when a new head image was uploaded.
     */
    private void save(final String nickName, String handImg) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        map.put("nickName", nickName);
        if (handImg != null) {
            map.put("handImg", handImg);
        }
        // Age, city and signature are sent as trimmed text, even when empty. The age is not
        // checked to be a number here.
        map.put("t_age", mAgeEt.getText().toString().trim());
        map.put("t_city", mCityEt.getText().toString().trim());
        map.put("t_autograph", mSignEt.getText().toString().trim());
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
                            // The local copy of the nick name is updated only after the server
                            // accepts it, so the two stay in step.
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
