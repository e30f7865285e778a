/*
 * Holds one home tab entry together with user and room details. Access is mixed: t_is_public,
 * t_type_kind, t_sort, t_type_name, t_status and t_id are public and also have accessors, so both
 * routes change the same value. The user, room and count fields are private and reachable only
 * through their getter and setter pairs. No accessor checks its input: each setter stores the
 * argument as given and each getter returns the stored value. toString prints only the tab fields.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 首页分类栏
 */

public class NewHomeTabBean extends BaseBean{

    /**
     * Private; read and written only through getT_user_num and setT_user_num.
     */
    private int t_user_num;
    private String t_nickName;
    private String t_handImg;
    private int t_location_num;
    private int t_user_id;
    private int t_sex;
    private int t_age;
    private int t_role;

    /**
     * Kept as a String, so a caller that needs a number must parse it.
     */
    private String t_hot_cout;
    private String t_img_url;
    /**
     * Public even though it has getT_is_public and setT_is_public; both routes use the same field.
     */
    public int t_is_public;

    public int t_type_kind;

    /**
     * 分类
     */
    public int t_sort;

    /**
     * 名称
     */
    public String t_type_name;
    /**
     * Public, with getT_status and setT_status as a second access path.
     */
    public int t_status;
    /**
     * 房间名字
     */
    private  String t_room_name;
    /**
     * 房间人数
     */
    private int t_room_num;
    /**
     * 房间背景
     */
    private String t_room_back_img;
    /**
     * 房间图片
     */
    private String t_room_img;
    /**
     * 房间备注
     */
    private String t_room_remark;

    /**
     * 用户的id
     */
    public int t_id;

    /**
     * Prints only t_id, t_type_name, t_sort, t_status and t_type_kind, so two beans that differ
     * only in user or room fields print the same text.
     */
    @Override
    public String toString() {
        // For t_id 3, name Hot, t_sort 1, t_status 0 and t_type_kind 2 this gives
        // NewHomeTabBean{t_id=3, t_type_name='Hot', t_sort=1, t_status=0, t_type_kind=2}; a null
        // name prints as 'null'.
        return "NewHomeTabBean{" +
                "t_id=" + t_id +
                ", t_type_name='" + t_type_name + '\'' +
                ", t_sort=" + t_sort +
                ", t_status=" + t_status +
                ", t_type_kind=" + t_type_kind +
                '}';
    }

    /**
     * The room accessors are plain get and set pairs over private fields, with no checks; a null
     * String is stored and returned unchanged.
     */
    public String getT_room_name() {
        return t_room_name;
    }

    public void setT_room_name(String t_room_name) {
        this.t_room_name = t_room_name;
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

    public String getT_room_img() {
        return t_room_img;
    }

    public void setT_room_img(String t_room_img) {
        this.t_room_img = t_room_img;
    }

    public String getT_room_remark() {
        return t_room_remark;
    }

    public void setT_room_remark(String t_room_remark) {
        this.t_room_remark = t_room_remark;
    }

    /**
     * The user accessors follow the same pattern for the private user fields; an unset int reads
     * as 0.
     */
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

    public int getT_location_num() {
        return t_location_num;
    }

    public void setT_location_num(int t_location_num) {
        this.t_location_num = t_location_num;
    }

    public int getT_user_id() {
        return t_user_id;
    }

    public void setT_user_id(int t_user_id) {
        this.t_user_id = t_user_id;
    }

    public int getT_sex() {
        return t_sex;
    }

    public void setT_sex(int t_sex) {
        this.t_sex = t_sex;
    }

    public int getT_age() {
        return t_age;
    }

    public void setT_age(int t_age) {
        this.t_age = t_age;
    }

    public int getT_role() {
        return t_role;
    }

    public void setT_role(int t_role) {
        this.t_role = t_role;
    }

    /**
     * Reads user_role, which is declared just below its accessors; field order has no effect in
     * Java.
     */
    public int getUser_role() {
        return user_role;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    /**
     * Has no initializer, so it reads as 0 until setUser_role is called.
     */
    private int user_role;

    /**
     * These accessors cover public fields that callers can also reach directly; both paths read
     * and write the same storage.
     */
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

    public int getT_is_public() {
        return t_is_public;
    }

    public void setT_is_public(int t_is_public) {
        this.t_is_public = t_is_public;
    }

    /**
     * Returns the hot count text as stored, or null when it was never set.
     */
    public String getT_hot_cout() {
        return t_hot_cout;
    }

    public void setT_hot_cout(String t_hot_cout) {
        this.t_hot_cout = t_hot_cout;
    }

    public String getT_img_url() {
        return t_img_url;
    }

    public void setT_img_url(String t_img_url) {
        this.t_img_url = t_img_url;
    }
}
