/*
 * Plain data holder for one gift banner; GiftRootLayout.loadGift reads every field except sortNum.
 */
package com.cymevik.warmvideo.newfunction.view;

/**
 * One gift banner of GiftRootLayout: userName gave group times giftName to toName.
 */
public class GiftViewBean {

    private String userName;
    /**
     * Avatar loaded with Glide; if the load fails, the default head image shows.
     */
    private String userImg;
    private String toName;
    private String giftName;
    /**
     * Gift picture loaded with Glide, with no fallback image.
     */
    private String giftImage;
    /**
     * The count shown in the banner's group text.
     */
    private int group;
    /**
     * Not read by GiftRootLayout.
     */
    private long sortNum;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public long getSortNum() {
        return sortNum;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }
}
