/*
 * Search result row; t_is_public, t_role and t_online are int codes that the class does not
 * interpret.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class SearchBean extends BaseBean {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public int t_idcard;
    public int t_is_public;
    public int t_role;
    public int t_online;
}
