/*
 * Groups the album items of one month with their total count.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class AlbumNeedBean extends BaseBean {

    public String month;

    public int total;

    public List<AlbumBean> albumBeans;

}
