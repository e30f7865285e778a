/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
