/* Stand-in for the com.dueeeke video player (DKVideoPlayer, not served by any registry): a renderer, plain:
   it keeps the url and the play state, shows the factory's render view while a video is loaded and tells
   its controller each state change; no decoding. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.RenderViewFactory;

public class VideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String mUrl;
    private boolean mLooping;
    private RenderViewFactory mRenderViewFactory;
    private BaseVideoController mController;
    private View mRenderView;
    private int mPlayState = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        removeView(mController);
        mController = controller;
        addView(controller);
    }

    /** Starts the set url, or goes on after a pause. */
    public void start() {
        if (mUrl == null) {
            return;
        }
        if (mRenderView == null && mRenderViewFactory != null) {
            mRenderView = mRenderViewFactory.createRenderView(getContext());
            addView(mRenderView, 0);
        }
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Drops the loaded video; the view can be started again with a new url. */
    public void release() {
        removeView(mRenderView);
        mRenderView = null;
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
    }
}
