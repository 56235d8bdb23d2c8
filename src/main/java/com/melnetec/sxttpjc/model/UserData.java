/*
 * User record with phone, token, VIP flag and uid, plus the VIP start and end dates kept as
 * strings.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

public class UserData extends BaseItem {
    public String phone;
    public String token;
    public boolean isVip;
    public String uid;
    /** 会员时间*/
    public String vipStartDate;
    public String vipEndDate;



}
