/*
 * Shows short toasts from a text or a string resource. Going through the application context keeps
 * the toast from holding on to an activity that may close while the toast is on screen.
 */
package com.cymevik.warmvideo.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
