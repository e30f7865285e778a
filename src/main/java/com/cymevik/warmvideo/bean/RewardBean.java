/*
 * Public row of an int id, int totalGold, nickname and image string.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class RewardBean extends BaseBean{
    public int t_id;
    public int totalGold;
    public String t_nickName;
    public String t_handImg;
}
