/*
 * Parses the list of users offered for a greeting, each with id, nickname, avatar and a choose
 * flag that callers can flip.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Recommended users to greet (/user_video/list_recommend_user).
 */
public class StrikeUpAnchorBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String user_nicename;
        private String avatar;
        /**
         * Defaults to false when the JSON omits it; setChoose changes only this parsed object, so
         * the selection lives in memory until a caller reads it back.
         */
        private boolean choose;

        public int getId() {
            return id;
        }

        /**
         * Every field has a setter, so entries can be built or edited locally as well as parsed.
         */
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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
