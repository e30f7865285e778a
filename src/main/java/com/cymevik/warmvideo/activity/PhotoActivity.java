/*
 * A full-screen image viewer driven entirely by two intent extras: the image source and the scale
 * mode. A tap on the image closes the screen.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;

/**
 * Shows the image of the extra "image_url" on the whole screen; with the extra "ImgType" "XY" it is
 * stretched to the screen, else fitted into it. A tap closes it.
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_photo);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        ImageView photoIv = findViewById(R.id.photo_iv);
        // The check compares against the literal "XY", so a missing extra, or any other value,
        // falls to FIT_CENTER without a null check.
        photoIv.setScaleType("XY".equals(getIntent().getStringExtra("ImgType"))
                ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(photoIv);
        photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
