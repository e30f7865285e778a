/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service.
 * Nothing here signs in (the app has no sign-in screen), so "my info" stays null; conversations and messages live in memory (model.Conversation); callbacks are
 * answered on the main thread. Events go to registered receivers through their public onEvent(XxxEvent) (on the
 * posting thread) and onEventMainThread(XxxEvent) (on the main thread) methods.
 * Not in the real service: deliverIncoming(fromUserName, content) and deliverIncomingGroup(groupId, fromUserName,
 * content), the one way for tests and for the other side of a conversation to hand in an incoming message. */
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static final List<Object> sReceivers = new CopyOnWriteArrayList<>();
    private static volatile UserInfo sMyInfo;

    public static void init(Context context) {
        JCoreInterface.init(context);
    }

    /** The signed-in user, or null before a sign-in. */
    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        UserInfo me = sMyInfo;
        if (me == null) {
            answer(callback, 3, "not logged in");
            return;
        }
        // Only the nickname is copied here; the real SDK's UserInfo.Field also names other fields,
        // such as signature and gender, which this stub cannot update.
        if (field == UserInfo.Field.nickname) me.setNickname(info.getNickname());
        answer(callback, 0, "Success");
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        UserInfo me = sMyInfo;
        if (me == null || !avatar.isFile()) {
            answer(callback, 3, me == null ? "not logged in" : "no such file");
            return;
        }
        me.setAvatar(avatar.getAbsolutePath());
        answer(callback, 0, "Success");
    }

    /** The conversation with userName, or null when there is none yet. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return Conversation.find(userName);
    }

    /** Stores the message in its conversation and answers its send callback. */
    public static void sendMessage(Message message, MessageSendingOptions options) {
        (message.getTargetType() == ConversationType.group
                ? Conversation.createGroupConversation(Long.parseLong(message.getTargetID()))
                : Conversation.createSingleConversation(message.getTargetID(), null)).addMessage(message);
        // The callback always gets 0 once the message is stored, and options is never read, unlike
        // the real SDK, which sends through its server, applies the options and can answer with an
        // error code.
        answer(message.getOnSendCompleteCallback(), 0, "Success");
    }

    /** Test / other-side hook: an incoming message from fromUserName, stored and posted as a MessageEvent. */
    public static Message deliverIncoming(String fromUserName, MessageContent content) {
        Message message = new Message(fromUserName, new UserInfo(fromUserName), content, MessageDirect.receive);
        Conversation.createSingleConversation(fromUserName, null).addMessage(message);
        post(new MessageEvent(message));
        return message;
    }

    /** Test / other-side hook: an incoming message of a group from fromUserName, stored and posted as a MessageEvent. */
    public static Message deliverIncomingGroup(long groupId, String fromUserName, MessageContent content) {
        Message message = new Message(String.valueOf(groupId), ConversationType.group, new UserInfo(fromUserName), content,
                MessageDirect.receive);
        Conversation.createGroupConversation(groupId).addMessage(message);
        post(new MessageEvent(message));
        return message;
    }

    public static void registerEventReceiver(Object receiver) {
        if (!sReceivers.contains(receiver)) sReceivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        sReceivers.remove(receiver);
    }

    private static void post(final Object event) {
        for (final Object receiver : sReceivers) {
            invoke(receiver, "onEvent", event);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (sReceivers.contains(receiver)) invoke(receiver, "onEventMainThread", event);
                }
            });
        }
    }

    private static void invoke(Object receiver, String name, Object event) {
        Method method;
        try {
            method = receiver.getClass().getMethod(name, event.getClass());
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            method.invoke(receiver, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void answer(final BasicCallback callback, final int status, final String desc) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(status, desc);
            }
        });
    }
}
