package com.melnetec.sxttpjc.device;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Flags MAC addresses whose vendor prefix belongs to a maker of IP cameras.
 */
public class MacChecker {

    /**
     * IEEE OUIs of IP camera makers: Hikvision, Dahua, Axis.
     */
    private static final Set<String> CAMERA_OUIS = new HashSet<>(Arrays.asList(
            "C0:56:E3", "44:19:B6", "BC:AD:28", "4C:BD:8F", "28:57:BE",
            "3C:EF:8C", "90:02:A9", "E0:50:8B", "4C:11:BF",
            "00:40:8C", "AC:CC:8E"));

    /**
     * True when the first three octets, in any case and separated by ':' or '-', are a listed OUI.
     */
    public static boolean isSuspicious(String mac) {
        String normalized = mac.trim().toUpperCase(Locale.ROOT).replace('-', ':');
        return normalized.length() >= 8 && CAMERA_OUIS.contains(normalized.substring(0, 8));
    }
}
