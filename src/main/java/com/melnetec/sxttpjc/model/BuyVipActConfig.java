/*
 * Settings for the VIP purchase page: a background image, integer switches for the new-user and
 * experience tabs, their durations in seconds, and a back-popup switch.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;
import com.google.gson.annotations.SerializedName;

/**
 * Only backPopup uses a custom JSON key, back_popup; the other fields map to keys with their own
 * names.
 */
public class BuyVipActConfig extends BaseItem {
    /**
     * 购买vip背景图
     */
    public String vipDiscountBg;
    /**
     * 是否开启新用户
     */
    public int openNewUserTab;
    /**
     * 是否开启倒计时体验vip
     */
    public int openExperienceTab;
    /**
     * 新用户开启多少秒
     **/
    public int openNewUserTabSeconds;
    /**
     * 倒计时开启多少秒
     **/
    public int openExperienceTabSeconds;
    /**
     * 是否开启新用户倒计时
     */
    public int openNewUserTabCountDown;

    /**
     * 支付页面退出弹窗
     */
    @SerializedName("back_popup")
    public int backPopup;

}
