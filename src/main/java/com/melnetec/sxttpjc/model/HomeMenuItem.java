/*
 * Menu entry that pairs a drawable resource, a label and an integer type; createDefaultMenu builds
 * the standard four entries.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;
import com.kunyang.sxttpjcds.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuItem extends BaseItem {
    public int iconResId;
    public String text;
    public int type;

    public HomeMenuItem(int icon, String text, int type) {
        this.iconResId = icon;
        this.text = text;
        this.type = type;
    }

    /**
     * Returns a new ArrayList on each call, in the order home, tips, VIP, me. The types run 1 to 4
     * in that same order, so each entry's list index plus one equals its type.
     */
    public static final List<HomeMenuItem> createDefaultMenu() {
        List<HomeMenuItem> menu = new ArrayList<>();
        HomeMenuItem home = new HomeMenuItem(R.drawable.ic_home_menu_home, "摄像头排查", 1);
        HomeMenuItem tips = new HomeMenuItem(R.drawable.ic_home_menu_tips, "防偷拍技巧", 2);
        HomeMenuItem vip = new HomeMenuItem(R.drawable.ic_home_menu_vip, "VIP会员", 3);
        HomeMenuItem me = new HomeMenuItem(R.drawable.ic_home_menu_me, "我的", 4);
        menu.add(home);
        menu.add(tips);
        menu.add(vip);
        menu.add(me);
        return menu;
    }
}
