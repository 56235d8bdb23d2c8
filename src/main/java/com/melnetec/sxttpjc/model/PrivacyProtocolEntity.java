/*
 * Name and value pairs for the user agreement and the privacy policy, kept as plain strings.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class PrivacyProtocolEntity extends BaseItem {
    public String userProtocalName;
    public String userProtocalValue;
    public String privacyProtocalName;
    public String privacyProtocalValue;
}
