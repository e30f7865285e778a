/*
 * Public-field summary in which t_sex, t_is_vip and isApplyGuild default to non-zero values and
 * isCps defaults to -1, so an instance that is never filled does not read as all zeros.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UserCenterBean extends BaseBean{
 public   String handImg;
 public int amount;
    public String guildName;
    public String nickName;
    public int t_age;
    public int t_sex =2;
    public int t_idcard;
    public String t_autograph;
    public int t_role;
    public int t_is_vip =1;
    public int t_is_not_disturb;//1是勿扰，0关闭
    public int isGuild;
    public int isApplyGuild =1;
    public int albumCount;
 public   int dynamCount;
 public   int followCount;
    public int isCps = -1;
 public   int extractGold;
    public String endTime;
    public int spprentice;
}
