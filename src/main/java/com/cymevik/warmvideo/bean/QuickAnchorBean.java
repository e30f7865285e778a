/*
 * Public-field holder with no defaults set, so ints read 0 and strings null until assigned. It
 * covers identity, profile text, isFollow, rtmp and roomId.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class QuickAnchorBean extends BaseBean{
    public String t_handImg;
    public int t_id;
    public String t_nickName;
    public String t_city;
    public String t_vocation;
    public int t_age;
    public int t_idcard;
    public String t_autograph;
    public int isFollow;
    public String rtmp;
    public int roomId;
}
