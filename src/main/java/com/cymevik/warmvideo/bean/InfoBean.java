/*
 * Holds one user's profile summary, online state, distance and follow flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class InfoBean extends BaseBean{

    public String t_nickName;
    public String t_vocation;
    public String t_autograph;

    public int t_sex;
    public int t_id;
    public int t_role;

    public int t_age;
    public int t_onLine;//在线状态，0离线，1在线
    public int t_idcard;
    /**
     * A double, so the distance can have a fractional part.
     */
    public double distance;

    public String t_handImg;//头像

    public int isFollow;
}
