/*
 * Gson fills info with one InfoBean per video, each joining video fields (id, thumb, video_url,
 * descript, thumb_times, comment_times) with user fields (user_id, name, avatar, age, height,
 * weight, room_id, is_online) and two flags, has_thumbed and has_faved. getInfo returns the parsed
 * list itself, or null when absent. Only some fields have setters: thumb_times and both flags can
 * change in memory, while comment_times, is_online, thumb and video_url stay as parsed.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Videos for the player.
 */
public class VideoDetailBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private int user_id;
        private String user_nicename;
        private String avatar;
        /**
         * age, height and weight are Strings, so Gson accepts them as JSON strings or numbers, and
         * no unit or range is checked here.
         */
        private String age;
        private String height;
        private String weight;
        private String thumb;
        private String video_url;
        private String descript;
        private int room_id;
        /**
         * These booleans must arrive as JSON true or false. Default Gson does not turn 0 or 1 into
         * a boolean and fails the parse instead.
         */
        private boolean is_online;
        /**
         * thumb_times has a setter, so a caller can change the count on a parsed item; the new
         * value lives only in this object.
         */
        private int thumb_times;
        private int comment_times;
        private boolean has_thumbed;
        private boolean has_faved;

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

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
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

        public int getRoom_id() {
            return room_id;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public int getThumb_times() {
            return thumb_times;
        }

        public void setThumb_times(int thumb_times) {
            this.thumb_times = thumb_times;
        }

        public int getComment_times() {
            return comment_times;
        }

        public boolean isHas_thumbed() {
            return has_thumbed;
        }

        public void setHas_thumbed(boolean has_thumbed) {
            this.has_thumbed = has_thumbed;
        }

        public boolean isHas_faved() {
            return has_faved;
        }

        public void setHas_faved(boolean has_faved) {
            this.has_faved = has_faved;
        }
    }
}
