/*
 * Holds a generic item list and an int page count, plus an extra int monthTotal.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class PageBeanOne<T>  extends BaseBean{
    public   int monthTotal;
    public List<T> data;
    public int pageCount;

}
