package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * Intimacy entry with a grade in 0 to 15 per the bands above.
 */
public class CloseBean extends BaseBean{

    public String t_nickName;

    public String t_handImg;

    public int t_id;
    /**
     * 0未加密
     * 1至4星 为铂金
     * 5-8 大钻
     * 9-12 皇冠
     * 13 -15 神级
     */
    public int grade;

    public int totalGold;//交往金额，人数，及日期
}
