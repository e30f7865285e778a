/*
 * Wraps an ImageView that is the whole item view; img_bg is the same object as itemView, so images
 * are loaded straight into the page.
 */
package com.cymevik.warmvideo.newfunction.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the voice room's games banner (ImageGameAdapter): one image.
 */
public class SvgaHolder extends RecyclerView.ViewHolder {

    public ImageView img_bg;

    public SvgaHolder(@NonNull ImageView view) {
        super(view);
        img_bg = view;
    }
}
