/*
 * Thin wrappers over android.util.Log at info level, using one fixed app tag unless the caller
 * gives its own.
 */
package com.cymevik.warmvideo.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "warmvideo";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
