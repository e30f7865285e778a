/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

/** The messages with one other user or of one group, kept in memory for the life of the process. */
public class Conversation {

    private static final Map<String, Conversation> sSingle = new HashMap<>();
    private static final Map<Long, Conversation> sGroups = new HashMap<>();

    private final String mTargetId;
    private final ConversationType mType;
    private final List<Message> mMessages = new ArrayList<>();
    private int mUnreadCount;

    private Conversation(String targetId, ConversationType type) {
        mTargetId = targetId;
        mType = type;
    }

    /** The conversation with userName, made if there is none yet. */
    public static synchronized Conversation createSingleConversation(String userName, String appKey) {
        Conversation conversation = sSingle.get(userName);
        if (conversation == null) {
            conversation = new Conversation(userName, ConversationType.single);
            sSingle.put(userName, conversation);
        }
        return conversation;
    }

    /** The conversation of a group (its messages go to every member), made if there is none yet. */
    public static synchronized Conversation createGroupConversation(long groupId) {
        Conversation conversation = sGroups.get(groupId);
        if (conversation == null) {
            conversation = new Conversation(String.valueOf(groupId), ConversationType.group);
            sGroups.put(groupId, conversation);
        }
        return conversation;
    }

    /** The conversation with userName, or null: used by JMessageClient.getSingleConversation. */
    public static synchronized Conversation find(String userName) {
        return sSingle.get(userName);
    }

    public Message createSendMessage(MessageContent content) {
        return new Message(mTargetId, mType, JMessageClient.getMyInfo(), content, MessageDirect.send);
    }

    /** Stores a sent or received message: used by JMessageClient. */
    public synchronized void addMessage(Message message) {
        mMessages.add(message);
        if (message.getDirect() == MessageDirect.receive) mUnreadCount++;
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(mMessages);
    }

    public synchronized boolean resetUnreadCount() {
        mUnreadCount = 0;
        return true;
    }
}
