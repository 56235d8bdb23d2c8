/*
 * Order number plus payData, which is typed Object, so Gson leaves it as generic maps or lists for
 * the caller to convert.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class PayOrderInfo extends BaseItem {
    public String orderNo;
    public Object payData;
}
