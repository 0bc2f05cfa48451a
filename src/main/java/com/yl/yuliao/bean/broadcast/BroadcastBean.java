/*
 * Gson parses a single-room response into one InfoBean, which getInfo returns, or null when info
 * is absent. The room holds ids (id, uni_id), user fields (user_id, user_nicename, user_avatar),
 * display text, a category, a background, and several int status and count fields. Only id and
 * user_nicename can be changed after parsing.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;

/**
 * One room.
 */
public class BroadcastBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Serializable, and every field is a primitive or a String, so the whole room can go through
     * Java serialization.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String uni_id;
        private int user_id;
        private String user_nicename;
        private String user_avatar;
        private String title;
        private String announce;
        private String thumb;
        private String tags;
        private int cat_id;
        private String cat_name;
        /**
         * background is an int and background_img a separate string. Nothing here keeps the two
         * consistent; each holds whatever the response sent.
         */
        private int background;
        private String background_img;
        /**
         * is_private and the *_status fields are ints rather than booleans, so callers compare
         * numbers, and Gson would reject true or false for them.
         */
        private int is_private;
        /**
         * heat and heats are ints but heart is a long, so only heart tolerates values above
         * 2147483647.
         */
        private int heat;
        private int heats;
        private long heart;
        private int heart_status;
        private int boss_seat_status;
        private int publicchat_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUni_id() {
            return uni_id;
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

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getAnnounce() {
            return announce;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTags() {
            return tags;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public int getBackground() {
            return background;
        }

        public String getBackground_img() {
            return background_img;
        }

        public int getIs_private() {
            return is_private;
        }

        public int getHeat() {
            return heat;
        }

        public int getHeats() {
            return heats;
        }

        public long getHeart() {
            return heart;
        }

        public int getHeart_status() {
            return heart_status;
        }

        public int getBoss_seat_status() {
            return boss_seat_status;
        }

        public int getPublicchat_status() {
            return publicchat_status;
        }
    }
}
