/*
 * Stores chat conversations as database rows, converting between Conversation2 objects and
 * ContentValues or Cursor rows through DbHelper. obtainConversation looks up ConversationCache
 * under a shared lock. On a miss it builds a new object, and for single and group chats it also
 * creates a message table and an extra table named from getTargetHash. It then writes the row,
 * either synchronously or through a chained Task. Rows are found by a key of type and target id,
 * plus app key except for group and chat room; buildKeyColumns and buildWhereArgs build that key.
 * Readers rebuild objects with fromCursor, which also refills title and avatar and backfills a
 * missing app key.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.conversation.ChatRoomConversation;
import cn.jpush.im.android.conversation.Conversation2;
import cn.jpush.im.android.conversation.GroupInfo2;
import cn.jpush.im.android.conversation.Message2;
import cn.jpush.im.android.database.tables.ExtraTableSql;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.task.TaskCallback;
import cn.jpush.im.android.util.FileUtil;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ConversationStore {
    /**
     * Filled once in the static initializer before any method can run. Every ContentValues key,
     * SQL fragment and log text in this class is read from it by index, so an entry must keep its
     * position.
     */
    private static final String[] STRINGS;
    /**
     * Shared monitor for obtainConversation, so the cache lookup and any table creation and row
     * write that follow run for one caller at a time.
     */
    private static final Object lock;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                ""
        };
        // Sized to hold one decoded entry for each element of the encoded array.
        String[] decoded = new String[61];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        STRINGS = decoded;
        lock = new Object();
    }

    public ConversationStore() {
    }

    // Reverses the XOR applied to the embedded string literals.
    private static String decode(String encoded) {
        // Each char is XORed with a key picked by its position modulo 5, so the keys 51, 8, 62,
        // 51, 8 repeat every five chars. For example, index 7 gives 7 % 5 = 2, key 62. Because XOR
        // is its own inverse, the same routine both applies and removes it. Interning makes equal
        // results share one String instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 51;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 51;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Counts matching rows. The where clause and STRINGS[41] are appended to the base SQL only
     * when where is non-empty, so a null or empty where counts every row that the base query
     * covers. readCount closes the cursor.
     */
    public static int queryCount(String where, String[] whereArgs) {
        String sql = STRINGS[42];
        return readCount(DbHelper.rawQuery(!TextUtils.isEmpty(where) ? sql + STRINGS[41] + where : sql, whereArgs));
    }

    /**
     * Builds the full column set written when a conversation row is inserted or rewritten by
     * obtainConversation.
     */
    private static ContentValues toContentValues(Conversation2 c) {
        ContentValues cv = new ContentValues();
        cv.put(STRINGS[38], c.getId());
        cv.put(STRINGS[22], c.getType().toString());
        cv.put(STRINGS[21], c.getTargetId());
        cv.put(STRINGS[12], c.getUnReadMsgCnt());
        cv.put(STRINGS[0], c.getTableName());
        cv.put(STRINGS[2], c.getTitle());
        cv.put(STRINGS[23], c.getTargetAppKey());
        cv.put(STRINGS[36], c.getReadMarkId());
        cv.put(STRINGS[34], c.getExtra());
        // The avatar column is written only for a file that exists on disk. Otherwise the key is
        // left out, so an update keeps whatever path the row already holds.
        File avatar = c.getAvatarFile();
        if (avatar != null && avatar.exists()) {
            cv.put(STRINGS[3], avatar.getAbsolutePath());
        }

        // Only text messages supply preview text; every other content type stores an empty string.
        // The casts assume the latest message is a Message2 and that text content is a
        // TextContent.
        Message2 latestMessage = (Message2) c.getLatestMessage();
        if (latestMessage != null) {
            cv.put(STRINGS[13], latestMessage.getContentType().toString());
            if (latestMessage.getContentType().compareTo(ContentType.text) == 0) {
                TextContent content = (TextContent) latestMessage.getContent();
                cv.put(STRINGS[15], content.getText());
            } else {
                cv.put(STRINGS[15], "");
            }

            cv.put(STRINGS[14], latestMessage.getCreateTime());
        } else {
            // With no latest message, the preview type falls back to text with empty text, and the
            // time column takes the conversation's own last message date.
            cv.put(STRINGS[13], ContentType.text.toString());
            cv.put(STRINGS[15], "");
            cv.put(STRINGS[14], c.getLastMsgDate());
        }

        return cv;
    }

    /**
     * Async partial update of the row matched by the type-dependent key. It resolves to false,
     * without touching the database, when the init check fails or main is null. The type must be
     * non-null because buildWhereArgs calls toString on it.
     */
    protected static Task<Boolean> updateConversation(ConversationType conversationType, String main, String conversationKey, ContentValues cv) {
        if (!Log2.checkInit(STRINGS[10])) {
            return Task.forResult(false);
        }
        if (main == null) {
            Logger.warn(STRINGS[5], STRINGS[9] + conversationType + STRINGS[7] + main);
            return Task.forResult(false);
        }
        // The update goes through the same key columns and arguments builders, so the WHERE
        // placeholders and the argument count stay in step.
        return DbHelper.updateAsync(STRINGS[1], cv, buildKeyColumns(conversationType), buildWhereArgs(conversationType, main, conversationKey));
    }

    /**
     * Writes only the three latest-message columns. Text uses getText, prompt uses getPromptText,
     * and any other type leaves data as an empty string.
     */
    protected static Task<Boolean> updateLatestMessage(ConversationType conversationType, String targetId, String conversationKey, Message message) {
        ContentValues values = new ContentValues();
        String data = "";
        if (message != null) {
            values.put(STRINGS[13], message.getContentType().toString());
            if (ContentType.text == message.getContentType()) {
                data = ((TextContent) message.getContent()).getText();
            } else if (ContentType.prompt == message.getContentType()) {
                data = ((PromptContent) message.getContent()).getPromptText();
            }

            values.put(STRINGS[15], data);
            values.put(STRINGS[14], message.getCreateTime());
        } else {
            // For a null message, no time value is put, so the stored last message time is left as
            // it was.
            values.put(STRINGS[13], ContentType.text.toString());
            values.put(STRINGS[15], "");
        }

        return updateConversation(conversationType, targetId, conversationKey, values);
    }

    protected static Conversation2 getOrCreateConversation(ConversationType type, String targetId, String targetAppKey) {
        // Creates with no explicit title, the current time as last message date, and insertToDb
        // set to true, so the row is written through the async path.
        return obtainConversation(type, targetId, targetAppKey, null, Log2.getCurrentTime(), true);
    }

    /**
     * Returns null when the init check fails, when the type is null, when the target id is empty,
     * or when a group or chat room id is not numeric. Otherwise it returns the cached conversation
     * or a newly built one. For a cache hit, no table or row is touched.
     */
    protected static Conversation2 obtainConversation(ConversationType conversationType, String targetId, String targetAppKey, String title, long lastMsgDate, boolean insertToDb) {
        if (!Log2.checkInitWithCallback(STRINGS[53], null)) {
            return null;
        }
        if (conversationType != null && !TextUtils.isEmpty(targetId)) {
            // Group and chat room ids must parse as a long, since fillTitleAndAvatar later calls
            // Long.parseLong on group ids. For example, "10086" passes and "abc" returns null
            // here.
            if (conversationType == ConversationType.group || conversationType == ConversationType.chatroom) {
                try {
                    Long.parseLong(targetId);
                } catch (NumberFormatException e) {
                    Logger.logException(STRINGS[5], STRINGS[50], e);
                    return null;
                }
            }
            // A single chat with no app key is normalised to the local app key before the cache
            // lookup, so lookups and rows use the same three-part key.
            if (ConversationType.single == conversationType && TextUtils.isEmpty(targetAppKey)) {
                targetAppKey = JCoreInterface.getAppKey();
            }
            synchronized (lock) {
                Conversation2 conversation = ConversationCache.getInstance().getConversation(conversationType, targetId, targetAppKey);
                if (conversation == null) {
                    // Chat rooms get a ChatRoomConversation with no app key and no
                    // per-conversation tables. Single and group chats get a Conversation2 together
                    // with its message and extra tables.
                    if (conversationType != ConversationType.single && conversationType != ConversationType.group) {
                        if (conversationType == ConversationType.chatroom) {
                            conversation = new ChatRoomConversation();
                            conversation.setType(conversationType);
                            conversation.setTargetId(targetId);
                            conversation.setLastMsgDate(lastMsgDate);
                        }
                    } else {
                        conversation = new Conversation2();
                        conversation.setType(conversationType);
                        conversation.setTargetId(targetId);
                        conversation.setLastMsgDate(lastMsgDate);
                        conversation.setTargetAppKey(targetAppKey);
                        // Both names come from the same hash of target id plus app key, so they
                        // differ only by prefix. The same hash is recomputed on load in
                        // fromCursor, which is why reloaded objects find the same extra table.
                        String tableHash = getTargetHash(conversation.getTargetId(), conversation.getTargetAppKey());
                        String extraHash = getTargetHash(conversation.getTargetId(), conversation.getTargetAppKey());
                        conversation.setTableName(STRINGS[48] + tableHash);
                        conversation.setExtraTableName(STRINGS[39] + extraHash);
                        Logger.debug(STRINGS[5], STRINGS[43] + conversation.getExtraTableName());
                        String tableName = conversation.getTableName();
                        // The message table name is wrapped between STRINGS[49] and STRINGS[52],
                        // while the extra table DDL comes from ExtraTableSql; both run
                        // synchronously while the lock is held.
                        DbHelper.execSQL(STRINGS[49] + tableName + STRINGS[52]);
                        DbHelper.execSQL(ExtraTableSql.createTable(conversation.getExtraTableName()));
                    }
                    // Title and avatar are resolved before toContentValues so that both go into
                    // the written row.
                    fillTitleAndAvatar(conversation, title);
                    // Both branches run the same existence test and then update or insert. The
                    // flag only chooses between a chained Task (true) and a blocking query on this
                    // thread (false).
                    if (insertToDb) {
                        final ContentValues values = toContentValues(conversation);
                        final Conversation2 created = conversation;
                        ConversationType type = conversation.getType();
                        String id = conversation.getTargetId();
                        String appKey = conversation.getTargetAppKey();
                        // existsTask resolves to a Boolean. It is false when the init check fails
                        // or a key part is null, and otherwise it is the row count from readCount
                        // compared with zero.
                        Task existsTask;
                        if (!Log2.checkInit(STRINGS[55])) {
                            existsTask = Task.forResult(false);
                        } else if (type != null && id != null) {
                            String where = buildKeyColumns(type);
                            String[] whereArgs = buildWhereArgs(type, id, appKey);
                            String sql = STRINGS[42];
                            existsTask = DbHelper.rawQueryAsync(!TextUtils.isEmpty(where) ? sql + STRINGS[41] + where : sql, whereArgs)
                                    .onSuccess(new TaskCallback() {
                                        @Override
                                        public final Object then(Task task) throws Exception {
                                            return readCount((Cursor) task.getResult());
                                        }
                                    })
                                    .onSuccess(new TaskCallback() {
                                        @Override
                                        public final Object then(Task task) throws Exception {
                                            return (Integer) task.getResult() > 0;
                                        }
                                    });
                        } else {
                            Logger.warn(STRINGS[5], STRINGS[47] + type + STRINGS[46] + id + STRINGS[56] + appKey);
                            existsTask = Task.forResult(false);
                        }
                        // Update the existing row, or insert a new one when none exists yet.
                        existsTask.continueWith(new TaskCallback() {
                            @Override
                            public final Object then(Task task) throws Exception {
                                if ((Boolean) task.getResult()) {
                                    // An existing row is updated through the STRINGS[45] clause
                                    // with the conversation's id as its only argument, not through
                                    // the type-dependent key used by the existence check.
                                    DbHelper.update(STRINGS[1], values, STRINGS[45], new String[]{created.getId()});
                                } else {
                                    DbHelper.insert(STRINGS[1], values);
                                }
                                return null;
                            }
                        });
                    } else {
                        // The synchronous variant repeats the same decision through queryCount.
                        // The row is written before the method returns, still inside the lock.
                        ContentValues values = toContentValues(conversation);
                        ConversationType type = conversation.getType();
                        String id = conversation.getTargetId();
                        String appKey = conversation.getTargetAppKey();
                        boolean exists;
                        if (Log2.checkInit(STRINGS[51])) {
                            if (type != null && id != null) {
                                exists = queryCount(buildKeyColumns(type), buildWhereArgs(type, id, appKey)) > 0;
                            } else {
                                Logger.warn(STRINGS[5], STRINGS[44] + type + STRINGS[46] + id + STRINGS[56] + appKey);
                                exists = false;
                            }
                        } else {
                            exists = false;
                        }
                        if (exists) {
                            DbHelper.update(STRINGS[1], values, STRINGS[45], new String[]{conversation.getId()});
                        } else {
                            DbHelper.insert(STRINGS[1], values);
                        }
                    }
                }
                return conversation;
            }
        }
        Logger.error(STRINGS[5], STRINGS[54] + conversationType + STRINGS[46] + targetId);
        return null;
    }

    /**
     * Key columns for a type: group and chat room match on the STRINGS[22] and STRINGS[21]
     * columns, and every other type adds STRINGS[23]. This must stay aligned with buildWhereArgs,
     * which supplies two or three values in the same order.
     */
    private static String buildKeyColumns(ConversationType conversationType) {
        String columns;
        if (ConversationType.group != conversationType && ConversationType.chatroom != conversationType) {
            columns = StringUtils.buildWhere(new String[]{STRINGS[22], STRINGS[21], STRINGS[23]});
        } else {
            columns = StringUtils.buildWhere(new String[]{STRINGS[22], STRINGS[21]});
        }
        return columns;
    }

    // Table name suffix derived from the target id and app key.
    public static String getTargetHash(String targetId, String appKey) {
        // The suffix is the absolute value of String.hashCode over targetId followed by appKey.
        // For example, "a" and "b" give "ab", whose hash is 97 * 31 + 98 = 3105, so the result is
        // "3105". String concatenation turns a null part into "null" rather than failing.
        Logger.debug(STRINGS[5], STRINGS[18] + targetId + STRINGS[17] + appKey);
        Logger.debug(STRINGS[5], STRINGS[16] + String.valueOf(Math.abs((targetId + appKey).hashCode())));
        return String.valueOf(Math.abs((targetId + appKey).hashCode()));
    }

    public static List<String> getAllTargetIds() {
        // Reads column STRINGS[0] from every row. In toContentValues that column is filled from
        // getTableName, so the list holds those values in row order.
        Cursor cursor = DbHelper.query(STRINGS[1], new String[]{STRINGS[0]}, null, null, null, null);
        return readTargetIds(cursor);
    }

    /**
     * Shared reader for conversation lists. A null cursor leaves list unchanged and unclosed, an
     * empty cursor is closed, and any throw during reading closes the cursor before it is
     * rethrown. The cast to T is unchecked, so callers must ask for a type that fromCursor's
     * objects satisfy.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Conversation> List<T> readConversations(Cursor cursor, List<T> list) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    list.add((T) fromCursor(cursor));
                }
            } catch (Throwable t) {
                cursor.close();
                throw t;
            }
        } else if (cursor == null) {
            return list;
        }
        cursor.close();
        return list;
    }

    protected static <T extends Conversation> List<T> getAllConversations(List<T> list) {
        // Loads every row, with STRINGS[11] passed in the same argument position that
        // queryConversation uses. Results are appended to the caller's list, which is also
        // returned.
        return readConversations(DbHelper.query(STRINGS[1], null, null, null, STRINGS[11], null), list);
    }

    /**
     * Fills the title and avatar path in place. An explicit non-empty title always wins. Otherwise
     * it falls back, per type, to user or group data and finally to the target id. The avatar path
     * is taken only from user or group info and only if the file exists.
     */
    private static void fillTitleAndAvatar(Conversation2 conversation, String title) {
        ConversationType type = conversation.getType();
        String targetId = conversation.getTargetId();
        String targetAppKey = conversation.getTargetAppKey();
        File avatarFile = null;
        // Single-chat order: explicit title, then the user's note name, then the nickname, then
        // the target id. The nickname branch is reached only when the nickname is non-empty.
        if (ConversationType.single == type) {
            UserInfo info = UserInfoManager.getInstance().getUserInfo(targetId, targetAppKey);
            if (info != null) {
                avatarFile = info.getAvatarFile();
                if (!TextUtils.isEmpty(title)) {
                    Logger.debug(STRINGS[5], STRINGS[31] + title);
                    conversation.setTitle(title);
                } else if (!TextUtils.isEmpty(info.getNotename())) {
                    Logger.debug(STRINGS[5], STRINGS[32] + info.getNotename());
                    title = info.getNotename();
                    conversation.setTitle(title);
                } else if (TextUtils.isEmpty(info.getNickname())) {
                    Logger.debug(STRINGS[5], STRINGS[26]);
                    conversation.setTitle(targetId);
                } else {
                    Logger.debug(STRINGS[5], STRINGS[29] + info.getNickname());
                    title = info.getNickname();
                    conversation.setTitle(title);
                }
            } else if (!TextUtils.isEmpty(title)) {
                Logger.debug(STRINGS[5], STRINGS[31] + title);
                conversation.setTitle(title);
            } else {
                Logger.debug(STRINGS[5], STRINGS[28]);
                conversation.setTitle(targetId);
            }
        } else if (ConversationType.group != type) {
            if (ConversationType.chatroom == type) {
                if (TextUtils.isEmpty(title)) {
                    conversation.setTitle(targetId);
                } else {
                    Logger.debug(STRINGS[5], STRINGS[31] + title);
                    conversation.setTitle(title);
                }
            }
        } else {
            // Group ids were validated as numeric in obtainConversation. Rows loaded in fromCursor
            // rely on the stored id still parsing as a long.
            long groupId = Long.parseLong(conversation.getTargetId());
            GroupInfo2 groupInfo = GroupInfoManager.getInstance().getGroupInfo(groupId);
            if (groupInfo != null) {
                avatarFile = groupInfo.getAvatarFile();
            }
            if (!TextUtils.isEmpty(title)) {
                Logger.debug(STRINGS[5], STRINGS[31] + title);
                conversation.setTitle(title);
            } else if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
                Logger.debug(STRINGS[5], STRINGS[24] + groupInfo.getGroupName());
                title = String.valueOf(groupInfo.getGroupName());
                conversation.setTitle(title);
            } else if (groupInfo == null) {
                Logger.debug(STRINGS[5], STRINGS[25]);
                conversation.setTitle(targetId);
            } else {
                // Reached only when group info exists but its name is empty, and title is empty at
                // this point, so buildDefaultName receives that empty value.
                Logger.debug(STRINGS[5], STRINGS[27]);
                title = groupInfo.buildDefaultName(title);
                conversation.setTitle(title);
            }
        }
        // Checking exists means that a path to a deleted file is never recorded, and an earlier
        // avatar path on the object is kept.
        if (avatarFile != null && avatarFile.exists()) {
            Logger.debug(STRINGS[5], STRINGS[30] + avatarFile.getAbsolutePath());
            conversation.setAvatarPath(avatarFile.getAbsolutePath());
        }
    }

    protected static boolean updateExtra(ConversationType type, String targetId, String targetAppKey, String extra) {
        // Runs synchronously through updateConversationSync and returns that update's result.
        ContentValues values = new ContentValues();
        values.put(STRINGS[34], extra);
        return updateConversationSync(type, targetId, targetAppKey, values);
    }

    protected static int getUnreadCount(ConversationType type, String targetId, String targetAppKey) {
        // Queries only the unread column for the matching key. readUnreadCount returns 0 when no
        // row matches.
        return readUnreadCount(DbHelper.query(STRINGS[1], new String[]{STRINGS[12]}, buildKeyColumns(type), buildWhereArgs(type, targetId, targetAppKey), null, null));
    }

    protected static Task<Boolean> updateAvatarPath(ConversationType type, String targetId, String targetAppKey, String avatarPath) {
        // A null path is stored as null, unlike toContentValues, which leaves the column out.
        ContentValues values = new ContentValues();
        values.put(STRINGS[3], avatarPath);
        return updateConversation(type, targetId, targetAppKey, values);
    }

    /**
     * Rebuilds a conversation from the current cursor row. The title column is read only for chat
     * rooms; single and group titles are recomputed by fillTitleAndAvatar from current user or
     * group info, so a stored title for them is not used here. The stored type must name a
     * ConversationType constant, or valueOf throws.
     */
    private static Conversation2 fromCursor(Cursor cursor) {
        Conversation2 conversation = null;
        if (cursor == null) {
            return null;
        }
        String targetId = cursor.getString(cursor.getColumnIndex(STRINGS[21]));
        ConversationType type = ConversationType.valueOf(cursor.getString(cursor.getColumnIndex(STRINGS[22])));
        String title;
        if (type != ConversationType.single && type != ConversationType.group) {
            if (type == ConversationType.chatroom) {
                conversation = new ChatRoomConversation();
                title = cursor.getString(cursor.getColumnIndex(STRINGS[2]));
            } else {
                title = null;
            }
        } else {
            conversation = new Conversation2();
            title = null;
        }
        // The stored id is restored so that later id-based updates, like the STRINGS[45] update in
        // obtainConversation, match this row.
        conversation.setId(cursor.getString(cursor.getColumnIndex(STRINGS[38])));
        conversation.setTargetId(targetId);
        conversation.setType(type);
        conversation.setLatestType(ContentType.valueOf(cursor.getString(cursor.getColumnIndex(STRINGS[13]))));
        conversation.setLatestText(cursor.getString(cursor.getColumnIndex(STRINGS[15])));
        conversation.setLastMsgDate(cursor.getLong(cursor.getColumnIndex(STRINGS[14])));
        conversation.setUnReadMsgCnt(cursor.getInt(cursor.getColumnIndex(STRINGS[12])));
        conversation.setTableName(cursor.getString(cursor.getColumnIndex(STRINGS[0])));
        conversation.setExtra(cursor.getString(cursor.getColumnIndex(STRINGS[34])));
        String appKey = cursor.getString(cursor.getColumnIndex(STRINGS[23]));
        // Single-chat rows stored without an app key get the local app key in memory. An async
        // update then writes it back to all single rows with this target id, matching on type and
        // target id only.
        if (TextUtils.isEmpty(appKey) && type == ConversationType.single) {
            JCoreInterface.getAppKey();
            conversation.setTargetAppKey(JCoreInterface.getAppKey());
            // Store the default app key for rows saved without one.
            if (Log2.checkInit(STRINGS[35])) {
                if (targetId != null) {
                    ContentValues values = new ContentValues();
                    values.put(STRINGS[23], JCoreInterface.getAppKey());
                    DbHelper.updateAsync(STRINGS[1], values, StringUtils.buildWhere(new String[]{STRINGS[22], STRINGS[21]}),
                            new String[]{ConversationType.single.toString(), targetId});
                } else {
                    Logger.warn(STRINGS[5], STRINGS[37]);
                    Task.forResult(false);
                }
            } else {
                Task.forResult(false);
            }
        } else {
            conversation.setTargetAppKey(appKey);
        }
        // Called after the app key is set, because user lookup and the hash below both depend on
        // it.
        fillTitleAndAvatar(conversation, title);
        // The extra table name is recomputed from the hash, while the message table name is read
        // back from the row.
        String hash = getTargetHash(conversation.getTargetId(), conversation.getTargetAppKey());
        conversation.setExtraTableName(STRINGS[39] + hash);
        conversation.setReadMarkId(cursor.getLong(cursor.getColumnIndex(STRINGS[36])));
        Logger.debug(STRINGS[5], STRINGS[33] + conversation.getExtraTableName());
        Logger.debug(STRINGS[5], STRINGS[40] + conversation);
        return conversation;
    }

    /**
     * Blocking counterpart of updateConversation. It returns DbHelper.update's result, or false
     * before any database access when the init check fails or targetId is null.
     */
    protected static boolean updateConversationSync(ConversationType type, String targetId, String targetAppKey, ContentValues values) {
        if (!Log2.checkInit(STRINGS[6])) {
            return false;
        }
        if (targetId == null) {
            Logger.warn(STRINGS[5], STRINGS[8] + type + STRINGS[7] + targetId);
            return false;
        }
        Logger.debug(STRINGS[5], STRINGS[4] + values);
        return DbHelper.update(STRINGS[1], values, buildKeyColumns(type), buildWhereArgs(type, targetId, targetAppKey));
    }

    /**
     * Reads the unread column from each row and keeps the value from the last row. With one
     * matching row, that is simply its count. Closing follows the same rules as the other cursor
     * readers.
     */
    private static int readUnreadCount(Cursor cursor) {
        int count = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(STRINGS[12]));
                }
            } catch (Throwable t) {
                cursor.close();
                throw t;
            }
        } else if (cursor == null) {
            return count;
        }
        cursor.close();
        return count;
    }

    protected static Task<Boolean> resetUnreadCount(ConversationType type, String targetId, String targetAppKey) {
        ContentValues values = new ContentValues();
        // Zeroes the unread counter through the async update path. The Task yields false without
        // writing if the init check fails or targetId is null.
        values.put(STRINGS[12], 0);
        return updateConversation(type, targetId, targetAppKey, values);
    }

    protected static Task<Boolean> updateTitle(ConversationType type, String targetId, String targetAppKey, String title) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[2], title);
        return updateConversation(type, targetId, targetAppKey, values);
    }

    /**
     * Deletes the row asynchronously. Only when DbHelper reports success and a table name is given
     * does the callback drop that message table and delete the conversation's files. A null type
     * or target id skips the database and yields false.
     */
    static Task<Boolean> deleteConversation(final ConversationType type, final String targetId, final String targetAppKey, final String tableName) {
        if (type != null && targetId != null) {
            return DbHelper.deleteAsync(STRINGS[1], buildKeyColumns(type), buildWhereArgs(type, targetId, targetAppKey)).onSuccess(new TaskCallback() {
                @Override
                public final Object then(Task task) throws Exception {
                    if ((Boolean) task.getResult()) {
                        if (tableName != null) {
                            MessageStore.dropTable(tableName);
                            FileUtil.deleteConversationFiles(type, targetId, targetAppKey);
                        }
                    }
                    // Once the delete task succeeds, the chained task yields true, even when the
                    // delete result was false and no cleanup ran.
                    return true;
                }
            });
        }
        Logger.warn(STRINGS[5], STRINGS[60] + type + STRINGS[7] + targetId + STRINGS[59] + targetAppKey);
        return Task.forResult(false);
    }

    /**
     * Converts only the first row, even if more rows match. A null cursor returns null without
     * closing, and an empty cursor is closed and also returns null.
     */
    private static Conversation2 readFirstConversation(Cursor cursor) {
        Conversation2 conversation = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToFirst()) {
                    conversation = fromCursor(cursor);
                }
            } catch (Throwable t) {
                cursor.close();
                throw t;
            }
        } else if (cursor == null) {
            return conversation;
        }
        cursor.close();
        return conversation;
    }

    /**
     * Synchronous single-row lookup by the type-dependent key. It returns null for a null type or
     * target id, for a failed init check, or when no row matches.
     */
    protected static Conversation2 queryConversation(ConversationType type, String targetId, String targetAppKey) {
        if (type != null && targetId != null) {
            String where = buildKeyColumns(type);
            String[] whereArgs = buildWhereArgs(type, targetId, targetAppKey);
            if (!Log2.checkInit(STRINGS[57])) {
                return null;
            }
            return readFirstConversation(DbHelper.query(STRINGS[1], null, where, whereArgs, STRINGS[11], null));
        }
        Logger.warn(STRINGS[5], STRINGS[58] + type + STRINGS[46] + targetId + STRINGS[56] + targetAppKey);
        return null;
    }

    /**
     * Same close rules as readConversations, but it always returns a fresh list, which is empty
     * for a null or empty cursor.
     */
    private static List<String> readTargetIds(Cursor cursor) {
        List<String> list = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(cursor.getColumnIndex(STRINGS[0])));
                }
            } catch (Throwable t) {
                cursor.close();
                throw t;
            }
        } else if (cursor == null) {
            return list;
        }
        cursor.close();
        return list;
    }

    /**
     * Argument order is type string, target id, then app key for types other than group and chat
     * room. For example, a group with id "42" gives {"group", "42"}, assuming the enum's toString
     * is its constant name.
     */
    private static String[] buildWhereArgs(ConversationType conversationType, String targetId, String targetAppKey) {
        return ConversationType.group != conversationType && ConversationType.chatroom != conversationType
                ? new String[]{conversationType.toString(), targetId, targetAppKey} : new String[]{conversationType.toString(), targetId};
    }

    /**
     * Reads column STRINGS[20] and keeps the last row's value, so a single-row count query gives
     * that count. It returns 0 for a null or empty cursor. Every non-null cursor is closed,
     * including when reading throws.
     */
    static int readCount(Cursor cursor) {
        int count = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(STRINGS[20]));
                }
            } catch (Throwable t) {
                cursor.close();
                throw t;
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        Logger.debug(STRINGS[5], STRINGS[19] + count);
        return count;
    }
}
