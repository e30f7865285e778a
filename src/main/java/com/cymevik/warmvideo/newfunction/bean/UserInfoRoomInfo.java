/*
 * Flat holder for one room record plus t_nickName and t_handImg, extending BaseBean. Every field
 * has a getter and setter that store or return the value unchanged, with no validation and no link
 * between fields. Unset ints read as 0 and unset Strings as null.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UserInfoRoomInfo extends BaseBean {


    /**
     * t_id and t_room_id are separate ints; nothing here ties them together, so code must pick the
     * one it means.
     */
    private int t_id;
    private int t_room_id;
    private String t_room_name;
    /**
     * t_is_public, t_status and t_type_kind are raw ints; no allowed range is enforced here, and
     * an unset value reads as 0.
     */
    private int t_is_public;
    /**
     * t_room_img and t_room_back_img are independent Strings; setting one leaves the other null
     * unless it is set too.
     */
    private String t_room_img;
    private String t_room_back_img;
    private String t_room_descript;
    private String t_room_welcome;
    private String t_type_name;
    /**
     * No ordering is applied here; a list of these beans keeps the order it was built in until a
     * caller sorts by t_sort.
     */
    private int t_sort;
    private int t_status;
    private int t_type_kind;
    private int t_room_num;
    private String t_room_remark;
    private int t_user_num;
    private String t_nickName;
    private String t_handImg;
    /**
     * t_hot_cout and t_disable_location_num are Strings, while t_room_num and t_user_num are ints,
     * so arithmetic on the Strings needs parsing by the caller and must cope with null or
     * non-numeric text; for example, Integer.parseInt on "12" gives 12 but throws
     * NumberFormatException on null.
     */
    private String t_hot_cout;
    private String t_disable_location_num;

    public String getT_room_name() {
        return t_room_name;
    }

    public void setT_room_name(String t_room_name) {
        this.t_room_name = t_room_name;
    }

    public int getT_room_id() {
        return t_room_id;
    }

    public void setT_room_id(int t_room_id) {
        this.t_room_id = t_room_id;
    }

    public String getT_room_img() {
        return t_room_img;
    }

    public void setT_room_img(String t_room_img) {
        this.t_room_img = t_room_img;
    }

    public String getT_room_welcome() {
        return t_room_welcome;
    }

    public void setT_room_welcome(String t_room_welcome) {
        this.t_room_welcome = t_room_welcome;
    }

    public int getT_is_public() {
        return t_is_public;
    }

    public void setT_is_public(int t_is_public) {
        this.t_is_public = t_is_public;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getT_type_name() {
        return t_type_name;
    }

    public void setT_type_name(String t_type_name) {
        this.t_type_name = t_type_name;
    }

    public int getT_sort() {
        return t_sort;
    }

    public void setT_sort(int t_sort) {
        this.t_sort = t_sort;
    }

    public int getT_status() {
        return t_status;
    }

    public void setT_status(int t_status) {
        this.t_status = t_status;
    }

    public int getT_type_kind() {
        return t_type_kind;
    }

    public void setT_type_kind(int t_type_kind) {
        this.t_type_kind = t_type_kind;
    }
    public int getT_room_num() {
        return t_room_num;
    }

    public void setT_room_num(int t_room_num) {
        this.t_room_num = t_room_num;
    }

    public String getT_room_back_img() {
        return t_room_back_img;
    }

    public void setT_room_back_img(String t_room_back_img) {
        this.t_room_back_img = t_room_back_img;
    }

    public String getT_room_remark() {
        return t_room_remark;
    }

    public void setT_room_remark(String t_room_remark) {
        this.t_room_remark = t_room_remark;
    }

    public int getT_user_num() {
        return t_user_num;
    }

    public void setT_user_num(int t_user_num) {
        this.t_user_num = t_user_num;
    }

    public String getT_nickName() {
        return t_nickName;
    }

    public void setT_nickName(String t_nickName) {
        this.t_nickName = t_nickName;
    }

    public String getT_handImg() {
        return t_handImg;
    }

    public void setT_handImg(String t_handImg) {
        this.t_handImg = t_handImg;
    }

    public String getT_hot_cout() {
        return t_hot_cout;
    }

    public void setT_hot_cout(String t_hot_cout) {
        this.t_hot_cout = t_hot_cout;
    }

    public String getT_disable_location_num() {
        return t_disable_location_num;
    }

    public void setT_disable_location_num(String t_disable_location_num) {
        this.t_disable_location_num = t_disable_location_num;
    }

    public String getT_room_descript() {
        return t_room_descript;
    }

    public void setT_room_descript(String t_room_descript) {
        this.t_room_descript = t_room_descript;
    }
}
