/*
 * A plain holder with a getter and a setter per field and no checks, so strings stay null and
 * numbers zero until set. It is not Serializable, unlike the BaseBean beans, so it cannot go into
 * an intent as it is.
 */
package com.cymevik.warmvideo.bean;

/**
 * A gift that crosses the voice room as a bullet line: who gave what to whom.
 */
public class DanmuInfor {

    private String userName;
    private String handImg;
    private String giftUrl;
    private String giftName;
    /**
     * Not bounded here; zero or a negative count is kept as given.
     */
    private int num;
    /**
     * A number, unlike the string user ids of UserModel.
     */
    private int linkUserId;
    /**
     * The cover pair is a second name and face besides userName and handImg; each pair is set on
     * its own.
     */
    private String coverUserName;
    private String coverHandImg;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHandImg() {
        return handImg;
    }

    public void setHandImg(String handImg) {
        this.handImg = handImg;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(int linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getCoverUserName() {
        return coverUserName;
    }

    public void setCoverUserName(String coverUserName) {
        this.coverUserName = coverUserName;
    }

    public String getCoverHandImg() {
        return coverHandImg;
    }

    public void setCoverHandImg(String coverHandImg) {
        this.coverHandImg = coverHandImg;
    }
}
