/*
 * Holds the current chat user's phone, profile, role, gold and token.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ChatUserInfo extends BaseBean {
    /**
     * t_sex : 1
     * t_is_vip : 1
     * t_role : 3
     * gold : 0
     */

    public String phone;
    /**
     * Defaults to 2 rather than 0 until a value is assigned.
     */
    public int t_sex = 2;
    /**
     * Defaults to 1 until a value is assigned.
     */
    public int t_is_vip = 1;
    public String nickName;
    public String headUrl;
    public int t_role;
    public int gold;
    public int t_id;
    public String token;
}
