/*
 * Holds one t_type_name string keyed by two int ids, t_id and t_user_id. Each field has a plain
 * getter and setter with no checks, and reads 0 or null until its setter runs.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class PersonInfoMarkBean extends BaseBean {
    private int t_id;
    private String t_type_name;
    private int t_user_id;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public String getT_type_name() {
        return t_type_name;
    }

    public void setT_type_name(String t_type_name) {
        this.t_type_name = t_type_name;
    }

    public int getT_user_id() {
        return t_user_id;
    }

    public void setT_user_id(int t_user_id) {
        this.t_user_id = t_user_id;
    }
}
