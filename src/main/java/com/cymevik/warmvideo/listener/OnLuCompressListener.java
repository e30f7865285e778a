/*
 * A caller gets onStart first, then exactly one of onSuccess or onError.
 */
package com.cymevik.warmvideo.listener;

import java.io.File;

/**
 * Told when an image compression starts, ends with its file, or fails.
 */
public interface OnLuCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
