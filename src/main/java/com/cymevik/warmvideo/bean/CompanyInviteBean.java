/*
 * Holds one guild invitation with its id and two names.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CompanyInviteBean extends BaseBean {

    /**
     * ①g_id
     */
    public int t_id;

    /**
     * ①机构名称
     */
    public String t_guild_name;

    /**
     * ①公会名称
     */
    public String t_admin_name;
}
