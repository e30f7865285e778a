/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {

    /** No effect: this stand-in shows no notifications. */
    public void setShowNotification(boolean showNotification) {
    }
}
