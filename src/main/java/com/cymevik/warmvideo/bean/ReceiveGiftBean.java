/*
 * Holds an image URL string with an int amount and an int consume-type code.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ReceiveGiftBean extends BaseBean {
    public String t_gift_still_url;
    public int t_amount;
    public int t_consume_type;
}
