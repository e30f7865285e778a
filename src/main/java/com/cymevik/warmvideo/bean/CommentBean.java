/*
 * Holds one label together with the user's avatar and nickname.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CommentBean extends BaseBean {

    public int t_user_id;//	①org_user_label视频表主键
    public String t_label_name;//	标签名
    public String t_user_hand;//  头像
    public String t_user_nick;//昵称

}
