/*
 * Pairs an int label id with its label name string.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class TagBean extends BaseBean {
    public int t_user_lable_id;
    public String t_label_name;
}
