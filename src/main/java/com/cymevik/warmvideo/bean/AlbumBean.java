/*
 * Holds one private album item: its file type, audit state, file and cover addresses and price.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class AlbumBean extends BaseBean{

    public int t_id;

    /**
     * 1.私人照，2.私人视频
     */
    public int t_file_type;

    /**
     * Audit state as an int, read as given.
     */
    public int t_auditing_type;

    public String t_addres_url;

    public String t_video_img;

    /**
     * 价格
     */
    public int t_money;

}
