/*
 * Requests payment data for an order number from the app server and returns it through a listener:
 * pre_ali passes back the "info" string of the JSON response, and pre_wx passes the whole response
 * parsed into PayResponse. Both enqueue a GET through ApiUtil and post every listener call,
 * success or failure, through runOnUiThread. listOrders instead hands its request to HttpAPIModel,
 * which parses the result into TradeCodeBean.
 */
package com.yl.yuliao.pay;

import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.api.ResponseListener;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.TradeCodeBean;
import com.yl.yuliao.model.BaseModel;
import com.yl.yuliao.util.JSONHelper;
import com.yl.yuliao.util.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModel extends BaseModel implements IPayModel {

    private static PayModel payModel = null;

    /**
     * Lazily creates one shared instance on the first call; the only state is the constant request
     * paths below.
     */
    public static PayModel getInstance() {
        if (payModel == null)
            payModel = new PayModel();
        return payModel;
    }


    // 获取使用支付宝支付的真实单号
    private static final String PRE_ALI = "/order/pre_ali";

    // 获取使用微信支付的真实单号
    private static final String PRE_WX = "/order/pre_wx";

    // 交易列表
    private static final String LIST_ORDERS = "/order/list_orders";

    /**
     * 获取使用支付宝支付的真实单号
     */
    @Override
    public void pre_ali(String orderNumber, final OnGetAutographOrderListener onGetAutographOrderListener) {
        GetBuilder builder = new GetBuilder(PRE_ALI);
        // The order number is sent as order_sn for both payment routes.
        builder.addParam("order_sn", orderNumber);
        LogHelper.e("ATU", "获取使用支付宝支付的真实单号：" + builder.build() + "order_sn=" + orderNumber);
        ApiUtil.enqueueGet(builder, new ResponseListener() {
            @Override
            public void onSuccessResponse(final String response) {
                LogHelper.e("ATU", "获取使用支付宝支付的真实单号：成功返回的数据" + response);
                // The listener is never called straight from the network callback; parsing and the
                // callback both run inside the posted Runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // org.json's getString throws JSONException when the body is not a
                            // JSON object or has no info key; either case ends in
                            // getAutographOrderFail with "数据解析异常".
                            String orderInfo = jsonObject.getString("info");
                            onGetAutographOrderListener.getAutographOrderSuccess(orderInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Although this code already runs inside a runOnUiThread Runnable, the
                            // failure callback is posted once more rather than called directly.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onGetAutographOrderListener.getAutographOrderFail("数据解析异常");
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFailResponse(final String message, int code) {
                LogHelper.e("ATU", "获取使用支付宝支付的真实单号：失败返回的数据：" + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server or network message is passed on unchanged.
                        onGetAutographOrderListener.getAutographOrderFail(message);
                    }
                });
            }
        });
    }

    /**
     * 获取使用微信支付的真实单号
     */
    @Override
    public void pre_wx(String orderNumber, final OnPreWXPayListener onPreWXPayListener) {
        GetBuilder builder = new GetBuilder(PRE_WX);
        builder.addParam("order_sn", orderNumber);
        LogHelper.e("ATU", "获取使用微信支付的真实单号：" + builder.build());
        ApiUtil.enqueueGet(builder, new ResponseListener() {
            @Override
            public void onSuccessResponse(final String response) {
                LogHelper.e("ATU", "获取使用微信支付的真实单号：成功返回的数据" + response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Building the JSONObject first sends any body that is not a JSON
                            // object to the catch. Its toString is then handed to
                            // JSONHelper.parse2Bean, and PayManager decides success by whether the
                            // parsed appid is null.
                            PayResponse payResponse = JSONHelper.parse2Bean(jsonObject.toString(), PayResponse.class);
                            onPreWXPayListener.preWXPaySuccess(payResponse);
                        } catch (JSONException e) {
                            // Parse failures surface as "数据解析错误", a different text from pre_ali's.
                            onPreWXPayListener.preWXPayFail("数据解析错误");
                        }
                    }
                });
            }

            @Override
            public void onFailResponse(final String message, int code) {
                LogHelper.e("ATU", "获取使用微信支付的真实单号：失败返回的数据：" + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPreWXPayListener.preWXPayFail(message);
                    }
                });
            }
        });
    }

    /**
     * 交易列表
     *
     * @param first
     * @param httpAPIListener
     */
    public void listOrders(int first, HttpAPIModel.HttpAPIListener<TradeCodeBean> httpAPIListener) {

        // first goes through as a query parameter; parsing and delivery are left to
        // HttpAPIModel.doGet.
        GetBuilder builder = new GetBuilder(LIST_ORDERS);
        builder.addParam("first", first);
        HttpAPIModel.getInstance().doGet(builder, TradeCodeBean.class, httpAPIListener);
    }

}
