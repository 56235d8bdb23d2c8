/*
 * Order log line: a product name plus a description string.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class OrderLogItem extends BaseItem {
    public String productName;
    public String desc;
}
