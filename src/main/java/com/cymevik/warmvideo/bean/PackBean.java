/*
 * Holds one gift record in private fields behind getters and setters, plus a public selection
 * flag. Each method only reads or writes one field, so there is no validation and no derived
 * state.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class PackBean extends BaseBean {
    private int t_id;
    private int t_gift_id;
    private String t_gift_name;
    /**
     * Stored as a double while the other numbers are ints, so fractional amounts are kept here.
     */
    private double t_gift_gold;
    private int t_file_size;
    private String t_gift_gif_url;
    private String t_gift_still_url;
    private int num;
    /**
     * Public and outside the getter/setter pairs, so callers flip it directly; it starts false on
     * every new instance and is not tied to any other field.
     */
    public boolean isSelected = false;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getT_gift_id() {
        return t_gift_id;
    }

    public void setT_gift_id(int t_gift_id) {
        this.t_gift_id = t_gift_id;
    }

    public String getT_gift_name() {
        return t_gift_name;
    }

    public void setT_gift_name(String t_gift_name) {
        this.t_gift_name = t_gift_name;
    }

    public double getT_gift_gold() {
        return t_gift_gold;
    }

    public void setT_gift_gold(double t_gift_gold) {
        this.t_gift_gold = t_gift_gold;
    }

    public int getT_file_size() {
        return t_file_size;
    }

    public void setT_file_size(int t_file_size) {
        this.t_file_size = t_file_size;
    }

    public String getT_gift_gif_url() {
        return t_gift_gif_url;
    }

    public void setT_gift_gif_url(String t_gift_gif_url) {
        this.t_gift_gif_url = t_gift_gif_url;
    }

    public String getT_gift_still_url() {
        return t_gift_still_url;
    }

    public void setT_gift_still_url(String t_gift_still_url) {
        this.t_gift_still_url = t_gift_still_url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
