/*
 * Holds two time values, monthTime and dayTime, as strings with no parsing.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class QuickTimeBean extends BaseBean {
    public String monthTime;
    public String dayTime;
}
