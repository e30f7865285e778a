/*
 * Holds the gift details of one custom chat message.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CustomMessageBean extends BaseBean{

    /**
     * Message kind as a String, compared as text.
     */
    public String type;
    public String gift_name;
    public String gift_gif_url;
    public int giftSize;//礼物数量

    public int gift_id;
    public int gold_number;
}
