package com.yl.yuliao.pay;

/**
 * 支付相关
 */
public interface IPayModel {

    /**
     * 获取使用支付宝支付的真实单号
     */
    void pre_ali(String orderNumber, OnGetAutographOrderListener onGetAutographOrderListener);

    /**
     * 获取使用微信支付的真实单号
     */
    void pre_wx(String orderNumber, OnPreWXPayListener onPreWXPayListener);

}
