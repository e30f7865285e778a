package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

/**
 * A user's page as getUserData answers it (PersonInfoFragment, MineNewFragment,
 * NewUserInfoFragment): T the covers (lunbotu), V the labels (lable), K the prices (anchorSetup).
 */
public class ActorInfoBean<T, V, K> extends BaseBean {

    public int t_idcard;
    public String t_nickName;
    public String t_handImg;
    public int t_age;
    public int t_sex;
    public String t_city;
    public String t_autograph;
    public int t_height;
    public double t_weight;
    public String t_constellation;
    public String t_login_time;
    public String t_reception;
    public int t_role;
    public int isFollow;
    public int landCount;
    public int flowCount;
    public int totalCount;
    public List<T> lunbotu;
    public List<V> lable;
    public List<K> anchorSetup;
}
