/*
 * Response naming the user matched for a voice call: info holds the matched user's int id,
 * nickname and avatar.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * The user matched for a voice call.
 */
public class MatterUserBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * All three fields have setters, so callers can fill or overwrite an InfoBean by hand; a
     * response without "info" leaves getInfo() null and callers must check it before use.
     */
    public static class InfoBean {

        private int id;
        private String user_nicename;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
