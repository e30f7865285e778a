/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.model;

public class UserInfo {

    /** The fields that JMessageClient.updateMyInfo can change. */
    public enum Field {
        nickname
    }

    private final String mUserName;
    private String mNickname;
    private String mAvatar;

    public UserInfo(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    /** Path of the avatar file last given to JMessageClient.updateUserAvatar, or null. */
    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
