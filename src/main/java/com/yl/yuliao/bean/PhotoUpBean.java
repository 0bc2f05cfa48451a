/*
 * Parses the id the server assigns to an uploaded album photo; id is 0 when the key is missing.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Id of an uploaded album photo.
 */
public class PhotoUpBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private int id;

    public int getId() {
        return id;
    }
}
