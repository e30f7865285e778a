/*
 * Holds one help entry's title and content.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class HelpCenterBean extends BaseBean{

    public String t_title;
    public String t_content;
}
