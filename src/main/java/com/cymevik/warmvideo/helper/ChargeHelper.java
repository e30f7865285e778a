/*
 * Shows a confirm dialog saying the gold is too low; the positive button opens ChargeActivity and
 * cancel only dismisses it.
 */
package com.cymevik.warmvideo.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;

/**
 * The "not enough gold" prompt: asks whether to recharge and opens ChargeActivity if so.
 */
public class ChargeHelper {

    public static void showSetCoverDialog(final Activity activity) {
        // A finishing activity can no longer host the dialog, so the prompt is simply skipped
        // then.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.gold_not_enough_charge)
                .setPositiveButton(R.string.go_charge, (dialog, which) ->
                        activity.startActivity(new Intent(activity, ChargeActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
