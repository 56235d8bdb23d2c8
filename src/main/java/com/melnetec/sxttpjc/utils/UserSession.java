/*
 * Stores and reads the signed-in user's token and uid through PrefsUtils under fixed keys. The
 * getters return an empty string when nothing was saved, and save needs a non-null user.
 */
package com.melnetec.sxttpjc.utils;

import com.melnetec.sxttpjc.model.UserData;

/**
 * The signed-in user's token and uid, kept in the preferences.
 */
public class UserSession {
    private static final String KEY_TOKEN = "pref_user_token";
    private static final String KEY_UID = "pref_user_uid";

    public static void save(UserData user) {
        PrefsUtils.putString2(KEY_TOKEN, user.token);
        PrefsUtils.putString2(KEY_UID, user.uid);
    }

    public static String getToken() {
        return PrefsUtils.getString2(KEY_TOKEN, "");
    }

    public static String getUid() {
        return PrefsUtils.getString2(KEY_UID, "");
    }
}
