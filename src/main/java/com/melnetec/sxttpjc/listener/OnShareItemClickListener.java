/*
 * Callback that passes the chosen ShareTypeItem to whoever handles share-option clicks.
 */
package com.melnetec.sxttpjc.listener;

import com.melnetec.sxttpjc.share.ShareTypeItem;

public interface OnShareItemClickListener {
    void onItemClick(ShareTypeItem type);
}
