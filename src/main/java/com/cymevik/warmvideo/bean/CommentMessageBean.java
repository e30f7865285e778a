package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * 留言
 */

public class CommentMessageBean extends BaseBean {


    /**
     * t_id : 50 ---- 留言ID
     * dynamic_com : 留言留言
     * dynamic_type : 2
     * t_comment : 留言留言
     * t_create_time : 1530848166000
     * t_dynamic_id : 33
     * t_nickName : 	网名
     * t_handImg : 	头像
     */

    public int t_id;
    /**
     * Holds an ID as a string even though it sits beside text fields.
     */
    public String dynamic_com;//评论人ID
    public int dynamic_type;//评论类型  ①是别人的动态
    public String t_comment;//评论内容：留言留言 评论某条动态的内容
    /**
     * Epoch milliseconds, as in the sample.
     */
    public long t_create_time;
    public int t_dynamic_id;//	动态ID，①动态ID，即评论哪一条动态。
    public String t_cover_img_url;//	动态封面：评论哪一条动态的封面
    public String t_nickName;//	昵称
    public String t_handImg;//	头像
}
