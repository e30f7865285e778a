/*
 * Holds one AlbumTwoBean per calendar month in twelve separate fields, month_1 through month_12,
 * instead of a list or array.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class AlbumOutBean extends BaseBean{

    public AlbumTwoBean month_1;
    public AlbumTwoBean month_2;
    public AlbumTwoBean month_3;
    public AlbumTwoBean month_4;
    public AlbumTwoBean month_5;
    public AlbumTwoBean month_6;
    public AlbumTwoBean month_7;
    public AlbumTwoBean month_8;
    public AlbumTwoBean month_9;
    public AlbumTwoBean month_10;
    public AlbumTwoBean month_11;
    public AlbumTwoBean month_12;

}
