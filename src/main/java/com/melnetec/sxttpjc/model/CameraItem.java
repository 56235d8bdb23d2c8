/*
 * Describes a camera entry with an id, a name, an icon given as a resource id or a URL, a status
 * and a sample picture.
 */
package com.melnetec.sxttpjc.model;

import android.text.TextUtils;

import com.melnetec.sxttpjc.base.BaseItem;

public class CameraItem extends BaseItem {
    public String id;
    public String name;
    public int icon;
    public String iconUrl;
    public String status;
    /**
     * 摄像头样例图
     */
    public String samplePictureUrl;

    /** 本地资源图id*/
    public int imageResId;

    @Override
    public boolean equals(Object obj) {
        // Equality is by name only. If the compared item's name is null or empty, the result is
        // false, even when an item is compared with itself.
        if (obj != null && obj instanceof CameraItem) {
            CameraItem item = (CameraItem) obj;
            if (!TextUtils.isEmpty(item.name)) {
                return item.name.equals(this.name);
            }
        }
        return false;
    }
}
