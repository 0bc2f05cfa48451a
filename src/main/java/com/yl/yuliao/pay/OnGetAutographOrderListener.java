/*
 * Callback pair for the Alipay order-info request made by pre_ali.
 */
package com.yl.yuliao.pay;

public interface OnGetAutographOrderListener {

    void getAutographOrderSuccess(String orderSn);

    void getAutographOrderFail(String msg);

}
