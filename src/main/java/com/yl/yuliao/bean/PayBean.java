/*
 * Reads the order returned for a purchase: Gson fills info from the response, and its single field
 * carries the order number.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Order created for a purchase.
 */
public class PayBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Null if the response lacks info, so chaining getInfo().getOrder_sn() would throw.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
