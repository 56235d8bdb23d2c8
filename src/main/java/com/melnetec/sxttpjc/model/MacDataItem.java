/*
 * Vendor and address details attached to a MAC address; createRandom builds an item in which only
 * company is set.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

import java.util.Random;

/**
 * 摄像头中的 mac对应信息
 */
public class MacDataItem extends BaseItem {
    public String post;
    public String country;
    public String city;
    public String street;
    public String company;
    public String macCode;

    public static final String[] COMPANY_NAMES = {"HUAWEI", "VIVO", "Hewlett", "VMware", "Liteon", "Dell", "Intel", "Apple", "XiaoMi", "OnePlus"};

    public static MacDataItem createRandom() {
        MacDataItem item = new MacDataItem();
        // Picks one of the ten names with equal chance, using a new Random on each call; all other
        // fields stay null.
        item.company = COMPANY_NAMES[(new Random().nextInt(COMPANY_NAMES.length))];
        return item;
    }

}
