/* Stand-in for the SVGA player (an animation renderer): plain, it draws no frames. A
 * started animation of n loops (n > 0) ends after n seconds here (one second a loop) and reports
 * onFinished; 0 loops play until stopAnimation, which ends it without a report. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private static final long LOOP_MILLIS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLoops;
    private SVGACallback mCallback;
    private final Runnable mFinish = () -> {
        if (mCallback != null) {
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void startAnimation() {
        mHandler.removeCallbacks(mFinish);
        if (mLoops > 0) {
            // Only onFinished is ever sent; the SVGA library's view also sends onStep for each
            // frame and onRepeat for each loop.
            mHandler.postDelayed(mFinish, mLoops * LOOP_MILLIS);
        }
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mFinish);
    }
}
