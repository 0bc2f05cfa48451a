/*
 * Gson parses one response into info, a single post, and comments, a list of top-level comments.
 * Each comment carries a nested re list of ReBean replies holding only names and text. InfoBean
 * and CommentsBean expose setters for their thumb counters and flags, so a caller can update the
 * parsed objects in place. Absent keys leave objects and lists null and numbers 0.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * One post with its comments (/issue/get).
 */
public class DynamicDetailBean extends BaseResponseBean {

    /**
     * Typing errMsg as Object lets the key hold any JSON type without failing the parse.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;
    /**
     * Array order is kept, and a missing key yields null rather than an empty list.
     */
    private List<CommentsBean> comments;

    public InfoBean getInfo() {
        return info;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class InfoBean {

        private int id;
        private int user_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String rights;
        private int type;
        private String title;
        private String descript;
        private String smeta;
        private String thumb;
        /**
         * Here the key is "video_url", while the feed bean reads "videoUrl". A value sent under
         * the other spelling would leave this field null.
         */
        private String video_url;
        private String city;
        /**
         * room_id is an int, so it reads 0 when the key is absent.
         */
        private int room_id;
        private long create_time;
        private int comments;
        private int thumbs;
        /**
         * Changing has_thumbed does not touch thumbs. A caller toggling one sets the other too,
         * e.g. true with thumbs going from 7 to 8.
         */
        private boolean has_thumbed;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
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

        public String getVideo_url() {
            return video_url;
        }

        public String getCity() {
            return city;
        }

        public int getRoom_id() {
            return room_id;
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
    }

    public static class CommentsBean {

        private int id;
        private int user_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String rights;
        private String content;
        private long create_time;
        /**
         * child_count is read from its own key and is not computed from re, so the two can differ
         * in size.
         */
        private int child_count;
        private int thumb_times;
        private boolean has_thumbed;
        /**
         * Replies arrive nested inside each comment. The list is null when the key is missing.
         */
        private List<ReBean> re;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getRights() {
            return rights;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getChild_count() {
            return child_count;
        }

        public int getThumb_times() {
            return thumb_times;
        }

        public void setThumb_times(int thumb_times) {
            this.thumb_times = thumb_times;
        }

        public boolean isHas_thumbed() {
            return has_thumbed;
        }

        public void setHas_thumbed(boolean has_thumbed) {
            this.has_thumbed = has_thumbed;
        }

        public List<ReBean> getRe() {
            return re;
        }

        /**
         * Only the two names and the content are mapped; any other key on a reply is dropped by
         * Gson.
         */
        public static class ReBean {

            private String user_nicename;
            private String re_user_nicename;
            private String content;

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getRe_user_nicename() {
                return re_user_nicename;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
