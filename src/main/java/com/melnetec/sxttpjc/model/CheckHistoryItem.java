/*
 * One history record holding unknown, suspicious and safe device counts, a description and a
 * creation time. Several JSON keys differ from the field names.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;
import com.google.gson.annotations.SerializedName;

public class CheckHistoryItem extends BaseItem {
    /**
     * 未知设备数量
     */
    @SerializedName("unknownNum")
    public int unknownCount;
    /**
     * 可疑设备数量
     */
    @SerializedName("suspiciousNum")
    public int suspiciousCount;
    /**
     * 安全设备数量
     */
    @SerializedName("securityNum")
    public int normalCount;
    /**
     * desc is read from the "description" key, and timeStr from "createdAt", where it is kept as
     * raw text.
     */
    @SerializedName("description")
    public String desc;
    @SerializedName("createdAt")
    public String timeStr;
}
