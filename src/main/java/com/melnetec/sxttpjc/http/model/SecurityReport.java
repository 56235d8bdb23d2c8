/*
 * Turns the device list last saved as JSON under the pref_mac_info preference into counts of
 * recognised, suspicious and unknown devices, plus a risk description. summarize reads the local
 * IP, decodes the saved list, sorts each device into one of three lists and reports their sizes;
 * nothing is written back. With no saved data all counts are zero and the lower-risk description
 * is used.
 */
package com.melnetec.sxttpjc.http.model;

import android.text.TextUtils;

import com.melnetec.sxttpjc.App;
import com.melnetec.sxttpjc.device.MacChecker;
import com.melnetec.sxttpjc.utils.IpUtils;
import com.melnetec.sxttpjc.utils.JsonUtils;
import com.melnetec.sxttpjc.utils.LogUtils;
import com.melnetec.sxttpjc.utils.PrefsUtils;
import com.melnetec.sxttpjc.networktools.subnet.DeviceItem;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SecurityReport implements Serializable {

    public int    suspiciousNum;
    public int    securityNum;
    public int    unknownNum;
    public String description;

    public static SecurityReport summarize() {
        String localIP = IpUtils.getLocalIp(App.getInstance());
        List<DeviceItem> total = new ArrayList<>();
        String                macInfo     = PrefsUtils.getString2("pref_mac_info", "");
        if (!TextUtils.isEmpty(macInfo))
            total = JsonUtils.fromJsonToList(macInfo, new TypeToken<List<DeviceItem>>(){}.getType());
        LinkedList<DeviceItem> normalList = new LinkedList<>();
        List<DeviceItem> unknowList = new ArrayList<>(); // 未知
        List<DeviceItem> suspiciousList = new ArrayList<>();
        // A device with mMacDataItem counts as recognised whatever its MAC. Only devices without
        // it are checked by MacChecker, and those with an empty MAC go to unknown.
        for (DeviceItem deviceItem : total) {
            if (deviceItem.mMacDataItem != null) {
                // Putting the local device first only orders normalList; the report uses just its
                // size.
                if (localIP.equals(deviceItem.ip)) {
                    normalList.addFirst(deviceItem);
                } else {
                    normalList.add(deviceItem);
                }
            } else {
                if (!TextUtils.isEmpty(deviceItem.mac) && MacChecker.isSuspicious(deviceItem.mac)) {
                    suspiciousList.add(deviceItem);
                } else {
                    unknowList.add(deviceItem);
                }
            }
        }
        LogUtils.log("post data total = " + total.size() + " normalCount= " + normalList.size() + " unknownCount = " + unknowList.size());
        SecurityReport report = new SecurityReport();
        report.unknownNum = unknowList.size();
        report.suspiciousNum = suspiciousList.size();
        report.securityNum = normalList.size();
        // Any suspicious or unknown device keeps the higher-risk text. For example, three devices,
        // two with mMacDataItem and one not flagged by MacChecker, give securityNum 2, unknownNum
        // 1 and the higher-risk description.
        report.description = "被偷拍风险较高";
        if ((suspiciousList.size() + unknowList.size()) == 0) {
            report.description = "被偷拍风险较低";
        }
        return report;
    }

}
