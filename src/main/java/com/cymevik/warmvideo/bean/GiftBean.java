/*
 * Holds one gift with images, price, id, name, file size and selection flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class GiftBean extends BaseBean {
    public String t_gift_still_url;
    public String t_gift_gif_url;
    public int t_gift_gold;
    public int t_gift_id;
    public String t_gift_name;

    /**
     * 文件的大小
     */
    public int t_file_size;

    /**
     * Local selection state, starting unselected.
     */
    public boolean isSelected = false;
}
