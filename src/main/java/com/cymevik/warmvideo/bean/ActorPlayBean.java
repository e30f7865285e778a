/*
 * Holds one playable actor video entry with profile, prices, counts and flags. T only sets the
 * element type of labels.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class ActorPlayBean<T> extends BaseBean{

    /**
     * Defaults to 3 instead of 0, so an entry never assigned an online state reads as 3.
     */
    public int t_onLine = 3;
    public int t_score;
    public int t_age;
    public int t_see_count;


    public String t_handImg;
    public String t_city;
    public String t_nickName;
    public String t_weixin;
    public String t_video_img;
    public String t_addres_url;
    public String t_title;
    public int t_user_id;

    public int t_weixin_gold;
    public int isFollow;
    public int isSee;
    public int isLaud;
    public int videoGold;
    public int laudtotal;



    /**
     * Element type comes from the class parameter T; null until assigned.
     */
    public List<T> labels;
}
