/*
 * Turns one socket push into a typed message: callers compare mid with the constants and then read
 * roomId and connectUserId.
 */
package com.cymevik.warmvideo.socket.domain;

import com.alibaba.fastjson.JSON;
import com.cymevik.warmvideo.base.BaseBean;

/**
 * A message pushed by the app's socket (JSON in the "message" extra of the
 * com.cymevik.warmvideo.socket broadcast). mid names the kind: 30004 is an anchor's video call to
 * this user, in room roomId, from connectUserId; the others below.
 */
public class SocketResponse extends BaseBean {
    public static final int ANCHOR_CALL = 30004;
    /** The balance won't pay the next minute of the call in room roomId. */
    public static final int MONEY_NOT_ENOUGH = 30005;
    /** The server ended the call in room roomId (the balance is gone). */
    public static final int CALL_END = 30006;

    public int mid;
    public int roomId;
    public int connectUserId;

    /** The message as a SocketResponse; an empty one for the socket's text messages ("0x1,..." of the voice room). */
    public static SocketResponse parse(String message) {
        // Only text that starts with "{" reaches fastjson. Null and any other text give mid 0,
        // which matches none of the constants, so callers ignore it.
        return message != null && message.startsWith("{") ? JSON.parseObject(message, SocketResponse.class) : new SocketResponse();
    }
}
