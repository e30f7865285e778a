/*
 * Public row of an id, image, nickname, int role, int spreadMoney and a string creation time.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class TudiBean extends BaseBean {
    public int t_id;
    public String t_handImg;
    public String t_nickName;
    public int t_role;
    public int spreadMoney;
    public String t_create_time;
}
