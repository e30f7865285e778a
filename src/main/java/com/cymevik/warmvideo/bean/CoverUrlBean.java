/*
 * Holds one cover image address and its t_first flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CoverUrlBean extends BaseBean {

    public String t_img_url;
    public int t_first;
}
