/*
 * Wraps a list of GameHomeBean; getList returns the stored list itself, which stays null until
 * setList is called.
 */
package com.cymevik.warmvideo.newfunction.bean;

import java.util.List;

public class GameListBean {

    private List<GameHomeBean> list;

    public List<GameHomeBean> getList() {
        return list;
    }

    public void setList(List<GameHomeBean> list) {
        this.list = list;
    }
}
