/*
 * Holds an avatar address and a gift image address.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class IntimateDetailBean extends BaseBean{

    /**
     * 头像
     */
    public String t_handImg;

    /**
     * 礼物图片
     */
    public String t_gift_still_url;

}
