/*
 * Callback pair for the WeChat prepay request made by pre_wx.
 */
package com.yl.yuliao.pay;

public interface OnPreWXPayListener {

    void preWXPaySuccess(PayResponse payResponse);

    void preWXPayFail(String msg);

}
