/*
 * Keeps an in-memory cache of Conversation2 objects in front of ConversationStore, keyed by
 * buildCacheKey, and routes lookups and updates through it. Lookups check the cache first, then
 * fall back to the store and cache what they find. Most update methods write the store first, then
 * look up the cached object and apply the same change to it, only logging when it is not cached,
 * so an uncached conversation changes on disk alone. getConversations reloads every row whenever
 * the store's row count differs from the cache size, and countUnreadMessages totals unread counts
 * over that list through the shared singleton.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.IMContext;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.common.MessageNotifier;
import cn.jpush.im.android.conversation.Conversation2;
import cn.jpush.im.android.conversation.GroupInfo2;
import cn.jpush.im.android.conversation.Message2;
import cn.jpush.im.android.conversation.UserInfo2;
import cn.jpush.im.android.helpers.cache.keyvalue.memory.MemoryKeyValueCache;
import cn.jpush.im.android.helpers.cache.keyvalue.KeyValueCache;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConversationManager {
	/**
	 * Values are the same objects that the update methods mutate, so callers holding a returned
	 * Conversation2 see those changes.
	 */
	private KeyValueCache<String, Conversation2> conversationCache;
	private static ConversationManager INSTANCE;

	private ConversationManager() {
		this.conversationCache = new MemoryKeyValueCache<>();
	}

	/**
	 * Synchronized so concurrent first callers cannot build two managers with separate caches.
	 */
	public static synchronized ConversationManager getInstance() {
		if(INSTANCE == null)
			INSTANCE = new ConversationManager();

		return INSTANCE;
	}

	/**
	 * A group conversation uses the decimal group id as target id and an empty app key, so group
	 * 123 is cached under the key "123".
	 */
	public final Conversation2 getGroupConversation(long groupId) {
		return getOrCreateConversation(ConversationType.group, String.valueOf(groupId), "");
	}

	/**
	 * The conversation built by the store is cached before being returned; null comes back only
	 * when the store yields none.
	 */
	public final Conversation2 createConversation(ConversationType type, String targetId, String extra, String appKey, long time) {
		Conversation2 conv = ConversationStore.obtainConversation(type, targetId, extra, appKey, time, false);
		if(cacheConversation(conv)) {
			return conv;
		}

		return null;
	}

	/**
	 * A non-null result also replaces any cached entry under the same key, so the cache then holds
	 * this exact object.
	 */
	public final Conversation2 getOrCreateConversation(ConversationType type, String targetId, String appKey) {
		Conversation2 conv = ConversationStore.getOrCreateConversation(type, targetId, appKey);
		if(cacheConversation(conv)) {
			return conv;
		}

		return null;
	}

	public final Conversation2 getOrCreateSingleConversation(String targetId, String targetAppKey) {
		return getOrCreateConversation(ConversationType.single, targetId, targetAppKey);
	}

	/**
	 * put overwrites an existing entry with the same key, so the cache keeps the newest object
	 * handed over by the store.
	 */
	private boolean cacheConversation(Conversation2 conv) {
		if(conv == null) {
			Logger.warn(strings[1], strings[7]);
			return false;
		}

		String key = buildCacheKey(conv.getType(), conv.getTargetId(), conv.getTargetAppKey());
		this.conversationCache.put(key, conv);
		return true;
	}

	/**
	 * The date is written to the store, then set on the cached object as its read mark, and the
	 * unread count is recomputed from that mark. Returns true whatever the store does.
	 */
	public final boolean updateLastMsgDate(ConversationType type, String targetId, String appKey, long lastMsgDate) {
		ContentValues values = new ContentValues();
		values.put(strings[30], Long.valueOf(lastMsgDate));
		ConversationStore.updateConversation(type, targetId, appKey, values);

		Conversation2 conv = findConversation(type, targetId, appKey);
		if(conv != null) {
			conv.setReadMarkId(lastMsgDate);
			conv.computeUnreadCount();
		} else {
			Logger.debug(strings[1], strings[6]);
		}

		return true;
	}

	/**
	 * The store is updated first. On the cached copy, a text message supplies its text and a
	 * prompt message its prompt text. A null message clears the latest message and resets the type
	 * to text and the text to empty.
	 */
	public final boolean updateLastMessage(ConversationType type, String targetId, String appKey, Message2 msg) {
		ConversationStore.updateLatestMessage(type, targetId, appKey, msg);

		Conversation2 conv = findConversation(type, targetId, appKey);
		String text = "";
		if(conv != null) {
			if(msg != null) {
				conv.setLatestMessage(msg);
				conv.setLatestType(msg.getContentType());
				conv.setLastMsgDate(msg.getCreateTime());
				if(cn.jpush.im.android.api.enums.ContentType.text == msg.getContentType()) {
					text = ((cn.jpush.im.android.api.content.TextContent) msg.getContent()).getText();
				} else if(cn.jpush.im.android.api.enums.ContentType.prompt == msg.getContentType()) {
					text = ((PromptContent) msg.getContent()).getPromptText();
				} else {
					// Other content types return here, so the cached latest text keeps its
					// previous value while message, type and date are already updated.
					return true;
				}
			} else {
				conv.setLatestMessage(null);
				conv.setLatestType(cn.jpush.im.android.api.enums.ContentType.text);
			}

			conv.setLatestText(text);
		} else {
			Logger.debug(strings[1], strings[6]);
		}

		return true;
	}

	/**
	 * With glitterUpdate true the result of updateConversation is not checked and the method
	 * reports true. With false, the cached count changes only when updateValues reports success.
	 */
	public final boolean updateUnreadCount(ConversationType type, String targetId, String appKey, int unReadCount, boolean glitterUpdate) {
		boolean updateSuccess;
		ContentValues values = new ContentValues();
		values.put(strings[8], Integer.valueOf(unReadCount));
		updateSuccess = true;
		if(glitterUpdate) {
			ConversationStore.updateConversation(type, targetId, appKey, values);
		} else {
			updateSuccess = ConversationStore.updateValues(type, targetId, appKey, values);
		}

		if(updateSuccess) {
			Conversation2 conv = findConversation(type, targetId, appKey);
			if(conv != null) {
				conv.setUnreadCount(unReadCount);
			} else {
				Logger.debug(strings[1], strings[6]);
			}
		}

		return updateSuccess;
	}

	/**
	 * The draft is stored as the conversation's extra, and the cached copy follows only when the
	 * store reports success.
	 */
	public final boolean updateDraft(ConversationType type, String targetId, String appKey, String draft) {
		boolean updateSuccess = ConversationStore.updateExtra(type, targetId, appKey, draft);
		if(updateSuccess) {
			Conversation2 conv = findConversation(type, targetId, appKey);
			if(conv != null) {
				conv.setExtra(draft);
			} else {
				Logger.debug(strings[1], strings[6]);
			}
		}
		return updateSuccess;

	}

	public final Conversation2 findGroupConversation(long groupId) {
		return findOrCreateConversation(ConversationType.group, String.valueOf(groupId), "");
	}

	public final Conversation2 findOrCreateSingleConversation(String targetId, String appKey) {
		return findOrCreateConversation(ConversationType.single, targetId, appKey);
	}

	/**
	 * Returns null when the state check fails. A single conversation with an empty app key takes
	 * this app's own key, so its cache key matches one built with the real key. A cache miss falls
	 * back to the store; a row missing there yields null, and nothing is created here.
	 */
	public final Conversation2 findOrCreateConversation(ConversationType type, String targetId, String appKey) {
		if(!Log2.checkState(strings[5], null)) {
			return null;
		} else {
			if(ConversationType.single == type && TextUtils.isEmpty(appKey)) {
				appKey = JCoreInterface.getAppKey();
			}

			Conversation2 conv = findConversation(type, targetId, appKey);
			if(conv == null) {
				conv = ConversationStore.getConversation(type, targetId, appKey);
				if(conv != null) {
					cacheConversation(conv);
				}
			}

			return conv;
		}
	}

	/**
	 * Reads only the cache. An empty target id gives null with a warning, since a key built from
	 * it could not tell conversations apart.
	 */
	private Conversation2 findConversation(ConversationType type, String targetId, String appKey) {
		if(TextUtils.isEmpty(targetId)) {
			Logger.warn(strings[1], strings[9]);
			return null;
		}

		String key = buildCacheKey(type, targetId, appKey);
		if(!TextUtils.isEmpty(key)) {
			return this.conversationCache.get(key);
		}

		Logger.warn(strings[1], strings[9]);
		return null;
	}

	// Orders conversations by last message date, newest first.
	private final class ConversationComparator implements Comparator {
		/**
		 * Returns -1 when the first date is later, 0 when equal and 1 when earlier; dates 200 and
		 * 100 give -1, so 200 sorts first.
		 */
		@Override
		public final int compare(Object obj2, Object obj3) {
			Conversation2 conv1 = (Conversation2) obj2;
			Conversation2 conv2 = (Conversation2) obj3;
			if(conv1.getLastMsgDate() > conv2.getLastMsgDate()) {
				return -1;
			} else {
				return conv1.getLastMsgDate() >= conv2.getLastMsgDate() ? 0 : 1;
			}

		}

		private ConversationComparator() {
		}
	}

	/**
	 * With 5 store rows and 5 cached entries, the cached values are used as is. With 6 rows and 5
	 * entries, every row is loaded and cached, replacing earlier objects. The list is a new
	 * ArrayList, so filtering by type never removes entries from the cache.
	 */
	public final List<Conversation2> getConversations(boolean sort, ConversationType type) {
		List<Conversation2> conversations = new ArrayList();
		Collection<Conversation2> cacheConversations = this.conversationCache.values();
		int dbRecordCnt = ConversationStore.countByWhere(null, null);
		Logger.debug(strings[1], strings[2] + dbRecordCnt + strings[4] + cacheConversations.size());
		if(dbRecordCnt != cacheConversations.size()) {
			ConversationStore.getAllConversations(conversations);
			Iterator iterator = conversations.iterator();

			while(iterator.hasNext()) {
				Conversation2 conv = (Conversation2) iterator.next();
				cacheConversation(conv);
			}
		} else {
			conversations.addAll(cacheConversations);
		}

		Logger.debug(strings[1], strings[3] + conversations.size());
		if(type != null) {
			Iterator it = conversations.iterator();

			while(it.hasNext()) {
				Conversation2 conv = (Conversation2) it.next();
				if(conv.getType() != type) {
					it.remove();
				}
			}
		}

		if(sort) {
			Collections.sort(conversations, new ConversationManager.ConversationComparator());
		}

		return conversations;
	}

	/**
	 * The given value is stored as the avatar and becomes the cached object's avatar path. Always
	 * returns true.
	 */
	public final boolean updateConversationExtra(ConversationType type, String targetId, String appKey, String extra) {
		ConversationStore.updateAvatar(type, targetId, appKey, extra);
		Conversation2 conv = findConversation(type, targetId, appKey);
		if(conv != null) {
			conv.setAvatarPath(extra);
		} else {
			Logger.debug(strings[1], strings[6]);
		}

		return true;
	}

	/**
	 * Title and display name are both set to the new title on the cached copy.
	 */
	public final boolean updateConversationTitle(ConversationType type, String targetId, String appKey, String title) {
		ConversationStore.updateTitle(type, targetId, appKey, title);
		Conversation2 conv = findConversation(type, targetId, appKey);
		if(conv != null) {
			conv.setTitle(title);
			conv.setDisplayName(title);
		} else {
			Logger.debug(strings[1], strings[6]);
		}

		return true;
	}

	/**
	 * Single chats add the app key so the same user id under two app keys stays apart: target "u1"
	 * with app key "k" gives "u1" + File.separator + "k". Groups use the target id alone.
	 */
	private static String buildCacheKey(ConversationType type, String targetId, String appKey) {
		return type == ConversationType.single ? targetId + FILE_SEPARATOR + appKey : targetId;
	}

	/**
	 * Filled once by the static initializer; entries serve as log arguments and as ContentValues
	 * keys.
	 */
	private static final String[] strings;
	private static final String FILE_SEPARATOR;

	/**
	 * Uses findOrCreateConversation, which loads from the store on a cache miss, so a conversation
	 * that was never cached can still be deleted. Its unread count is taken off the global total
	 * only when it is not a no-disturb target, matching countUnreadMessages, which leaves those
	 * out. Returns true even when no conversation is found.
	 */
	public final synchronized boolean deleteConversation(ConversationType type, String targetId, String appKey) {
		Conversation2 conv = findOrCreateConversation(type, targetId, appKey);
		if(conv != null) {
			String extras = conv.getExtra();
			ConversationStore.deleteConversation(type, targetId, appKey, extras);
			if(!conv.isNoDisturbTarget()) {
				int unReadMsgCnt = conv.getUnReadMsgCnt();
				IMContext.addUnreadCount(-unReadMsgCnt);
			}

			MessageNotifier.getInstance().cancelNotification(targetId, appKey);

			if(TextUtils.isEmpty(targetId)) {
				Logger.warn(strings[1], strings[10]);
			} else {
				String key = buildCacheKey(type, targetId, appKey);
				this.conversationCache.remove(key);
			}
		}

		return true;
	}

	/**
	 * The store is cleared unconditionally; the cached copy is set to zero when present. Always
	 * returns true.
	 */
	public final boolean clearUnreadCount(ConversationType type, String targetId, String appKey) {
		ConversationStore.clearUnreadCount(type, targetId, appKey);
		Conversation2 conv = findConversation(type, targetId, appKey);
		if(conv != null) {
			conv.setUnreadCount(0);
		} else {
			Logger.debug(strings[1], strings[11]);
		}

		return true;
	}

	/**
	 * Only cached group conversations are reset; groups not in the cache keep their stored flag.
	 */
	public final void resetGroupSilentFlag() {
		Iterator iterator = this.conversationCache.values().iterator();
		while(iterator.hasNext()) {
			Conversation2 conv = (Conversation2) iterator.next();
			if(ConversationType.group == conv.getType()) {
				((GroupInfo2) conv.getTargetInfo()).setSilentFlag(0);
			}
		}
	}

	public final void resetGroupTopFlag() {
		Iterator iterator = this.conversationCache.values().iterator();
		while(iterator.hasNext()) {
			Conversation2 conv = (Conversation2) iterator.next();
			if(ConversationType.group == conv.getType()) {
				((GroupInfo2) conv.getTargetInfo()).setTopFlag(0);
			}
		}
	}

	/**
	 * Null values give false. When the conversation is not cached the method changes nothing and
	 * still returns true; a cached one without target info gives false. Each key present in
	 * targetInfo is copied onto the cached UserInfo2, and absent keys leave fields untouched.
	 */
	public final boolean updateTargetInfo(String targetId, String appKey, ContentValues targetInfo) {
		if(targetInfo == null) {
			Logger.warn(strings[1], strings[28]);
			return false;
		} else {
			Conversation2 conv = findConversation(ConversationType.single, targetId, appKey);
			if(conv != null) {
				UserInfo2 userInfo = (UserInfo2) conv.getTargetInfo();
				if(userInfo == null) {
					Logger.debug(strings[1], strings[6]);
					return false;
				}

				Logger.debug(strings[1], strings[17] + targetInfo.toString());
				if(targetInfo.containsKey(strings[16])) {
					userInfo.setUserName(targetInfo.getAsString(strings[16]));
				}

				if(targetInfo.containsKey(strings[27])) {
					userInfo.setAvatarMediaId(targetInfo.getAsString(strings[27]));
				}

				if(targetInfo.containsKey(strings[29])) {
					userInfo.setLocalAvatarPath(targetInfo.getAsString(strings[29]));
				}

				if(targetInfo.containsKey(strings[20])) {
					userInfo.setGenderCode(targetInfo.getAsInteger(strings[20]).intValue());
				}

				if(targetInfo.containsKey(strings[21])) {
					userInfo.setBirthdayText(targetInfo.getAsString(strings[21]));
				}

				if(targetInfo.containsKey(strings[26])) {
					userInfo.setNickname(targetInfo.getAsString(strings[26]));
				}

				if(targetInfo.containsKey(strings[23])) {
					userInfo.setSignature(targetInfo.getAsString(strings[23]));
				}

				if(targetInfo.containsKey(strings[14])) {
					userInfo.setRegion(targetInfo.getAsString(strings[14]));
				}

				if(targetInfo.containsKey(strings[13])) {
					userInfo.setDeletedFlag(targetInfo.getAsInteger(strings[13]).intValue());
				}

				if(targetInfo.containsKey(strings[19])) {
					userInfo.setNotename(targetInfo.getAsString(strings[19]));
				}

				if(targetInfo.containsKey(strings[18])) {
					userInfo.setNoteText(targetInfo.getAsString(strings[18]));
				}

				if(targetInfo.containsKey(strings[22])) {
					userInfo.setBlacklistFlag(targetInfo.getAsLong(strings[22]).longValue());
				}

				if(targetInfo.containsKey(strings[15])) {
					Logger.debug(strings[1], strings[12] + targetInfo.getAsInteger(strings[15]));
					userInfo.setModifyTime(targetInfo.getAsInteger(strings[15]).intValue());
				}

				if(targetInfo.containsKey(strings[24])) {
					// Starred only when the stored value is exactly 1; 0 or 2 both clear it.
					userInfo.setStarred(targetInfo.getAsInteger(strings[24]).intValue() != 1? false : true);
				}

				if(targetInfo.containsKey(strings[25])) {
					userInfo.setAddress(targetInfo.getAsString(strings[25]));
				}

			}

			return true;
		}
	}

	/**
	 * After clearing, lookups go back to the store, and getConversations reloads all rows because
	 * the sizes no longer match.
	 */
	public final void clearCache() {
		this.conversationCache.clear();
	}

	/**
	 * A null type counts every conversation type. Unread counts of 3 on a normal conversation and
	 * 4 on a no-disturb one set the counter to 3.
	 */
	public static void countUnreadMessages(AtomicInteger atomic) {
		ConversationManager manager = getInstance();
		int totalCnt = 0;

		ConversationType type = null;
		List<Conversation2> conversations = manager.getConversations(false, type);
		Iterator iterator = conversations.iterator();

		Conversation2 conv;
		while(iterator.hasNext()) {
			conv = (Conversation2) iterator.next();
			if(!conv.isNoDisturbTarget()) {
				totalCnt += conv.getUnReadMsgCnt();
			}
		}

		atomic.set(totalCnt);
	}

	/**
	 * Reads the store directly and skips the cache.
	 */
	public static int getUnreadCount(ConversationType type, String targetId, String appKey) {
		return ConversationStore.getUnreadCount(type, targetId, appKey);
	}

	/**
	 * Returns false when the state check fails; otherwise the result of deleteConversation, which
	 * is always true.
	 */
	public final boolean deleteSingleConversation(String userName, String appKey) {
		boolean deleteSuccess;
		if(!Log2.checkState(strings[0], null)) {
			deleteSuccess = false;
		} else {
			deleteSuccess = deleteConversation(ConversationType.single, userName, appKey);
		}

		return deleteSuccess;
	}

	static {
		// Fills 31 slots in order: the default branch (state -1) stores slot 0, each case k then
		// stores slot k+1, and case 29 stores slot 30, publishes the array and the path separator,
		// and leaves the labelled loop.
		String[] decoded = new String[31];
		String encoded = "";
		int state = -1;
		int slot = 0;
		decode:
		while(true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int pending;
			if(length <= 1) {
				pending = 1;
			} else {
				pending = 0;
			}

			while(true) {
				if(pending != 0) {
					int next = pos;
					while(true) {
						char ch = chars[pos];
						int keyIndex = next % 5;
						// Each character is XORed with a key picked by its position modulo 5.
						chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 && keyIndex == 3 ? 11 : 1 : 88 : 33));
						next++;
						if(length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					pending = 0;
					continue;
				}

				if(length <= pos) {
					// The result is interned before being placed in the current slot.
					String value = (new String(chars)).intern();
					switch(state) {
					case 0:
						decoded[slot] = value;
						encoded = "";
						state = 1;
						slot = 2;
						break;
					case 1:
						decoded[slot] = value;
						encoded = "";
						state = 2;
						slot = 3;
						break;
					case 2:
						decoded[slot] = value;
						encoded = "";
						state = 3;
						slot = 4;
						break;
					case 3:
						decoded[slot] = value;
						encoded = "";
						state = 4;
						slot = 5;
						break;
					case 4:
						decoded[slot] = value;
						encoded = "";
						state = 5;
						slot = 6;
						break;
					case 5:
						decoded[slot] = value;
						encoded = "";
						state = 6;
						slot = 7;
						break;
					case 6:
						decoded[slot] = value;
						encoded = "";
						state = 7;
						slot = 8;
						break;
					case 7:
						decoded[slot] = value;
						encoded = "";
						state = 8;
						slot = 9;
						break;
					case 8:
						decoded[slot] = value;
						encoded = "";
						state = 9;
						slot = 10;
						break;
					case 9:
						decoded[slot] = value;
						encoded = "";
						state = 10;
						slot = 11;
						break;
					case 10:
						decoded[slot] = value;
						encoded = "";
						state = 11;
						slot = 12;
						break;
					case 11:
						decoded[slot] = value;
						encoded = "";
						state = 12;
						slot = 13;
						break;
					case 12:
						decoded[slot] = value;
						encoded = "";
						state = 13;
						slot = 14;
						break;
					case 13:
						decoded[slot] = value;
						slot = 15;
						encoded = "";
						state = 14;
						break;
					case 14:
						decoded[slot] = value;
						slot = 16;
						state = 15;
						encoded = "";
						break;
					case 15:
						decoded[slot] = value;
						slot = 17;
						state = 16;
						encoded = "";
						break;
					case 16:
						decoded[slot] = value;
						slot = 18;
						state = 17;
						encoded = "";
						break;
					case 17:
						decoded[slot] = value;
						slot = 19;
						state = 18;
						encoded = "";
						break;
					case 18:
						decoded[slot] = value;
						slot = 20;
						state = 19;
						encoded = "";
						break;
					case 19:
						decoded[slot] = value;
						slot = 21;
						state = 20;
						encoded = "";
						break;
					case 20:
						decoded[slot] = value;
						slot = 22;
						state = 21;
						encoded = "";
						break;
					case 21:
						decoded[slot] = value;
						slot = 23;
						state = 22;
						encoded = "";
						break;
					case 22:
						decoded[slot] = value;
						slot = 24;
						state = 23;
						encoded = "";
						break;
					case 23:
						decoded[slot] = value;
						slot = 25;
						state = 24;
						encoded = "";
						break;
					case 24:
						decoded[slot] = value;
						slot = 26;
						state = 25;
						encoded = "";
						break;
					case 25:
						decoded[slot] = value;
						slot = 27;
						state = 26;
						encoded = "";
						break;
					case 26:
						decoded[slot] = value;
						slot = 28;
						state = 27;
						encoded = "";
						break;
					case 27:
						decoded[slot] = value;
						slot = 29;
						state = 28;
						encoded = "";
						break;
					case 28:
						decoded[slot] = value;
						slot = 30;
						state = 29;
						encoded = "";
						break;
					case 29:
						decoded[slot] = value;
						strings = decoded;
						FILE_SEPARATOR = File.separator;
						break decode;
					default:
						decoded[slot] = value;
						encoded = "";
						state = 0;
						slot = 1;
						break;
					}
					break;
				}

				pending = 1;
			}
		}

	}
}
