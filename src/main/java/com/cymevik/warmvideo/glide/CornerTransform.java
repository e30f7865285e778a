/*
 * Crops a bitmap so it fills the requested size, then paints it with rounded corners as a Glide
 * transformation. transform scales the source by the larger of the two size ratios so it covers
 * the target, centres it through a shader matrix, and draws one round rectangle with that shader.
 * Corners flagged through setExceptCorner are then filled back in with plain squares. getId folds
 * the radius and the four flags into Glide's cache key, so the flags should be set before the
 * transformation is given to a request.
 */
package com.cymevik.warmvideo.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation: crops the image to the target size and rounds its corners with the given
 * radius (px); a corner passed as excepted to setExceptCorner stays square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Radius in pixels for both axes, and also the side of the square drawn over an excepted
     * corner.
     */
    private final float mRadius;
    private boolean mExceptLeftTop;
    private boolean mExceptRightTop;
    private boolean mExceptLeftBottom;
    private boolean mExceptRightBottom;

    public CornerTransform(Context context, float radius) {
        super(context);
        mRadius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mExceptLeftTop = leftTop;
        mExceptRightTop = rightTop;
        mExceptLeftBottom = leftBottom;
        mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A pooled bitmap of the exact size and config is reused when Glide has one; otherwise a
        // new one is allocated.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        // Example: a 400x300 source into 200x200 gives ratios 0.5 and 0.667, so the scale is 0.667
        // and the source becomes about 267x200, covering the target with width to spare.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the scaled image: in the 267-wide example x shifts by (200 - 267) / 2, about
        // -33, so equal strips are cut from both sides.
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2, (outHeight - toTransform.getHeight() * scale) / 2);
        // Drawing through a shader rather than with drawBitmap lets the round-rect shape decide
        // which pixels get painted.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), mRadius, mRadius, paint);
        if (mExceptLeftTop) {
            // Paints the radius-by-radius square at this corner with the same shader, covering the
            // rounded cut so the corner shows square; the other three blocks do the same for their
            // corners.
            canvas.drawRect(0, 0, mRadius, mRadius, paint);
        }
        if (mExceptRightTop) {
            canvas.drawRect(outWidth - mRadius, 0, outWidth, mRadius, paint);
        }
        if (mExceptLeftBottom) {
            canvas.drawRect(0, outHeight - mRadius, mRadius, outHeight, paint);
        }
        if (mExceptRightBottom) {
            canvas.drawRect(outWidth - mRadius, outHeight - mRadius, outWidth, outHeight, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Every input that changes the output is part of the id, so two instances with the same
        // radius and flags share cached results, and differing ones don't.
        return "CornerTransform" + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom;
    }
}
