/*
 * Pairs an Android Bitmap with a duration kept as a string.
 */
package com.cymevik.warmvideo.bean;

import android.graphics.Bitmap;

import com.cymevik.warmvideo.base.BaseBean;

public class VideoRetrieverBean extends BaseBean {
    public Bitmap bitmap;
    public String videoDuration;
}
