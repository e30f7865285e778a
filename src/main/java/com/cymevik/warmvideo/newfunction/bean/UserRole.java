/*
 * Wraps a single DataBean of six int fields on top of BaseBean; data stays null until setData is
 * called, so callers of getData must guard against null before reading any field.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UserRole extends BaseBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is an int, so an absent value reads as 0; a t_location_num or t_role of 0
     * therefore cannot be told apart from one that was never set. The accessors pass values
     * through unchanged and check no ranges.
     */
    public static class DataBean {

        private int t_id;
        private int t_room_id;
        private int t_user_id;
        private int t_location_num;
        private int t_status;
        private int t_role;

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getT_room_id() {
            return t_room_id;
        }

        public void setT_room_id(int t_room_id) {
            this.t_room_id = t_room_id;
        }

        public int getT_user_id() {
            return t_user_id;
        }

        public void setT_user_id(int t_user_id) {
            this.t_user_id = t_user_id;
        }

        public int getT_status() {
            return t_status;
        }

        public void setT_status(int t_status) {
            this.t_status = t_status;
        }

        public int getT_role() {
            return t_role;
        }

        public void setT_role(int t_role) {
            this.t_role = t_role;
        }

        public int getT_location_num() {
            return t_location_num;
        }

        public void setT_location_num(int t_location_num) {
            this.t_location_num = t_location_num;
        }
    }
}
