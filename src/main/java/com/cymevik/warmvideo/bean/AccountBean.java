/*
 * Holds one payment account entry whose kind is selected by t_type, in public fields accessed
 * directly.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class AccountBean extends BaseBean{

    public int t_id;

    /**
     * 昵称
     */
    public String t_real_name;

    /**
     * 账号
     */
    public String t_account_number;

    /**
     * ①微信
     * ②支付宝
     * ③银行卡
     */
    public int t_type;

    /**
     * Image address kept as text and used as given.
     */
    public String t_head_img;

    /**
     * 银行名称
     */
    public String t_nick_name;

}
