/*
 * Holds one referral user row with profile fields, VIP flag, user count and money totals. Money
 * values are BigDecimal so that fractions stay exact.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.math.BigDecimal;

public class CpsInfoBean extends BaseBean {

    /**
     * ③性别
     */
    public int t_sex;
    /**
     * ④昵称:用户
     */
    public String t_nickName;
    /**
     * ⑤头像图片地址:用户
     */
    public String t_handImg;
    /**
     * 返点金额
     */
    public BigDecimal setMoney;
    /**
     * 用户总数
     */
    public int totalUser;
    /**
     * 充值总额
     */
    public BigDecimal totalMoney;
    /**
     * ①是否是VIP, 0不是，1是
     */
    public int t_is_vip;

    /**
     * Phone number and real name as plain text.
     */
    public String realPhone;
    public String t_real_name;

}
