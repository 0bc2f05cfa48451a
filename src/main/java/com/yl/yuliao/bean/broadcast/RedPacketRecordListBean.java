/*
 * Response listing red packets the user sent or got: each InfoBean gives id, hash, nickname, the
 * amounts demonds and reset_demonds, and creation and update times.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Red packets I sent or got.
 */
public class RedPacketRecordListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String hash;
        private String user_nicename;
        private int demonds;
        /**
         * Held independently of demonds; this class derives neither value from the other.
         */
        private int reset_demonds;
        private long create_date;
        /**
         * update_time and create_date are both long; a missing key reads as 0, which callers
         * showing times must expect.
         */
        private long update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHash() {
            return hash;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public int getDemonds() {
            return demonds;
        }

        public int getReset_demonds() {
            return reset_demonds;
        }

        public long getCreate_date() {
            return create_date;
        }

        public long getUpdate_time() {
            return update_time;
        }
    }
}
