/*
 * Flat holder for one video entry, extending BaseBean: ids, two URL Strings, counters, two double
 * amounts, a long time value and the int fields isFollow and isLaud. Each getter and setter passes
 * its value through unchanged, with no validation and no fields derived from others.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VideoListBean extends BaseBean {


    private int t_id;
    private int t_user_id;
    /**
     * t_fileId is typed Object, so its runtime type depends on whatever set it; callers must check
     * before casting.
     */
    private Object t_fileId;
    private String t_video_img;
    private String t_addres_url;
    private int t_see_count;
    /**
     * A long rather than an int, so it holds values beyond the int range of about 2.1 billion; no
     * unit is fixed by this class.
     */
    private long t_create_time;
    private String t_nickName;
    private String t_handImg;
    /**
     * videoGold and t_weixin_gold are doubles, so sums can pick up binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004, so round or format before display.
     */
    private double videoGold;
    private double t_weixin_gold;
    private int laudtotal;
    /**
     * isFollow and isLaud are ints rather than booleans; any int can be stored, so callers decide
     * which values count as set.
     */
    private int isFollow;
    private int isLaud;
    /**
     * t_title is declared last but its accessors come first; the order of fields and methods has
     * no effect on behaviour.
     */
    private String t_title;

    public String getT_title() {
        return t_title;
    }

    public void setT_title(String t_title) {
        this.t_title = t_title;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getT_user_id() {
        return t_user_id;
    }

    public void setT_user_id(int t_user_id) {
        this.t_user_id = t_user_id;
    }

    public Object getT_fileId() {
        return t_fileId;
    }

    public void setT_fileId(Object t_fileId) {
        this.t_fileId = t_fileId;
    }

    public String getT_video_img() {
        return t_video_img;
    }

    public void setT_video_img(String t_video_img) {
        this.t_video_img = t_video_img;
    }

    public String getT_addres_url() {
        return t_addres_url;
    }

    public void setT_addres_url(String t_addres_url) {
        this.t_addres_url = t_addres_url;
    }

    public int getT_see_count() {
        return t_see_count;
    }

    public void setT_see_count(int t_see_count) {
        this.t_see_count = t_see_count;
    }

    public long getT_create_time() {
        return t_create_time;
    }

    public void setT_create_time(long t_create_time) {
        this.t_create_time = t_create_time;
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

    public double getVideoGold() {
        return videoGold;
    }

    public void setVideoGold(double videoGold) {
        this.videoGold = videoGold;
    }

    public double getT_weixin_gold() {
        return t_weixin_gold;
    }

    public void setT_weixin_gold(double t_weixin_gold) {
        this.t_weixin_gold = t_weixin_gold;
    }

    public int getLaudtotal() {
        return laudtotal;
    }

    public void setLaudtotal(int laudtotal) {
        this.laudtotal = laudtotal;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public void setIsLaud(int isLaud) {
        this.isLaud = isLaud;
    }
}
