/*
 * Gson model of the WeChat user profile reply; each field takes WeChat's key of the same name.
 */
package com.yl.yuliao.bean.wx;

/**
 * WeChat's answer to /sns/userinfo, the fields WXModel.login sends on (unionid, openid, headimgurl,
 * nickname).
 */
public class WxUserInfoBean {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    /**
     * sex and errcode read 0 when their keys are absent; a successful reply carries no errcode, so
     * 0 there means no error.
     */
    private int sex;
    private int errcode;
    private String errmsg;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
