/*
 * Purchasable package entry filled from JSON. The title is read from the "name" key, prices are
 * held as BigDecimal for exact amounts, and there are tag lists and a numeric default-selection
 * flag. Equality depends on id alone.
 */
package com.melnetec.sxttpjc.model;

import com.melnetec.sxttpjc.base.BaseItem;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class BuyItem extends BaseItem {
    /**
     * Gson fills this field from the JSON key "name", not from "title".
     */
    @SerializedName("name")
    public String title;
    public BigDecimal price;
    public BigDecimal marketPrice;
    public String rightTag;
    public String leftTag;
    public String position;
    public List<String> tags;
    public String id;
    /** 1为默认选中 0为不默认选中*/
    public int isDefaultSelection;

    public boolean isDefaultSelected() {
        // Only the value 1 means preselected; any other integer, including 2, reads as not
        // selected.
        return 1==isDefaultSelection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BuyItem.class != o.getClass()) return false;
        BuyItem buyItem = (BuyItem) o;
        // Two items with the same id but different prices are equal, and so are two items whose
        // ids are both null.
        return Objects.equals(id, buyItem.id);
    }

    @Override
    public String toString() {
        // The text leaves out rightTag, leftTag and position.
        return "BuyItem{" +
                "title='" + title + '\'' +
                ", price=" + price +
                ", marketPrice=" + marketPrice +
                ", tags=" + tags +
                ", id='" + id + '\'' +
                ", isDefaultSelection=" + isDefaultSelection +
                '}';
    }
}
