/*
 * Makes one member the owner of a group in that group's member table. If this succeeds and a
 * previous owner id was given, it demotes the previous owner to a plain member. As a
 * DbUtils.Transaction it does all its work in execInTransaction, which returns a Boolean for the
 * outcome. The group id and both member ids are fixed by the constructor, so each instance carries
 * out a single change.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;

import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.database.transaction.TransactionContext;
import cn.jpush.im.android.util.Logger;

final class OwnerUpdateTransaction implements DbUtils.Transaction {
   /**
    * Four slots filled by the static initializer; indexes 0 to 3 supply the selection, the log
    * texts and the type column name used in execInTransaction.
    */
   private static final String[] strings;
   final long groupId;
   final long ownerId;
   final long previousOwnerId;

   // Decodes the string table.
   static {
      String[] decoded = new String[4];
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
                     key = 87;
                     break;
                  case 1:
                     key = 8;
                     break;
                  case 2:
                     key = 16;
                     break;
                  case 3:
                     key = 37;
                     break;
                  default:
                     key = 107;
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

            // Each finished string goes to decoded[slot]; the default branch fills slot 0, stages
            // 0 and 1 fill slots 1 and 2, and stage 2 fills slot 3 and leaves the loop.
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

   OwnerUpdateTransaction(long groupId, long ownerId, long previousOwnerId) {
      this.groupId = groupId;
      this.ownerId = ownerId;
      this.previousOwnerId = previousOwnerId;
   }

   @Override
   public Object execInTransaction(TransactionContext context) throws JMessageException {
      String tableName = GroupMemberTable.getTableName(this.groupId);
      boolean exists = GroupMemberTable.tableExists(tableName);
      boolean updated = false;
      if(exists) {
         ContentValues values = new ContentValues();
         int ownerType = GroupMemberInfo.Type.group_owner.getValue();
         // The column at strings[3] is set to the owner type's numeric value; the selection at
         // strings[0] takes the owner's id as its only argument.
         values.put(strings[3], Integer.valueOf(ownerType));
         String ownerSelection = strings[0];
         String[] ownerArgs = new String[]{String.valueOf(this.ownerId)};
         updated = DbUtils.update(tableName, values, ownerSelection, ownerArgs);
         // Demotion runs only after the promotion reports success and only when previousOwnerId is
         // above 0. For example, owner 7 with previous 3 updates row 7 and then row 3, and the
         // result is the second update's outcome; a previous id of 0 leaves only the first update.
         if(updated && this.previousOwnerId > 0L) {
            // Clearing makes the reused ContentValues carry only the member type for the second
            // update.
            values.clear();
            int memberType = GroupMemberInfo.Type.group_member.getValue();
            values.put(strings[3], Integer.valueOf(memberType));
            String memberSelection = strings[0];
            String[] memberArgs = new String[]{String.valueOf(this.previousOwnerId)};
            updated = DbUtils.update(tableName, values, memberSelection, memberArgs);
         }
      } else {
         Logger.d(strings[2], strings[1]);
      }

      return Boolean.valueOf(updated);
   }
}
