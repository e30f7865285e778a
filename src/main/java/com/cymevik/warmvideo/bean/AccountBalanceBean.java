/*
 * Holds one balance change record in public fields that callers read and write directly; it
 * extends BaseBean and declares no methods.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 账户收益
 */

public class AccountBalanceBean extends BaseBean{

    /**
     * 充值：0或null
     * 消费： 大于0
     */
    public int profitAndPay;

    /**
     * 60:红包
     * 61：赠送水晶币
     * 62：微信提现
     * 63：支付宝提现
     */
    public int t_change_category;

    /**
     * Amount of this change as a whole number, with no fractional part.
     */
    public int t_value;

    public String t_handImg;

    public String detail;

    public String tTime;
}
