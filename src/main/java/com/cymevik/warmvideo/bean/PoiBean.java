/*
 * The three strings default to empty rather than null, and the selection flag starts false.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class PoiBean extends BaseBean {
    public String title ="";
    public String detail ="";
    public boolean isSelected = false;
    public String addCity ="";
}
