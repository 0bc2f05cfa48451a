/*
 * Response describing one red packet and who opened it: info gives the sender's nickname and
 * avatar, total demonds, a count, the creation time and a receivers list. Each ReceiversBean is
 * one opener with nickname, avatar and the demonds that opener got.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * A red packet and who opened it.
 */
public class RedPacketGetListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String user_nicename;
        private String avatar;
        private int demonds;
        /**
         * count and the size of receivers come separately from the JSON; nothing here keeps them
         * equal.
         */
        private int count;
        private long create_date;
        private List<ReceiversBean> receivers;

        public String getUser_nicename() {
            return user_nicename;
        }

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

        public int getCount() {
            return count;
        }

        public long getCreate_date() {
            return create_date;
        }

        public List<ReceiversBean> getReceivers() {
            return receivers;
        }

        /**
         * Read-only: unlike the outer InfoBean it has no setters, so entries keep the values Gson
         * gave them.
         */
        public static class ReceiversBean {

            private String user_nicename;
            private String avatar;
            private int demonds;

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getDemonds() {
                return demonds;
            }
        }
    }
}
