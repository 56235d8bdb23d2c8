/*
 * One page of check history: size, total and page counters together with the list of
 * CheckHistoryItem records.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;

import java.util.List;

public class CheckHistoryData extends BaseItem {
    public int size;
    public int total;
    public int page;
    public List<CheckHistoryItem> list;
}
