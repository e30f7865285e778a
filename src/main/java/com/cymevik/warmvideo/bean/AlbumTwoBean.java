/*
 * Pairs a list of album items with their total count.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class AlbumTwoBean extends BaseBean{

    public int total;

    public List<AlbumBean> data;
}
