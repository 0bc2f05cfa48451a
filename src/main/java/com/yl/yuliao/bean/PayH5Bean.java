/*
 * Response bean whose payload is a single string info. Its errMsg value, of any JSON type, binds
 * through @SerializedName, and the rest comes from BaseResponseBean.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

public class PayH5Bean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private String info;

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
