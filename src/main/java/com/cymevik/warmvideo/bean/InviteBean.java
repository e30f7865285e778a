/*
 * Holds invite counts at two levels and a profit total.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class InviteBean extends BaseBean{

    /**
     * ②一级邀请总数
     */
    public int oneSpreadCount;

    /**
     * ③二级邀请总数
     */
    public int twoSpreadCount;

    /**
     *①金币总数：红MT额度
     */
    public int profitTotal;

}
