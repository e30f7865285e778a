/*
 * Generic over the payload, so each call declares what m_object holds, as ProfileManager does with
 * InfoBean.
 */
package com.cymevik.warmvideo.base;

/**
 * The server's answer: m_istatus 1 is success, m_strMessage says why otherwise, m_object is the payload.
 */
public class BaseResponse<T> extends BaseBean {
    public int m_istatus;
    public String m_strMessage;
    public T m_object;
}
