/*
 * Groups userSign, sdkAppId, voiceUrl and hisId with a nested RoomInfoBean, extending BaseBean.
 * Each accessor stores or returns its value unchanged, so roomInfo is null until setRoomInfo runs.
 * getRoomInfo hands back that same object, so edits made through it change this bean's room data.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VoiceRoomOpenBean extends BaseBean {

    private String userSign;
    /**
     * Held as a String, so any numeric use needs parsing by the caller and fails on null or
     * non-digit text.
     */
    private String sdkAppId;
    private String voiceUrl;
    /**
     * An int that reads as 0 when unset; nothing here checks it against any room id.
     */
    private int hisId;
    private RoomInfoBean roomInfo;

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getHisId() {
        return hisId;
    }

    public void setHisId(int hisId) {
        this.hisId = hisId;
    }



    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * A static nested class, so a RoomInfoBean can be created and passed around without an
     * enclosing VoiceRoomOpenBean. Its fields overlap those of UserInfoRoomInfo, but the two types
     * share no code and no conversion between them appears here.
     */
    public static class RoomInfoBean {

        private int t_id;
        private String t_room_name;
        private int t_is_public;
        private String t_room_img;
        private String t_room_back_img;
        private String t_room_descript;
        private String t_room_welcome;
        private int t_user_id;
        /**
         * A String here, as in UserInfoRoomInfo, so the value can be copied between the two beans
         * without conversion.
         */
        private String t_disable_location_num;

        public String getT_disable_location_num() {
            return t_disable_location_num;
        }

        public void setT_disable_location_num(String t_disable_location_num) {
            this.t_disable_location_num = t_disable_location_num;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public String getT_room_name() {
            return t_room_name;
        }

        public void setT_room_name(String t_room_name) {
            this.t_room_name = t_room_name;
        }

        public int getT_is_public() {
            return t_is_public;
        }

        public void setT_is_public(int t_is_public) {
            this.t_is_public = t_is_public;
        }

        public String getT_room_img() {
            return t_room_img;
        }

        public void setT_room_img(String t_room_img) {
            this.t_room_img = t_room_img;
        }

        public String getT_room_back_img() {
            return t_room_back_img;
        }

        public void setT_room_back_img(String t_room_back_img) {
            this.t_room_back_img = t_room_back_img;
        }

        public String getT_room_descript() {
            return t_room_descript;
        }

        public void setT_room_descript(String t_room_descript) {
            this.t_room_descript = t_room_descript;
        }

        public String getT_room_welcome() {
            return t_room_welcome;
        }

        public void setT_room_welcome(String t_room_welcome) {
            this.t_room_welcome = t_room_welcome;
        }

        public int getT_user_id() {
            return t_user_id;
        }

        public void setT_user_id(int t_user_id) {
            this.t_user_id = t_user_id;
        }
    }
}
