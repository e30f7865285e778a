/*
 * Holds income and payment totals as ints.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class InOutComeBean extends BaseBean{

    /**
     * 收入
     */
    public int profit;

    /**
     * ①视频,10
     */
    public int pay;
}
