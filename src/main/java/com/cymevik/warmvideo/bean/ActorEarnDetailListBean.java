/*
 * Holds one earnings total for a given change time.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ActorEarnDetailListBean extends BaseBean{
    public String t_change_time;
    public int totalGold;
}
