/*
 * Holds one followed user row with profile, cover, state and average score.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class FocusBean extends BaseBean{

    public int t_age;

    public String t_city;

    public String t_nickName;

    public String t_autograph;

    public String t_cover_img;

    public String t_handImg;

    /**
     * Starts at -1, so an unset state stays apart from any assigned value.
     */
    public int t_state = -1;

    public int t_id;

    public int avgScore;
}
