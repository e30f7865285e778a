/*
 * Holds a bank entry whose key and name carry the same value.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class BankBean extends BaseBean{

    public String backKey;
    public String bankName;//和backKey 相同
}
