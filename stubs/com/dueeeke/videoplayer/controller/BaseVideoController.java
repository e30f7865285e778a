/* Stand-in for the com.dueeeke video player's controller base (DKVideoPlayer, not served by any registry):
   a layer over the player that hears each play state change. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    /** Called by the player on each state change (VideoView.STATE_*). */
    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    protected abstract void onPlayStateChanged(int playState);
}
