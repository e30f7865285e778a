/*
 * Holds a single cash amount as an int.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class BalanceBean extends BaseBean{

    /**
     * 现金
     */
    public int amount;
}
