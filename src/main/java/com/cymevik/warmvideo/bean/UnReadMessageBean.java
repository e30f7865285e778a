/*
 * Carries one message content string, which is null unless assigned.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UnReadMessageBean extends BaseBean{
    public String t_message_content;
}
