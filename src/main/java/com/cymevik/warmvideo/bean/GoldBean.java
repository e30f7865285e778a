/*
 * Holds one gold amount option with its background resource and selection flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class GoldBean extends BaseBean{

    /**
     * Local selection state, starting unselected.
     */
    public boolean isSelected = false;

    /**
     * 金额
     */
    public int goldNumber;

    /**
     * 价格标签的背景id
     */
    public int resourceId;
}
