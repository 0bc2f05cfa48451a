/*
 * Gson fills info with one InfoBean per category, each a name and an int state; getInfo returns
 * that list as parsed, or null when absent.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Room categories (/broadcast/list_cats).
 */
public class BroadcastCastBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String name;
        /**
         * state has a setter, so a caller can change it on a parsed item; a missing key leaves 0.
         */
        private int state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
