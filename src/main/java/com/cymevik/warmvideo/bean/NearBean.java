/*
 * Holds one nearby user row with sex, age, avatar, online state, id, role, distance, nickname,
 * trade and signature.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 附近
 */

public class NearBean extends BaseBean{


    /**
     * ②性别
     */
    public int t_sex;

    /**
     * 年龄
     */
    public int t_age;

    /**
     * ⑤头像图片地址:用户
     */
    public String t_handImg ;

    /**
     * 在线状态
     */
    public int t_onLine;
    public int t_id ;
    public int t_role ;
    /**
     * A double, so distances keep their fractional part.
     */
    public double distance;

    /**
     * 昵称
     */
    public String t_nickName;

    public String t_vocation;//行业
    public String t_autograph;//个性签名
}
