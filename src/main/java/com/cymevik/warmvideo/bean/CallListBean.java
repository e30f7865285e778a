/*
 * Holds one call record with the peer's name and avatar, call length and call type.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 通话记录
 */

public class CallListBean extends BaseBean {

    public int t_id;
    public String t_handImg;
    public String t_nickName;

    /**
     * 通话时长多少秒
     */
    public int t_call_time;

    /**
     * A String here, unlike the long times in the feed beans, so it is shown as stored.
     */
    public String t_create_time;

    public String callType;

}
