/*
 * Loads images at a bounded size and writes bitmaps to files. The thumbnail loader first reads
 * only the image's bounds, then decodes with a power-of-two sampling factor, then scales the
 * result down until it fits the box.
 */
package com.cymevik.warmvideo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Decodes the image file so that it fits in width x height (px), keeping its proportions;
     * null when the file is no image.
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills outWidth and outHeight without allocating pixels. A file that
        // cannot be decoded leaves them at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size while one more halving would still reach the box in either
        // dimension. For 4000x3000 into 400x400 the sample size goes 2, 4, 8, then stops because
        // 4000/16 = 250 and 3000/16 = 187. That decodes to 500x375.
        while (options.outWidth / (sampleSize * 2) >= width || options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        // The scale is capped at 1 so small images are never enlarged, and the tighter ratio keeps
        // the proportions. In the example, min(400/500, 400/375) = 0.8, which gives 400x300.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max(1, ...) keeps a very thin image from getting a zero dimension, which
        // createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /**
     * Writes the bitmap to savePath as a JPEG; the path, or null when it could not be written.
     */
    public static String saveBitmapAsJpg(Bitmap bitmap, String savePath) {
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            // Uses quality 90 of 100. The path is returned whenever opening and closing the stream
            // raised no IOException; the boolean that compress returns is not consulted.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return savePath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
