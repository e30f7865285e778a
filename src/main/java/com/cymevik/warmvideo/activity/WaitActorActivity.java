/*
 * Shows an incoming video call from the user whose id arrives in the "pass_user_id" extra, and
 * loads that caller's nick name and avatar from the server. Accepting clears
 * ConnectManager.sWaitingRoomId and hands the caller's UserModel and the camera choice to
 * TRTCVideoCallActivity.startBeingCall, then closes this screen. Hanging up, by its button or the
 * back key, clears the same static and rejects through the shared TRTCVideoCallImpl instance. It
 * then posts a hang-up request and closes only when that request answers. The camera row's
 * selected flag is the only local state the accept path reads.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.UserCenterBean;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.cymevik.warmvideo.util.ParamUtil;
import com.pili.pldroid.player.widget.PLVideoView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An anchor's video call to this user (the socket's message 30004, extras "room_id" and
 * "pass_user_id"): shows who calls; the user answers (the call screen opens as the called side, the call
 * taken) or hangs up, by its button or the back key (the call is declined and the server clears the link).
 * The camera row switches its on / off state (selected), which the call screen opens with. The chat marks
 * its room as the one this screen answers (ConnectManager.sWaitingRoomId); the mark is cleared as it ends.
 */
public class WaitActorActivity extends BaseActivity {

    @BindView(R.id.invite_by_tv)
    TextView mInviteByTv;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.content_iv)
    ImageView mContentIv;
    @BindView(R.id.camera_ll)
    LinearLayout mCameraLl;
    @BindView(R.id.camera_iv)
    ImageView mCameraIv;
    @BindView(R.id.camera_tv)
    TextView mCameraTv;
    @BindView(R.id.video_view)
    PLVideoView mVideoView;

    /**
     * The caller handed on to the call screen. Its userId is set in onContentAdded before any
     * request; name and avatar are filled only after getCallerInfo succeeds, so accepting before
     * then passes a model holding just the id.
     */
    private final UserModel mCaller = new UserModel();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_wait_actor_layout);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        // The camera starts on, so accepting without touching the row opens the call with the
        // camera enabled. The label is only set on a click, so until then it shows whatever the
        // layout holds.
        mCameraLl.setSelected(true);
        // The extra is read as an int and stored as its decimal string, e.g. 1234 becomes "1234";
        // a missing extra becomes 0 and so the string "0".
        mCaller.userId = String.valueOf(getIntent().getIntExtra("pass_user_id", 0));
        getCallerInfo();
    }

    private void getCallerInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mCaller.userId);
        OkHttpUtils.post().url("http://api.chat-server.example/app/index.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserCenterBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserCenterBean> response, int id) {
                        // A failed or empty answer leaves the name and pictures as the layout has
                        // them, and no message is shown.
                        if (response != null && response.m_istatus == 1 && response.m_object != null) {
                            mCaller.userName = response.m_object.nickName;
                            mCaller.userAvatar = response.m_object.handImg;
                            mNameTv.setText(mCaller.userName);
                            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, mCaller.userAvatar, mHeadIv);
                            // The same avatar URL serves both as the circular head and as the
                            // full-size content picture.
                            ImageLoadHelper.glideShowImageWithUrl(mContext, mCaller.userAvatar, mContentIv);
                        }
                    }
                });
    }

    @OnClick({R.id.camera_ll, R.id.hang_up_tv, R.id.accept_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_ll:
                // Each tap flips the flag, e.g. on to off, and the label follows with camera_off.
                // Accept reads this same flag.
                mCameraLl.setSelected(!mCameraLl.isSelected());
                mCameraTv.setText(mCameraLl.isSelected() ? R.string.camera_on : R.string.camera_off);
                break;
            case R.id.hang_up_tv:
                hangUp();
                break;
            case R.id.accept_tv:
                // Cleared before the call screen starts, so the static no longer names a waiting
                // room once this call is answered.
                ConnectManager.sWaitingRoomId = null;
                // The caller model and an empty list of other users go to the call screen together
                // with the camera flag. finish follows, so leaving the call does not return here.
                TRTCVideoCallActivity.startBeingCall(this, mCaller, new ArrayList<UserModel>(), true, mCameraLl.isSelected());
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen: it runs the full hang-up, and the screen closes
        // on that request's answer.
        hangUp();
    }

    private void hangUp() {
        ConnectManager.sWaitingRoomId = null;
        // The reject is issued before the network request, so it does not depend on the request's
        // outcome.
        TRTCVideoCallImpl.sharedInstance(this).reject();
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("http://api.chat-server.example/app/userHangupLink.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // Closing follows any response, whatever its status. The request sends
                        // getUserId_2(), not mCaller.userId.
                        finish();
                    }
                });
    }
}
