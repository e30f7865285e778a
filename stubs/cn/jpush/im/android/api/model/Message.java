/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

/** A message; targetId is the user name of the other side (single) or the group id (group). */
public class Message {

    private final String mTargetId;
    private final ConversationType mTargetType;
    private final UserInfo mFromUser;
    private final MessageContent mContent;
    private final MessageDirect mDirect;
    private final long mCreateTime = System.currentTimeMillis();
    private BasicCallback mSendCallback;

    public Message(String targetId, UserInfo fromUser, MessageContent content, MessageDirect direct) {
        this(targetId, ConversationType.single, fromUser, content, direct);
    }

    public Message(String targetId, ConversationType targetType, UserInfo fromUser, MessageContent content, MessageDirect direct) {
        mTargetId = targetId;
        mTargetType = targetType;
        mFromUser = fromUser;
        mContent = content;
        mDirect = direct;
    }

    public String getTargetID() {
        return mTargetId;
    }

    public ConversationType getTargetType() {
        return mTargetType;
    }

    public UserInfo getFromUser() {
        return mFromUser;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public ContentType getContentType() {
        return mContent.getContentType();
    }

    public MessageDirect getDirect() {
        return mDirect;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mSendCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return mSendCallback;
    }
}
