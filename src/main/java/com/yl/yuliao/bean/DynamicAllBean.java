/*
 * Gson parses one response into two independent lists: info holds one InfoBean per post, and
 * titles holds the topic names. Either list is null when its key is absent. Setters on an InfoBean
 * change only the held object, so a caller that edits counts or flags keeps the values in step
 * itself.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * A page of posts (/issue/*), with the topics of the feed.
 */
public class DynamicAllBean extends BaseResponseBean {

    /**
     * Typing errMsg as Object accepts whatever JSON type the server puts under that key.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * Each TitlesBean carries only a name, read from the key "name"; extra keys on a title are
     * dropped.
     */
    private List<TitlesBean> titles;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public static class InfoBean {

        private int id;
        private int user_id;
        private String user_nicename;
        private String avatar;
        private String rights;
        private int type;
        private String title;
        private String descript;
        private String smeta;
        private String thumb;
        /**
         * Gson reads the key "videoUrl", spelled as the field. The detail bean's field is
         * video_url, so a post's video link is read under different keys in the two responses.
         */
        private String videoUrl;
        private String city;
        /**
         * This is a long, so time values beyond the int range still fit.
         */
        private long create_time;
        private int comments;
        private int thumbs;
        /**
         * thumbs and has_thumbed are separate fields. A setter on one leaves the other unchanged,
         * so a caller marking a post as thumbed must also set thumbs, e.g. from 4 to 5.
         */
        private boolean has_thumbed;
        /**
         * This is read from a key named "click" if the response has one; otherwise it is false
         * until setClick changes it.
         */
        private boolean click;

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

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getSmeta() {
            return smeta;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCity() {
            return city;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getComments() {
            return comments;
        }

        public int getThumbs() {
            return thumbs;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        public boolean isHas_thumbed() {
            return has_thumbed;
        }

        public void setHas_thumbed(boolean has_thumbed) {
            this.has_thumbed = has_thumbed;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }

    public static class TitlesBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
