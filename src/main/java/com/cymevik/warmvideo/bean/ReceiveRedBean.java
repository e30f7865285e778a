/*
 * Gold per entry is an int, while redpachageCount and totalGold are strings that must be parsed
 * before any arithmetic.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class ReceiveRedBean extends BaseBean {
    public String t_handImg;
    public String t_nickName;
    public int t_redpacket_type;
    public String t_create_time;
    public int t_redpacket_gold;
    public String t_redpacket_content;
    public String redpachageCount;
    public String totalGold;
}
