/*
 * Public-field profile with a lable list of caller-chosen type T. t_weight and t_height are ints
 * here, and t_onLine, t_role and t_idcard are ints with no interpretation in the class.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class UserInfoBean<T> extends BaseBean{
    public List<T> lable;
    public String t_nickName;
    public int t_idcard;
    public String t_constellation;
    public int t_role;
    public String t_handImg;
    public String t_autograph;
    public String t_reception;
    public String t_login_time;
    public int t_weight;
    public int t_height;
    public String t_vocation;
    public int t_onLine;
    public String t_city;
    public String t_weixin;
    public String t_phone;
}
