/*
 * Parsed message with a pageType string and a nested JSData holding proTypeId and activity
 * strings.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class JSHandler extends BaseItem {
    public String pageType;
    public JSData data;

    public static class JSData extends BaseItem {
        public String proTypeId;
        public String activity;
    }
}
