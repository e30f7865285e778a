/*
 * Holds one fan row with level, profile, join time, gold and VIP flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class FansBean extends BaseBean{

    /**
     * 当前等级
     */
    public int grade;

    public String t_nickName;

    public String t_handImg;

    public int t_sex;

    public int t_id;

    public String t_create_time;

    public int goldfiles;

    /**
     * Starts as 1, so an unset row counts as a member.
     */
    public int t_is_vip = 1;//1 为会员，0 为非会员
}
