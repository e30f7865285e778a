/*
 * Holds one feed post with author details, counts and flags. The type parameter T only fixes the
 * element type of dynamicFiles, so callers choose which file item type the post carries.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class ActiveBean <T> extends BaseBean {


    /**
     * dynamicFiles : []
     * dynamicId : 28
     * t_age : 18
     * t_nickName : S  ？？？
     * t_content : 文字描述信息
     * t_address : 火山市3 ？？？
     * t_handImg : 头像 ？？？
     * t_create_time : 1530163480000
     * t_sex : 1
     */

    public int dynamicId;
    public int t_age;
    public String t_nickName;
    public String t_content;
    public String t_address;
    public String t_handImg;
    /**
     * A long, because values like the sampled 1530163480000 are too large for an int.
     */
    public long t_create_time;
    public int t_sex;

    public int t_id;

    public int isFollow;

    public int isPraise;

    public int commentCount;
    public int praiseCount;

    /**
     * Elements are of the class parameter T; the list is null until assigned.
     */
    public List<T> dynamicFiles;

}
