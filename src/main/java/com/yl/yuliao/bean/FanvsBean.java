/*
 * Models a server response carrying a list of user entries plus a separate list of reward entries
 * whose type comes from RewardGridBean. Gson fills it from JSON: errMsg goes to errMsgX, and each
 * InfoBean field takes the JSON key of the same snake_case name, such as user_nicename or room_id.
 * Status fields shared with other responses come from BaseResponseBean.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

public class FanvsBean extends BaseResponseBean {

    /**
     * Typed Object, so any JSON value under errMsg is accepted without a parse error.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * This list holds structured reward objects, unlike the per-user rewards field below, which is
     * a plain string.
     */
    private List<RewardGridBean.InfoBean> rewards;

    public List<RewardGridBean.InfoBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardGridBean.InfoBean> rewards) {
        this.rewards = rewards;
    }

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One user in the info list, with profile, level and room fields; nothing here links a user to
     * the top-level rewards list.
     */
    public static class InfoBean {

        private int id;
        private String user_nicename;
        private String avatar;
        private int sex;
        private String icon;
        /**
         * Age is kept as a string, so any numeric use needs parsing by the caller.
         */
        private String age;
        private String tags;
        private String push_id;
        private int online_level;
        private int charm_level;
        private int wealth_level;
        /**
         * As an int, a missing room_id key leaves this at 0.
         */
        private int room_id;
        private String memo;
        /**
         * rights and rewards are raw strings; any structure inside them is left for callers to
         * parse.
         */
        private String rights;
        private String rewards;
        private String room_title;

        public String getRewards() {
            return rewards;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getOnline_level() {
            return online_level;
        }

        public void setOnline_level(int online_level) {
            this.online_level = online_level;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public void setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public String getPush_id() {
            return push_id;
        }

        public void setPush_id(String push_id) {
            this.push_id = push_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        /**
         * Returns Object even though the field is a String, so callers must cast or call toString;
         * a missing key yields null.
         */
        public Object getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Returns the raw rights string exactly as parsed, or null when the key is absent.
         */
        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }
    }


}
