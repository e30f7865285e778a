/*
 * Holds one message list row with id, content, time, sender info, text flag and unread count.
 */
package com.cymevik.warmvideo.bean;

import cn.jpush.im.android.api.model.UserInfo;

import com.cymevik.warmvideo.base.BaseBean;

public class MessageBean extends BaseBean {

    /**
     * A String here, unlike the int t_id in most of the other beans.
     */
    public String t_id;
    public String t_message_content;
    public String t_create_time;

    /**
     * A UserInfo model from the JPush IM SDK, kept as given.
     */
    public UserInfo userInfo;

    public boolean isText;
    public String nickName;
    public int unReadCount;//未读条目
}
