/*
 * Shared helper that turns density-independent sizes into pixels.
 */
package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;

public class Utils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds instead of truncating: 3 dp at density 2.625 is
        // 7.875, plus 0.5 is 8.375, giving 8 rather than 7.
        return (int) (dpValue * scale + 0.5f);
    }
}
