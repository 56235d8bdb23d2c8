/*
 * Payment methods, each with checked and unchecked icons, a name and a type of 0 or 1.
 * getAvailablePayTypes builds the list offered on the current device, and equality compares type
 * only.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.App;
import com.melnetec.sxttpjc.base.BaseItem;
import com.melnetec.sxttpjc.utils.ApkInstallUtils;
import com.kunyang.sxttpjcds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式
 */
public class PayTypeItem extends BaseItem {
    public int iconChecked;
    public int iconNormal;
    public String name;
    public boolean checked;
    /** 0 微信 1 支付宝*/
    public int type;

    public static List<PayTypeItem> getAvailablePayTypes() {
        // Uses ApkInstallUtils.isShareAvailable as the WeChat check; when it returns false, the
        // WeChat entry is left out.
        boolean isWxInstalled = ApkInstallUtils.isShareAvailable(App.getInstance());
        List<PayTypeItem> list = new ArrayList<>();
        if (isWxInstalled) {
            PayTypeItem item = new PayTypeItem();
            item.iconChecked = R.drawable.ic_pay_wx;
            item.iconNormal = R.drawable.ic_pay_wx_normal;
            // When present, WeChat comes first and is pre-checked; the Alipay entry's checked flag
            // stays false.
            item.checked = true;
            item.type = 0;
            item.name = "微信";
            list.add(item);
        }
        // Alipay is always added, so the list holds one or two items, and without WeChat no entry
        // starts checked.
        PayTypeItem item = new PayTypeItem();
        item.iconChecked = R.drawable.ic_pay_ali;
        item.iconNormal = R.drawable.ic_pay_ali_normal;
        item.type = 1;
        item.name = "支付宝";
        list.add(item);
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PayTypeItem.class != o.getClass()) return false;
        PayTypeItem that = (PayTypeItem) o;
        // Two items with the same type are equal whatever their names, icons or checked state.
        return type == that.type;
    }
}
