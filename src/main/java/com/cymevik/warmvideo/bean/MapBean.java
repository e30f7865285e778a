/*
 * Holds one map marker user with avatar, coordinates, sex and online state.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class MapBean extends BaseBean{

    public String t_handImg;

    /**
     * Longitude and latitude as doubles.
     */
    public double t_lng;
    public double t_lat;

    public int t_sex;
    public int t_onLine;
    public int t_user_id;
}
