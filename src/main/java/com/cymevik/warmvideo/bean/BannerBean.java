/*
 * Holds one banner with its image address and link address.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class BannerBean extends BaseBean{

    /**
     * 跳转链接
     */
    public String t_link_url;

    /**
     * 图片url
     */
    public String t_img_url;
}
