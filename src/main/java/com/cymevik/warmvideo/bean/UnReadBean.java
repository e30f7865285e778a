/*
 * Pairs an int totalCount with one payload of caller-chosen type T.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UnReadBean<T> extends BaseBean {
    public int totalCount;
    public T data;
}
