/*
 * Stores group records in a local database table, reads them back, and passes name, avatar and
 * no-disturb changes on to the conversation layer. Most public methods first check
 * Log2.isDatabaseReady, then build SQL text and ContentValues from the shared lookupStrings table
 * and run them through DbHelper. Each Cursor goes to a private reader that closes it. saveGroup
 * picks update or insert from a row check, and a successful write calls notifyGroupChanged. The
 * two clear methods run asynchronously as Task continuations and reset conversation flags only
 * when the update succeeds.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jpush.im.android.IMContext;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.task.TaskCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.conversation.GroupInfo2;
import cn.jpush.im.android.util.ContentUtils;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state; every member is static and uses the lookupStrings table filled once in
 * the static initializer.
 */
public final class GroupDao {

	/**
	 * Returns false for a null group. An existing row is updated using the caller's flags, and a
	 * missing row is inserted. The result is true only when that write reports success.
	 */
	public static boolean saveGroup(GroupInfo2 groupInfo2, boolean hasNoDisturb, boolean hasBlocked) {
		if (groupInfo2 == null) {
			Logger.warn(lookupStrings[0], lookupStrings[28]);
			return false;
		} else {
			long lGroupId = groupInfo2.getGroupID();
			boolean blnIsExsted = false;
			// When the database is not ready, blnIsExsted stays false, so the call falls through
			// to the insert branch, which does not check readiness again.
			if (Log2.isDatabaseReady(lookupStrings[26])) {
				String sql = lookupStrings[25];
				Cursor cursor = DbHelper.rawQuery(sql, new String[] { String.valueOf(lGroupId) });
				blnIsExsted = hasRows(cursor);
			}
			if (blnIsExsted) {
				if (groupInfo2 != null) {
					ContentValues values = buildValues(groupInfo2, hasNoDisturb, hasBlocked);
					return updateGroup(groupInfo2.getGroupID(), values);
				} else {
					Logger.warn(lookupStrings[0], lookupStrings[27]);
					return false;
				}
			} else {
				// New rows pass true for both flags, so the no-disturb and blocked columns are
				// written from groupInfo2 whatever the caller asked. For example, saveGroup(g,
				// false, false) for an unknown group still stores g.getNoDisturb().
				ContentValues values = buildValues(groupInfo2, true, true);
				long rowId = DbHelper.insert(lookupStrings[4], values);
				// DbHelper.insert yields a row id, and only a positive id counts as success and
				// triggers the change notification.
				if (rowId > 0) {
					notifyGroupChanged(groupInfo2.getGroupID(), values);
				}
				boolean result = rowId > 0;
				return result;
			}
		}
	}

	/**
	 * Returns false when the database is not ready or values is null. Otherwise it updates the
	 * rows matched by the where clause at index 10, bound to the single group id argument, and
	 * notifies only when the update reports success.
	 */
	public static boolean updateGroup(long groupId, ContentValues values) {
		if (!Log2.isDatabaseReady(lookupStrings[12])) {
			return false;
		} else if (null == values) {
			Logger.warn(lookupStrings[0], lookupStrings[11]);
			return false;
		} else {
			String table = lookupStrings[4];
			String etitle = lookupStrings[10];
			String[] selectArgs = new String[] { String.valueOf(groupId) };
			boolean isUpdated = DbHelper.update(table, values, etitle, selectArgs);
			if (isUpdated) {
				notifyGroupChanged(groupId, values);
			}
			return isUpdated;
		}
	}

	public static boolean updateGroups(Collection<Long> groupIds, ContentValues values) {
		if (groupIds != null && !groupIds.isEmpty()) {
			if (!Log2.isDatabaseReady(lookupStrings[6])) {
				return false;
			} else {
				String table = lookupStrings[4];
				// The id list is joined into the where clause text itself, so no bind arguments
				// are passed below.
				String whereClause = StringUtils.joinLongs(lookupStrings[3], groupIds);
				boolean IsUpdated = DbHelper.update(table, values, whereClause, null);
				if (IsUpdated) {
					Iterator<Long> iterator = groupIds.iterator();
					// Notifies once per element, so an id that appears twice in the collection is
					// notified twice.
					while (iterator.hasNext()) {
						long groupId = iterator.next().longValue();
						notifyGroupChanged(groupId, values);
					}
				}
				boolean result = IsUpdated;
				return result;
			}
		} else {
			// A null or empty collection is logged and returns false without touching the
			// database.
			Logger.debug(lookupStrings[0], lookupStrings[5]);
			return false;
		}
	}

	/**
	 * Returns null when the database is not ready or the query finds no row.
	 */
	public static GroupInfo2 getGroup(long groupId) {
		if(!Log2.isDatabaseReady(lookupStrings[36])) {
			return null;
		} else {
			String sql = lookupStrings[37];
			String[] selectArgs = new String[] { String.valueOf(groupId) };
			Cursor cursor = DbHelper.rawQuery(sql, selectArgs);
			return readGroup(cursor);
		} 
	}

	/**
	 * Yields 0 both when the database is not ready and when no row exists, so callers cannot tell
	 * those cases apart from a stored zero.
	 */
	public static int getMaxMemberCount(long groupId) {
		if (!Log2.isDatabaseReady(lookupStrings[8])) {
			return 0;
		} else {
			String sql = lookupStrings[7];
			String[] selectArgs = new String[] { String.valueOf(groupId) };
			Cursor cursor = DbHelper.rawQuery(sql, selectArgs);
			return readMaxMemberCount(cursor);
		}
	}

	public static int getIntValueById(long groupId, String field) {
		if (!Log2.isDatabaseReady(lookupStrings[30])) {
			return 0;
		} else {
			// The field name is concatenated into the SQL text between fragments 29 and 31 rather
			// than bound. readInt then reads the column with that same name.
			StringBuilder sb = new StringBuilder().append(lookupStrings[29]).append(field)
					.append(lookupStrings[31]);
			String selectSql = sb.toString();
			String[] selectArgs = new String[] { String.valueOf(groupId) };
			Cursor cursor = DbHelper.rawQuery(selectSql, selectArgs);
			return readInt(cursor, field);
		}
	}

	/**
	 * Yields null, not an empty list, when the database is not ready or no rows exist, so callers
	 * must check for null.
	 */
	public static List<Long> getGroupIds() {
		if (!Log2.isDatabaseReady(lookupStrings[20])) {
			return null;
		} else {
			Cursor cursor = DbHelper.rawQuery(lookupStrings[21], null);
			return readGroupIds(cursor);
		}
	}

	/**
	 * Sets the column at index 18 to 0 in every row matched by the where clause at index 33.
	 * buildValues fills that same column from getNoDisturb. When the database is not ready, this
	 * returns an already completed task holding false.
	 */
	public static Task<Boolean> clearAllNoDisturb() {
		if (!Log2.isDatabaseReady(lookupStrings[32])) {
			return Task.forResult(false);
		} else {
			ContentValues values = new ContentValues();
			values.put(lookupStrings[18], Integer.valueOf(0));
			String table = lookupStrings[4];
			String etitle = lookupStrings[33];
			Task<Boolean> task = DbHelper.updateAsync(table, values, etitle, null).continueWith(
					new TaskCallback() {
						@Override
						public final Object then(Task task) throws Exception {
							boolean result = (Boolean) task.getResult();
							// The continuation resets the conversation silent flag only after a
							// successful update, so a failed update leaves conversation state
							// untouched.
							if (result) {
								ConversationManager.getInstance()
										.resetGroupSilentFlag();
							}
							return Boolean.valueOf(result);
						}
					});
			return task;
		}
	}

	/**
	 * Clears the column at index 16, the one buildValues fills from isGroupBlocked. On success it
	 * calls resetGroupTopFlag.
	 */
	public static Task<Boolean> clearAllBlocked() {
		if (!Log2.isDatabaseReady(lookupStrings[23])) {
			return Task.forResult(false);
		} else {
			ContentValues values = new ContentValues();
			values.put(lookupStrings[16], Integer.valueOf(0));
			String table = lookupStrings[4];
			String etitle = lookupStrings[22];
			Task<Boolean> task = DbHelper.updateAsync(table, values, etitle, null).continueWith(
					new TaskCallback() {
						@Override
						public final Object then(Task task) throws Exception {
							boolean result = (Boolean) task.getResult();
							if (result) {
								ConversationManager.getInstance()
										.resetGroupTopFlag();
							}
							return Boolean.valueOf(result);
						}
					});
			return task;
		}
	}

	/**
	 * Id, name, description, level, flag, max member count and avatar are always put. The two flag
	 * columns are put only when asked. An omitted key leaves that column unchanged on update, and
	 * also stops notifyGroupChanged from sending a no-disturb notice.
	 */
	private static ContentValues buildValues(GroupInfo2 groupInfo2, boolean hasNoDisturb, boolean hasBlocked) {
		ContentValues values = new ContentValues();
		values.put(lookupStrings[3], Long.valueOf(groupInfo2.getGroupID()));
		values.put(lookupStrings[13], groupInfo2.getGroupName());
		values.put(lookupStrings[15], groupInfo2.getGroupDescription());
		values.put(lookupStrings[14], Integer.valueOf(groupInfo2.getGroupLevel()));
		values.put(lookupStrings[19], Integer.valueOf(groupInfo2.getGroupFlag()));
		values.put(lookupStrings[9], Integer.valueOf(groupInfo2.getMaxMemberCount()));
		values.put(lookupStrings[17], groupInfo2.getAvatar());
		if (hasNoDisturb) {
			values.put(lookupStrings[18], Integer.valueOf(groupInfo2.getNoDisturb()));
		}
		if (hasBlocked) {

			values.put(lookupStrings[16], Integer.valueOf(groupInfo2.isGroupBlocked()));
		}
		return values;
	}

	/**
	 * Reads only the first row. The cursor is closed on every non-null path, including when getInt
	 * throws, and the method returns 0 for a null or empty cursor.
	 */
	private static int readInt(Cursor cursor, String title) {
		int result = 0;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToNext()) {
					result = cursor.getInt(cursor.getColumnIndex(title));
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	/**
	 * Collects the column at index 3 from each row in cursor order, closing the cursor in the
	 * finally block.
	 */
	private static List<Long> readGroupIds(Cursor cursor) {
		if (cursor != null && cursor.getCount() > 0) {
			try {
				ArrayList<Long> results = new ArrayList<>();
				while (cursor.moveToNext()) {
					long id = cursor
							.getLong(cursor.getColumnIndex(lookupStrings[3]));
					results.add(id);
				}
				ArrayList<Long> result2 = results;
				return result2;
			} finally {
				cursor.close();
			}
		} else {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
	}
	/**
	 * Walks every row, so count ends as the column at index 2 of the last row. A single row
	 * holding 3 gives true, and one holding 0 gives false. A null or empty cursor leaves count at
	 * 0.
	 */
	private static boolean hasRows(Cursor cursor) {
		int count = 0;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				while (cursor.moveToNext()) {
					int columnValue = cursor.getInt(cursor
							.getColumnIndex(lookupStrings[2]));
					count = columnValue;
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
        String lable = lookupStrings[0];
        StringBuilder meg = new StringBuilder().append(lookupStrings[1]);
        meg.append(count);
        Logger.debug(lable, meg.toString());
		return count > 0;
	}
	/**
	 * Takes the column at index 9 from the first row only, and 0 when there is none.
	 */
	private static int readMaxMemberCount(Cursor cursor) {
		int maxMemberCount = 0;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToNext()) {
					int columnValue = cursor.getInt(cursor.getColumnIndex(lookupStrings[9]));
					maxMemberCount = columnValue;
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return maxMemberCount;
	}

	/**
	 * Maps only the first row, ignoring any further rows. The nickname and id columns read here
	 * are not written by buildValues.
	 */
	private static GroupInfo2 readGroup(Cursor cursor) {
		GroupInfo2 groupInfo2 = null;
		if (cursor != null && cursor.getCount() > 0) {
			try {
				if (cursor.moveToNext() && cursor != null) {
					groupInfo2 = new GroupInfo2();
					groupInfo2.setId(cursor.getInt(cursor.getColumnIndex(lookupStrings[34])));
					groupInfo2.setGroupID(cursor.getLong(cursor.getColumnIndex(lookupStrings[3])));
					String groupNickname = cursor.getString(cursor.getColumnIndex(lookupStrings[35]));
					groupInfo2.setGroupNickname(groupNickname);
					String groupName = cursor.getString(cursor.getColumnIndex(lookupStrings[13]));
					groupInfo2.setGroupName(groupName);
					String groupDesc = cursor.getString(cursor.getColumnIndex(lookupStrings[15]));
					groupInfo2.setGroupDescription(groupDesc);
					int groupLevel = cursor.getInt(cursor.getColumnIndex(lookupStrings[14]));
					groupInfo2.setGroupLevel(groupLevel);
					int groupFlag = cursor.getInt(cursor.getColumnIndex(lookupStrings[19]));
					groupInfo2.setGroupFlag(groupFlag);
					int noDistuib = cursor.getInt(cursor.getColumnIndex(lookupStrings[18]));
					groupInfo2.setNoDisturb(noDistuib);
					int maxMemberCount = cursor.getInt(cursor.getColumnIndex(lookupStrings[9]));
					groupInfo2.setMaxMemberCount(maxMemberCount);
					int blocked = cursor.getInt(cursor.getColumnIndex(lookupStrings[16]));
					groupInfo2.setGroupBlocked(blocked);
					String avatar = cursor.getString(cursor.getColumnIndex(lookupStrings[17]));
					groupInfo2.setAvatar(avatar);
				}
			} finally {
				cursor.close();
			}
		} else if (cursor != null) {
			cursor.close();
		}
		return groupInfo2;
	}

	/**
	 * The title is updated only when the name key is present and non-empty, so an empty name
	 * leaves the title as it was. The avatar is updated whenever its key is present, and the
	 * stored value is turned into a path by ContentUtils.getAvatarPath. The no-disturb notice
	 * fires whenever that key is present, whatever its value.
	 */
	private static void notifyGroupChanged(long groupId,
			ContentValues values) {
		if (values.containsKey(lookupStrings[13]) && !TextUtils.isEmpty(values.getAsString(lookupStrings[13]))) {
			Logger.info(lookupStrings[0], lookupStrings[24]);
			String groupName = values.getAsString(lookupStrings[13]);
			ConversationManager.getInstance().updateConversationTitle(
					ConversationType.group, String.valueOf(groupId), "",
					groupName);
		}
		if (values.containsKey(lookupStrings[17])) {
			ConversationManager.getInstance().updateConversationAvatar(
					ConversationType.group,
					String.valueOf(groupId),
					"",
					ContentUtils.getAvatarPath(values
							.getAsString(lookupStrings[17])));
		}
		if (values.containsKey(lookupStrings[18])) {
			IMContext.notifyNoDisturbChanged();
		}
	}

	/**
	 * Shared by every method as SQL text, column names, log messages and, at index 0, the log tag.
	 * Changing one entry affects every method that uses that index.
	 */
	private static final String[] lookupStrings;
	
	static {
		String[] encoded = new String[] {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "" };
		String[] strings = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] charArray = encoded[index].toCharArray();
			int charPos = 0;
			// each character is XOR-ed with a repeating five-value key
			do {
				char key;
				// The key depends on the position modulo 5. For example, position 7 gives 7 % 5 =
				// 2, which selects 22, and position 10 wraps back to 35.
				switch (charPos % 5) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 123;
					break;
				case 2:
					key = 22;
					break;
				case 3:
					key = 63;
					break;
				default:
					key = 77;
				}
				charArray[charPos] = (char) (charArray[charPos] ^ key);
				charPos++;
			} while (charPos < charArray.length);
			// Each decoded string is interned, so equal entries share one instance.
			strings[index] = new String(charArray).intern();
		}
		lookupStrings = strings;
	}
}
