package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Whether the user has coupons waiting (/user/has_coupons): ret true means yes.
 */
public class CouponsBean extends BaseResponseBean {

    /**
     * Bound to errMsg. Object accepts any JSON value there.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
}
