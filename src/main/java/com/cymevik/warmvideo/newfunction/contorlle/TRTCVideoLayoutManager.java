/*
 * Keeps at most two participant windows, keyed by user id, and adds each one as a child of this
 * FrameLayout. After every allocation or removal, arrange() rebuilds the layout params of every
 * window from scratch. setMySelfUserId should be called before windows are allocated, because
 * arrange() finds the own window by that id; without it, every window fills the screen.
 */
package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The windows of a one-to-one call, one per user (alloc / find / recycle by user id): alone, the own
 * window fills the screen; with the other user, the other fills it and the own window floats small
 * at the top right.
 */
public class TRTCVideoLayoutManager extends FrameLayout {

    /**
     * The own window plus the other user's.
     */
    private static final int MAX_USER = 2;

    /**
     * The map and the child views stay in step: every put is paired with addView, and every remove
     * with removeView.
     */
    private final Map<String, TRTCVideoLayout> mLayouts = new LinkedHashMap<>();
    private String mSelfUserId;

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mSelfUserId = userId;
    }

    /** A window for userId (the one it has, if any); null when the call has no room for another. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = mLayouts.get(userId);
        if (layout != null) return layout;
        // With two windows already given out, a third user gets null, and the caller must cope
        // with having no window.
        if (mLayouts.size() >= MAX_USER) return null;
        layout = new TRTCVideoLayout(getContext());
        mLayouts.put(userId, layout);
        addView(layout);
        arrange();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return mLayouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = mLayouts.remove(userId);
        if (layout == null) return;
        removeView(layout);
        arrange();
    }

    private void arrange() {
        TRTCVideoLayout self = mLayouts.get(mSelfUserId);
        // Self alone gives one full-screen window; self plus one remote user gives the remote
        // window full screen and the own window at 110 by 160 dp.
        boolean floatSelf = self != null && mLayouts.size() > 1;
        for (Map.Entry<String, TRTCVideoLayout> e : mLayouts.entrySet()) {
            LayoutParams lp;
            if (floatSelf && e.getValue() == self) {
                float density = getResources().getDisplayMetrics().density;
                // Sizes are in dp scaled by density: at density 3 the small window is 330 by 480
                // px with 48 px margins.
                lp = new LayoutParams((int) (110 * density), (int) (160 * density), Gravity.TOP | Gravity.END);
                lp.topMargin = lp.rightMargin = (int) (16 * density);
            } else {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            e.getValue().setLayoutParams(lp);
        }
        // Later children draw on top, so the own window is moved to the front to stay visible over
        // the full-screen window even when it was allocated first.
        if (floatSelf) self.bringToFront();
    }
}
