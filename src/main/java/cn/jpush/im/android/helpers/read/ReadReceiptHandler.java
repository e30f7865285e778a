/*
 * Collects read-receipt events and marks the messages they name as read. dispatchEvents skips
 * events from the current user and parses each JSON extra. It attaches the event's message ids and
 * merges entries for the same target into the first entity seen. sendUpdates then finds the
 * conversation for each target and calls markMessagesRead with the collected ids, reporting once
 * per target. Single chats use an asynchronous username lookup and a find-or-create; groups only
 * use an existing conversation.
 */
package cn.jpush.im.android.helpers.read;

import cn.jiguang.api.JCoreInterface;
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

public class ReadReceiptHandler extends BaseReadHandler {
	private static final String tag = ReadReceiptHandler.class.getSimpleName();

	private Map<Long, JsonModels.ReadReceiptEntity> readReceipts = new HashMap<Long, JsonModels.ReadReceiptEntity>();

	public ReadReceiptHandler(List<EventProto.GroupMember> events) {
		super(events);
	}

	@Override
	public final void dispatchEvents() {
		for (EventProto.GroupMember event : this.events) {
			if (JCoreInterface.getUid() == event.getFromUid()) {
				Logger.warn(tag, strings[2]);
				continue;
			}
			JsonModels.ReadReceiptEntity receiptEntity = JsonParser.fromJson(event.getExtra().toStringUtf8(),
					JsonModels.ReadReceiptEntity.class);
			// The message ids come from the event's list, not from the JSON body.
			receiptEntity.setMsgIds(event.getMsgIdList());
			JsonModels.ReadReceiptEntity exist = readReceipts.get(receiptEntity.target);
			Logger.debug(tag, strings[1] + receiptEntity);
			if (exist == null) {
				readReceipts.put(receiptEntity.target, receiptEntity);
			} else {
				// Later events for the same target add their ids to the first entity; the newer
				// entity itself is dropped.
				exist.addToMsgIdList(receiptEntity.getMsgIds());
			}
		}
		Logger.debug(tag, strings[3] + readReceipts);
	}


	@Override
	public final void sendUpdates(final BasicCallback callback) {
		if (readReceipts.isEmpty()) {
			reportResult(callback, 0, strings[0]);
		} else {
			for (final JsonModels.ReadReceiptEntity entity : readReceipts.values()) {
				// Copied into a final local so the anonymous callback can use it after the loop
				// moves on.
				final Long target = entity.target;
				if (3 == entity.type) {  //单聊 转服务器用户id

					UserUtil.getUsernames(entity.target, new UserUtil.UserCallback() {
						@Override
						public void gotResult(int status, String desc, List<String> usernames) {
							// The conversation is only touched on status 0 with at least one
							// username, but the status and desc are reported either way.
							if (status == 0 && !usernames.isEmpty()) {
								String username = usernames.get(0);
								String appKey = UserUtil.getAppKey(target);
								Conversation2 conv = ConversationManager.getInstance()
                                        .findOrCreateSingleConversation(username, appKey);
								if (conv != null) {
									conv.markMessagesRead(entity.getMsgIds());
								}
							}
							reportResult(callback, status, desc);
						}
					});

				} else if (4 == entity.type) { //群聊
					// 更新会话未读消息
					Conversation2 conv = ConversationManager.getInstance().findGroupConversation(
                            entity.target);
					if (conv != null) {
						conv.markMessagesRead(entity.getMsgIds());
					}

					reportResult(callback, 0, strings[0]);
				}
			}
		}
	}
	/**
	 * Entry 0 is the success description passed to reportResult; entries 1 to 3 are log text.
	 */
	private static final String[] strings;
	static {
		String[] strtemp = new String[4];
		strtemp[0] = decrypt("");
		strtemp[1] = decrypt("");
		strtemp[2] = decrypt("");
		strtemp[3] = decrypt("");

		strings = strtemp;
	}

	// 按位置循环异或密钥解出字符串
	private static String decrypt(String encrypted) {
		// The key cycles through 122, 55, 29, 107 and 115 by index % 5; for example, index 6 gives
		// 6 % 5 = 1, so key 55.
		char[] chars = encrypted.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 122;
				break;
			case 1:
				key = 55;
				break;
			case 2:
				key = 29;
				break;
			case 3:
				key = 107;
				break;
			default:
				key = 115;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

}
