/*
 * Holds two lists, intimates and gifts, with the same element type T.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class IntimateBean<T> extends BaseBean{

    public List<T> intimates;

    public List<T> gifts;

}
