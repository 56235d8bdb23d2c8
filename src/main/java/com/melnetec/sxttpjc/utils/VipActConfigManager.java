package com.melnetec.sxttpjc.utils;

import com.melnetec.sxttpjc.model.BuyVipActConfig;

/**
 * Holds the VIP activity config that the app received; null until it is set.
 */
public class VipActConfigManager {
    private static final VipActConfigManager instance = new VipActConfigManager();

    private BuyVipActConfig buyVipActConfig;

    public static VipActConfigManager getInstance() {
        return instance;
    }

    public BuyVipActConfig getBuyVipActConfig() {
        return buyVipActConfig;
    }

    public void setBuyVipActConfig(BuyVipActConfig buyVipActConfig) {
        this.buyVipActConfig = buyVipActConfig;
    }
}
