/*
 * Holds one label with ids, name and selection flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class LabelBean extends BaseBean{

    /**
     * Local selection state, starting false.
     */
    public boolean selected = false;

    public int t_id;

    public String t_label_name;

    public int t_user_lable_id;
}
