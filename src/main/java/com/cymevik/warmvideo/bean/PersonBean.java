/*
 * Public-field holder for one profile: strings for images, names, text and links, and ints for
 * height and age. t_weight is a double. Two lists have element types chosen by the caller.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class PersonBean<T,K> extends BaseBean{
    public String t_handImg;
    public String t_nickName;
    public String t_phone;
    public String t_autograph;
    public String t_synopsis;
    public String t_video_img;
    public int t_height;
    public double t_weight;
    public int t_age;
    public String t_constellation;
    public String t_vocation;
    public String t_city;
    public String t_addres_url;
    public int goldLevel;
    public String t_weixin;
    public List<T> lable;
    public List<K> coverList;

}
