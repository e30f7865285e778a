/*
 * Stores the signed-in user's account fields in one private preferences file and reads them back
 * into a ChatUserInfo. saveAccountInfo writes them all in one edit; the smaller save methods
 * overwrite single keys of the same file, so a later getAccountInfo sees their changes. Every
 * write uses apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.cymevik.warmvideo.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymevik.warmvideo.bean.ChatUserInfo;

/**
 * Keeps the signed-in account and a few of its details in the app's shared preferences.
 */
public class SharedPreferenceHelper {

    /**
     * The key strings below are written inline in each method, so a key renamed in a save method
     * must be renamed in getAccountInfo too.
     */
    private static final String NAME = "account";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveAccountInfo(Context context, ChatUserInfo info) {
        // All nine fields go into one editor and become visible together.
        prefs(context).edit()
                .putString("phone", info.phone)
                .putInt("t_sex", info.t_sex)
                .putInt("t_is_vip", info.t_is_vip)
                .putString("nickName", info.nickName)
                .putString("headUrl", info.headUrl)
                .putInt("t_role", info.t_role)
                .putInt("gold", info.gold)
                .putInt("t_id", info.t_id)
                .putString("token", info.token)
                .apply();
    }

    public static ChatUserInfo getAccountInfo(Context context) {
        SharedPreferences sp = prefs(context);
        // A fresh object on each call; changing it changes nothing stored unless it is saved
        // again.
        ChatUserInfo info = new ChatUserInfo();
        // When nothing has been saved, strings read as empty and ints as the defaults given here,
        // so a missing account yields an empty token rather than null.
        info.phone = sp.getString("phone", "");
        info.t_sex = sp.getInt("t_sex", 2);
        info.t_is_vip = sp.getInt("t_is_vip", 1);
        info.nickName = sp.getString("nickName", "");
        info.headUrl = sp.getString("headUrl", "");
        info.t_role = sp.getInt("t_role", 0);
        info.gold = sp.getInt("gold", 0);
        info.t_id = sp.getInt("t_id", 0);
        info.token = sp.getString("token", "");
        return info;
    }

    public static void saveRoleInfo(Context context, int role) {
        // Overwrites only the role, which getAccountInfo reads back as t_role.
        prefs(context).edit().putInt("t_role", role).apply();
    }

    public static void saveUserNickName(Context context, String nickName) {
        prefs(context).edit().putString("nickName", nickName).apply();
    }

    public static void saveHeadImgUrl(Context context, String headUrl) {
        prefs(context).edit().putString("headUrl", headUrl).apply();
    }

    public static void saveJIMFaceUrl(Context context, String url) {
        // This key is not part of ChatUserInfo and is read only through getJIMFaceUrl.
        prefs(context).edit().putString("jim_face_url", url).apply();
    }

    public static String getJIMFaceUrl(Context context) {
        return prefs(context).getString("jim_face_url", "");
    }
}
