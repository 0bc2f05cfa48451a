/*
 * Reads a response whose info holds a can_watch flag and a photo_count, with the errMsg key bound
 * to an untyped field.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

public class WatchBean extends BaseResponseBean {

    /**
     * Bound to the JSON key errMsg; as an Object it accepts whatever JSON shape is sent.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * When unset, can_watch is false and photo_count is 0, so a missing key reads the same as
         * an explicit false and 0.
         */
        private boolean can_watch;
        private int photo_count;

        public int getPhoto_count() {
            return photo_count;
        }

        public void setPhoto_count(int photo_count) {
            this.photo_count = photo_count;
        }

        public boolean isCan_watch() {
            return can_watch;
        }

        public void setCan_watch(boolean can_watch) {
            this.can_watch = can_watch;
        }
    }
}
