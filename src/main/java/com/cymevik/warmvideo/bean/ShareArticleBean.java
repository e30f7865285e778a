/*
 * Holds an int resourceId with description, title and target URL strings.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ShareArticleBean extends BaseBean {
    public int resourceId;
    public String des;
    public String title;
    public String targetUrl;
}
