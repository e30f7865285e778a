/*
 * Public row with a name string, int gold, money, duration, id and cost price, and a selection
 * flag that starts false.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VipBean extends BaseBean {
    public String t_setmeal_name;
    public int t_gold;
    public int t_money;
    public int t_duration;
    public int t_id;
    public int t_cost_price;
    public boolean isSelected = false;
}
