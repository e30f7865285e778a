/*
 * Vertical RecyclerView meant to sit inside a horizontal ViewPager2; on each touch move it decides
 * whether the pager may take over the gesture.
 */
package com.cymevik.warmvideo.newfunction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inside a horizontal ViewPager2: while the finger moves more up or down than
 * sideways, the pager is told not to take the gesture.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private float mStartX;
    private float mStartY;

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // On down, the parent is blocked, so the first moves reach this list before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as vertical: a move of dx 10, dy 10 stays with the list, while dx 12,
                // dy 5 lets the pager intercept.
                boolean vertical = Math.abs(ev.getY() - mStartY) >= Math.abs(ev.getX() - mStartX);
                getParent().requestDisallowInterceptTouchEvent(vertical);
                break;
            default:
                // Up, cancel and the other actions hand interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
