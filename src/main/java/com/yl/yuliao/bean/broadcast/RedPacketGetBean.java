/*
 * Response to opening a red packet: info is a String, so Gson turns a numeric JSON value into its
 * text form.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Diamonds got from a red packet.
 */
public class RedPacketGetBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private String info;

    public String getInfo() {
        return info;
    }
}
