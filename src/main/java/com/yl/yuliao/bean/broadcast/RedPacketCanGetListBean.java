/*
 * Response listing red packets the user can open: each InfoBean names the packet by id and hash,
 * its sender by master_id, nickname and avatar, plus the diamond amount demonds, an int delay, and
 * creation and start-of-receive times.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Red packets I can open.
 */
public class RedPacketCanGetListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String hash;
        private int master_id;
        private String user_nicename;
        private String avatar;
        private int demonds;
        private int delay;
        private long create_date;
        /**
         * This class only stores the timing values; any check of whether opening has started is
         * left to callers comparing these longs.
         */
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

        public int getMaster_id() {
            return master_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        /**
         * Nickname and avatar have setters so callers can replace them after parsing; the other
         * fields stay read-only.
         */
        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDemonds() {
            return demonds;
        }

        public int getDelay() {
            return delay;
        }

        public long getCreate_date() {
            return create_date;
        }

        public long getStart_receive_date() {
            return start_receive_date;
        }
    }
}
