/*
 * t_auditing_type defaults to 3 rather than 0, so unassigned instances carry 3. Every other int
 * starts at 0 and each string at null.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VideoBean extends BaseBean {
    public int t_auditing_type =3;
    public int t_is_private;
    public int t_money;
    public String t_handImg;
    public String t_nickName;
    public int t_id;
    public String t_video_img;
    public int t_user_id;
    public String t_addres_url;
    public String t_title;
    public int t_file_type;
    public int is_see;
}
