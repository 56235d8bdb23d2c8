package com.melnetec.sxttpjc.networktools.subnet;

import com.melnetec.sxttpjc.model.MacDataItem;

import java.io.Serializable;

/**
 * One device found by the subnet scan.
 */
public class DeviceItem implements Serializable {
    public String ip;
    public String mac;
    /**
     * The vendor matched to the MAC; null when unknown.
     */
    public MacDataItem mMacDataItem;
}
