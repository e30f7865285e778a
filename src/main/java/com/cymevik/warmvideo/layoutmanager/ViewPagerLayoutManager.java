/*
 * Extends LinearLayoutManager so a RecyclerView pages one item at a time and reports paging
 * events. Attaching to a window hooks up the snap helper and a child-detach listener. Each scroll
 * step records its direction in mDrift, which the detach listener reads to say which way a page
 * left; when scrolling stops, the snapped view's position is compared with mSelectedPosition to
 * report a new page. Events that happen before a listener is set are dropped.
 */
package com.cymevik.warmvideo.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.listener.OnViewPagerListener;

/**
 * A LinearLayoutManager that turns pages like a ViewPager: a PagerSnapHelper settles every scroll on
 * one item, and the OnViewPagerListener hears of the first layout, of pages scrolled away and of the
 * page each scroll settled on (page 0 is the one shown first, so it is reported only when a scroll
 * comes back to it).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Makes onInitComplete fire once, on the first layout that has children, although layouts run
     * many times.
     */
    private boolean mInitReported;
    /**
     * The last scroll step: positive towards the following pages.
     */
    private int mDrift;
    /**
     * Compared with each settled position so the same page is never reported twice in a row.
     */
    private int mSelectedPosition;

    private final RecyclerView.OnChildAttachStateChangeListener mChildListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // A detaching child is a page scrolled out of sight; the sign of the last step
                // gives the direction, and a step of zero counts as next.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper installs its fling and scroll handling on the view, which is what makes
        // every scroll stop on a single page.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removed on detach so that the next attach does not register the listener a second time.
        view.removeOnChildAttachStateChangeListener(mChildListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // getChildCount() > 0 waits for a layout with data, so an empty first layout does not use
        // up the one report.
        if (!mInitReported && getChildCount() > 0 && mOnViewPagerListener != null) {
            mInitReported = true;
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only a stopped scroll counts; dragging and settling states are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        // The child the snap helper would settle on, i.e. the page now shown; null when nothing is
        // laid out.
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            // Example: with 5 items, settling on position 4 reports isBottom true.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling; only one of the two scroll methods runs, depending on
        // orientation, so both record the step.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
