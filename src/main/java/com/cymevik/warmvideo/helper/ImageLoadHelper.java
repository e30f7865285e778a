/*
 * Thin wrappers over Glide: plain loads, loads decoded at a fixed pixel size, and loads shown as a
 * circle. The circle variants ask for a Bitmap, centre-crop it, and hand it to CircleTarget, which
 * wraps it in a circular RoundedBitmapDrawable instead of setting the bitmap as it is.
 */
package com.cymevik.warmvideo.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads images from URLs into ImageViews with Glide, as they are or cut to a circle (heads).
 */
public class ImageLoadHelper {

    public static void glideShowImageWithUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void glideShowImageWithUrl(Context context, String url, ImageView imageView, int width, int height) {
        // override fixes the decoded size in pixels instead of taking it from the ImageView's
        // measured size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    public static void glideShowCircleImageWithUrl(Context context, String url, ImageView imageView) {
        // centerCrop fills the view's box before the circle is cut, so the face is not squeezed.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new CircleTarget(imageView));
    }

    public static void glideShowCircleImageWithUrl(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).asBitmap().override(width, height).centerCrop().into(new CircleTarget(imageView));
    }

    /**
     * Shows the loaded bitmap as a circle.
     */
    private static class CircleTarget extends BitmapImageViewTarget {

        CircleTarget(ImageView view) {
            super(view);
        }

        @Override
        protected void setResource(Bitmap resource) {
            // Replaces the target's default of putting the raw bitmap in the view; setCircular
            // rounds it with half the shorter side as radius.
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        }
    }
}
