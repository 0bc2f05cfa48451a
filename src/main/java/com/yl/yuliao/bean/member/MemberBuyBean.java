/*
 * Response of an order request: info gives the order_sn string and three doubles, price,
 * orign_price and discount.
 */
package com.yl.yuliao.bean.member;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Order made for a member card or a diamond pack, to be paid with PayManager.
 */
public class MemberBuyBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String order_sn;
        /**
         * The three amounts are parsed independently; this class does not compute price from
         * orign_price and discount, so callers take each as sent.
         */
        private double price;
        private double orign_price;
        private double discount;

        public String getOrder_sn() {
            return order_sn;
        }

        public double getPrice() {
            return price;
        }

        public double getOrign_price() {
            return orign_price;
        }

        public double getDiscount() {
            return discount;
        }
    }
}
