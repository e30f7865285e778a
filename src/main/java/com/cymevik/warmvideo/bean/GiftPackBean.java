/*
 * Holds one gift in a pack with its name, image and count.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class GiftPackBean extends BaseBean {
    public String t_gift_name;
    public String t_gift_still_url;
    public int totalCount;
}
