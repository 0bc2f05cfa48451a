/*
 * Receives callbacks from the WeChat SDK. The activity creates an IWXAPI for an app id and passes
 * the launching intent, and any later intent delivered to the running instance, to handleIntent,
 * which calls onReq or onResp. Payment responses are logged and reported to WeChatPayUtil's shared
 * instance as success, cancellation or general failure. The activity finishes after every
 * response.
 */
package com.yl.yuliao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yl.yuliao.pay.WeChatPayUtil;
import com.yl.yuliao.util.LogHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged, together with whether their arguments pass checkArgs.
        LogHelper.e("==dong==", req.checkArgs() + "");
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogHelper.e("==dong==", "errCode: " + resp.errCode + "    errStr: " + resp.errStr);
            // Other error codes match no case, so WeChatPayUtil is told nothing about them, though
            // the activity still finishes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:

                    WeChatPayUtil.getInstance().onPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:

                    WeChatPayUtil.getInstance().onPayFail("取消支付");
                    break;
                case BaseResp.ErrCode.ERR_COMM:

                    WeChatPayUtil.getInstance().onPayFail("支付失败");
                    break;
            }
        }
        // Finishing after every response, payment or not, keeps this screen from staying open over
        // the app.
        finish();
    }
}
