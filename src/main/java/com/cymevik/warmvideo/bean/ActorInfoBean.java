/*
 * A plain data carrier with public fields filled from the server's answer. The type parameters
 * only fix the element types of the three lists, so one class fits whatever shapes the caller
 * picks for them.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

/**
 * A user's profile as getUserData answers it; T types the cover images (lunbotu), V the labels
 * (lable) and K the anchor's charge settings (anchorSetup).
 */
public class ActorInfoBean<T, V, K> extends BaseBean {

    public int t_id;
    public int t_idcard;
    public String t_nickName;
    public String t_handImg;
    public int t_age;
    /**
     * 0 woman, 1 man.
     */
    public int t_sex;
    public String t_city;
    public String t_autograph;
    public String t_vocation;
    public int t_height;
    public double t_weight;
    public String t_constellation;
    /**
     * Kept as the text the server sends; it is not parsed here.
     */
    public String t_login_time;
    public String t_reception;
    /**
     * 1 anchor, 0 not.
     */
    public int t_role;
    public int t_onLine;
    /**
     * 1 when the asking user follows this one.
     */
    public int isFollow;
    /**
     * Likes of the user's videos, users followed and followers.
     */
    public int landCount;
    public int flowCount;
    public int totalCount;
    public List<T> lunbotu;
    public List<V> lable;
    public List<K> anchorSetup;
}
