/* Stand-in for the PLDroid player's video view (a renderer and a media device): a plain View that
 * keeps the path and the play state; it decodes and shows nothing. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoView extends FrameLayout {

    private String mVideoPath;
    private boolean mLooping;
    private boolean mPlaying;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
        mPlaying = false;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void start() {
        mPlaying = mVideoPath != null;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stopPlayback() {
        mPlaying = false;
        mVideoPath = null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
