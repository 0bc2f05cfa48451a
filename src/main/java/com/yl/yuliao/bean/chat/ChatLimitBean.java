/*
 * Carries only the base response fields plus the raw "errMsg" value; it has no info payload.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Answer of the send-limit check.
 */
public class ChatLimitBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
}
