/*
 * Gson-parsed response whose InfoBean holds two ints, demond and reset_demonds, each 0 when its
 * key is missing and fixed once parsed. getInfo returns null when info is absent.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Cost of a city broadcast and my balance.
 */
public class BroadcastConfigBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int demond;
        private int reset_demonds;

        public int getDemond() {
            return demond;
        }

        public int getReset_demonds() {
            return reset_demonds;
        }
    }
}
