/*
 * Holds the download URL, version and version description, all as strings.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class UpdateBean extends BaseBean {
    public String t_download_url;
    public String t_version;
    public String t_version_depict;
}
