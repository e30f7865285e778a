/*
 * Holds one slot in a local image picker list, pairing a local path with a remote image address.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ActiveLocalBean extends BaseBean {
    public String localPath;
    public String imageUrl;

    public int gold = 0;
    /**
     * Starts at 0, so a new slot takes the local branch until type is set to 1.
     */
    public int type = 0;//0 显示加号，显示本地图片；1 显示网络图片
}
