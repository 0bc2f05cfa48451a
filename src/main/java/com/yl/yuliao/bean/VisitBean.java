/*
 * Gson maps the response into two lists: info, with one InfoBean per visitor, and rewards, with
 * RewardGridBean items. Both getters return the parsed lists without copying, and each is null
 * when its key is missing. Each visitor carries profile fields, three int levels and a long
 * create_time. Setters exist only for id, name, avatar, age, sex, icon and rights.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * My visitors (/user/list_my_visitors).
 */
public class VisitBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * This outer rewards is a list of objects, while each InfoBean's own rewards is a plain
     * String: the same key name carries two different shapes.
     */
    private List<RewardGridBean.InfoBean> rewards;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<RewardGridBean.InfoBean> getRewards() {
        return rewards;
    }

    public static class InfoBean {

        private int id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String icon;
        private String rights;
        private String rewards;
        private String tags;
        /**
         * The three levels are ints with no range check here; a missing key leaves 0.
         */
        private int wealth_level;
        private int charm_level;
        private int online_level;
        /**
         * create_time is a long, so values above 2147483647 still parse, but a fractional number
         * such as 1.5 fails the parse.
         */
        private long create_time;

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

        public String getTags() {
            return tags;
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

        public long getCreate_time() {
            return create_time;
        }
    }
}
