/*
 * Wraps a SlideshowData list; getList returns the stored reference itself, which is null until
 * setList runs.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class ShufflingFigureBean extends BaseBean {
    private List<SlideshowData> list;

    public List<SlideshowData> getList() {
        return list;
    }

    public void setList(List<SlideshowData> list) {
        this.list = list;
    }
}
