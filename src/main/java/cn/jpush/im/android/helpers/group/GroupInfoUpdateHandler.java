/*
 * Applies a group-info-update event, then decides whether to show it as a notification message in
 * the group conversation. It reads the JSON extra from the event held by BaseGroupHandler. A
 * change to the max member count or the group type is written as an integer straight into the
 * local group row. Any other or unparsable update starts a GetGroupInfoTask to fetch the group
 * again. The notification is posted only if the current user is in the event's member list or a
 * flag read from the group row is 0. Column names and message arguments come from the static
 * strings table, which the class initializer fills before any handler runs.
 */
package cn.jpush.im.android.helpers.group;

import android.content.ContentValues;

import cn.jpush.im.android.IMConfig;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.conversation.Conversation2;
import cn.jpush.im.android.conversation.GroupEventNotificationContent;
import cn.jpush.im.android.database.ConversationManager;
import cn.jpush.im.android.database.GroupDao;
import cn.jpush.im.android.database.GroupInfoManager;
import cn.jpush.im.android.proto.event.EventProto;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.StringUtils;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.JsonModels;

import java.util.List;

public class GroupInfoUpdateHandler extends BaseGroupHandler {
	private static final String tag = GroupInfoUpdateHandler.class.getSimpleName();

	public GroupInfoUpdateHandler(EventProto.GroupMember event) {
		super(event);
	}

	@Override
	protected final void handleGroupEvent(List<String> notifyStrs) {
		long targetGid = event.getGid();
		// True when the current uid is among the event's member uids; this lets the notification
		// through even when the group-row flag is nonzero.
		boolean isMember = event.getMemberUidList().contains(IMConfig.getUid());
		Conversation2 conversation = ConversationManager.getInstance().findGroupConversation(targetGid);
		// Integer flag read from the group row by the column name strings[3]; the checks below
		// treat 0 as the case that allows a notification.
		int beingDelete = GroupDao.getIntValueById(targetGid, strings[3]);
		// Stays group_info_updated when the extra does not parse or its type is not one of the two
		// cases handled locally.
		EventNotificationContent.EventNotificationType eventType = EventNotificationContent.EventNotificationType.group_info_updated;//默认为群信息更新
		String eventNotifactionContent = "";
		// The extra is decoded as UTF-8 text; a null result skips local updates and falls through
		// to a full fetch of the group info.
		JsonModels.UpdateEntity updateEntity = StringUtils.parseUpdateEntity(event.getExtra().toStringUtf8());
		if (updateEntity != null) {
			// The result text holds the new value for the two integer cases and is also used as
			// the notification text.
			eventNotifactionContent = updateEntity.result;
			JsonModels.UpdateEntity.Type type = JsonModels.UpdateEntity.Type.getTypeFromValue(updateEntity.type);
			if (type != null) {
				switch (type) {
				case group_max_member_count_changed:	//群最大人数更新
					eventType = EventNotificationContent.EventNotificationType.group_max_member_count_changed;
					try {
						ContentValues values = new ContentValues();
						// For example, a result of "500" stores 500; text that is not a number
						// only logs, but the event type has already changed, so a notification can
						// still be posted.
						values.put(strings[2], Integer.parseInt(eventNotifactionContent));
						GroupInfoManager.getInstance().updateGroup(targetGid, values);
					} catch (NumberFormatException e) {
						Logger.debug(tag, strings[5]);
					}
					break;
				case group_type_changed:				//群类型更新
					eventType = EventNotificationContent.EventNotificationType.group_type_changed;
					try {
						ContentValues values = new ContentValues();
						values.put(strings[4], Integer.parseInt(eventNotifactionContent));
						GroupInfoManager.getInstance().updateGroup(targetGid, values);
					} catch (NumberFormatException e) {
						Logger.debug(tag, strings[5]);
					}
					break;
				default:
                    // Other update kinds are not applied locally; the whole group record is
                    // fetched again.
                    new GetGroupInfoTask(targetGid, null, false,false).execute();
					break;
				}
			} else {
				//更新群信息
                new GetGroupInfoTask(targetGid, null, false,false).execute();
			}
		} else {
			//更新群信息
            new GetGroupInfoTask(targetGid, null, false,false).execute();
		}
		// A missing conversation is created only when a notification is allowed, and never for a
		// max-member-count change, so that event only reaches an existing conversation.
		if(conversation == null && (beingDelete == 0 || isMember)) {
			if(eventType != EventNotificationContent.EventNotificationType.group_max_member_count_changed) {
				conversation = ConversationManager.getInstance().getGroupConversation(targetGid);
			}
		}
		// Example: flag 1 with the user not in the member list means no message is created or
		// posted.
		if(conversation != null && (beingDelete == 0 || isMember)) {
            GroupEventNotificationContent content = new GroupEventNotificationContent(targetGid, event.getFromUid(), eventType, isMember,
                    eventNotifactionContent);
            // The message keeps the event's ctime and eventId, so it follows the server's timing
            // and identity.
            Message message = conversation.createReceivedMessage(content, "", strings[0], "", event.getCtime(), event.getEventId(), "");
            MessageNotifier.getInstance();
            MessageNotifier.postMessage(0, strings[1], message);
		}

	}

	/**
	 * Filled once in the static block: entries 2, 3 and 4 are column names, 0 and 1 are message
	 * arguments, and 5 is log text.
	 */
	private final static String[] strings;
	static {
		String[] strtemp = new String[6];
		strtemp[0] = decrypt("");
		strtemp[1] = decrypt("");
		strtemp[2] = decrypt("");
		strtemp[3] = decrypt("");
		strtemp[4] = decrypt("");
		strtemp[5] = decrypt("");

		strings = strtemp;
	}

	// 按位置循环异或密钥解出字符串
	private static String decrypt(String encrypted) {
		// Each char is XORed with a key chosen by index % 5; for example, index 7 gives 7 % 5 = 2,
		// so key 74. The result is interned.
		char[] chars = encrypted.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 1;
				break;
			case 1:
				key = 38;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 102;
				break;
			default:
				key = 44;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

}
