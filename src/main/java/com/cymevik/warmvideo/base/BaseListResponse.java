/*
 * Same shape as BaseResponse, but m_object is a list of T, for answers that carry many items.
 */
package com.cymevik.warmvideo.base;

import java.util.List;

/**
 * The server's answer whose payload is a list.
 */
public class BaseListResponse<T> extends BaseBean {
    public int m_istatus;
    public String m_strMessage;
    public List<T> m_object;
}
