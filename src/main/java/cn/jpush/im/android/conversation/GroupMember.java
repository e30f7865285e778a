/*
 * Group member record built on the GroupMemberInfo fields uid, flag, nickname, keepSilence, cTime
 * and userInfo. getDisplayName prefers the nickname and otherwise asks getUserInfo. getUserInfo
 * reads the UserInfoManager cache, and when the user is absent it starts a GetUserInfoTask and
 * returns a temporary UserInfo2 carrying only the uid. getType maps flag through
 * Type.getTypeFromValue.
 */
package cn.jpush.im.android.conversation;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.database.UserInfoManager;
import cn.jpush.im.android.tasks.GetUserInfoTask;

public class GroupMember extends GroupMemberInfo {
   private static final String[] STRINGS;

   static {
      STRINGS = new String[]{decode(""), decode(""), decode(""), decode("")};
   }

   // 按位置循环异或解出字符串，至少处理一个字符
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 98;
               break;
            case 1:
               key = 72;
               break;
            case 2:
               key = 110;
               break;
            case 3:
               key = 87;
               break;
            default:
               key = 68;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   public GroupMember() {
   }

   public GroupMember(long uid, long cTime) {
      this.uid = uid;
      this.cTime = cTime;
   }

   public final long getUid() {
      return this.uid;
   }

   public final void setFlag(int flag) {
      this.flag = flag;
   }

   public final void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public final void setKeepSilence(boolean keepSilence) {
      this.keepSilence = keepSilence;
   }

   public final int getFlag() {
      return this.flag;
   }

   public final long getCTime() {
      return this.cTime;
   }

   public String getDisplayName() {
      // A null or empty nickname falls back to the user's display name, which may come from the
      // placeholder that has only the uid set.
      return !TextUtils.isEmpty(this.nickname)?this.nickname:this.getUserInfo().getDisplayName();
   }

   public Type getType() {
      return Type.getTypeFromValue(this.flag);
   }

   public UserInfo getUserInfo() {
      // Once loaded, userInfo is kept, so later calls skip the manager lookup.
      if(this.userInfo == null) {
         this.userInfo = UserInfoManager.getInstance().getUserInfo(this.uid);
         // The placeholder is not stored in userInfo, so each later call queries the manager again
         // and picks up the user once the fetch has stored it.
         if(this.userInfo == null) {
            (new GetUserInfoTask(this.uid, null, true, false, false)).execute();
            UserInfo2 user = new UserInfo2();
            user.setUserId(this.uid);
            return user;
         }
      }

      return this.userInfo;
   }

   public String toString() {
      // Builds the text as a prefix followed by uid, flag, keepSilence and cTime, each preceded by
      // its own label from STRINGS, and closes with a brace.
      StringBuilder builder = (new StringBuilder(STRINGS[2])).append(this.uid);
      builder.append(STRINGS[1]);
      builder = builder.append(this.flag);
      builder.append(STRINGS[3]);
      builder = builder.append(this.keepSilence);
      builder.append(STRINGS[0]);
      builder = builder.append(this.cTime);
      builder.append('}');
      return builder.toString();
   }
}
