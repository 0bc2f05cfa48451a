/*
 * Holds one process-wide Alipay result listener and forwards success or failure to it; PayManager
 * installs the listener, and its result handler calls onPaySuccess or onPayFail.
 */
package com.yl.yuliao.pay;

public class AliPayUtil {

    /**
     * Read twice in getInstance, outside and inside the class lock, so only the first caller
     * creates the instance.
     */
    private static volatile AliPayUtil instance = null;
    private AliPayListener payListener;

    public static AliPayUtil getInstance() {
        if (instance == null) {
            synchronized (AliPayUtil.class) {
                if (instance == null) {
                    instance = new AliPayUtil();
                }
            }
        }
        return instance;
    }

    public void setPayListener(AliPayListener payListener) {
        this.payListener = payListener;
    }

    //支付回调成功
    public void onPaySuccess() {
        if (payListener != null) {
            payListener.onAliPaySuccess();
        }
    }

    //支付回调失败
    public void onPayFail(String errorMsg) {
        if (payListener != null) {
            payListener.onAliPayFail(errorMsg);
        }
    }


    public interface AliPayListener {
        //支付成功
        void onAliPaySuccess();

        //支付失败
        void onAliPayFail(String errorMsg);
    }

}
