package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * A feed page's play icon: shown while the page's video is paused, hidden otherwise.
 */
public class TikTokView extends ImageView {

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }
}
