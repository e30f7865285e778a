/*
 * Wraps the Matisse picker for a single image or video and turns its answer into a file path shown
 * in an ImageView, then shrinks a picked image to a JPEG. The open methods start the picker under
 * a request code; the caller's onActivityResult passes its data to showPickedImage, and the
 * returned path can be given to compressImageWithLuBan as source. Compression runs on the calling
 * thread and reports onStart, then exactly one of onSuccess or onError.
 */
package com.cymevik.warmvideo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.listener.OnLuCompressListener;
import com.cymevik.warmvideo.util.BitmapUtil;
import com.cymevik.warmvideo.util.FileUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Picking an image or a video from the phone, and shrinking a picked image before it is uploaded.
 */
public class ImageHelper {

    /**
     * Longest side (px) of a compressed image.
     */
    private static final int COMPRESS_MAX_SIDE = 1280;

    public static void openPictureChoosePage(Activity activity, int requestCode) {
        // One image at most; the answer arrives in the activity's onActivityResult under
        // requestCode.
        Matisse.from(activity).choose("image/*").maxSelectable(1).forResult(requestCode);
    }

    /**
     * The file path of the image that the picker answered (data of onActivityResult), shown in view;
     * null when none was picked or it can't be read (a toast says so).
     */
    public static String showPickedImage(Activity activity, Intent data, ImageView view) {
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris == null || uris.isEmpty()) {
            return null;
        }
        try {
            // Only the first Uri is used, and maxSelectable(1) means there is at most one;
            // FileUtil.getPathAbove19 turns it into a file path or throws IOException.
            String path = FileUtil.getPathAbove19(activity, uris.get(0));
            Glide.with(activity).load(path).into(view);
            return path;
        } catch (IOException e) {
            ToastUtil.showToast(activity.getApplicationContext(), R.string.choose_image_fail);
            return null;
        }
    }

    public static void openVideoChoosePage(Activity activity, int requestCode) {
        Matisse.from(activity).choose("video/*").maxSelectable(1).forResult(requestCode);
    }

    /**
     * Writes the image at source, at most COMPRESS_MAX_SIDE px on its long side, as a JPEG file into
     * dir and hands that file to the listener.
     */
    public static void compressImageWithLuBan(Context context, String source, String dir, OnLuCompressListener listener) {
        listener.onStart();
        // Decodes a bitmap bounded to 1280 px on both sides; a null result means the source could
        // not be decoded and leads to onError.
        Bitmap bitmap = BitmapUtil.getImageThumbnail(source, COMPRESS_MAX_SIDE, COMPRESS_MAX_SIDE);
        // dir must end with a separator, because the file name is appended to it directly:
        // "/x/cache/" gives "/x/cache/<millis>.jpg".
        new File(dir).mkdirs();
        String path = bitmap == null ? null
                : BitmapUtil.saveBitmapAsJpg(bitmap, dir + System.currentTimeMillis() + ".jpg");
        if (path != null) {
            listener.onSuccess(new File(path));
        } else {
            // Decode and save failures both end here with the same exception, naming source.
            listener.onError(new IllegalArgumentException("cannot compress " + source));
        }
    }
}
