/*
 * Holds one user row with name, avatar, count and id.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ManBean extends BaseBean{

    public String t_nickName;
    public String t_handImg;

    public int totalCount;
    public int t_id;
}
