/*
 * Holds one process-wide WeChat payment listener and forwards success or failure to it; PayManager
 * installs the listener on its first weChatPay call.
 */
package com.yl.yuliao.pay;

public class WeChatPayUtil {

    /**
     * Checked outside and again inside the class lock in getInstance, so only the first caller
     * creates the instance.
     */
    private static volatile WeChatPayUtil instance = null;
    /**
     * One slot: setPayListener replaces the previous listener, and when none is set the callbacks
     * do nothing.
     */
    private WeChatPayListener payListener;

    public static WeChatPayUtil getInstance() {
        if (instance == null) {
            synchronized (WeChatPayUtil.class) {
                if (instance == null) {
                    instance = new WeChatPayUtil();
                }
            }
        }
        return instance;
    }

    public void setPayListener(WeChatPayListener payListener) {
        this.payListener = payListener;
    }

    // 支付回调成功
    public void onPaySuccess() {
        if (payListener != null) {
            payListener.onWeChatPaySuccess();
        }
    }

    // 支付回调失败
    public void onPayFail(String errorMsg) {
        if (payListener != null) {
            payListener.onWeChatPayFail(errorMsg);
        }
    }

    public interface WeChatPayListener {

        // 支付成功
        void onWeChatPaySuccess();

        // 支付失败
        void onWeChatPayFail(String errorMsg);
    }

}
