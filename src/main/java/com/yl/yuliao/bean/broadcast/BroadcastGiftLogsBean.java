/*
 * Gson fills info with one InfoBean per gift record. Each record holds two names (user_nicename
 * and target_user_nicename), an avatar, a title, an icon, int demond and gold amounts, and a long
 * create_time. getInfo returns that list as parsed, or null.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Gift records of a room.
 */
public class BroadcastGiftLogsBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String user_nicename;
        /**
         * Only user_nicename, avatar and icon have setters; target_user_nicename, title, the
         * amounts and create_time stay as parsed.
         */
        private String target_user_nicename;
        private String avatar;
        private String title;
        private String icon;
        private int demond;
        private int gold;
        /**
         * create_time is a long, so values above 2147483647 still parse, but a fractional JSON
         * number fails.
         */
        private long create_time;

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getTarget_user_nicename() {
            return target_user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getDemond() {
            return demond;
        }

        public int getGold() {
            return gold;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
