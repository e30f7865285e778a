/*
 * Serializable so it can ride in the intent. roomId serves as both the audio room and the IM group
 * the presenter joins. sdkAppId, userId, userSig and role go straight into the audio SDK's enter
 * parameters.
 */
package com.cymevik.warmvideo.bean.model;

import java.io.Serializable;

/**
 * What a voice room needs to open, handed to VoiceChaerRoomActivity as the intent extra "data".
 */
public class VoiceRoomConfig implements Serializable {
    public int roomId;
    public int t_id;
    public String userId;
    public String userImg;
    public String userName;
    public int sdkAppId;
    public String userSig;
    public String voiceUrl;
    public int role;
    public int myrole;
    public int hisId;
    public String disable;
    public String roomName;
    public String roomMark;
    public String roomBg;
    public String roomPlay;
    public String roomWelc;
    public String hotNum;
}
