/*
 * Holds two ints, onlineState and roomId, both 0 until assigned.
 */
package com.cymevik.warmvideo.bean;

import com.cymevik.warmvideo.base.BaseBean;

public class VideoSignBean extends BaseBean{
  public   int onlineState;
  public   int roomId;
}
