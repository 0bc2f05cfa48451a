/*
 * Gson-parsed upload response; getInfo returns the info string, or null when the response has no
 * info key.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Url of an uploaded image.
 */
public class UpImgBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private String info;

    public String getInfo() {
        return info;
    }
}
