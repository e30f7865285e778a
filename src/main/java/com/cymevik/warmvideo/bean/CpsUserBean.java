/*
 * Holds one referral payout row: recharge amount, user profile, ratio and payout amount.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.math.BigDecimal;

public class CpsUserBean extends BaseBean {

    /**
     * ②类型：1为红MT额度 ，35充值金额
     */
    public BigDecimal recharge_money;
    /**
     * ④昵称:用户
     */
    public String t_nickName;
    /**
     * ⑤头像图片地址:用户
     */
    public String t_handImg;
    /**
     * 比率
     */
    public int t_ratio;

    /**
     * 返点金额
     */
    public BigDecimal t_devote_value;
}
