/*
 * Acts as its own control component: getView returns the icon itself, and each play-state change
 * sets the icon's visibility and, on playing, hides the sibling cover.
 */
package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cymevik.warmvideo.R;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * A feed page's play icon: shown while the page's video is paused, hidden otherwise. Once the video
 * plays, the page's cover (cover_iv, over the player) hides.
 */
public class TikTokView extends ImageView implements IControlComponent {

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Visible only in the paused state; every other state hides the icon.
        setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        // Looks for cover_iv through the icon's parent view. This code only ever hides the cover;
        // showing it again is left to whoever fills the page.
        if (playState == VideoView.STATE_PLAYING) {
            ((View) getParent()).findViewById(R.id.cover_iv).setVisibility(GONE);
        }
    }
}
