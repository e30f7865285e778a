/*
 * Carries a list of DataBean entries, extending BaseBean; data is null until setData runs, and
 * getData returns that same list rather than a copy.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class VoiceRoomUserInfo extends BaseBean {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry holds only ints and Strings with pass-through accessors; t_sex, t_age,
     * t_location_num, t_role, user_role and t_status read as 0 when unset, and the Strings read as
     * null.
     */
    public static class DataBean {

        private int t_id;
        private String t_nickName;
        private int t_user_id;
        private String t_handImg;
        private int t_sex;
        private int t_age;
        private int t_location_num;
        /**
         * t_role and user_role are separate ints with their own accessors; setting one never
         * updates the other, so code must read the one it filled.
         */
        private int t_role;
        private int user_role;

        public int getT_location_num() {
            return t_location_num;
        }

        public void setT_location_num(int t_location_num) {
            this.t_location_num = t_location_num;
        }

        /**
         * Declared after the t_location_num accessors; where a field is declared in the class does
         * not affect access, so it behaves like the fields above.
         */
        private int t_status;

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public String getT_nickName() {
            return t_nickName;
        }

        public void setT_nickName(String t_nickName) {
            this.t_nickName = t_nickName;
        }

        public int getT_user_id() {
            return t_user_id;
        }

        public void setT_user_id(int t_user_id) {
            this.t_user_id = t_user_id;
        }

        public String getT_handImg() {
            return t_handImg;
        }

        public void setT_handImg(String t_handImg) {
            this.t_handImg = t_handImg;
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

        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }

        public int getT_status() {
            return t_status;
        }

        public void setT_status(int t_status) {
            this.t_status = t_status;
        }
    }
}
