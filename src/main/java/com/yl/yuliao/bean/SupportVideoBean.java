/*
 * Parses a list of recommended entries, each pairing a record id with a user id, display text, a
 * thumb and video url, and two flags. Setters exist for id, nickname, rights, descript and
 * has_chat, so those can be changed on the parsed entry in place.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Recommended anchors (/user_video/list_recommends).
 */
public class SupportVideoBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * id and user_id are separate keys; the class does not require them to match.
         */
        private int id;
        private int user_id;
        private String user_nicename;
        private String rights;
        private String thumb;
        private String video_url;
        private String descript;
        private boolean is_online;
        /**
         * Defaults to false when absent and, unlike is_online, has a setter, so callers can change
         * it on the parsed entry.
         */
        private boolean has_chat;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public boolean isHas_chat() {
            return has_chat;
        }

        public void setHas_chat(boolean has_chat) {
            this.has_chat = has_chat;
        }
    }
}
