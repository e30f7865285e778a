/*
 * Holds one anchor list row with profile, cover, video price, score and state.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class GirlListBean extends BaseBean {
    public String t_nickName;
    public String t_handImg;
    public int t_id;
    public int t_is_public;
    public int t_video_gold;
    public String t_cover_img;
    public String t_vocation;
    public String t_autograph;
    public int t_age;
    public String t_city;
    public int t_score;
    /**
     * Defaults to 3 until a state is assigned.
     */
    public int t_state = 3;
}
