/*
 * Tap layer over a feed video. A GestureDetector turns raw touches into single or double taps and
 * passes them to two click listeners set by the page. A single tap is reported only after the
 * double-tap window has passed, so a double tap never also pauses.
 */
package com.cymevik.warmvideo.newfunction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The layer over a feed video that takes taps: one tap pauses or goes on (the pause listener), a
 * double tap likes (the like listener).
 */
public class LikeLayout extends FrameLayout {

    private OnClickListener mOnPauseListener;
    private OnClickListener mOnLikeListener;
    private final GestureDetector mGestureDetector;

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no listener set, the tap is consumed and ignored.
                if (mOnPauseListener != null) {
                    mOnPauseListener.onClick(LikeLayout.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnLikeListener != null) {
                    mOnLikeListener.onClick(LikeLayout.this);
                }
                return true;
            }
        });
    }

    public void setOnPauseListener(OnClickListener listener) {
        mOnPauseListener = listener;
    }

    /**
     * Listener for double taps; the layout itself is passed as the clicked view.
     */
    public void setonLikeListener(OnClickListener listener) {
        mOnLikeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, whose result tells the parent whether this layout used
        // the event.
        return mGestureDetector.onTouchEvent(event);
    }
}
