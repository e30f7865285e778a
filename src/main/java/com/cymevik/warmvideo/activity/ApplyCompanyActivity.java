/*
 * Collects a guild application: five text fields, a photo of the applicant holding the ID card
 * (picked through ImageHelper), and a ticked agreement. Submitting checks the inputs in a fixed
 * order and uploads the photo with UploadHelper. Only when the upload returns a URL are the fields
 * and that URL posted to the server. A loading dialog covers both the upload and the request. On
 * success the screen closes; otherwise the server's message or a generic error is shown, and the
 * user can try again.
 */
package com.cymevik.warmvideo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.helper.ImageHelper;
import com.cymevik.warmvideo.helper.UploadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请公会: the guild's name, the applicant's name, contact, number of anchors, ID card number and a
 * photo holding the ID card; with the agreement ticked, the photo is uploaded and the application
 * goes to the server for review.
 */
public class ApplyCompanyActivity extends BaseActivity {

    /**
     * Request code for the picker; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_HEAD = 1;

    @BindView(R.id.company_name_et)
    EditText mCompanyNameEt;
    @BindView(R.id.apply_name_et)
    EditText mApplyNameEt;
    @BindView(R.id.contact_et)
    EditText mContactEt;
    @BindView(R.id.apply_count_et)
    EditText mApplyCountEt;
    /**
     * Its selected state is the only record of whether the agreement is accepted, and submit reads
     * it from here.
     */
    @BindView(R.id.agree_iv)
    ImageView mAgreeIv;
    @BindView(R.id.head_img_iv)
    ImageView mHeadImgIv;
    @BindView(R.id.id_card_et)
    EditText mIdCardEt;

    /**
     * Local path of the picked photo. It stays null until a pick succeeds, and submit refuses to
     * go on while it is null.
     */
    private String mHeadPath;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_apply_company_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.apply_company);
    }

    @OnClick({R.id.agree_iv, R.id.share_now_tv, R.id.upload_head_img_ll, R.id.agree_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_iv:
                // Toggles the agreement tick; tapping again clears it.
                mAgreeIv.setSelected(!mAgreeIv.isSelected());
                break;
            case R.id.agree_tv:
                // Only shows the agreement text; closing the dialog does not tick the box.
                new AlertDialog.Builder(this).setTitle(R.string.company_agreement_title)
                        .setMessage(R.string.company_agreement).setPositiveButton(R.string.mine_ok, null).show();
                break;
            case R.id.upload_head_img_ll:
                ImageHelper.openPictureChoosePage(this, REQUEST_HEAD);
                break;
            case R.id.share_now_tv:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_HEAD || resultCode != RESULT_OK) {
            return;
        }
        // ImageHelper shows the pick in the preview and returns its path. A null path leaves any
        // earlier pick in place.
        String path = ImageHelper.showPickedImage(this, data, mHeadImgIv);
        if (path != null) {
            mHeadPath = path;
        }
    }

    /**
     * Checks run in order: empty text fields first, then the photo, then the agreement, each with
     * its own toast. The user therefore sees only the first missing item. Values are trimmed, so a
     * field holding only spaces counts as empty.
     */
    private void submit() {
        final String companyName = mCompanyNameEt.getText().toString().trim();
        final String applyName = mApplyNameEt.getText().toString().trim();
        final String contact = mContactEt.getText().toString().trim();
        final String applyCount = mApplyCountEt.getText().toString().trim();
        final String idCard = mIdCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(applyName) || TextUtils.isEmpty(contact)
                || TextUtils.isEmpty(applyCount) || TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_company_info);
            return;
        }
        if (mHeadPath == null) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_choose_id_card_image);
            return;
        }
        if (!mAgreeIv.isSelected()) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_agree_company);
            return;
        }
        showLoadingDialog();
        // Uploads into the "/guild/" folder. A null url means the upload failed, and the dialog
        // must be closed here because no request follows.
        UploadHelper.upload(this, mHeadPath, "/guild/", url -> {
            if (url == null) {
                dismissLoadingDialog();
                ToastUtil.showToast(getApplicationContext(), R.string.image_upload_fail);
                return;
            }
            // The server's field names differ from the screen's: the guild name goes as guildName,
            // the applicant as adminName, the phone as adminPhone, and the photo URL as handImg.
            Map<String, String> map = new HashMap<>();
            map.put("userId", getUserId_2());
            map.put("guildName", companyName);
            map.put("adminName", applyName);
            map.put("adminPhone", contact);
            map.put("anchorNumber", applyCount);
            map.put("idCard", idCard);
            map.put("handImg", url);
            applyCompany(map);
        });
    }

    /**
     * Posts the application map built in submit, with the uploaded photo URL already inside.
     */
    private void applyCompany(Map<String, String> map) {
        OkHttpUtils.post().url("https://app-server.example/app/applyGuild.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // Closed before the result branches, so the waiting state ends with every
                        // answer while the screen is still open.
                        dismissLoadingDialog();
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.apply_submitted);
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
