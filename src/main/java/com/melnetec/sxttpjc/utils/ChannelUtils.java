/*
 * Reads the promotion channel from the application's manifest meta-data. An absent meta-data
 * bundle or a failed lookup yields an empty string.
 */
package com.melnetec.sxttpjc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {

    /**
     * 推广渠道: the CHANNEL meta-data of the manifest's application, "" when there is none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.getString gives the "" default when the key is missing, null, or not
                // stored as a String.
                return info.metaData.getString("CHANNEL", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
