/* Stand-in for the dueeeke video player (a renderer and a media device): a plain View that keeps the
 * url and the play state, holds the render view and the controller, and tells the controller each
 * state. It decodes and shows nothing. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

public class VideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String mUrl;
    private int mPlayState = STATE_IDLE;
    private RenderViewFactory mRenderViewFactory;
    private IRenderView mRenderView;
    private BaseVideoController mController;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * The looping flag is ignored here, while the dueeeke VideoView passes it to its player so
     * that a finished video starts over.
     */
    public void setLooping(boolean looping) {
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        mRenderViewFactory = factory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller);
        }
    }

    /** Starts playing the url from the beginning when idle, or goes on when paused. */
    public void start() {
        if (mPlayState == STATE_IDLE) {
            if (mUrl == null || mUrl.isEmpty()) {
                return;
            }
            if (mRenderViewFactory != null) {
                mRenderView = mRenderViewFactory.createRenderView(getContext());
                addView(mRenderView.getView(), 0);
            }
        }
        // This goes straight to playing, while the dueeeke VideoView first passes through its
        // preparing and prepared states as its player loads the url.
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

    public void release() {
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mRenderView = null;
        }
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
    }
}
