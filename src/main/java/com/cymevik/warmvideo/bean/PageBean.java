/*
 * Wraps a generic list of items with an int page count, both public.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class PageBean <T> extends BaseBean{
  public   List<T> data;
   public int pageCount;
}
