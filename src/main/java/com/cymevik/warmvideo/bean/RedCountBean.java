/*
 * Carries a single int total, which stays 0 if never assigned.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class RedCountBean extends BaseBean {
    public int total;
}
