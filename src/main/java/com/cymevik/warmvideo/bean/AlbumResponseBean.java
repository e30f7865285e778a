/*
 * Wraps one page of album results of type T with image, video and page totals.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class AlbumResponseBean<T> extends BaseBean {

    public int imgTotal;
    public int videoTotal;

    public int pageCount;

    public List<T> data;

}
