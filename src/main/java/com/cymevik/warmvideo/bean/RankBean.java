/*
 * Public row of an int id, nickname, handImg string, t_idcard and int gold.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class RankBean extends BaseBean {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public int t_idcard;
    public int gold;
}
