/*
 * Holds a user's per-service prices as whole-number amounts.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ChargeBean extends BaseBean{

    /**
     * Id of the user these prices belong to.
     */
    public int t_user_id;

    /**
     * 消耗1000金额增长1分钟
     */
    public int t_weixin_gold;

    /**
     * 消耗1000金额增长1分钟
     */
    public int t_video_gold;

    /**
     * 消耗1000金额增长1分钟
     */
    public int t_text_gold;

    /**
     * 消耗1000金额增长1分钟
     */
    public int t_phone_gold;
}
