package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * gold is the amount; t_change_category gives its meaning per the codes above.
 */
public class BeautyDetailBean extends BaseBean {

    public int gold;

    /**
     * ①充值。  t_gold  是：正值
     * ②收红包。 56
     * ③包养用户。23
     * ④解约主播。24
     * ⑤扣佣金 20
     * ⑥红包 60
     * ⑦赠送水晶币 61
     * ⑧微信提现 62
     * ⑨支付宝提现 63
     */
    public int t_change_category;
}
