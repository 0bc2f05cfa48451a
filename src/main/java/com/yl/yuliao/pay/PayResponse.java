package com.yl.yuliao.pay;

/**
 * WeChat unified-order fields returned by /order/pre_wx, read by PayManager to build the PayReq. A
 * null appid means the order failed and return_msg says why.
 */
public class PayResponse {

    /**
     * Field names match the JSON keys and there are no setters, so values arrive only through
     * deserialization. Renaming a field breaks it.
     */
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String return_msg;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
