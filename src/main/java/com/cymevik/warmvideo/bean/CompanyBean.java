/*
 * Holds one anchor row with name, avatar, anchor id and gold total.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CompanyBean extends BaseBean{

    public String t_nickName;
    public String t_handImg;

    public int t_anchor_id;

    public int totalGold;
}
