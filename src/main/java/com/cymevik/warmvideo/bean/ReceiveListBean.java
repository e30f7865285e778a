/*
 * Holds the same amount, consume-type and image fields, plus t_handImg, t_nickName and a creation
 * time kept as a string.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ReceiveListBean extends BaseBean {
    public String t_handImg;
    public String t_nickName;
    public int t_amount;
    public int t_consume_type;
    public String t_gift_still_url;
    public String t_create_time;
}
