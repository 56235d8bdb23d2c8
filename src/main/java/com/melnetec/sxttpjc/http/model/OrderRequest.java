/*
 * Order payload built from a BuyItem, with one factory per payment method.
 */
package com.melnetec.sxttpjc.http.model;

import com.melnetec.sxttpjc.model.BuyItem;

import java.io.Serializable;

public class OrderRequest implements Serializable {
    public String productItemId;
    public String payWay;
    public double price;
    public int    count;


    /**
     * Both factories fill the same fields and differ only in payWay (alipay here, wepay below).
     * count is fixed at 1 and price is the item price as a double, so a null item or price throws
     * NullPointerException.
     */
    public static OrderRequest forAlipay(BuyItem item) {
        OrderRequest request = new OrderRequest();
        request.productItemId = item.id;
        request.payWay        = "alipay";
        request.count         = 1;//商品数量
        request.price         = item.price.doubleValue();
        return request;
    }

    public static OrderRequest forWepay(BuyItem item) {
        OrderRequest request = new OrderRequest();
        request.productItemId = item.id;
        request.payWay        = "wepay";
        request.count         = 1;//商品数量
        request.price         = item.price.doubleValue();
        return request;
    }

}
