/*
 * The only constructor requires both name and resId, so the class has no no-argument constructor.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ShareLayoutBean extends BaseBean {
    public String name;
    public int resId;

    public ShareLayoutBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
