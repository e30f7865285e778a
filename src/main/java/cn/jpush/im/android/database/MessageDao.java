/*
 * Stores and reads chat messages in one SQLite table per app key through DbHelper: toContentValues
 * turns an InternalMessage into a full row, and readMessage turns a cursor row back into a
 * message, with parseMessage adding the caller's target and conversation type. Rows are addressed
 * either by local id or by server message id, and getLocalId links the two, returning 0 when no
 * row matches. Most public methods first call tableExists, which returns false for an empty app
 * key and otherwise runs a query and treats any returned row as proof that the table is present.
 * The async updates chain checkTableAsync into DbHelper's async row update, and the batch writes
 * run inside DbHelper.runInTransaction. Each method that opens or receives a cursor closes it
 * before returning.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jmessage.support.google.gson.reflect.TypeToken;
import cn.jpush.im.android.IMConfig;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.core.protocol.receipt.ReceiptInfo;
import cn.jpush.im.android.database.transaction.DbTransaction;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.tasks.TaskCallback;
import cn.jpush.im.android.utils.CommonUtils;
import cn.jpush.im.android.utils.JsonUtils;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.SqlUtils;
import cn.jpush.im.android.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc:底层消息存储
 */
public final class MessageDao {
	/**
	 * Returns the local id of the first row whose server message id matches, or 0 when the cursor
	 * is null or empty, so callers read 0 as "not stored yet". Unlike most methods here it does
	 * not check tableExists first.
	 */
	public static int getLocalId(long serverMessageId, String appKey) {
		Cursor cursor = DbHelper.query(appKey, new String[] {MessageDao.strings[14] }, SqlUtils.buildWhere(new String[] {MessageDao.strings[5] }), new String[] {String.valueOf(serverMessageId) }, null, null);
		int localId = 0;
		if (cursor != null && cursor.getCount() > 0) {
			// A fresh cursor sits before the first row, so one moveToNext lands on the first
			// match; any later duplicates are ignored.
			cursor.moveToNext();
			localId = cursor.getInt(cursor.getColumnIndex(MessageDao.strings[14]));
		}
		if (cursor != null) {
			cursor.close();
		}
		return localId;
	}

	/**
	 * Saves a batch in one transaction and gives each message a local id, reusing the existing row
	 * when its server id is already stored. The result is false, with nothing written, when the
	 * table is missing or currentUserId no longer equals IMConfig.getCurrentUid().
	 */
	public static Task<Boolean> saveMessages(final long currentUserId, final Collection<InternalMessage> messages, final String appKey) {
		return DbHelper.runInTransaction(new DbHelper.Transaction() {
			private static final String[] strings;

			// 解密字符串常量
			static {
				// Fills this callback's four-entry strings table: each pass of the outer loop
				// stores one value at slot and moves state on, and the last state assigns strings
				// and leaves both loops.
				String[] table = new String[4];
				String encoded = "";
				int state = -1;
				int slot = 0;
				decode: while (true) {
					char[] chars = encoded.toCharArray();
					int length = chars.length;
					int pos = 0;
					int pending;
					if (length <= 1) {
						pending = 1;
					} else {
						pending = 0;
					}
					while (true) {
						if (pending != 0) {
							int keyIndex = pos;
							while (true) {
								char ch = chars[pos];
								int keySlot = keyIndex % 5;
								chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 71 : 113 : 125 : 81 : 20));
								keyIndex++;
								if (length != 0) {
									break;
								}
								pos = length;
							}
							pos = keyIndex;
							pending = 0;
							continue;
						}
						if (length <= pos) {
							String value = new String(chars).intern();
							if (state != 0) {
								if (state != 1) {
									if (state != 2) {
										table[slot] = value;
										encoded = "";
										state = 0;
										slot = 1;
										break;
									}
									table[slot] = value;
									strings = table;
									break decode;
								}
								table[slot] = value;
								encoded = "";
								state = 2;
								slot = 3;
								break;
							}
							table[slot] = value;
							encoded = "";
							state = 1;
							slot = 2;
							break;
						}
						pending = 1;
					}
				}
			}

			@Override
			public Object execInTransaction(DbTransaction transaction) throws JMessageException {
				if (!tableExists(appKey).booleanValue()) {
					Logger.error(strings[2], strings[0]);
					return Boolean.valueOf(false);
				} else if (currentUserId != IMConfig.getCurrentUid()) {
					Logger.info(strings[2], strings[3]);
					return Boolean.valueOf(false);
				}
				for (InternalMessage message : messages) {
					ContentValues values = toContentValues(message);
					// Deduplicates by server id: if server id 5 is already stored as local id 12,
					// the message gets id 12 and no second row is inserted.
					int localId = getLocalId(message.getServerMessageId().longValue(), appKey);
					if (localId == 0) {
						long insertResult = DbHelper.insertRow(appKey, values);
						// A non-positive insert result counts as failure; the exception leaves
						// execInTransaction at once, so later messages in the collection get no
						// id.
						if (insertResult <= 0) {
							throw new JMessageException(strings[1]);
						}
						// The long row id is narrowed to int, which is the type message ids have
						// throughout this class.
						message.setId((int) insertResult);
					} else {
						message.setId(localId);
					}
				}
				return Boolean.valueOf(true);
			}
		});
	}

	/**
	 * Checks the table off the calling thread, then updates the row whose key matches id with
	 * contentValues. The task yields false without updating when the app key is empty or the table
	 * is missing.
	 */
	private static Task<Boolean> updateRecordAsync(final String appKey, final int id, final ContentValues contentValues) {
		return checkTableAsync(appKey).continueWithTask(new TaskCallback() {
			private static final String[] strings;

			// 解密字符串常量
			static {
				// Fills this callback's three-entry strings table in the same way: one value per
				// pass, and the last state publishes the table.
				String[] table = new String[3];
				String encoded = "";
				int state = -1;
				int slot = 0;
				decode: while (true) {
					char[] chars = encoded.toCharArray();
					int length = chars.length;
					int pos = 0;
					int pending;
					if (length <= 1) {
						pending = 1;
					} else {
						pending = 0;
					}
					while (true) {
						if (pending != 0) {
							int keyIndex = pos;
							while (true) {
								char ch = chars[pos];
								int keySlot = keyIndex % 5;
								chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 19 : 71 : 102 : 106 : 112));
								keyIndex++;
								if (length != 0) {
									break;
								}
								pos = length;
							}
							pos = keyIndex;
							pending = 0;
							continue;
						}
						if (length <= pos) {
							String value = new String(chars).intern();
							if (state != 0) {
								if (state != 1) {
									table[slot] = value;
									encoded = "";
									state = 0;
									slot = 1;
									break;
								}
								table[slot] = value;
								strings = table;
								break decode;
							}
							table[slot] = value;
							encoded = "";
							state = 1;
							slot = 2;
							break;
						}
						pending = 1;
					}
				}
			}

			@Override
			public Object then(Task task) throws Exception {
				// The previous task is checkTableAsync, whose result is always a Boolean.
				if (((Boolean) task.getResult()).booleanValue()) {
					return DbHelper.updateRowsAsync(appKey, contentValues, SqlUtils.buildWhere(new String[] { strings[2] }), new String[] { String.valueOf(id) });
				} else {
					Logger.error(strings[1], strings[0]);
					return Task.fromResult(Boolean.valueOf(false));
				}
			}

		});
	}

	/**
	 * Rewrites only the content JSON column; setContent also rewrites the content type.
	 */
	public static Task<Boolean> setContentAsync(String appKey, int messageId, MessageContent content) {
		ContentValues v = new ContentValues();
		v.put(MessageDao.strings[22], content.toJson());
		return updateRecordAsync(appKey, messageId, v);
	}

	/**
	 * Stores the enum's toString text, which readMessage parses back with MessageStatus.valueOf.
	 */
	public static Task<Boolean> setStatusAsync(String appKey, int messageId, MessageStatus status) {
		ContentValues v = new ContentValues();
		v.put(MessageDao.strings[15], status.toString());
		return updateRecordAsync(appKey, messageId, v);
	}

	/**
	 * Merges server receipt counts into local rows in one transaction and returns one meta for
	 * each row it changed. A row changes only when the server's unreceipted count is below the
	 * stored one: stored 3 with server 1 updates to 1, while server 3 is skipped. Ids with no
	 * local row keep 0 in the map and so are skipped for any count of 0 or more.
	 */
	public static Task<List<MessageReceiptStatusChangeEvent.MessageReceiptMeta>> updateReceiptStatus(final String appKey, final Collection<ReceiptInfo> infos) {
		return DbHelper.runInTransaction(new DbHelper.Transaction() {
			private static final String[] strings;

			// 解密字符串常量
			static {
				String[] table = new String[7];
				String encoded = "";
				int state = -1;
				int slot = 0;
				decode: while (true) {
					char[] chars = encoded.toCharArray();
					int length = chars.length;
					int pos = 0;
					int pending;
					if (length <= 1) {
						pending = 1;
					} else {
						pending = 0;
					}
					while (true) {
						if (pending != 0) {
							int keyIndex = pos;
							while (true) {
								char ch = chars[pos];
								int keySlot = keyIndex % 5;
								chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 101 : 76 : 7 : 6 : 55));
								keyIndex++;
								if (length != 0) {
									break;
								}
								pos = length;
							}
							pos = keyIndex;
							pending = 0;
							continue;
						}
						if (length <= pos) {
							String value = new String(chars).intern();
							if (state != 0) {
								if (state != 1) {
									if (state != 2) {
										if (state != 3) {
											if (state != 4) {
												if (state != 5) {
													table[slot] = value;
													encoded = "";
													state = 0;
													slot = 1;
													break;
												}
												table[slot] = value;
												strings = table;
												break decode;
											}
											table[slot] = value;
											encoded = "";
											state = 5;
											slot = 6;
											break;
										}
										table[slot] = value;
										encoded = "";
										state = 4;
										slot = 5;
										break;
									}
									table[slot] = value;
									encoded = "";
									state = 3;
									slot = 4;
									break;
								}
								table[slot] = value;
								encoded = "";
								state = 2;
								slot = 3;
								break;
							}
							table[slot] = value;
							encoded = "";
							state = 1;
							slot = 2;
							break;
						}
						pending = 1;
					}
				}
			}

			@Override
			public Object execInTransaction(DbTransaction transaction) throws JMessageException {
				// recordMap<MessageId, UnreceiptCounter>
				Map<Long, Integer> recordMap = new HashMap<Long, Integer>();

				for (ReceiptInfo meta : infos) {
					// key为消息serverId，value为UnreceiptCounter
					recordMap.put(meta.getMessageId(), 0);
				}

				loadLocalUnreceiptCounts(recordMap, appKey);

				List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> metas = new ArrayList<MessageReceiptStatusChangeEvent.MessageReceiptMeta>();
				// One ContentValues is reused; both keys are written on every update, so no value
				// from an earlier receipt remains in it.
				ContentValues v = new ContentValues();
				for (ReceiptInfo meta : infos) {
					Logger.debug(strings[3], new StringBuilder(strings[6]).append(meta.getMessageId()).append(strings[2]).append(meta.getMtime()).append(strings[0])
							.append(meta.getUnreceiptCnt()).append(strings[5]).append(recordMap.get(Long.valueOf(meta.getMessageId()))).toString());
					// 服务端未回执数量少于本地时才更新
					if (meta.getUnreceiptCnt() < recordMap.get(meta.getMessageId())) {
						v.put(strings[1], Integer.valueOf(meta.getUnreceiptCnt()));
						v.put(strings[4], Long.valueOf(meta.getMtime()));
						updateRecordByServerId(appKey, meta.getMessageId(), v);
						metas.add(new MessageReceiptStatusChangeEvent.MessageReceiptMeta(meta.getMessageId(), meta.getUnreceiptCnt(), meta.getMtime()));
					}
				}
				return metas;

			}
		});
	}

	/**
	 * Reads the row whose local id column matches id, sorted by the shared order column, and
	 * returns only the first row. It returns null when the table is missing or no row matches.
	 */
	public static InternalMessage getMessageById(int id, Object target, ConversationType type, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			Cursor cr = DbHelper.query(appKey, null, SqlUtils.buildWhere(new String[] {MessageDao.strings[14] }), new String[] {String.valueOf(id) }, MessageDao.strings[12], null);
			return getFirstMessage(cr, appKey, target, type);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[13]);
			return null;
		}
	}

	/**
	 * Same as getMessageById, but matches on the server message id column.
	 */
	public static InternalMessage getMessageByServerId(long serverMessageId, Object target, ConversationType type, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			Cursor cr = DbHelper.query(appKey, null, SqlUtils.buildWhere(new String[] {MessageDao.strings[5] }), new String[] {String.valueOf(serverMessageId) }, MessageDao.strings[12],
					null);
			return getFirstMessage(cr, appKey, target, type);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[13]);
			return null;
		}
	}

	/**
	 * Parses the first row, if there is one, and closes the cursor on every path, including when
	 * parsing throws. It returns null for a null or empty cursor.
	 */
	private static InternalMessage getFirstMessage(Cursor cursor, String appKey, Object target, ConversationType cvsType) {
		InternalMessage message = null;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToFirst()) {
					message = parseMessage(appKey, cursor, target, cvsType);
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return message;
	}

	/**
	 * Queries the whole table with its own sort order and keeps only the first row, so the chosen
	 * ordering decides which message counts as latest.
	 */
	public static InternalMessage getLatestMessage(Object target, ConversationType type, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			Cursor cursor = DbHelper.query(appKey, null, null, null, MessageDao.strings[38], "");
			return findFirstMessage(cursor, appKey, target, type);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[39]);
			return null;
		}
	}

	/**
	 * Builds a message from the cursor's current row. A content type name that is not a
	 * ContentType constant becomes unknown, and then createUnknownMessage is built from the raw
	 * JSON; otherwise the JSON is parsed as that type. Stored direction and status must be exact
	 * enum constant names, because valueOf throws on any other text.
	 */
	private static InternalMessage readMessage(String appKey, Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		String contentTypeName = cursor.getString(cursor.getColumnIndex(MessageDao.strings[25]));
		long createTime = cursor.getLong(cursor.getColumnIndex(MessageDao.strings[23]));
		long serverMessageId = cursor.getLong(cursor.getColumnIndex(MessageDao.strings[5]));
		int localId = cursor.getInt(cursor.getColumnIndex(MessageDao.strings[14]));

		ContentType contentType;
		try {
			contentType = ContentType.valueOf(contentTypeName);
		} catch (IllegalArgumentException e) {
			contentType = ContentType.unknown;
		}

		InternalMessage message;
		if (contentType == ContentType.unknown) {
			Logger.warn(MessageDao.strings[4], MessageDao.strings[28]);
			String contentJson = cursor.getString(cursor.getColumnIndex(MessageDao.strings[22]));
			message = ThreadUtil.createUnknownMessage(contentJson, MessageDirect.valueOf(cursor.getString(cursor.getColumnIndex(MessageDao.strings[24]))), createTime, serverMessageId, 0, 0L, null,
					false);
		} else {
			message = new InternalMessage();
			String json = cursor.getString(cursor.getColumnIndex(MessageDao.strings[22]));
			MessageContent content = MessageContent.fromJson(json, contentType);
			message.setContent(content);
			message.setContentType(contentType);
			message.setContentTypeName(contentTypeName);
			message.setCreateTime(createTime);
			message.setServerMessageId(Long.valueOf(serverMessageId));
		}
		if (message != null) {
			// reset runs before the row's fields are copied in, so the values read below are the
			// last ones set on the message.
			message.reset();
			message.setId(localId);
			message.setFromName(cursor.getString(cursor.getColumnIndex(MessageDao.strings[26])));
			message.setFromID(cursor.getString(cursor.getColumnIndex(MessageDao.strings[21])));
			message.setDirect(MessageDirect.valueOf(cursor.getString(cursor.getColumnIndex(MessageDao.strings[24]))));
			message.setStatus(MessageStatus.valueOf(cursor.getString(cursor.getColumnIndex(MessageDao.strings[15]))));
			message.setFlag(Integer.valueOf(cursor.getInt(cursor.getColumnIndex(MessageDao.strings[17]))));
			// haveRead is stored as an int, written as 1 or 0 by toContentValues.
			message.setHaveRead(cursor.getInt(cursor.getColumnIndex(MessageDao.strings[20])));
			message.setUnreceiptCnt(cursor.getInt(cursor.getColumnIndex(MessageDao.strings[16])));
			message.setUnreceiptMtime(cursor.getLong(cursor.getColumnIndex(MessageDao.strings[3])));

			String atListString = cursor.getString(cursor.getColumnIndex(MessageDao.strings[19]));
			// The at list comes back from the JSON list of longs that toContentValues wrote with
			// JsonUtils.toJson.
			List<Long> atList = JsonUtils.fromJson(atListString, new TypeToken<List<Long>>() {
			});
			message.setAtList(atList);

			String fromAppKey = cursor.getString(cursor.getColumnIndex(MessageDao.strings[27]));
			// When the row has no sender app key, the message gets JCoreInterface.getAppKey() in
			// memory, and the same key is written back asynchronously only if CommonUtils.isReady
			// passes. In the other branch the Task.fromResult result is discarded, so nothing is
			// written.
			if (TextUtils.isEmpty(fromAppKey)) {
				// 补全缺失的appKey并写回数据库
				message.setFromAppKey(JCoreInterface.getAppKey());
				int id = message.getId();
				if (!CommonUtils.isReady(MessageDao.strings[29])) {
					Task.fromResult(Boolean.valueOf(false));
				} else {
					ContentValues v = new ContentValues();
					v.put(MessageDao.strings[27], JCoreInterface.getAppKey());
					checkTableAsync(appKey).continueWithTask(new UpdateCallback(appKey, v, id));
				}
			} else {
				message.setFromAppKey(fromAppKey);
			}

			// 修复unknown消息数据库已经变了但是内存仍然是未见unknown的Message
			if (contentType == ContentType.unknown && message.getContentType() != ContentType.unknown) {
				// A message built through createUnknownMessage can report a concrete content type;
				// the row's type column and content are then rewritten in two async updates that
				// are started and not awaited.
				int id = message.getId();
				ContentType cntType = message.getContentType();
				ContentValues value = new ContentValues();
				value.put(MessageDao.strings[25], cntType.toString());
				updateRecordAsync(appKey, id, value);
				setContentAsync(appKey, message.getId(), message.getContent());
			}
		}

		return message;
	}

	/**
	 * Target and conversation type are not read from the row; they are taken from the caller and
	 * set after the stored fields are loaded.
	 */
	private static InternalMessage parseMessage(String appKey, Cursor cursor, Object target, ConversationType cvsType) {
		InternalMessage message = readMessage(appKey, cursor);
		if (null == message) {
			return null;
		}

		message.setTarget(target);
		message.setConversationType(cvsType);
		return message;
	}

	/**
	 * Deletes with no where clause, so it clears the app key's whole table.
	 */
	public static Boolean clearMessages(String appKey) {
		if (tableExists(appKey).booleanValue()) {
			return Boolean.valueOf(DbHelper.deleteRows(appKey, null, null));
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[34]);
			return Boolean.valueOf(false);
		}
	}

	/**
	 * Returns the message's local id and also sets it on the message. A non-zero server id that is
	 * already stored reuses that row; a server id of 0 is never looked up, so such messages always
	 * get a new row. The result is 0 when the table is missing, and an insert result is stored
	 * without checking it.
	 */
	public static Long insertMessage(InternalMessage message, String appKey) {
		ContentValues contentValue = toContentValues(message);
		long id = 0L;
		if (tableExists(appKey).booleanValue()) {
			int localId = 0;
			if (0L != message.getServerMessageId().longValue() && 0 != (localId = getLocalId(message.getServerMessageId().longValue(), appKey))) {
				id = localId;
			} else {
				id = DbHelper.insertRow(appKey, contentValue);
			}
			message.setId((int) id);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[31]);
		}
		return Long.valueOf(id);
	}

	/**
	 * Builds raw SQL from the app key and startId and collects the local id column of each
	 * returned row. The result is an empty list when the table is missing or nothing matches.
	 */
	public static List<Long> getMessageIds(int startId, String appKey) {
		List<Long> messageIds = new ArrayList<Long>();
		if (tableExists(appKey).booleanValue()) {
			StringBuilder builder = new StringBuilder(MessageDao.strings[44]).append(appKey).append(MessageDao.strings[40]).append(startId);
			Cursor cursor = DbHelper.rawQuery(builder.toString(), (String[]) null);
			if (cursor != null && cursor.getCount() > 0) {
				try {
					while (cursor.moveToNext()) {
						messageIds.add(cursor.getLong(cursor.getColumnIndex(MessageDao.strings[14])));
					}
				} finally {
					cursor.close();
				}
			} else if (cursor != null) {
				cursor.close();
			}
		}
		Logger.debug(MessageDao.strings[4],
				new StringBuilder(MessageDao.strings[41]).append(startId).append(MessageDao.strings[43]).append(appKey).append(MessageDao.strings[42]).append(messageIds).toString());
		return messageIds;
	}

	/**
	 * Appends one parsed message per row, in cursor order, to the list passed in and returns that
	 * same list. The raw List cast lets InternalMessage enter a List<T> because generics are
	 * erased, so T must be a type InternalMessage can be cast to, or the caller fails later when
	 * it reads an element.
	 */
	private static <T extends Message> List<T> appendMessages(Cursor cursor, List<T> messages, String appKey, Object target, ConversationType cvsType) {
		if (cursor != null && cursor.getCount() > 0) {
			try {
				while (cursor.moveToNext()) {
					((List) messages).add(parseMessage(appKey, cursor, target, cvsType));
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return messages;
	}

	/**
	 * Reads every row in the table, sorted by the same column that the single-row lookups use.
	 */
	public static <T extends Message> List<T> getMessages(ArrayList<T> arrayList, Object target, ConversationType cvsType, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			Cursor cursor = DbHelper.query(appKey, null, null, null, MessageDao.strings[12], null);
			return appendMessages(cursor, arrayList, appKey, target, cvsType);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[30]);
			return arrayList;
		}
	}

	/**
	 * Builds one raw SQL statement from the app key, fromId, contentCount and start, in that
	 * order. fromId is placed into the SQL text exactly as given, so it must already be in the
	 * form the statement expects.
	 */
	public static <T extends Message> List<T> getMessagesPage(ArrayList<T> messages, String fromId, int start, int contentCount, Object target, ConversationType cvsType, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			StringBuilder queryMsgSql = new StringBuilder(MessageDao.strings[9]).append(appKey).append(MessageDao.strings[8]).append(fromId).append(MessageDao.strings[10]).append(contentCount)
					.append(MessageDao.strings[7]).append(start);
			Cursor cursor = DbHelper.rawQuery(queryMsgSql.toString(), (String[]) null);
			return appendMessages(cursor, messages, appKey, target, cvsType);
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[6]);
			return messages;
		}
	}

	// 用本地数据库中的未回执数量填充recordMap
	static void loadLocalUnreceiptCounts(Map<Long, Integer> recordMap, String appKey) {
		Logger.debug(MessageDao.strings[4],
				new StringBuilder(MessageDao.strings[35]).append(appKey).append(MessageDao.strings[37]).append(recordMap).toString());
		// An empty map returns before any query is run, so buildWhereIn is never called with an
		// empty key set.
		if (recordMap.isEmpty()) {
			return;
		}
		if (tableExists(appKey).booleanValue()) {
			// Reads the server id and unreceipted count of each row whose server id is a key in
			// the map. Found ids overwrite their seeded value, and missing ids keep it.
			Cursor tmp = DbHelper.query(appKey, new String[] {MessageDao.strings[5], MessageDao.strings[16] }, SqlUtils.buildWhereIn(MessageDao.strings[5], recordMap.keySet()),
					null, null, null);
			if (null != tmp && tmp.getCount() > 0) {
				try {
					while (tmp.moveToNext()) {
						recordMap.put(tmp.getLong(tmp.getColumnIndex(MessageDao.strings[5])), tmp.getInt(tmp.getColumnIndex(MessageDao.strings[16])));
					}
				} finally {
					tmp.close();
				}
			} else if (tmp != null) {
				tmp.close();
			}
		}

		Logger.debug(MessageDao.strings[4], new StringBuilder(MessageDao.strings[36]).append(recordMap).toString());
	}

	/**
	 * Runs a synchronous update of the row with local id id.
	 */
	public static boolean updateCreateTime(String appKey, int id, long currentMsTimeStamp) {

		ContentValues value = new ContentValues();
		value.put(MessageDao.strings[23], Long.valueOf(currentMsTimeStamp));
		return updateRecord(appKey, id, value);
	}

	public static boolean updateServerMessageId(String appKey, int id, Long messageId) {
		ContentValues value = new ContentValues();
		value.put(MessageDao.strings[5], messageId);
		return updateRecord(appKey, id, value);
	}

	/**
	 * Applies a receipt only when its mtime is strictly newer than the stored one: stored 1000
	 * with new 1000 is ignored, and 1001 is applied. A missing row reads as mtime 0, so any
	 * positive mtime passes, but the update then matches no row.
	 */
	public static boolean updateUnreceipt(String appKey, long messageId, int unreceiptCnt, long unreceiptMtime) {
		boolean update = false;

		if (unreceiptMtime > getUnreceiptMtime(messageId, appKey)) {
			ContentValues values = new ContentValues();
			values.put(MessageDao.strings[16], Integer.valueOf(unreceiptCnt));
			values.put(MessageDao.strings[3], Long.valueOf(unreceiptMtime));
			update = updateRecordByServerId(appKey, messageId, values).booleanValue();
		}

		return update;
	}

	/**
	 * Returns the stored unreceipt mtime of the first row with this server id, or 0 when the table
	 * is missing or there is no such row.
	 */
	private static long getUnreceiptMtime(long messageId, String appKey) {
		long mtime = 0;

		if (tableExists(appKey).booleanValue()) {
			Cursor cr = DbHelper.query(appKey, new String[] {MessageDao.strings[3] }, SqlUtils.buildWhere(new String[] {MessageDao.strings[5] }),
					new String[] {String.valueOf(messageId) }, null, null);
			if (null != cr && cr.getCount() > 0) {
				try {
					if (cr.moveToNext()) {
						mtime = cr.getLong(cr.getColumnIndex(MessageDao.strings[3]));
					}
				} finally {
					cr.close();
				}
			} else if (cr != null) {
				cr.close();
			}
		}

		Logger.debug(MessageDao.strings[4], new StringBuilder(MessageDao.strings[2]).append(messageId).append(MessageDao.strings[1]).append(mtime).toString());
		return mtime;
	}

	/**
	 * Builds a full row image for inserts. Direction, content type, status and flag are
	 * dereferenced without null checks, so each must be set before saving. haveRead becomes 1 or
	 * 0, and the at list becomes JSON.
	 */
	private static ContentValues toContentValues(InternalMessage message) {
		ContentValues values = new ContentValues();
		values.put(MessageDao.strings[26], message.getFromName());
		values.put(MessageDao.strings[21], message.getFromID());
		values.put(MessageDao.strings[24], message.getDirect().toString());
		values.put(MessageDao.strings[19], JsonUtils.toJson(message.getAtList()));

		String contentJson;
		if (ContentType.custom == message.getContentType())
			contentJson = ((CustomContent) message.getContent()).toJson();
		else {
			contentJson = message.getContent().toJson();
		}

		values.put(MessageDao.strings[22], contentJson);
		values.put(MessageDao.strings[25], message.getContentType().toString());
		values.put(MessageDao.strings[15], message.getStatus().toString());
		values.put(MessageDao.strings[23], Long.valueOf(message.getCreateTime()));
		values.put(MessageDao.strings[27], message.getFromAppKey());

		values.put(MessageDao.strings[5], message.getServerMessageId());
		values.put(MessageDao.strings[18], message.targetId);

		values.put(MessageDao.strings[17], Integer.valueOf(message.getFlag().intValue()));
		values.put(MessageDao.strings[20], Integer.valueOf(message.haveRead() ? 1 : 0));
		values.put(MessageDao.strings[16], Integer.valueOf(message.getUnreceiptCnt()));
		values.put(MessageDao.strings[3], Long.valueOf(message.getUnreceiptMtime()));

		return values;
	}

	/**
	 * Same logic as getFirstMessage: it parses the first row, returns null on a null or empty
	 * cursor and always closes the cursor.
	 */
	private static InternalMessage findFirstMessage(Cursor cursor, String appKey, Object target, ConversationType cvsType) {
		InternalMessage message = null;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToFirst()) {
					message = parseMessage(appKey, cursor, target, cvsType);
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}

		return message;
	}

	/**
	 * Deletes by local id. The boolean comes straight from DbHelper.deleteRows.
	 */
	public static Boolean deleteMessage(int messageId, String appKey) {
		if (tableExists(appKey).booleanValue()) {
			return Boolean.valueOf(DbHelper.deleteRows(appKey, SqlUtils.buildWhere(new String[] {MessageDao.strings[14] }), new String[] {String.valueOf(messageId) }));
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[45]);
			return Boolean.valueOf(false);
		}
	}

	/**
	 * Appends the app key to a fixed SQL prefix and executes the result directly.
	 */
	public static void dropTable(String appKey) {
		if (tableExists(appKey).booleanValue()) {
			StringBuilder dropTableBuilder = new StringBuilder(MessageDao.strings[33]).append(appKey);
			DbHelper.execSql(dropTableBuilder.toString());
		} else
			Logger.error(MessageDao.strings[4], MessageDao.strings[32]);
	}

	/**
	 * Consumes a cursor whose row count is its only interest. It is true only for a non-null
	 * cursor with at least one row, and it closes the cursor in both cases.
	 */
	private static boolean hasRows(Cursor cr) {
		Boolean exists = Boolean.valueOf(false);

		if ((cr != null) && (cr.getCount() > 0)) {
			exists = Boolean.valueOf(true);
			cr.close();
		} else if (cr != null) {
			cr.close();
		}

		return exists;
	}

	/**
	 * Synchronous counterpart of updateRecordAsync, keyed on the local id column; it yields false
	 * when the table is missing.
	 */
	private static Boolean updateRecord(String appKey, int id, ContentValues values) {
		if (tableExists(appKey).booleanValue()) {
			return Boolean.valueOf(DbHelper.updateRows(appKey, values, SqlUtils.buildWhere(new String[] {MessageDao.strings[14] }), new String[] {String.valueOf(id) }));
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[11]);
		}
		return Boolean.valueOf(false);
	}

	/**
	 * Writes the content JSON together with its content type, so that readMessage parses the JSON
	 * as the matching type.
	 */
	public static boolean setContent(String appKey, int messageId, MessageContent messageContent) {
		ContentValues v = new ContentValues();
		v.put(MessageDao.strings[22], messageContent.toJson());
		v.put(MessageDao.strings[25], String.valueOf(messageContent.getContentType()));
		return updateRecord(appKey, messageId, v).booleanValue();
	}

	public static boolean setStatus(String appKey, int messageId, MessageStatus status) {
		ContentValues v = new ContentValues();
		v.put(MessageDao.strings[15], status.toString());
		return updateRecord(appKey, messageId, v).booleanValue();
	}

	/**
	 * Like updateRecord, but matches rows on the server message id column, so it can reach every
	 * row that shares that server id.
	 */
	private static Boolean updateRecordByServerId(String appKey, long serverMessageId, ContentValues v) {
		if (tableExists(appKey).booleanValue()) {
			return Boolean.valueOf(DbHelper.updateRows(appKey, v, SqlUtils.buildWhere(new String[] {MessageDao.strings[5] }), new String[] {String.valueOf(serverMessageId) }));
		} else {
			Logger.error(MessageDao.strings[4], MessageDao.strings[11]);
			return Boolean.valueOf(false);
		}
	}

	/**
	 * A null or empty app key returns false without a query. Otherwise each call runs its own
	 * synchronous query, so every DAO method that calls it costs one extra query.
	 */
	public static Boolean tableExists(String appKey) {
		if (TextUtils.isEmpty(appKey)) {
			return Boolean.valueOf(false);
		}
		final StringBuilder searchTableBuilder = new StringBuilder(MessageDao.strings[0]).append(appKey).append("");

		Cursor cr = DbHelper.rawQuery(searchTableBuilder.toString(), (String[]) null);
		return hasRows(cr);
	}

	/**
	 * Async form of tableExists: the query runs through rawQueryAsync, and the continuation turns
	 * the cursor into a Boolean with hasRows, which also closes it.
	 */
	private static Task<Boolean> checkTableAsync(String appKey) {
		if (TextUtils.isEmpty(appKey)) {
			return Task.fromResult(Boolean.valueOf(false));
		}

		final StringBuilder searchTableBuilder = new StringBuilder(MessageDao.strings[0]).append(appKey).append("");

		return DbHelper.rawQueryAsync(searchTableBuilder.toString(), (String[]) null).continueWith(new TaskCallback() {
			@Override
			public Object then(Task task) throws Exception {
				return Boolean.valueOf(hasRows((Cursor) task.getResult()));
			}
		});
	}

	/**
	 * Shared lookup table indexed by the static methods of this class. It is filled once by the
	 * static block below, and Java class initialization finishes that block before any static
	 * method can run.
	 */
	private static final String[] strings;

	// 解密字符串常量
	static {
		// The default branch stores slot 0 because state starts at -1. Cases 0 to 43 then fill
		// slots 1 to 44, and case 44 stores slot 45, assigns strings and leaves both loops.
		String[] table = new String[46];
		String encoded = "";
		int state = -1;
		int slot = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int pending;
			if (length <= 1) {
				pending = 1;
			} else {
				pending = 0;
			}
			while (true) {
				if (pending != 0) {
					int keyIndex = pos;
					while (true) {
						char ch = chars[pos];
						int keySlot = keyIndex % 5;
						chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 111 : 97 : 81 : 106 : 115));
						keyIndex++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = keyIndex;
					pending = 0;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					switch (state) {
					case 0: table[slot] = value; encoded = ""; state = 1; slot = 2; break;
					case 1: table[slot] = value; encoded = ""; state = 2; slot = 3; break;
					case 2: table[slot] = value; encoded = ""; state = 3; slot = 4; break;
					case 3: table[slot] = value; encoded = ""; state = 4; slot = 5; break;
					case 4: table[slot] = value; encoded = ""; state = 5; slot = 6; break;
					case 5: table[slot] = value; encoded = ""; state = 6; slot = 7; break;
					case 6: table[slot] = value; encoded = ""; state = 7; slot = 8; break;
					case 7: table[slot] = value; encoded = ""; state = 8; slot = 9; break;
					case 8: table[slot] = value; encoded = ""; state = 9; slot = 10; break;
					case 9: table[slot] = value; encoded = ""; state = 10; slot = 11; break;
					case 10: table[slot] = value; encoded = ""; state = 11; slot = 12; break;
					case 11: table[slot] = value; encoded = ""; state = 12; slot = 13; break;
					case 12: table[slot] = value; encoded = ""; state = 13; slot = 14; break;
					case 13: table[slot] = value; slot = 15; encoded = ""; state = 14; break;
					case 14: table[slot] = value; slot = 16; state = 15; encoded = ""; break;
					case 15: table[slot] = value; slot = 17; state = 16; encoded = ""; break;
					case 16: table[slot] = value; slot = 18; state = 17; encoded = ""; break;
					case 17: table[slot] = value; slot = 19; state = 18; encoded = ""; break;
					case 18: table[slot] = value; slot = 20; state = 19; encoded = ""; break;
					case 19: table[slot] = value; slot = 21; state = 20; encoded = ""; break;
					case 20: table[slot] = value; slot = 22; state = 21; encoded = ""; break;
					case 21: table[slot] = value; slot = 23; state = 22; encoded = ""; break;
					case 22: table[slot] = value; slot = 24; state = 23; encoded = ""; break;
					case 23: table[slot] = value; slot = 25; state = 24; encoded = ""; break;
					case 24: table[slot] = value; slot = 26; state = 25; encoded = ""; break;
					case 25: table[slot] = value; slot = 27; state = 26; encoded = ""; break;
					case 26: table[slot] = value; slot = 28; state = 27; encoded = ""; break;
					case 27: table[slot] = value; slot = 29; state = 28; encoded = ""; break;
					case 28: table[slot] = value; slot = 30; state = 29; encoded = ""; break;
					case 29: table[slot] = value; slot = 31; state = 30; encoded = ""; break;
					case 30: table[slot] = value; slot = 32; state = 31; encoded = ""; break;
					case 31: table[slot] = value; slot = 33; state = 32; encoded = ""; break;
					case 32: table[slot] = value; slot = 34; state = 33; encoded = ""; break;
					case 33: table[slot] = value; slot = 35; state = 34; encoded = ""; break;
					case 34: table[slot] = value; slot = 36; state = 35; encoded = ""; break;
					case 35: table[slot] = value; slot = 37; state = 36; encoded = ""; break;
					case 36: table[slot] = value; slot = 38; state = 37; encoded = ""; break;
					case 37: table[slot] = value; slot = 39; state = 38; encoded = ""; break;
					case 38: table[slot] = value; slot = 40; state = 39; encoded = ""; break;
					case 39: table[slot] = value; slot = 41; state = 40; encoded = ""; break;
					case 40: table[slot] = value; slot = 42; state = 41; encoded = ""; break;
					case 41: table[slot] = value; slot = 43; state = 42; encoded = ""; break;
					case 42: table[slot] = value; slot = 44; state = 43; encoded = ""; break;
					case 43: table[slot] = value; slot = 45; state = 44; encoded = ""; break;
					case 44: table[slot] = value; strings = table; break decode;
					default: table[slot] = value; encoded = ""; state = 0; slot = 1; break;
					}
					break;
				}
				pending = 1;
			}
		}
	}
}
