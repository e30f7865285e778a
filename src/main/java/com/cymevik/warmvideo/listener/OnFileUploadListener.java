/*
 * Has only a success callback with no arguments, so a failed upload produces no call.
 */
package com.cymevik.warmvideo.listener;

/**
 * Told when a file has been uploaded.
 */
public interface OnFileUploadListener {

    void onFileUploadSuccess();
}
