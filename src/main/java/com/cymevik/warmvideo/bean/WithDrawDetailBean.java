package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.math.BigDecimal;

/**
 * t_money is a BigDecimal, so the exact decimal amount is kept.
 */
public class WithDrawDetailBean extends BaseBean{
    public int t_order_state;
    public int t_type;
    public BigDecimal t_money;
    public String tTime;
}
