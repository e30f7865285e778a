/*
 * Stores each group's members in a table of their own, named by getTableName from the group id.
 * Rows are written through toContentValues (one upsert per member in saveMembers) and read back by
 * readMembers, readMemberIds and readOwnerId. Each of those read helpers closes its cursor on
 * every path. Most public methods call tableExists first and return null, false or 0 when the
 * group's table is missing, so a missing table is reported rather than created. Only saveMembers
 * creates the table, inside a DbUtils transaction. Column names, SQL fragments and log texts all
 * come from the static strings array, which the initializer at the end of the class fills.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.conversation.GroupMember;
import cn.jpush.im.android.database.schema.GroupMemberSchema;
import cn.jpush.im.android.database.transaction.TransactionContext;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;
import cn.jpush.im.android.util.SqlUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class GroupMemberTable {
   /**
    * Filled once by the static initializer; every column name, SQL prefix and log text in this
    * class is read from it by index, so the indexes used below must match the order in which the
    * initializer fills the slots.
    */
   private static final String[] strings;

   /**
    * Turns one member into a row keyed by the column names at strings[4..8]; the keep-silence flag
    * is put as a boolean, and readMembers later treats only a stored 1 as true.
    */
   public static ContentValues toContentValues(GroupMember member) {
      ContentValues values = new ContentValues();
      values.put(strings[4], member.getUid());
      values.put(strings[7], member.getFlag());
      values.put(strings[5], member.isKeepSilence());
      values.put(strings[6], member.getNickName());
      values.put(strings[8], member.getCTime());
      return values;
   }

   /**
    * Returns null rather than an empty map when Log2.checkReady fails or the group has no table,
    * so callers can tell "no table" apart from "table with no rows", which gives an empty map.
    */
   public static Map<Long, GroupMember> loadGroupMembers(long groupId) {
      if(!Log2.checkReady(strings[15])) {
         return null;
      } else {
         String tableName = getTableName(groupId);
         if(!tableExists(tableName)) {
            Logger.warn(strings[3], strings[16]);
            return null;
         } else {
            // All-null projection, selection and ordering arguments, so every row and column of
            // the group's table is requested.
            Cursor cursor = DbUtils.query(tableName, (String[])null, (String)null, (String[])null, (String)null, (String)null);
            return readMembers(cursor);
         }
      }
   }

   /**
    * Builds one GroupMember per row, keyed by uid in a LinkedHashMap so iteration follows cursor
    * order; a null cursor yields an empty map with nothing to close.
    */
   private static Map<Long, GroupMember> readMembers(Cursor cursor) {
      Map<Long, GroupMember> members = new LinkedHashMap<>();
      if(cursor != null && cursor.getCount() > 0) {
         try {
            while(cursor.moveToNext()) {
               GroupMember member;
               if(cursor == null) {
                  member = null;
               } else {
                  long uid = cursor.getLong(cursor.getColumnIndex(strings[4]));
                  long cTime = cursor.getLong(cursor.getColumnIndex(strings[8]));
                  // uid and creation time go to the constructor; flag, silence and nickname are
                  // set afterwards through setters.
                  member = new GroupMember(uid, cTime);
                  int flag = cursor.getInt(cursor.getColumnIndex(strings[7]));
                  int silence = cursor.getInt(cursor.getColumnIndex(strings[5]));
                  boolean keepSilence = false;
                  // Any stored value other than 1 (0, 2, -1) leaves keepSilence false.
                  if(silence == 1) {
                     keepSilence = true;
                  }

                  String nickname = cursor.getString(cursor.getColumnIndex(strings[6]));
                  member.setFlag(flag);
                  member.setKeepSilence(keepSilence);
                  member.setNickname(nickname);
               }

               // A repeated uid replaces the earlier member but keeps that entry's original
               // position in the LinkedHashMap.
               members.put(member.getUid(), member);
            }
         } catch (Throwable e) {
            cursor.close();
            throw e;
         }
      } else if(cursor == null) {
         return members;
      }

      // Reached after a full read and also when the cursor had zero rows, so non-null cursors are
      // always closed here.
      cursor.close();
      return members;
   }

   /**
    * Returns false without writing when the group's table is missing; otherwise the result of
    * DbUtils.update decides the return value.
    */
   public static boolean updateNickName(long groupId, long uid, String nickName) {
      String tableName = getTableName(groupId);
      if(!tableExists(tableName)) {
         Logger.warn(strings[3], strings[18]);
         return false;
      } else {
         ContentValues values = new ContentValues();
         values.put(strings[6], nickName);
         // The uid is passed as a bound selection argument rather than concatenated into the
         // selection text.
         String selection = SqlUtils.joinValues(new String[]{strings[4]});
         String[] selectionArgs = new String[]{String.valueOf(uid)};
         return DbUtils.update(tableName, values, selection, selectionArgs);
      }
   }

   // Checks whether a row for the given uid is already in the table.
   private static boolean memberExists(long uid, String tableName) {
      // Starts true and is only cleared when the query gives a null cursor or zero rows; each
      // non-null cursor is closed on either branch.
      boolean exists = true;
      String[] columns = new String[1];
      // Only the single column at strings[19] is requested, because just the row count is used.
      columns[0] = strings[19];
      Cursor cursor = DbUtils.query(tableName, columns, SqlUtils.joinValues(new String[]{strings[4]}), new String[]{String.valueOf(uid)}, (String)null, (String)null);
      if(cursor != null && cursor.getCount() > 0) {
         cursor.close();
      } else {
         if(cursor != null) {
            cursor.close();
         }

         exists = false;
      }

      return exists;
   }

   /**
    * Runs the whole upsert inside DbUtils.runInTransaction; a null members collection makes save
    * return null, which becomes false here.
    */
   public static boolean saveMembers(final long groupId, final Collection<GroupMember> members) {
      Boolean saved = (Boolean)DbUtils.runInTransaction(new DbUtils.Transaction() {
         // A separate string table for the anonymous transaction, filled by its own initializer
         // with two slots; it does not share indexes with the outer class's array.
         private static final String[] strings;

         // Decodes the string table.
         static {
            // Each pass turns the current text into one interned string at decoded[slot]; the
            // default branch fills slot 0 and switches to stage 0, and stage 0 fills slot 1 and
            // leaves the loop.
            String[] decoded = new String[2];
            String encoded = "";
            int stage = -1;
            int slot = 0;
            decoding:
            while(true) {
               char[] chars = encoded.toCharArray();
               int length = chars.length;
               int pos = 0;
               boolean decodeNext = length <= 1;

               while(true) {
                  if(decodeNext) {
                     int next = pos;

                     while(true) {
                        char c = chars[pos];
                        int key;
                        switch(next % 5) {
                        case 0:
                           key = 23;
                           break;
                        case 1:
                           key = 37;
                           break;
                        case 2:
                           key = 92;
                           break;
                        case 3:
                           key = 85;
                           break;
                        default:
                           key = 55;
                        }

                        chars[pos] = (char)(c ^ key);
                        ++next;
                        if(length != 0) {
                           break;
                        }

                        pos = length;
                     }

                     pos = next;
                     decodeNext = false;
                     continue;
                  }

                  if(length <= pos) {
                     String value = (new String(chars)).intern();
                     switch(stage) {
                     case 0:
                        decoded[slot] = value;
                        break decoding;
                     default:
                        decoded[slot] = value;
                        encoded = "";
                        stage = 0;
                        slot = 1;
                        break;
                     }

                     break;
                  }

                  decodeNext = true;
               }
            }

            strings = decoded;
         }

         // Creates the group's table if needed, then inserts or updates each member in turn; the
         // first failed write throws JMessageException and stops the loop.
         private Boolean save() throws JMessageException {
            if(members == null) {
               return null;
            } else {
               String tableName = GroupMemberTable.getTableName(groupId);
               // The table is created only when members is non-empty, so an empty collection with
               // no table writes nothing and still returns true.
               if(!GroupMemberTable.tableExists(tableName) && !members.isEmpty()) {
                  DbUtils.execSQL(GroupMemberSchema.createTableSql(tableName));
               }

               for(GroupMember member : members) {
                  ContentValues values = GroupMemberTable.toContentValues(member);
                  // memberExists costs one query per member; members whose uid already has a row
                  // are updated in place instead of inserted again.
                  if(!GroupMemberTable.memberExists(member.getUid(), tableName)) {
                     // An insert result of 0 or less counts as failure.
                     if(DbUtils.insert(tableName, values) <= 0L) {
                        throw new JMessageException(strings[0]);
                     }
                  } else {
                     // The selection is built from the inner table's strings[1], and the member's
                     // uid is bound as its argument.
                     String selection = SqlUtils.joinValues(new String[]{strings[1]});
                     String[] selectionArgs = new String[]{String.valueOf(member.getUid())};
                     if(!DbUtils.update(tableName, values, selection, selectionArgs)) {
                        throw new JMessageException(strings[0]);
                     }
                  }
               }

               return Boolean.valueOf(true);
            }
         }

         @Override
         public Object execInTransaction(TransactionContext context) throws JMessageException {
            return this.save();
         }
      });
      // Any null result from the transaction, including the null-members case, maps to false.
      return saved != null?saved.booleanValue():false;
   }

   /**
    * Applies the same ContentValues to every listed uid in one update; a null or empty uid
    * collection is logged as an error and returns false before the readiness check.
    */
   public static boolean updateMembers(long groupId, Collection<Long> uids, ContentValues values) {
      if(uids != null && !uids.isEmpty()) {
         if(!Log2.checkReady(strings[24])) {
            return false;
         } else {
            String tableName = getTableName(groupId);
            if(!tableExists(tableName)) {
               Logger.warn(strings[3], strings[23]);
               return false;
            } else {
               String column = strings[4];
               // SqlUtils.joinLongs places the ids into the selection text itself, which is why no
               // selection arguments are passed.
               String selection = SqlUtils.joinLongs(column, uids);
               return DbUtils.update(tableName, values, selection, (String[])null);
            }
         }
      } else {
         Logger.e(strings[3], strings[25]);
         return false;
      }
   }

   /**
    * Reads only uids, through a raw query; it returns null for the same not-ready and
    * missing-table cases as loadGroupMembers.
    */
   public static Set<Long> loadMemberIds(long groupId) {
      if(!Log2.checkReady(strings[0])) {
         return null;
      } else {
         String tableName = getTableName(groupId);
         if(!tableExists(tableName)) {
            Logger.warn(strings[3], strings[2]);
            return null;
         } else {
            // The table name comes from getTableName, so only the prefix and the digits of a long
            // are appended to the SQL text.
            StringBuilder builder = (new StringBuilder(strings[1])).append(tableName);
            String sql = builder.toString();
            Cursor cursor = DbUtils.rawQuery(sql, (String[])null);
            return readMemberIds(cursor);
         }
      }
   }

   /**
    * Same cursor handling as readMembers; the LinkedHashSet keeps cursor order and collapses
    * repeated uids into one entry.
    */
   private static Set<Long> readMemberIds(Cursor cursor) {
      Set<Long> ids = new LinkedHashSet<>();
      if(cursor != null && cursor.getCount() > 0) {
         try {
            while(cursor.moveToNext()) {
               long uid = cursor.getLong(cursor.getColumnIndex(strings[4]));
               ids.add(Long.valueOf(uid));
            }
         } catch (Throwable e) {
            cursor.close();
            throw e;
         }
      } else if(cursor == null) {
         return ids;
      }

      cursor.close();
      return ids;
   }

   /**
    * Deletes only the rows whose uid is in the collection and returns false without deleting
    * anything when the group's table is missing.
    */
   public static boolean removeMembers(long groupId, Collection<Long> uids) {
      String tableName = getTableName(groupId);
      boolean exists = tableExists(tableName);
      boolean removed = false;
      if(exists) {
         String column = strings[4];
         String selection = SqlUtils.joinLongs(column, uids);
         removed = DbUtils.delete(tableName, selection, (String[])null);
      } else {
         Logger.d(strings[3], strings[20]);
      }

      return removed;
   }

   /**
    * A null or empty name returns false without any query; otherwise the table counts as present
    * when the lookup query returns at least one row.
    */
   static boolean tableExists(String tableName) {
      boolean empty = TextUtils.isEmpty(tableName);
      boolean exists = false;
      if(empty) {
         return false;
      } else {
         // The raw lookup SQL is the prefix at strings[21] followed directly by the table name.
         StringBuilder builder = (new StringBuilder(strings[21])).append(tableName).append("");
         String sql = builder.toString();
         Cursor cursor = DbUtils.rawQuery(sql, (String[])null);
         if(cursor != null && cursor.getCount() > 0) {
            exists = true;
         } else if(cursor == null) {
            // A null cursor has nothing to close, so false is returned at once.
            return exists;
         }

         cursor.close();
         return exists;
      }
   }

   /**
    * Returns 0 when not ready, when the table is missing, or when no row has the owner type, so 0
    * cannot tell these cases apart.
    */
   public static long getOwnerId(long groupId) {
      if(!Log2.checkReady(strings[12])) {
         return 0L;
      } else {
         String tableName = getTableName(groupId);
         if(!tableExists(tableName)) {
            Logger.warn(strings[3], strings[13]);
            return 0L;
         } else {
            // strings[11] follows the table name and carries the one placeholder bound below to
            // the numeric value of GroupMemberInfo.Type.group_owner.
            StringBuilder builder = (new StringBuilder(strings[1])).append(tableName).append(strings[11]);
            String sql = builder.toString();
            int ownerType = GroupMemberInfo.Type.group_owner.getValue();
            String[] selectionArgs = new String[]{String.valueOf(ownerType)};
            Cursor cursor = DbUtils.rawQuery(sql, selectionArgs);
            return readOwnerId(cursor);
         }
      }
   }

   /**
    * Reads only the first row, so if several rows match, the cursor's first one decides the owner
    * id; no rows gives 0.
    */
   private static long readOwnerId(Cursor cursor) {
      long ownerId = 0L;
      if(cursor != null && cursor.getCount() > 0) {
         try {
            if(cursor.moveToNext()) {
               ownerId = cursor.getLong(cursor.getColumnIndex(strings[4]));
            }
         } catch (Throwable e) {
            cursor.close();
            throw e;
         }
      } else if(cursor == null) {
         return ownerId;
      }

      cursor.close();
      return ownerId;
   }

   /**
    * Empties the group's table with a null selection but keeps the table itself; dropTable removes
    * the table.
    */
   public static boolean deleteMembers(long groupId) {
      String tableName = getTableName(groupId);
      boolean exists = tableExists(tableName);
      boolean deleted = false;
      if(exists) {
         deleted = DbUtils.delete(tableName, (String)null, (String[])null);
      } else {
         Logger.d(strings[3], strings[26]);
      }

      return deleted;
   }

   /**
    * Reads the integer column at strings[10] from the first row of the query at strings[9] on the
    * group's table; a value above 0 gives true.
    */
   public static boolean isOwner(long groupId) {
      String tableName = getTableName(groupId);
      boolean exists = tableExists(tableName);
      boolean result = false;
      if(exists) {
         // The SQL is the fragment at strings[9] with the table name appended, and it takes no
         // arguments.
         String sql = strings[9] + tableName;
         String[] selectionArgs = null;
         Cursor cursor = DbUtils.rawQuery(sql, selectionArgs);
         if(cursor != null) {
            int count = cursor.getCount();
            if(count > 0) {
               try {
                  if(cursor.moveToNext()) {
                     int value = cursor.getInt(cursor.getColumnIndex(strings[10]));
                     if(value > 0) {
                        result = true;
                     }
                  }
               } finally {
                  // The finally block closes the cursor even if reading the column throws.
                  cursor.close();
               }

               return result;
            }
         }

         // Reached when the cursor has zero rows; a non-null cursor is closed and the result is
         // false.
         if(cursor == null) {
            return false;
         }

         cursor.close();
         return false;
      }

      return result;
   }

   /**
    * The group id is appended in decimal to the prefix at strings[22], so groups 42 and 420 get
    * distinct tables; every method in this class derives the name this way.
    */
   public static String getTableName(long groupId) {
      StringBuilder builder = (new StringBuilder(strings[22])).append(groupId);
      return builder.toString();
   }

   /**
    * Does nothing when the table is missing; otherwise it runs the statement at strings[14]
    * followed by the table name.
    */
   public static void dropTable(long groupId) {
      String tableName = getTableName(groupId);
      if(tableExists(tableName)) {
         StringBuilder builder = (new StringBuilder(strings[14])).append(tableName);
         String sql = builder.toString();
         DbUtils.execSQL(sql);
      }
   }

   /**
    * Same query and cursor handling as isOwner, with strings[17] appended to the SQL; here a value
    * of exactly 0 gives true. For example, 0 gives true and 3 gives false. Because a missing table
    * or an empty result gives false in both methods, isOwner and isNotOwner can both be false.
    */
   public static boolean isNotOwner(long groupId) {
      String tableName = getTableName(groupId);
      boolean exists = tableExists(tableName);
      boolean result = false;
      if(exists) {
         String sql = strings[9] + tableName + strings[17];
         String[] selectionArgs = null;
         Cursor cursor = DbUtils.rawQuery(sql, selectionArgs);
         if(cursor != null) {
            int count = cursor.getCount();
            if(count > 0) {
               try {
                  if(cursor.moveToNext()) {
                     int value = cursor.getInt(cursor.getColumnIndex(strings[10]));
                     if(value == 0) {
                        result = true;
                     }
                  }
               } finally {
                  cursor.close();
               }

               return result;
            }
         }

         if(cursor == null) {
            return false;
         }

         cursor.close();
         return false;
      }

      return result;
   }

   // Decodes the string table.
   static {
      // Has 27 slots, one per index used in this class; the default branch fills slot 0, each
      // later stage fills the next slot, and stage 25 fills slot 26 and leaves the loop.
      String[] decoded = new String[27];
      String encoded = "";
      int stage = -1;
      int slot = 0;
      decoding:
      while(true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos = 0;
         boolean decodeNext = length <= 1;

         while(true) {
            if(decodeNext) {
               int next = pos;

               while(true) {
                  char c = chars[pos];
                  int key;
                  switch(next % 5) {
                  case 0:
                     key = 108;
                     break;
                  case 1:
                     key = 118;
                     break;
                  case 2:
                     key = 47;
                     break;
                  case 3:
                     key = 91;
                     break;
                  default:
                     key = 39;
                  }

                  // Each character is XORed with one of five keys chosen by its position modulo 5.
                  chars[pos] = (char)(c ^ key);
                  ++next;
                  if(length != 0) {
                     break;
                  }

                  pos = length;
               }

               pos = next;
               decodeNext = false;
               continue;
            }

            if(length <= pos) {
               String value = (new String(chars)).intern();
               switch(stage) {
               case 0:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 1;
                  slot = 2;
                  break;
               case 1:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 2;
                  slot = 3;
                  break;
               case 2:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 3;
                  slot = 4;
                  break;
               case 3:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 4;
                  slot = 5;
                  break;
               case 4:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 5;
                  slot = 6;
                  break;
               case 5:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 6;
                  slot = 7;
                  break;
               case 6:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 7;
                  slot = 8;
                  break;
               case 7:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 8;
                  slot = 9;
                  break;
               case 8:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 9;
                  slot = 10;
                  break;
               case 9:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 10;
                  slot = 11;
                  break;
               case 10:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 11;
                  slot = 12;
                  break;
               case 11:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 12;
                  slot = 13;
                  break;
               case 12:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 13;
                  slot = 14;
                  break;
               case 13:
                  decoded[slot] = value;
                  slot = 15;
                  encoded = "";
                  stage = 14;
                  break;
               case 14:
                  decoded[slot] = value;
                  slot = 16;
                  stage = 15;
                  encoded = "";
                  break;
               case 15:
                  decoded[slot] = value;
                  slot = 17;
                  stage = 16;
                  encoded = "";
                  break;
               case 16:
                  decoded[slot] = value;
                  slot = 18;
                  stage = 17;
                  encoded = "";
                  break;
               case 17:
                  decoded[slot] = value;
                  slot = 19;
                  stage = 18;
                  encoded = "";
                  break;
               case 18:
                  decoded[slot] = value;
                  slot = 20;
                  stage = 19;
                  encoded = "";
                  break;
               case 19:
                  decoded[slot] = value;
                  slot = 21;
                  stage = 20;
                  encoded = "";
                  break;
               case 20:
                  decoded[slot] = value;
                  slot = 22;
                  stage = 21;
                  encoded = "";
                  break;
               case 21:
                  decoded[slot] = value;
                  slot = 23;
                  stage = 22;
                  encoded = "";
                  break;
               case 22:
                  decoded[slot] = value;
                  slot = 24;
                  stage = 23;
                  encoded = "";
                  break;
               case 23:
                  decoded[slot] = value;
                  slot = 25;
                  stage = 24;
                  encoded = "";
                  break;
               case 24:
                  decoded[slot] = value;
                  slot = 26;
                  stage = 25;
                  encoded = "";
                  break;
               case 25:
                  decoded[slot] = value;
                  break decoding;
               default:
                  decoded[slot] = value;
                  encoded = "";
                  stage = 0;
                  slot = 1;
                  break;
               }

               break;
            }

            decodeNext = true;
         }
      }

      strings = decoded;
   }
}
