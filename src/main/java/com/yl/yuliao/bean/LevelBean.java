/*
 * Gson maps info to a list of level entries, each holding an icon, a value, a maximum and a memo.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * My online, wealth and charm levels (/exp/get_my), in that order.
 */
public class LevelBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String icon;
        /**
         * Both are ints. A ratio computed from them must convert to floating point first, because
         * 30 / 100 in int arithmetic is 0.
         */
        private int value;
        private int max;
        private String memo;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public String getMemo() {
            return memo;
        }
    }
}
