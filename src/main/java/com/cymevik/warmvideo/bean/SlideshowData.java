/*
 * Holds a link URL and an image URL as strings, both null until set. Unlike the other holders
 * here, it does not extend BaseBean.
 */
package com.cymevik.warmvideo.bean;

public class SlideshowData {
    private String t_link_url;
    private String t_img_url;

    public String getT_img_url() {
        return t_img_url;
    }

    public void setT_img_url(String t_img_url) {
        this.t_img_url = t_img_url;
    }

    public String getT_link_url() {
        return t_link_url;
    }

    public void setT_link_url(String t_link_url) {
        this.t_link_url = t_link_url;
    }
}
