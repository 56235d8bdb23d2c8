/*
 * Text strings for VIP prompts; createDefault fills in the two prompts and an empty banner.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class VipTextConfig extends BaseItem {
    public String vipText;
    public String nonVipText;

    public String vipOrderBanner;
    public String vipPOPText;

    public static VipTextConfig createDefault() {
        VipTextConfig config = new VipTextConfig();
        config.vipText = "选择套餐，超值优惠";
        config.nonVipText = "购买后立即查看检测结果";
        // createDefault leaves vipPOPText null, whereas vipOrderBanner is set to an empty string.
        config.vipOrderBanner = "";
        return config;
    }

}
