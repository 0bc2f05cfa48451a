/*
 * Gson maps the response into info, one InfoBean per user, and rewards, a list of RewardGridBean
 * items. Both getters return the parsed lists themselves, and each is null when its key is
 * missing. Each user carries ids, profile fields, an int type, display strings (icon, rights,
 * rewards) and three int levels.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.RewardGridBean;

import java.io.Serializable;
import java.util.List;

/**
 * Users of a room (online users, administrators).
 */
public class BroadcastUserBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * The outer rewards is a list of objects, whereas each InfoBean's rewards is a String, so the
     * same key name carries different shapes at the two levels.
     */
    private List<RewardGridBean.InfoBean> rewards;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<RewardGridBean.InfoBean> getRewards() {
        return rewards;
    }

    /**
     * Serializable with only int and String fields, so a user item can go through Java
     * serialization on its own.
     */
    public static class InfoBean implements Serializable {

        private int user_id;
        private String uni_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        /**
         * type is a plain int with a setter, so callers may change it on a parsed item; a missing
         * key leaves 0.
         */
        private int type;
        private String icon;
        private String rights;
        private String rewards;
        private int wealth_level;
        private int charm_level;
        private int online_level;

        public int getUser_id() {
            return user_id;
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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public String getRewards() {
            return rewards;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public int getOnline_level() {
            return online_level;
        }
    }
}
