/*
 * Four public strings, name, address, addCity and searchText, all null by default.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class SearchPoiBean extends BaseBean {
   public String name;
   public String address;
   public String addCity;
   public String searchText;
}
