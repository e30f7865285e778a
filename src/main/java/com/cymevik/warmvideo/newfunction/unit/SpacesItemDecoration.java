/*
 * Item decoration that pads every RecyclerView item horizontally by a fixed number of pixels.
 */
package com.cymevik.warmvideo.newfunction.unit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space (px) on both sides of every item of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides of each item get the space, so neighbours end up twice the space apart; for
        // example, 8 px gives 16 px between items. Top and bottom stay 0.
        outRect.left = mSpace;
        outRect.right = mSpace;
    }
}
