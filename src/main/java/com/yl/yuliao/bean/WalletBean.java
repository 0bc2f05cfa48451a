/*
 * Gson-parsed wallet response: getInfo returns an InfoBean holding three int amounts, demond, gold
 * and score. Each amount is 0 when its key is missing and is read-only once parsed. getInfo itself
 * returns null when info is absent.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * My wallet (/user/get_wallet).
 */
public class WalletBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int demond;
        private int gold;
        private int score;

        public int getDemond() {
            return demond;
        }

        public int getGold() {
            return gold;
        }

        public int getScore() {
            return score;
        }
    }
}
