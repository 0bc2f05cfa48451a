/*
 * Builds GET requests for the WeChat OAuth API and for the app's own WeChat login and
 * phone-binding endpoints. Each request goes to the shared HttpAPIModel along with the bean class
 * its response is parsed into. Calls to the WeChat host pass ip as the base to GetBuilder, while
 * login and bindTel pass only a path. No state is kept between calls, so the caller sets the
 * order: getUserInfo needs the access_token and openid that the OAuth access-token exchange
 * issues.
 */
package com.yl.yuliao.model;

import com.yl.yuliao.api.GetBuilder;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.wx.WxAuthBean;
import com.yl.yuliao.bean.wx.WxUserInfoBean;

public class WXModel {

    /**
     * Base host used only by getAccessToken and getUserInfo; login and bindTel build their
     * requests from a path alone.
     */
    private static final String ip = "https://api.weixin.qq.com";
    private static WXModel wxModel = null;

    //获取access token
    private static final String GET_ACCESS_TOKEN = "/sns/oauth2/access_token";
    //获取userinfo
    private static final String GET_USER_INFO = "/sns/userinfo";
    //登录
    private static final String LOGIN_WX = "/user/login_wx";
    //绑定手机号
    private static final String BIND_TEL = "/user/bind_mobile_ex";

    /**
     * Lazily creates one shared instance on the first call; the class has no instance fields, so
     * every caller gets the same stateless object.
     */
    public static WXModel getInstance() {
        if (wxModel == null) {
            wxModel = new WXModel();
        }
        return wxModel;
    }

    /**
     * 获取access_token
     */
    public void getAccessToken(String appid,
                               String secret,
                               String code,
                               String grant_type,
                               HttpAPIModel.HttpAPIListener<WxAuthBean> httpAPIListener) {

        // Query parameters follow the WeChat OAuth code exchange; grant_type comes from the caller
        // rather than being fixed here.
        GetBuilder builder = new GetBuilder(ip, GET_ACCESS_TOKEN);
        builder.addParam("appid", appid);
        builder.addParam("secret", secret);
        builder.addParam("code", code);
        builder.addParam("grant_type", grant_type);
        // Unlike the other methods, this goes through doGetWXAccessToken rather than doGet, and
        // the listener receives a WxAuthBean.
        HttpAPIModel.getInstance().doGetWXAccessToken(builder,
                WxAuthBean.class, httpAPIListener);
    }

    /**
     * 微信登录接口
     * @param unionid
     * @param openid
     * @param headimg
     * @param nicename
     * @param platform
     * @param push_id
     * @param version
     * @param chan_name
     * @param httpAPIListener
     */
    public void login(String unionid,
                      String openid,
                      String headimg,
                      String nicename,
                      String platform,
                      String push_id,
                      int version,
                      String chan_name,
                      HttpAPIModel.HttpAPIListener<LoginInfoBean> httpAPIListener) {

        // Each argument becomes one query parameter of the same name; version is added as an int.
        GetBuilder builder = new GetBuilder(LOGIN_WX);
        builder.addParam("unionid", unionid);
        builder.addParam("openid", openid);
        builder.addParam("headimg", headimg);
        builder.addParam("nicename", nicename);
        builder.addParam("platform", platform);
        builder.addParam("push_id", push_id);
        builder.addParam("version", version);
        builder.addParam("chan_name", chan_name);
        HttpAPIModel.getInstance().doGet(builder,
                LoginInfoBean.class, httpAPIListener);
    }

    /**
     * 根据openid获取用户信息
     * @param access_token
     * @param openid
     * @param httpAPIListener
     */
    public void getUserInfo(String access_token,
                            String openid,
                            HttpAPIModel.HttpAPIListener<WxUserInfoBean> httpAPIListener) {

        GetBuilder builder = new GetBuilder(ip, GET_USER_INFO);
        builder.addParam("access_token", access_token);
        builder.addParam("openid", openid);
        HttpAPIModel.getInstance().doGet(builder,
                WxUserInfoBean.class, httpAPIListener);
    }

    /**
     * 绑定手机号
     * @param mobile
     * @param authcode
     * @param chan_name
     * @param httpAPIListener
     */
    public void bindTel(String mobile,
                        String authcode,
                        String chan_name,
                        HttpAPIModel.HttpAPIListener<LoginInfoBean> httpAPIListener) {

        // Sends the mobile number with its authcode and channel; the response is parsed into the
        // same LoginInfoBean type that login returns.
        GetBuilder builder = new GetBuilder(BIND_TEL);
        builder.addParam("mobile", mobile);
        builder.addParam("authcode", authcode);
        builder.addParam("chan_name", chan_name);
        HttpAPIModel.getInstance().doGet(builder,
                LoginInfoBean.class, httpAPIListener);
    }

}
