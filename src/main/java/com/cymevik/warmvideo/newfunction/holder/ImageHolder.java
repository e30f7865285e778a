/*
 * The whole item view is one ImageView, so it is cast rather than searched for; passing any other
 * kind of view fails with a ClassCastException.
 */
package com.cymevik.warmvideo.newfunction.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner slide: the view is the ImageView itself.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
