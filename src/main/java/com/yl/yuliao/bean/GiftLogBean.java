/*
 * Gson maps info to a list where each record joins a user's name, avatar and rights with a gift's
 * title, icon, count and time. An absent string key stays null and an absent number stays 0.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Gift records (/gift/list_logs).
 */
public class GiftLogBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * The setters let a caller replace these texts on the parsed record without reparsing.
         */
        private String user_nicename;
        private String avatar;
        private String rights;
        private String title;
        private String icon;
        /**
         * count is an int, so a fractional JSON number here makes Gson fail the parse.
         */
        private int count;
        /**
         * Stored as a long so values beyond the int range fit.
         */
        private long create_time;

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

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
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

        public int getCount() {
            return count;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
