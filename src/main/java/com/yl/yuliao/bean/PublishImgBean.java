/*
 * Parses the list of image urls the upload call returns, in server order; info stays null if the
 * key is absent.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Urls of uploaded images (/user/update_imgs).
 */
public class PublishImgBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<String> info;

    public List<String> getInfo() {
        return info;
    }
}
