/*
 * Four public strings, all null until set; ProfileManager fills them from the current user or from
 * a server lookup.
 */
package com.cymevik.warmvideo.fragment.manage;

import java.io.Serializable;

/**
 * A party of a video call: who is called or calls, as the call screen shows them. Serializable
 * because the call screen gets its users in the intent.
 */
public class UserModel implements Serializable {
    public String userId;
    public String phone;
    public String userName;
    public String userAvatar;
}
