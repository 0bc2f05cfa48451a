/*
 * Gson model of the WeChat token reply; it does not extend BaseResponseBean, and its snake_case
 * field names match WeChat's keys, so Gson fills them without annotations.
 */
package com.yl.yuliao.bean.wx;

/**
 * WeChat's answer to /sns/oauth2/access_token; on failure only errcode and errmsg are set.
 */
public class WxAuthBean {

    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
    /**
     * Reads 0 when the reply has no errcode key, as on success, because Gson leaves absent ints at
     * 0.
     */
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
