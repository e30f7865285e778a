/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.api;

/** Answer of an IM call: status 0 is success. */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
