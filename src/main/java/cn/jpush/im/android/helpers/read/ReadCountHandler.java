/*
 * Applies read-count updates in two phases, and dispatchEvents must run before sendUpdates.
 * dispatchEvents skips events sent by the current user. It parses each event's JSON extra and
 * keeps, per target id, only the entry with the latest event ctime. sendUpdates then sets each
 * target conversation's last-message date to that time. Group targets are handled at once;
 * single-chat targets wait for an asynchronous lookup of the username from the numeric target.
 * Each update reports through reportResult.
 */
package cn.jpush.im.android.helpers.read;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.conversation.Conversation2;
import cn.jpush.im.android.database.ConversationManager;
import cn.jpush.im.android.proto.event.EventProto;
import cn.jpush.im.android.util.JsonParser;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.UserUtil;
import cn.jpush.im.android.tasks.JsonModels;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadCountHandler extends BaseReadHandler {
	private final static String tag = ReadCountHandler.class.getSimpleName();

	//每个target只保留最新的更新
	private Map<Long, JsonModels.ReadCntUpdateEntity> readCounts = new HashMap<Long, JsonModels.ReadCntUpdateEntity>();

	public ReadCountHandler(List<EventProto.GroupMember> events) {
		super(events);
	}

	@Override
	public final void dispatchEvents() {
		for (EventProto.GroupMember event : this.events) {
			// Updates the current user sent are logged and skipped.
			if (JCoreInterface.getUid() == event.getFromUid()) {
				Logger.warn(tag, strings[2]);
				continue;
			}
			JsonModels.ReadCntUpdateEntity updateEntity = JsonParser.fromJson(event.getExtra().toStringUtf8(),
					JsonModels.ReadCntUpdateEntity.class);
			// The ordering time is taken from the event's ctime, not from the JSON body.
			updateEntity.mTime = event.getCtime();
			JsonModels.ReadCntUpdateEntity exist = readCounts.get(updateEntity.target);
			Logger.debug(tag, strings[4] + updateEntity);
			if (exist != null) {
				// Example: for target 42, an entry at ctime 90 does not replace one at 100, and on
				// equal times the first one seen stays.
				if (exist.mTime < updateEntity.mTime) {
					readCounts.put(updateEntity.target, updateEntity);
				}
			} else {
				readCounts.put(updateEntity.target, updateEntity);
			}
		}
		Logger.debug(tag, strings[3] + readCounts);
	}


	@Override
	public final void sendUpdates(final BasicCallback callback) {
		if (readCounts.isEmpty()) {
			// With nothing collected, the callback gets a single success report with code 0.
			reportResult(callback, 0, strings[0]);
		} else {
			// reportResult runs once per entry of type 3 or 4, so the callback can be called
			// several times; entries of any other type report nothing.
			for (final JsonModels.ReadCntUpdateEntity entity : readCounts.values()) {
				Logger.debug(tag, strings[1] + entity);
				switch (entity.type) {
				case 4:  //群聊
					String groupId = String.valueOf(entity.target);
					// The conversation is created if missing; its date is updated only when a
					// non-null conversation comes back.
					Conversation2 conversation = ConversationManager.getInstance()
                            .getOrCreateConversation(ConversationType.group, groupId, "");
					if (conversation != null) {
						ConversationManager.getInstance().updateLastMsgDate(ConversationType.group, groupId,
                                "", entity.mTime);
					}
					// Group entries always report code 0, whether or not a conversation was
					// obtained.
					reportResult(callback, 0, strings[0]);
					break;
				case 3:  //单聊转服务器用户id
					// Runs asynchronously; the conversation update happens inside gotResult, after
					// this loop may have moved on.
					UserUtil.getUsernames(entity.target, new UserUtil.UserCallback(false) {
						@Override
						public void gotResult(int status, String desc, List<String> usernames) {
							if (usernames != null && !usernames.isEmpty()) {
								// Only the first username returned is used; the app key is derived
								// from the same numeric target.
								String username = usernames.get(0);
								String appKey = UserUtil.getAppKey(entity.target);
								Conversation2 conversation = ConversationManager.getInstance()
                                        .getOrCreateConversation(ConversationType.single,
                                                username, appKey);
								if (conversation != null) {
									ConversationManager.getInstance().updateLastMsgDate(
											ConversationType.single, username, appKey, entity.mTime);
								}
							}
							// The lookup's own status and desc are passed on, even when no
							// username came back.
							reportResult(callback, status, desc);
						}
					});
					break;
				}
			}
		}
	}

	/**
	 * Entry 0 is the success description passed to reportResult; entries 1 to 4 are log text.
	 */
	private static final String[] strings;
	static {
		String[] strtemp = new String[5];
		strtemp[0] = decrypt("");
		strtemp[1] = decrypt("");
		strtemp[2] = decrypt("");
		strtemp[3] = decrypt("");
		strtemp[4] = decrypt("");

		strings = strtemp;
	}

	// 按位置循环异或密钥解出字符串
	private static String decrypt(String encrypted) {
		// The key cycles through 60, 33, 49, 84 and 88 by index % 5; for example, index 3 uses 84.
		char[] chars = encrypted.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 60;
				break;
			case 1:
				key = 33;
				break;
			case 2:
				key = 49;
				break;
			case 3:
				key = 84;
				break;
			default:
				key = 88;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

}
