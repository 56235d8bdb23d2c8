/*
 * Reads switches and durations from the current purchase page config held by VipActConfigManager;
 * a missing config turns every switch off.
 */
package com.melnetec.sxttpjc.utils;

import com.melnetec.sxttpjc.model.BuyVipActConfig;

public class VipActConfigUtils {

    public static boolean isBackPopupEnabled() {
        BuyVipActConfig config = VipActConfigManager.getInstance().getBuyVipActConfig();
        // Only the value 1 counts as on; any other value is off.
        return config != null && 1 == config.backPopup;
    }

    /**
     * 0关 1开
     */
    public static boolean isExperienceTabOpen() {
        BuyVipActConfig config = VipActConfigManager.getInstance().getBuyVipActConfig();

        return config != null && 1 == config.openExperienceTab;
    }

    public static long getExperienceTabMillis() {
        BuyVipActConfig config = VipActConfigManager.getInstance().getBuyVipActConfig();
        // The 1000L makes the multiply long, so 30 seconds gives 30000 ms without int overflow;
        // with no config the result is 200 ms.
        return config != null ? config.openExperienceTabSeconds * 1000L : 200;
    }

    public static boolean isNewUserTabOpen() {
        BuyVipActConfig config = VipActConfigManager.getInstance().getBuyVipActConfig();

        return config != null && 1 == config.openNewUserTab;
    }

    public static long getNewUserTabMillis() {
        BuyVipActConfig config = VipActConfigManager.getInstance().getBuyVipActConfig();
        return config != null ? config.openNewUserTabSeconds * 1000L : 200;
    }
}
