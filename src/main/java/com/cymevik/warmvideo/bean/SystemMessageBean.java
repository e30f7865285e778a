/*
 * Message row; t_is_see is an int code and the creation time is text.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class SystemMessageBean extends BaseBean {
    public int t_id;
    public String t_message_content;
    public int t_is_see;
    public String t_create_time;
}
