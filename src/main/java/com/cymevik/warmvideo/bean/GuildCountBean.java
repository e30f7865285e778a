/*
 * Holds a guild's anchor count and gold total.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class GuildCountBean extends BaseBean{

    public int anchorCount;
    public int totalGold;
}
