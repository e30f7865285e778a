/*
 * Inflates one call participant's window into itself and keeps references to its parts.
 * setVideoAvailable swaps between the video view and the no-video panel, so exactly one of them is
 * visible. The head image, name and video view are handed out for callers to fill or render into,
 * while the volume bar is driven only through setAudioVolumeProgress.
 */
package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cymevik.warmvideo.R;

/**
 * The window of one user of a call: the video view, or, while the user sends no video, the head,
 * the name and the voice volume.
 */
public class TRTCVideoLayout extends FrameLayout {

    private final View mVideoView;
    private final ImageView mHeadImg;
    private final TextView mUserNameTv;
    private final ProgressBar mAudioPb;
    private final View mNoVideoLl;

    public TRTCVideoLayout(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.videocall_item_user_layout, this, true);
        mVideoView = findViewById(R.id.video_view);
        mHeadImg = findViewById(R.id.img_head);
        mUserNameTv = findViewById(R.id.tv_name);
        mAudioPb = findViewById(R.id.pb_audio);
        mNoVideoLl = findViewById(R.id.ll_no_video);
    }

    public void setVideoAvailable(boolean available) {
        mVideoView.setVisibility(available ? VISIBLE : GONE);
        mNoVideoLl.setVisibility(available ? GONE : VISIBLE);
    }

    public void setAudioVolumeProgress(int progress) {
        // Passed straight to the ProgressBar, which clamps the value to its own range.
        mAudioPb.setProgress(progress);
    }

    public View getVideoView() {
        return mVideoView;
    }

    public ImageView getHeadImg() {
        return mHeadImg;
    }

    public TextView getUserNameTv() {
        return mUserNameTv;
    }
}
