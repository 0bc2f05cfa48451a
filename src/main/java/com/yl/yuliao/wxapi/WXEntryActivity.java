/*
 * Receives WeChat's callback for this app and runs a login chain of three requests, each started
 * from the success callback of the one before: the authorisation code is traded for an access
 * token and openid, then the WeChat profile is fetched, then the app server login is sent. A
 * failed or empty step stops the chain through end, which shows a message, posts WXLoginEvent and
 * closes the activity. A successful login stores what the branch needs and routes to phone
 * binding, the main screen or first-login profile setup before end runs. Callbacks other than
 * SendAuth close the activity without posting the event.
 */
package com.yl.yuliao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.wx.WxAuthBean;
import com.yl.yuliao.bean.wx.WxUserInfoBean;
import com.yl.yuliao.event.WXLoginEvent;
import com.yl.yuliao.model.WXModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.LogHelper;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * WeChat login callback: the SendAuth code is exchanged for an access token and the user's WeChat
 * profile, then for an app login (/user/login_wx). Every outcome posts WXLoginEvent, which ends
 * LoginActivity's loading dialog.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // Must match the id LoginActivity sends the SendAuth request with.
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * Created in onCreate and reused by onNewIntent, which relies on it being set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        // The SDK reads the launching intent and calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when this activity instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogHelper.e("WXEntryActivity", "errCode: " + resp.errCode + "    errStr: " + resp.errStr);
        // Only login authorisation is handled; any other response type closes without a toast or
        // WXLoginEvent.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The type check above makes this cast match.
            getAccessToken(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            end("取消授权");
        } else {
            end("授权失败");
        }
    }

    private void getAccessToken(String code) {
        WXModel.getInstance().getAccessToken(WX_APP_ID, WX_APP_SECRET, code, "authorization_code", new HttpAPIModel.HttpAPIListener<WxAuthBean>() {
            @Override
            public void onSuccessResponse(WxAuthBean bean) {
                // A null body or missing token ends the attempt with a generic message instead of
                // going on with no token.
                if (bean == null || bean.getAccess_token() == null) {
                    end("微信授权失败");
                } else {
                    // The openid from the token reply identifies the user in the profile request.
                    getUserInfo(bean.getAccess_token(), bean.getOpenid());
                }
            }

            @Override
            public void onFailResponse(String errdes) {
                end(errdes);
            }
        });
    }

    private void getUserInfo(String accessToken, String openid) {
        WXModel.getInstance().getUserInfo(accessToken, openid, new HttpAPIModel.HttpAPIListener<WxUserInfoBean>() {
            @Override
            public void onSuccessResponse(WxUserInfoBean bean) {
                // The profile must carry an openid, since the login request sends it.
                if (bean == null || bean.getOpenid() == null) {
                    end("获取微信用户信息失败");
                } else {
                    login(bean);
                }
            }

            @Override
            public void onFailResponse(String errdes) {
                end(errdes);
            }
        });
    }

    private void login(WxUserInfoBean user) {
        // Stays 0 if the package lookup fails, and is sent as is.
        int version = 0;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // WeChat's sex is 1 male / 2 female; the app's is 0 boy / 1 girl (-1: not chosen).
        final int sex = user.getSex() == 1 ? 0 : user.getSex() == 2 ? 1 : -1;
        // Sends unionid, openid, avatar, nickname, platform, JPush registration id, version code
        // and channel.
        WXModel.getInstance().login(user.getUnionid(), user.getOpenid(), user.getHeadimgurl(), user.getNickname(), "android",
                JPushInterface.getRegistrationID(this), version, AppClient.getChannelName(this), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean bean) {
                        // ret false means the server refused; its errMsg becomes the toast.
                        if (!bean.isRet()) {
                            end(bean.getErrMsg());
                            return;
                        }
                        loginSuccess(bean, user, sex);
                        // null means no toast, but the event is still posted and the activity
                        // closes after the navigation started above.
                        end(null);
                    }

                    @Override
                    public void onFailResponse(String errdes) {
                        end(errdes);
                    }
                });
    }

    /** Same storage and navigation as LoginActivity; an account without a phone binds one first. */
    private void loginSuccess(LoginInfoBean bean, WxUserInfoBean user, int sex) {
        // Three outcomes: the account needs a phone, a returning user, or a first login.
        if (bean.isNeed_bind_mobile()) {
            // /user/bind_mobile_ex binds the phone to this WeChat session.
            ApiUtil.setSessionId(bean.getInfo().getSession_id());
            ArouteHelper.bindTel().navigation();
        } else if (!bean.isIs_first_login()) {
            ApiUtil.setSessionId(bean.getInfo().getSession_id());
            UserInfoHelper.saveLoginUserInfo(this, bean.getInfo());
            UserInfoHelper.saveLoginEquips(this, bean.getEquips());
            if (bean.getEquips() != null) {
                // Only equipped items (state 1) count: type 0 stores the avatar frame effect, type
                // 2 the chat bubble name, both keyed by the user id.
                for (BroadcastUserDetailsBean.Equip equip : bean.getEquips()) {
                    if (equip.getType() == 0 && equip.getState() == 1) {
                        UserInfoHelper.saveSVGAHeadFrame(this, String.valueOf(bean.getInfo().getId()), equip.getEffect());
                    }
                    if (equip.getType() == 2 && equip.getState() == 1) {
                        UserInfoHelper.saveBubbleDrawableName(this, String.valueOf(bean.getInfo().getId()), equip.getTitle());
                    }
                }
            }
            ArouteHelper.main().navigation();
        } else {
            // First login opens profile setup prefilled with the server's nickname, the mapped sex
            // and the WeChat avatar; this branch stores no session or user data.
            ArouteHelper.info(bean.getInfo().getUser_nicename(), sex, user.getHeadimgurl()).navigation();
        }
    }

    /** Shows msg (if any), tells LoginActivity the attempt is over and closes. */
    private void end(String msg) {
        // A null msg is passed only on success.
        if (msg != null) {
            ToastKit.showShort(this, msg);
        }
        EventBus.getDefault().post(new WXLoginEvent());
        finish();
    }
}
