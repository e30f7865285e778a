/*
 * Holds the two app download addresses as text.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class DownloadBean extends BaseBean{

    /**
     * ios链接
     */
    public String t_ios_download;

    /**
     * 安卓链接
     */
    public String t_android_download;
}
