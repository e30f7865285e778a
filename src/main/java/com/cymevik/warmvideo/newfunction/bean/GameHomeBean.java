/*
 * Holds one game entry as plain mutable values: an int id and five Strings, each with a getter and
 * setter that store or return the value unchanged, with no checks and no copying. Until a setter
 * runs, t_id reads as 0 and every String reads as null, so callers that display these fields must
 * handle null.
 */
package com.cymevik.warmvideo.newfunction.bean;

public class GameHomeBean {

    /**
     * t_id : 游戏id
     * t_img_url : 游戏背景
     * t_icon_url : 游戏图标
     * t_code : 游戏代码
     * t_name : 游戏名称
     * t_remark : 游戏说明
     */

    private int t_id;
    private String t_img_url;
    private String t_icon_url;
    private String t_code;
    private String t_name;
    private String t_remark;

    /**
     * Returns 0 for a bean whose id was never set, and that cannot be told apart from a stored id
     * of 0.
     */
    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getT_img_url() {
        return t_img_url;
    }

    public void setT_img_url(String t_img_url) {
        this.t_img_url = t_img_url;
    }

    public String getT_icon_url() {
        return t_icon_url;
    }

    public void setT_icon_url(String t_icon_url) {
        this.t_icon_url = t_icon_url;
    }

    public String getT_code() {
        return t_code;
    }

    public void setT_code(String t_code) {
        this.t_code = t_code;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getT_remark() {
        return t_remark;
    }

    public void setT_remark(String t_remark) {
        this.t_remark = t_remark;
    }
}
