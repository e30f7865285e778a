/*
 * Holds the reward rules as a single text.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class InviteRewardBean extends BaseBean{

    public String t_award_rules;
}
