/*
 * Holds one comment on a feed post in public fields, with author name, avatar and sex.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 我的动态详情的评论
 */

public class ActiveCommentBean extends BaseBean {
    public int t_id;
    public int comId;
    public int comType;

    public String t_comment;
    /**
     * A long, since the time values used by the feed beans exceed the int range.
     */
    public long t_create_time;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
}
