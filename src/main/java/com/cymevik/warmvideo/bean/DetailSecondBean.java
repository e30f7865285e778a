/*
 * Holds one summed amount for a change category and time.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class DetailSecondBean extends BaseBean{

    /**
     * 金额
     */
    public int totalMoney;

    public int t_change_category;

    public String tTime;
}
