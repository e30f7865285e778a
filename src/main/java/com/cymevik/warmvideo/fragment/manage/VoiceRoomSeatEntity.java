/*
 * A mutable seat record with a getter and a setter per field. The user fields stay null on a
 * placeholder, and the three flags start false, so a new seat is neither silenced, talking nor
 * chosen.
 */
package com.cymevik.warmvideo.fragment.manage;

/**
 * One seat of the voice room, or (position "主持") the host; placeHolder while nobody sits on it.
 */
public class VoiceRoomSeatEntity {

    private boolean placeHolder;
    private String userId;
    private String userName;
    private String userImgUrl;
    /** Silenced by the host. */
    private boolean estoppel;
    /** The user's voice is heard now. */
    private boolean talk;
    /** Chosen in the gift dialog. */
    private boolean select;
    /** The label in the gift dialog's list, e.g. "主持" or "3麦". */
    private String position;

    /**
     * Only the placeholder flag is set here; a taken seat gets its user through the setters.
     */
    public VoiceRoomSeatEntity(boolean placeHolder) {
        this.placeHolder = placeHolder;
    }

    public boolean isPlaceHolder() {
        return placeHolder;
    }

    /**
     * Freeing a seat does not clear its user fields or flags; they keep their last values.
     */
    public void setPlaceHolder(boolean placeHolder) {
        this.placeHolder = placeHolder;
    }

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

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public boolean isEstoppel() {
        return estoppel;
    }

    /**
     * The seat adapter shows the silenced mark only while this is true.
     */
    public void setEstoppel(boolean estoppel) {
        this.estoppel = estoppel;
    }

    public boolean isTalk() {
        return talk;
    }

    /**
     * The seat adapter shows the talk ring only while this is true.
     */
    public void setTalk(boolean talk) {
        this.talk = talk;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
