/*
 * Response after sending a red packet: info gives its id, a hash string and two timestamps.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * A sent red packet.
 */
public class RedPacketBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String hash;
        /**
         * Both dates are long, so values above int's 2,147,483,647 limit, such as millisecond
         * counts, fit without overflow; an absent key reads as 0.
         */
        private long create_date;
        private long start_receive_date;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHash() {
            return hash;
        }

        public long getCreate_date() {
            return create_date;
        }

        public long getStart_receive_date() {
            return start_receive_date;
        }
    }
}
