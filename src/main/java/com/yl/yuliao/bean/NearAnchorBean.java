/*
 * Gson fills two lists, info and recommends, with the same InfoBean shape, so code that handles
 * one list's elements works on the other. Each element carries a user's profile strings, a sound
 * clip and its length, a room id, two flags and a photos list. Missing keys leave strings and
 * lists null, and numbers and flags 0 or false.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Nearby anchors with recommended ones (/user_video/list_near).
 */
public class NearAnchorBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * The element type is the same as in info, so one user can be held in both lists as two
     * separate objects.
     */
    private List<InfoBean> recommends;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<InfoBean> getRecommends() {
        return recommends;
    }

    public static class InfoBean {

        private int id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String icon;
        private String rights;
        private String memo;
        private String sound;
        /**
         * sound_length is an int, so a fractional JSON value would fail the parse.
         */
        private int sound_length;
        private int room_id;
        /**
         * Because Gson names the getter after the field is_online, the accessor reads isIs_online;
         * the flag is false when the key is missing.
         */
        private boolean is_online;
        /**
         * has_chat can be changed after parsing through setHas_chat; the other flag cannot.
         */
        private boolean has_chat;
        /**
         * Each photo holds only a url string. The list is null when the key is missing.
         */
        private List<PhotosBean> photos;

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

        public String getMemo() {
            return memo;
        }

        public String getSound() {
            return sound;
        }

        public int getSound_length() {
            return sound_length;
        }

        public int getRoom_id() {
            return room_id;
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

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public static class PhotosBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
