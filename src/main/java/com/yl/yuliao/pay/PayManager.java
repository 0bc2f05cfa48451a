/*
 * Starts a WeChat or Alipay payment for a server order number and reports the outcome to one
 * PayListener. For WeChat it checks that the app is installed and supports the API, asks
 * PayModel.pre_wx for prepay data, signs a PayReq and sends it to the WeChat app; the result later
 * reaches mPayListener through WeChatPayUtil. For Alipay it asks PayModel.pre_ali for an order
 * string and runs PayTask.payV2 on a new thread. The result map is posted to AliPayHandler, which
 * maps its status through AliPayUtil to mPayListener. mPayListener is read when each result
 * arrives, and while it is null outcomes are dropped.
 */
package com.yl.yuliao.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.util.LogHelper;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.security.SecurityUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayManager {

    /**
     * Created on the first weChatPay call and reused; the WeChatPayUtil listener is registered in
     * that same first-call block only.
     */
    protected IWXAPI api;

    /**
     * Read at callback time, not captured, so replacing it redirects results still pending; while
     * null, results are dropped.
     */
    private PayListener mPayListener;

    /**
     * Message.what codes that AliPayHandler switches on: SDK_PAY_FLAG for a payV2 result map,
     * SDK_AUTH_FLAG for an auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private Activity mActivity;

    /**
     * Created on the first SDK Alipay call; a no-argument Handler binds to the Looper of the
     * creating thread, so payment results are handled on that thread.
     */
    private AliPayHandler aliPayHandler;

    public PayListener getPayListener() {
        return mPayListener;
    }

    public void setPayListener(PayListener payListener) {
        mPayListener = payListener;
    }

    public PayManager(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 微信支付
     *
     * @param outTradeNo 外部交易单号，来自服务器
     */
    public void weChatPay(String outTradeNo) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // Bridges WeChatPayUtil callbacks to mPayListener; the anonymous class reads
            // mPayListener when it is called, so later setPayListener calls take effect.
            WeChatPayUtil.getInstance().setPayListener(new WeChatPayUtil.WeChatPayListener() {
                @Override
                public void onWeChatPaySuccess() {
                    //微信支付成功
                    if (mPayListener != null) {
                        mPayListener.onPaySuccess();
                    }
                }

                @Override
                public void onWeChatPayFail(String errorMsg) {
                    //微信支付失败
                    if (mPayListener != null) {
                        mPayListener.onPayFail(errorMsg);
                    }
                }
            });
        }
        //要判断微信是否安装？？ 如果微信都没安装， 就没必要请求服务器了
        if (!api.isWXAppInstalled()) {
            //未安装微信
            if (mPayListener != null) {
                // Fails before any server call; the PayModel request below is made only once both
                // checks pass.
                mPayListener.onPayFail("请先安装微信");
            }
            return;
        } else {
            //检查微信版本是否支持，
            if (api.getWXAppSupportAPI() == 0) {
                // A support level of 0 is taken as unsupported; any other value lets the payment
                // go on.
                if (mPayListener != null) {
                    mPayListener.onPayFail("当前微信版本不支持微信支付功能");
                }
                return;
            }
        }
        // 使用统一下单API
        PayModel.getInstance().pre_wx(outTradeNo, new OnPreWXPayListener() {
            // A prepay response lacking appid counts as a failure, and its return_msg is sent on
            // as the message; otherwise its fields fill a PayReq.
            @Override
            public void preWXPaySuccess(PayResponse payResponse) {
                //支付请求成功
                if (payResponse.getAppid() == null) {
                    if (mPayListener != null) {
                        mPayListener.onPayFail(payResponse.getReturn_msg());
                    }
                } else {
                    PayReq req = new PayReq();
                    req.appId = payResponse.getAppid();
                    req.partnerId = payResponse.getMch_id();
                    req.prepayId = payResponse.getPrepay_id();
                    req.nonceStr = payResponse.getNonce_str();
                    // timeStamp is in whole seconds: 1700000000123 ms becomes "1700000000".
                    req.timeStamp = Long.toString(System.currentTimeMillis() / 1000);
                    req.packageValue = "Sign=WXPay";
                    // Keys appear in ascending ASCII order (appid, noncestr, package, partnerid,
                    // prepayid, timestamp), as WeChat Pay's MD5 signing needs; the key parameter
                    // is appended after them to form stringA.
                    String signParams = "appid=" + req.appId +
                            "&noncestr=" + req.nonceStr +
                            "&package=" + req.packageValue +
                            "&partnerid=" + req.partnerId +
                            "&prepayid=" + req.prepayId +
                            "&timestamp=" + req.timeStamp;
                    String stringA = signParams + "&key=YOUR_WECHAT_PAY_KEY";
                    // 日志中不输出签名密钥
                    LogHelper.e("==dong==", "signParams:" + signParams);
                    // The uppercase hex MD5 of stringA is the sign WeChat checks against these
                    // same fields, so changing any req field after this line breaks the signature.
                    req.sign = SecurityUtil.makeMD5(stringA).toUpperCase();
                    ToastKit.showShort(mActivity, "正在跳转到微信支付");
                    // The boolean returned by sendReq is not used; the payment outcome reaches
                    // mPayListener only through WeChatPayUtil's callbacks.
                    api.sendReq(req);
                }
            }

            @Override
            public void preWXPayFail(String msg) {
                if (mPayListener != null) {
                    mPayListener.onPayFail(msg);
                }
            }
        });
    }

    /**
     * 使用支付宝支付，
     *
     * @param outTradeNo 外部交易单号
     * @param sdkPay     是否使用sdk支付, true使用sdk支付， false 跳网页H5支付
     */
    public void aliPay(String outTradeNo, boolean sdkPay) {
        if (sdkPay) {
            // Must exist before pre_ali returns, since the payment thread posts into it.
            if (aliPayHandler == null) {
                aliPayHandler = new AliPayHandler(mActivity);
            }
            // 使用支付宝支付
            PayModel.getInstance().pre_ali(outTradeNo, new OnGetAutographOrderListener() {
                // orderSn is the signed order string from the server and is passed unchanged to
                // payV2.
                @Override
                public void getAutographOrderSuccess(String orderSn) {
                    final String orderInfo = orderSn;
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(mActivity);
                            // payV2 blocks until the Alipay flow ends and then returns a status
                            // map, which is why it runs on payThread instead of the calling
                            // thread.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            LogHelper.i("msp", result.toString());

                            // Carries the result map to aliPayHandler's thread, tagged
                            // SDK_PAY_FLAG so that handleMessage treats it as a payment result.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            aliPayHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }

                @Override
                public void getAutographOrderFail(String msg) {
                    if (mPayListener != null) {
                        mPayListener.onPayFail(msg);
                    }
                }
            });
            // AliPayUtil 处理跳转结果返回
            AliPayUtil.getInstance().setPayListener(new AliPayUtil.AliPayListener() {
                // Registered right after pre_ali is started, replacing any earlier AliPayUtil
                // listener; AliPayHandler reports only through AliPayUtil, so this listener is the
                // link to mPayListener.
                @Override
                public void onAliPaySuccess() {
                    //使用支付宝支付，成功
                    if (mPayListener != null) {
                        mPayListener.onPaySuccess();
                    }
                }

                @Override
                public void onAliPayFail(String errorMsg) {
                    //使用支付宝支付，失败
                    if (mPayListener != null) {
                        mPayListener.onPayFail(errorMsg);
                    }
                }
            });
        } else {
            // 使用H5页面支付
            ArouteHelper.h5("").navigation();
        }
    }

    // 支付宝是否能支付
    public static boolean isAliPayInstalled(Context context) {
        // Returns true when some installed activity resolves a VIEW intent for the alipays scheme
        // URI, false otherwise.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Single receiver for both payment routes; onPayFail gets user-facing text such as the install
     * or status messages.
     */
    public interface PayListener {

        void onPaySuccess();

        void onPayFail(String msg);

    }

    /**
     * 支付宝支付以及登录授权，如果仅使用支付功能，也可以不涉及authTask相关代码
     */
    private static class AliPayHandler extends Handler {

        /**
         * Weak reference so that a pending message does not keep the Activity alive; if the
         * Activity has been collected, handleMessage returns without reporting.
         */
        private WeakReference<Activity> activityWeakReference;

        AliPayHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) { //避免内存泄漏handler
            @SuppressWarnings("unchecked")
            Activity activity = activityWeakReference.get();//从弱引用的队列中获取所引用
            if (activity == null) { //与内部类无直接的耦合性
                return;
            }
            // This check runs when a result arrives, before msg.what is read; when Alipay is not
            // found, the result map is never examined and a failure is reported instead.
            if (!isAliPayInstalled(activity)) {
                AliPayUtil.getInstance().onPayFail("请先安装支付宝");
            } else {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the Map from payV2 posted with SDK_PAY_FLAG; AliPayResult
                        // exposes its status and result fields.
                        AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                        // 返回码以及result仅供参考
                        // 建议商家在收到后续异步通知后获取最终结果
                        final String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(resultStatus, "9000")) { //支付成功
                            AliPayUtil.getInstance().onPaySuccess();
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            // 用户取消 6001   网络错误 6002
                            String failMsg;
                            // Maps status to message: "6001" gives "取消支付", "6002" gives "网络异常" and
                            // "4000" gives "支付失败"; every other non-9000 code, including "8000",
                            // falls to "未知错误".
                            if (TextUtils.equals(resultStatus, "6001")) {
                                failMsg = "取消支付";
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                failMsg = "网络异常";
                            } else if (TextUtils.equals(resultStatus, "4000")) {
                                failMsg = "支付失败";
                            } else {
                                failMsg = "未知错误";
                            }
                            AliPayUtil.getInstance().onPayFail(failMsg);
                        }
                        break;
                    }
                    // The auth branch only shows a toast with the auth code and never calls
                    // AliPayUtil, so PayListener hears nothing of it.
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // 获取alipay_open_id，调支付时作为参数extern_token 的value
                            // 传入，则支付账户为该授权账户
                            ToastKit.showShort(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                        } else {
                            // 其他状态值则为授权失败
                            ToastKit.showShort(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
