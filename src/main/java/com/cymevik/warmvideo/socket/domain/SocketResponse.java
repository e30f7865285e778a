package com.cymevik.warmvideo.socket.domain;

import com.cymevik.warmvideo.base.BaseBean;

/**
 * A message pushed by the app's socket (JSON in the "message" extra of the
 * com.cymevik.warmvideo.socket broadcast). mid names the kind: 30004 is an anchor's video call to
 * this user, in room roomId, from connectUserId.
 */
public class SocketResponse extends BaseBean {
    public int mid;
    public int roomId;
    public int connectUserId;
}
