/*
 * Writes debug and error messages to Logcat under one fixed tag.
 */
package com.melnetec.sxttpjc.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "sxttpjc";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
