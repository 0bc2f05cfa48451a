/*
 * Gson fills info with one InfoBean per listed user, each holding an int id, a uni_id string, a
 * name, an avatar and a rights string. getInfo returns that list as parsed, or null when info is
 * absent.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * A room's blacklist.
 */
public class BroadcastBlackListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * id is an int and uni_id a separate string; a missing id key leaves 0.
         */
        private int id;
        private String uni_id;
        private String user_nicename;
        private String avatar;
        /**
         * rights is kept as a raw string and is not parsed here, so callers read any structure
         * inside it.
         */
        private String rights;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUni_id() {
            return uni_id;
        }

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
    }
}
