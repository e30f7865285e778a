/*
 * Collects an anchor application made of two pictures: a head image and a photo of the user. Each
 * is picked through ImageHelper with its own request code, so the result lands in the right
 * preview and field. Submitting requires both pictures, uploads them one after the other with
 * UploadHelper, and then sends the two returned URLs to the server. A loading dialog spans both
 * uploads and the request, and uploadFail and the response handler are where it closes. On success
 * the screen closes; otherwise a message is shown and the picks stay, so the user can resend.
 */
package com.cymevik.warmvideo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
 * 申请主播: the user picks a head image and a photo of themselves, reads the agreement and submits;
 * both images are uploaded, then the application goes to the server for review.
 */
public class ApplyVerifyOneActivity extends BaseActivity {

    /**
     * The two request codes tell the pickers apart in onActivityResult.
     */
    private static final int REQUEST_HEAD = 1;
    private static final int REQUEST_SELF = 2;

    @BindView(R.id.head_img_iv)
    ImageView mHeadImgIv;
    @BindView(R.id.self_iv)
    ImageView mSelfIv;

    /**
     * Local paths of the two picks, null until chosen. submit needs both.
     */
    private String mHeadPath;
    private String mSelfPath;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_apply_verify_one_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.apply_actor);
    }

    @OnClick({R.id.head_img_iv, R.id.self_iv, R.id.submit_now_tv, R.id.agree_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_img_iv:
                ImageHelper.openPictureChoosePage(this, REQUEST_HEAD);
                break;
            case R.id.self_iv:
                ImageHelper.openPictureChoosePage(this, REQUEST_SELF);
                break;
            case R.id.agree_tv:
                new AlertDialog.Builder(this).setTitle(R.string.actor_agreement_title)
                        .setMessage(R.string.actor_agreement).setPositiveButton(R.string.mine_ok, null).show();
                break;
            case R.id.submit_now_tv:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Any code other than REQUEST_HEAD is previewed in mSelfIv, but the path below is kept
        // only for the two known codes.
        String path = ImageHelper.showPickedImage(this, data, requestCode == REQUEST_HEAD ? mHeadImgIv : mSelfIv);
        if (path == null) {
            return;
        }
        if (requestCode == REQUEST_HEAD) {
            mHeadPath = path;
        } else if (requestCode == REQUEST_SELF) {
            mSelfPath = path;
        }
    }

    private void submit() {
        if (mHeadPath == null || mSelfPath == null) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_choose_verify_image);
            return;
        }
        showLoadingDialog();
        // The uploads are nested: the self photo starts only after the head image returns a URL,
        // so a failed first upload never sends the second. Both go to the "/verify/" folder.
        UploadHelper.upload(this, mHeadPath, "/verify/", headUrl -> {
            if (headUrl == null) {
                uploadFail();
                return;
            }
            UploadHelper.upload(this, mSelfPath, "/verify/", selfUrl -> {
                if (selfUrl == null) {
                    uploadFail();
                    return;
                }
                submitVerify(headUrl, selfUrl);
            });
        });
    }

    /**
     * Shared by both upload failures. It closes the dialog because no server request follows.
     */
    private void uploadFail() {
        dismissLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), R.string.image_upload_fail);
    }

    private void submitVerify(String headUrl, String selfUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The head image URL is sent as handImg and the self photo URL as selfImg.
        map.put("handImg", headUrl);
        map.put("selfImg", selfUrl);
        OkHttpUtils.post().url("https://app-server.example/app/submitIdentificationData.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        // The dialog is closed before the result branches, so every answer ends
                        // the waiting state.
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
