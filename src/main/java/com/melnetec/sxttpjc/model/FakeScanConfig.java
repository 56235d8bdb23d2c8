/*
 * Holds minimum and maximum values for three device counts plus a progress-bar time; createDefault
 * supplies the fallback values.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class FakeScanConfig extends BaseItem {
    /**可疑设备数量最小值*/
    public int suspiciousMinNum;
    /**可疑设备数量最大值*/
    public int suspiciousMaxNum;

    /**未知设备数量最小值*/
    public int unknownMinNum;
    /**未知设备数量最大值*/
    public int unknownMaxNum;
    /**安全设备数量最小值*/
    public int securityMinNum;
    /**安全设备数量最大值*/
    public int securityMaxNum;
    /**扫描进度条时间*/
    public int scanProgress;

    public static final FakeScanConfig createDefault() {
        FakeScanConfig config = new FakeScanConfig();
        // The defaults give every count the range 1 to 5 and set scanProgress to 5; whether the
        // bounds are inclusive depends on the code that reads them.
        config.unknownMinNum = 1;
        config.unknownMaxNum = 5;
        config.suspiciousMinNum = 1;
        config.suspiciousMaxNum = 5;
        config.securityMinNum = 1;
        config.securityMaxNum = 5;
        config.scanProgress = 5;
        return config;
    }
}
