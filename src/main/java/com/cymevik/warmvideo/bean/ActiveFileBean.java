/*
 * Holds one file attached to a feed post, with its type, privacy flag, addresses, price and
 * consumption state.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ActiveFileBean extends BaseBean {

    public int t_id;
    /**
     * 1-视频 2-图片
     */
    public int t_file_type;

    /**
     * Stored as an int flag, read as given.
     */
    public int t_is_private;

    public String t_cover_img_url;

    public String t_file_url;

    public String t_video_time;

    public int isConsume;//0 未消费，1已消费

    public int t_gold;
}
