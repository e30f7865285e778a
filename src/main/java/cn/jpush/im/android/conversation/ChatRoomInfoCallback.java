/*
 * Receives the result of a chat-room info fetch for one ChatRoomConversation. On success with at
 * least one entry, it merges the first entry into the placeholder ChatRoomInfo, sets the title to
 * the room name or falls back to targetId, and posts a CONVERSATION_INFO_UPDATED refresh event on
 * the default EventBus. Otherwise it clears targetInfo so the next getTargetInfo call fetches
 * again, and logs a warning.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.eventbus.EventBus;

import java.util.List;

final class ChatRoomInfoCallback extends RequestCallback {
   private static final String errorMessage;

   static {
      char[] chars = "".toCharArray();
      int i = 0;
      // 按位置循环异或解出字符串，至少处理一个字符
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 67;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 48;
               break;
            case 3:
               key = 42;
               break;
            default:
               key = 70;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
         i++;
      } while (i < chars.length);
      errorMessage = new String(chars).intern();
   }

   final ChatRoomConversation conversation;

   ChatRoomInfoCallback(ChatRoomConversation conversation) {
      this.conversation = conversation;
   }

   @Override
   public final void gotResult(int status, String desc, Object result) {
      List<ChatRoomInfo> roomInfoList = (List)result;
      // Status 0 means success; only the first returned room is used.
      if(status == 0 && roomInfoList.size() > 0) {
         // Relies on getTargetInfo having stored a ChatRoomInfo placeholder before starting the
         // task.
         ChatRoomInfo info = (ChatRoomInfo)this.conversation.targetInfo;
         info.updateFrom((ChatRoomInfo)roomInfoList.get(0));
         this.conversation.title = info.getName() == null?this.conversation.targetId:info.getName();
         ConversationRefreshEvent event = new ConversationRefreshEvent(this.conversation, ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
         EventBus.getDefault().post(event);
      } else {
         // Clearing targetInfo makes the next getTargetInfo call build a new placeholder and start
         // another fetch.
         this.conversation.targetInfo = null;
         Logger.warn(ChatRoomConversation.TAG, errorMessage);
      }

   }
}
