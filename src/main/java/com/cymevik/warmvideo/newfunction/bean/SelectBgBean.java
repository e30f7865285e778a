/*
 * Carries a list of DataBean entries on top of whatever BaseBean declares; data is null until
 * setData runs, and getData returns that same list, so changes made through it change this bean.
 */
package com.cymevik.warmvideo.newfunction.bean;

import com.cymevik.warmvideo.base.BaseBean;

import java.util.List;

public class SelectBgBean extends BaseBean {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list; t_img_title is typed Object, so callers must check its runtime type
     * before treating it as text.
     */
    public static class DataBean {

        private int t_id;
        private String t_img_url;
        private Object t_img_title;
        private int t_sort;
        /**
         * Starts as false on each new instance; setSelect changes only this entry, so keeping at
         * most one entry selected across the list is left to the caller.
         */
        private boolean isSelect;

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public String getT_img_url() {
            return t_img_url;
        }

        public void setT_img_url(String t_img_url) {
            this.t_img_url = t_img_url;
        }

        public Object getT_img_title() {
            return t_img_title;
        }

        public void setT_img_title(Object t_img_title) {
            this.t_img_title = t_img_title;
        }

        public int getT_sort() {
            return t_sort;
        }

        public void setT_sort(int t_sort) {
            this.t_sort = t_sort;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
