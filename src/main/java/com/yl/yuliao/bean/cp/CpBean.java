/*
 * Only the base response fields and the raw "errMsg" value; no payload is parsed.
 */
package com.yl.yuliao.bean.cp;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Answer of /cp_gift/get.
 */
public class CpBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
}
