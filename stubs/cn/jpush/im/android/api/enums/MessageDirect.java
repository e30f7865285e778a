/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.enums;

/** Whether a message was sent by me or received from the other side. */
public enum MessageDirect {
    send, receive
}
