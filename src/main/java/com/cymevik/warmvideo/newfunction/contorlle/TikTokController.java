package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed player's controller: it draws nothing of its own and passes each play state to the views
 * added with addControlComponent (the current page's play icon). A release (STATE_IDLE) ends their
 * turn: they are dropped, and the next page adds its own.
 */
public class TikTokController extends BaseVideoController {

    private final List<TikTokView> mComponents = new ArrayList<>();

    public TikTokController(Context context) {
        super(context);
    }

    /**
     * @param isPrivate true when the view lives in its own layout (the page); otherwise it is shown
     *                  on the controller.
     */
    public void addControlComponent(TikTokView component, boolean isPrivate) {
        mComponents.add(component);
        if (!isPrivate) {
            addView(component);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        for (TikTokView component : mComponents) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            mComponents.clear();
            removeAllViews();
        }
    }
}
