/*
 * Carries one int, t_certification_type, which is 0 when never assigned.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VerifyBean extends BaseBean {
    public int t_certification_type;
}
