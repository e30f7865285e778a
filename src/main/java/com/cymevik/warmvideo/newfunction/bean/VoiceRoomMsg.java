/*
 * Plain holder for one chat line: the sender's id and name and the message text, all strings with
 * no checks on set or get.
 */
package com.cymevik.warmvideo.newfunction.bean;

/**
 * One line of the voice room's message list: who (may be empty, e.g. the room's welcome) and what.
 */
public class VoiceRoomMsg {

    /**
     * Not shown by VoiceRoomMsgAdapter, which reads only the name and the message.
     */
    private String userId;
    private String userName;
    private String message;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
