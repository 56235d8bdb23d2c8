/*
 * Payment request fields. prepayId, partnerId and _package are read from lowercase or
 * reserved-word JSON keys.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;
import com.google.gson.annotations.SerializedName;

public class PayRequestData extends BaseItem {
    public String appId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("partnerid")
    public String partnerId;
    /**
     * "package" is a Java keyword, so the field is named _package and mapped back to that key by
     * the annotation.
     */
    @SerializedName("package")
    public String _package;
    public String nonceStr;
    public String sign;
    public String signType;
    public String data;

}
