/*
 * Holds one contributor row for an earnings detail, with name, avatar and values.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ActorEarnDetailBean extends BaseBean{
    public String t_nickName;
    public String t_handImg;

    public int t_devote_value;
    public int toDay;
}
