/*
 * Turns a request's key/value map into JSON object text with fastjson; for example, a map of id to
 * "5" becomes {"id":"5"}.
 */
package com.cymevik.warmvideo.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Builds the value of the one form field ("param") that every request sends.
 */
public class ParamUtil {

    public static String getParam(Map<String, String> map) {
        return JSON.toJSONString(map);
    }
}
