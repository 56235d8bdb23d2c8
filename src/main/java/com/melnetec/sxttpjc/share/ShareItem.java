package com.melnetec.sxttpjc.share;

import com.melnetec.sxttpjc.base.BaseItem;

/**
 * Data for one share: title, content text, image URL and link URL.
 */
public class ShareItem extends BaseItem {
    //title
    public String shareTitle;
    //分享内容
    public String shareContent;
    //图标
    public String shareImageUrl;
    public String shareUrl;
}
