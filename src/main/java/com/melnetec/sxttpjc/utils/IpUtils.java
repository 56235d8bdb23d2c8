package com.melnetec.sxttpjc.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class IpUtils {

    /**
     * The device's Wi-Fi IPv4 address as dotted text; WifiManager gives it little-endian.
     */
    public static String getLocalIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }
}
