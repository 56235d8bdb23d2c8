/*
 * Holds a background picture, button text, link and an on/off flag that is stored as a string.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class ActConfig extends BaseItem {
    public String open;
    public String bgPic;
    public String btnText;
    public String link;

    /**
     * 活动是否开启
     */
    public boolean isActivated() {
        // Only the exact string "1" counts as on; null, "0" or "true" all give false.
        return "1".equals(open);
    }
}
