/*
 * Gson-parsed response whose single info string getInfo returns, or null when the key is absent.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Upload url or token.
 */
public class VideoUrlBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private String info;

    public String getInfo() {
        return info;
    }
}
