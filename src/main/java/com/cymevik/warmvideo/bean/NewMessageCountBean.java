package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * Unread total plus role code from the values above.
 */
public class NewMessageCountBean extends BaseBean{

    /**
     * 1普通用户 2公会和主播 3普通用户非vip 4普通用户vip
     */
    public int t_role;

    /**
     * 消息总数量
     */
    public int t_mesg_count;
}
