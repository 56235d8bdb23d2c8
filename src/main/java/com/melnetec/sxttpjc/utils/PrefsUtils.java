/*
 * Reads and writes one private SharedPreferences file named after the package; methods ending in 2
 * use the App instance as context, and the others take it from the caller.
 */
package com.melnetec.sxttpjc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnetec.sxttpjc.App;

public class PrefsUtils {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean putString2(String key, String value) {
        // commit writes synchronously and returns whether the write reached storage, unlike apply.
        return getPrefs(App.getInstance()).edit().putString(key, value).commit();
    }

    public static boolean hasKey(Context context, String key) {
        return getPrefs(context).contains(key);
    }

    public static boolean removeKey(Context context, String key) {
        return getPrefs(context).edit().remove(key).commit();
    }

    public static String getString2(String key, String defValue) {
        return getPrefs(App.getInstance()).getString(key, defValue);
    }

    public static boolean putBoolean2(String key, boolean value) {
        return getPrefs(App.getInstance()).edit().putBoolean(key, value).commit();
    }

}
