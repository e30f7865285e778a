/*
 * Holds one project type and its extract ratio setting text.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class CharSetBean extends BaseBean {

    public int t_project_type;

    /**
     * ['属性名0'=>'属性值0','属性名1'=>'属性值1','属性名2'=>'属性值2','属性名3'=>'属性值3','属性名4'=>'属性值4','属性名5' => '属性值5']
     */
    public String t_extract_ratio;
}
