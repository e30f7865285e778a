/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** Posted to the registered receivers for each incoming message. */
public class MessageEvent {

    private final Message mMessage;

    public MessageEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
