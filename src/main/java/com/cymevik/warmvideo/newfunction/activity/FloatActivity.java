/*
 * One-button screen that sends the user to the system page for drawing over other apps, opened at
 * this app's entry, and then closes.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;

/**
 * Asks for the right to show the voice room's floating window over other apps, and opens the system setting for it.
 */
public class FloatActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_float_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.float_permission_title);
        findViewById(R.id.set_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package Uri opens this app's own entry rather than the list of all apps.
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                // Finishing here means that coming back from the settings page skips this prompt.
                finish();
            }
        });
    }
}
