/*
 * Holds one recharge option with price, description, gold amount and a selection flag.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.math.BigDecimal;

public class ChargeListBean extends BaseBean {
    public int t_id;
    /**
     * A BigDecimal, so prices with fractions keep their exact decimal value.
     */
    public BigDecimal t_money;
    public String t_describe;
    public int t_gold;

    /**
     * Local selection state, starting unselected.
     */
    public boolean isSelected = false;
}
