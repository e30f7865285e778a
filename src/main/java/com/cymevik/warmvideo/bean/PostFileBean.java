/*
 * Every field starts at a non-null default, ints at 0 and strings empty, so unset values never
 * read as null.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class PostFileBean extends BaseBean {
    public int fileType = 0;
    public String t_cover_img_url="";
    public String fileUrl="";
    public int gold=0;
    public String fileId ="";
    public int t_is_private =0;
    public String t_video_time ="";
}
