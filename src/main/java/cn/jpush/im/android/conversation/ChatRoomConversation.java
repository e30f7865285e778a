/*
 * Represents a chat-room conversation by overriding the base conversation. Unread counting, owner
 * and table settings, retraction and member fetching become logged no-ops that return false, zero
 * or an already-finished task. Each message update first passes a Log2.checkState guard and then
 * changes only the Message2 object passed in. saveMessage only refreshes the latest-message record
 * through ConversationManager. getTargetInfo hands out a placeholder ChatRoomInfo at once and
 * starts a GetChatRoomInfoTask, whose ChatRoomInfoCallback later fills that placeholder in or
 * clears it.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.database.ConversationManager;
import cn.jpush.im.android.protocol.body.receipt.MessageReceipt;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * 聊天室会话类
 */
public class ChatRoomConversation extends Conversation2 {

    /**
     * Log and error texts, built once in the static block; each method reads them by fixed index,
     * so reordering entries changes which text a method logs.
     */
    private static final String[] STRINGS;

    /**
     * Package-visible so that ChatRoomInfoCallback logs under the same tag as this class.
     */
    static final String TAG;

    static {
        STRINGS = new String[]{
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
        TAG = ChatRoomConversation.class.getSimpleName();
    }

    // 按位置循环异或解出字符串，至少处理一个字符
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 83;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 40;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    @Override
    protected final Message saveMessage(Message2 message) {
        // Using >= means a message with the same timestamp as the current last one still becomes
        // the latest; an older message is returned without touching storage.
        if (message.getCreateTime() >= getLastMsgDate()) {
            ConversationManager.getInstance().updateLatestMessage(type, targetId, targetAppKey, message);
        }
        return message;
    }

    @Override
    protected final boolean adjustUnreadCount(int i) {
        Logger.debug(TAG, STRINGS[12]);
        // Returns false because chat rooms keep no unread count, so nothing changed.
        return false;
    }

    @Override
    protected final String computeTitle() {
        // The title is returned as stored; ChatRoomInfoCallback overwrites it once room info
        // arrives.
        return title;
    }

    @Override
    public final void setOwnerId(String appKey) {
        Logger.debug(TAG, STRINGS[27]);
    }

    @Override
    public final void setTableName(String tableName) {
        Logger.debug(TAG, STRINGS[16]);
    }

    @Override
    public final synchronized int computeUnreadCount() {
        Logger.debug(TAG, STRINGS[0]);
        // Always 0, matching getUnReadMsgCnt, because unread messages are not counted for chat
        // rooms.
        return 0;
    }

    @Override
    public int getUnReadMsgCnt() {
        Logger.debug(TAG, STRINGS[17]);
        return 0;
    }

    @Override
    public synchronized boolean resetUnreadCount() {
        Logger.debug(TAG, STRINGS[2]);
        return false;
    }

    @Override
    public synchronized boolean setUnReadMessageCnt(int count) {
        Logger.debug(TAG, STRINGS[1]);
        return false;
    }

    @Override
    public Object getTargetInfo() {
        // If the state check fails, null is returned and no placeholder is built and no fetch is
        // started.
        if (!Log2.checkState(STRINGS[28], null)) {
            return null;
        }
        // targetInfo is cached, so only the first call, or the first call after the callback
        // cleared it on failure, builds a placeholder and starts a fetch.
        if (targetInfo == null) {
            //先用 id 和 title 填充ChatRoomInfo，再异步获取聊天室信息
            ChatRoomInfo info = new ChatRoomInfo(Long.parseLong(targetId));
            // A title equal to the id means no real name is known, so the name stays unset; for
            // example, targetId "1001" with title "1001" leaves it empty.
            if (!targetId.equals(title))
                info.setName(title);
            // Set before the task starts so that callers get the placeholder immediately and the
            // callback can update this same object.
            targetInfo = info;
            // Passing this conversation lets the callback write the title and targetInfo back once
            // the result arrives.
            new GetChatRoomInfoTask(Collections.singleton(Long.parseLong(targetId)), new ChatRoomInfoCallback(this), false)
                    .execute();
        }
        return targetInfo;
    }

    @Override
    public void retractMessage(Message message, BasicCallback basicCallback) {
        Logger.debug(TAG, STRINGS[10]);
    }

    @Override
    public final boolean markMessagesRead(Collection<Long> msgSids) {
        if (!Log2.checkState(STRINGS[9], null)) {
            return false;
        }
        // Each sid is compared only with the latest message, so other messages are never marked
        // read; the method returns true even when nothing matched.
        for (Long sid : msgSids) {
            Message2 msg = (Message2) this.getLatestMessage();
            if (msg != null && sid.equals(msg.getServerMessageId())) {
                msg.setReadState(1);
            }
        }
        return true;
    }

    @Override
    public final Task<Void> updateReceipts(Collection<MessageReceipt> receipts) {
        if (!Log2.checkState(STRINGS[11], null)) {
            return null;
        }
        for (MessageReceipt r : receipts) {
            Message2 msg = (Message2) this.getLatestMessage();
            // Receipts are matched by server message id against the latest message only; receipts
            // for any other message are ignored.
            if (msg != null && r.getServerMsgId() == msg.getServerMessageId().longValue()) {
                msg.setUnreceiptCnt(r.getUnreceiptCnt());
                msg.setUnreceiptMtime(r.getUnreceiptMtime());
            }
        }
        return Task.ofResult((Void) null);
    }

    @Override
    public final Task<Long> addMemberAndFetch(long l, long l1) {
        Logger.debug(TAG, STRINGS[7]);
        // No member is added; callers get an already-completed task holding 0.
        return Task.ofResult(0l);
    }

    @Override
    public boolean updateMessageExtra(Message message, String key, String value) {
        if (!Log2.checkState(STRINGS[5], null)) {
            return false;
        }
        // The message, its content, the key and the value must all be non-null; otherwise the
        // error is logged with all of them and false is returned.
        if (message != null && message.getContent() != null && key != null && value != null) {
            // The cast requires the Message2 implementation; any other Message type throws
            // ClassCastException.
            Message2 msg = (Message2) message;
            msg.getContent().setStringExtra(key, value);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[6]).append(message).append(STRINGS[3]).append(key).append(STRINGS[4]).append(value).toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message message, String key, Boolean value) {
        if (!Log2.checkState(STRINGS[5], null)) {
            return false;
        }
        if (message != null && message.getContent() != null && key != null && value != null) {
            Message2 msg = (Message2) message;
            msg.getContent().setBooleanExtra(key, value);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[6]).append(message).append(STRINGS[3]).append(key).append(STRINGS[4]).append(value).toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean updateMessageExtra(Message message, String key, Number value) {
        if (!Log2.checkState(STRINGS[5], null)) {
            return false;
        }
        if (message != null && message.getContent() != null && key != null && value != null) {
            Message2 msg = (Message2) message;
            msg.getContent().setNumberExtra(key, value);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[6]).append(message).append(STRINGS[3]).append(key).append(STRINGS[4]).append(value).toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean updateMessageExtras(Message message, Map<String, String> extras) {
        if (!Log2.checkState(STRINGS[13], null)) {
            return false;
        }
        if (message != null && message.getContent() != null && extras != null) {
            Message2 msg = (Message2) message;
            msg.getContent().setExtras(extras);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[15]).append(message).append(STRINGS[14]).append(extras).toString());
            return false;
        }
        return true;
    }

    @Override
    public final boolean updateMessageStatus(Message message, MessageStatus status) {
        if (!Log2.checkState(STRINGS[22], null)) {
            return false;
        }
        if (message != null && status != null) {
            Message2 msg = (Message2) message;
            msg.setStatus(status);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[23]).append(message).append(STRINGS[24]).append(status).toString());
            return false;
        }
        return true;
    }

    @Override
    public final boolean updateMessageServerId(Message message, Long serverId) {
        if (!Log2.checkState(STRINGS[25], null)) {
            return false;
        }
        // Only positive server ids are accepted; 0 or a negative id is logged together with the
        // message and rejected.
        if (message != null && serverId > 0) {
            Message2 msg = (Message2) message;
            msg.setServerMessageId(serverId);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[23]).append(message).append(STRINGS[26]).append(serverId).toString());
            return false;
        }
        return true;
    }

    @Override
    public final boolean updateMessageTimestamp(Message message, long createTime) {
        if (!Log2.checkState(STRINGS[18], null)) {
            return false;
        }
        // There is no null check here, so the message must not be null.
        Message2 msg = (Message2) message;
        msg.setCreateTime(createTime);
        return true;
    }

    @Override
    public final boolean updateMessageContent(Message message, MessageContent newContent) {
        if (!Log2.checkState(STRINGS[20], null)) {
            return false;
        }
        if (message != null && newContent != null) {
            Message2 msg = (Message2) message;
            // The content type and its name are both taken from the new content, so they stay
            // consistent with it.
            msg.setContentType(newContent.getContentType());
            msg.setContentTypeName(newContent.getContentType().toString());
            msg.setContent(newContent);
        } else {
            Logger.error(TAG, new StringBuilder(STRINGS[19]).append(message).append(STRINGS[21]).append(newContent).toString());
            return false;
        }
        return true;
    }

    @Override
    public final boolean updateMessageReceipt(Message message, int unreceiptCnt, long unreceiptMtime) {
        if (!Log2.checkState(STRINGS[8], null)) {
            return false;
        }
        Message2 msg = (Message2) message;
        // Only a strictly newer mtime is applied. For example, with a stored mtime of 500, a new
        // value of 500 returns false and changes nothing, while 600 updates the count and returns
        // true.
        if (unreceiptMtime > msg.getUnreceiptMtime()) {
            msg.setUnreceiptCnt(unreceiptCnt);
            msg.setUnreceiptMtime(unreceiptMtime);
            return true;
        } else {
            return false;
        }

    }

}
