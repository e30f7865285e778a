/*
 * Wraps a list of items of type T with a total count.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class GifResponseBean<T> extends BaseBean {

    public int total;

    public List<T> data;

}
