/*
 * Gson maps info to a list of records, each holding a memo text and a creation value.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Diamond purchase or points exchange records.
 */
public class ExchangeLogBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String memo;
        /**
         * Stored as a long, so values past the int range still fit.
         */
        private long create_date;

        public String getMemo() {
            return memo;
        }

        public long getCreate_date() {
            return create_date;
        }
    }
}
