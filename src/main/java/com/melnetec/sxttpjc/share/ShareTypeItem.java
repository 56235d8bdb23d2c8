/*
 * Describes one share target as a label, a drawable resource and an int type code, and builds the
 * three fixed target lists that the sheet views load. Each factory call returns a new LinkedList
 * of new items, so an adapter never shares instances with another. The type code is what tells
 * targets apart. The same codes recur across lists with different labels, and the image icon is
 * used with code 12 in the invite list but code 11 in the list set.
 */
package com.melnetec.sxttpjc.share;

import com.melnetec.sxttpjc.base.BaseItem;
import com.kunyang.sxttpjcds.R;

import java.util.LinkedList;
import java.util.List;

public class ShareTypeItem extends BaseItem {
    //名称
    public String text;
    //图标
    public int icon;
    // 类型
    public int type;

    /**
     * Leaves icon and type at 0 and text null; an icon of 0 is skipped when views bind.
     */
    public ShareTypeItem() {
    }

    public ShareTypeItem(int icon, String text, int type) {
        this.icon = icon;
        this.text = text;
        this.type = type;
    }

    /**
     * Returns six items, with type codes 3, 4, 7, 2, 9 and 10 in that order.
     */
    public static List<ShareTypeItem> getShareItems() {
        List<ShareTypeItem> items = new LinkedList<>();

        ShareTypeItem wechat = new ShareTypeItem(R.drawable.ic_share_weixin, "微信", 3);
        ShareTypeItem wechatq = new ShareTypeItem(R.drawable.ic_share_weixin_q, "朋友圈", 4);
        ShareTypeItem qqfriend = new ShareTypeItem(R.drawable.ic_share_qq, "QQ好友", 7);
        ShareTypeItem weibo = new ShareTypeItem(R.drawable.ic_share_weibo, "微博", 2);
        ShareTypeItem qqzone = new ShareTypeItem(R.drawable.ic_share_qq_qzone, "QQ空间", 8);
        ShareTypeItem sms = new ShareTypeItem(R.drawable.ic_share_sms, "信息", 0);
        ShareTypeItem email = new ShareTypeItem(R.drawable.ic_share_email, "邮件", 1);
        ShareTypeItem clipboard = new ShareTypeItem(R.drawable.ic_share_copy_link, "复制", 9);
        ShareTypeItem more = new ShareTypeItem(R.drawable.ic_share_more, "更多", 10);

        items.add(wechat);
        items.add(wechatq);
        items.add(qqfriend);
        items.add(weibo);
        items.add(clipboard);
        items.add(more);

        return items;
    }

    /**
     * Returns eight items with codes 3, 4, 7, 2, 12, 13, 9 and 10, which fill two rows of the
     * four-column invite grid.
     */
    public static List<ShareTypeItem> getInviteShareItems() {
        List<ShareTypeItem> items = new LinkedList<>();

        ShareTypeItem wechat = new ShareTypeItem(R.drawable.ic_share_weixin, "微信", 3);
        ShareTypeItem wechatq = new ShareTypeItem(R.drawable.ic_share_weixin_q, "朋友圈", 4);
        ShareTypeItem qqfriend = new ShareTypeItem(R.drawable.ic_share_qq, "QQ好友", 7);
        ShareTypeItem weibo = new ShareTypeItem(R.drawable.ic_share_weibo, "微博", 2);

        ShareTypeItem image = new ShareTypeItem(R.drawable.ic_share_image, "图片分享", 12);
        ShareTypeItem text = new ShareTypeItem(R.drawable.ic_share_copy_text, "文字分享", 13);
        ShareTypeItem link = new ShareTypeItem(R.drawable.ic_share_copy_link, "复制链接", 9);
        ShareTypeItem more = new ShareTypeItem(R.drawable.ic_share_more, "更多", 10);

        items.add(wechat);
        items.add(wechatq);
        items.add(qqfriend);
        items.add(weibo);
        items.add(image);
        items.add(text);
        items.add(link);
        items.add(more);

        return items;
    }

    /**
     * Returns five items with longer labels suited to rows, with codes 3, 4, 7, 2 and 11.
     */
    public static List<ShareTypeItem> getListShareItems() {
        List<ShareTypeItem> items = new LinkedList<>();

        ShareTypeItem wechat = new ShareTypeItem(R.drawable.ic_share_weixin, "分享到微信", 3);
        ShareTypeItem wechatq = new ShareTypeItem(R.drawable.ic_share_weixin_q, "分享到朋友圈", 4);
        ShareTypeItem qqfriend = new ShareTypeItem(R.drawable.ic_share_qq, "分享到QQ", 7);
        ShareTypeItem weibo = new ShareTypeItem(R.drawable.ic_share_weibo, "分享到微博", 2);

        ShareTypeItem image = new ShareTypeItem(R.drawable.ic_share_image, "保存图片", 11);

        items.add(wechat);
        items.add(wechatq);
        items.add(qqfriend);
        items.add(weibo);
        items.add(image);

        return items;
    }
}
