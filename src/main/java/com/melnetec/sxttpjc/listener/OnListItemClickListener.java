/*
 * Callback that hands a listener the position of the clicked list item.
 */
package com.melnetec.sxttpjc.listener;

public interface OnListItemClickListener {
    void onItemClick(int position);
}
