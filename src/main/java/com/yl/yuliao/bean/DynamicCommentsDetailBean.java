/*
 * Gson builds this from one response: info holds a single comment, and childs holds the list of
 * replies under it. The two classes differ in what they carry. InfoBean has ids, counters and a
 * thumbed flag with setters. ChildsBean is read-only and names both the author and the user
 * replied to. Absent keys leave objects and lists null, and numbers at 0.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * One comment of a post with its replies.
 */
public class DynamicCommentsDetailBean extends BaseResponseBean {

    /**
     * Declared as Object, so any JSON value under errMsg parses without a type mismatch.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;
    /**
     * The list keeps the order of the JSON array, and it is null, not empty, when the key is
     * missing.
     */
    private List<ChildsBean> childs;

    public InfoBean getInfo() {
        return info;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public static class InfoBean {

        private int id;
        /**
         * target_id is kept as sent. Only the id and target_id integers tie this comment to other
         * records.
         */
        private int target_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String rights;
        private String content;
        private long create_time;
        /**
         * comment_times and thumb_times are stored counts from the JSON; nothing here counts
         * childs to produce them.
         */
        private int comment_times;
        private int thumb_times;
        private boolean has_thumbed;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTarget_id() {
            return target_id;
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

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getComment_times() {
            return comment_times;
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
    }

    public static class ChildsBean {

        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String rights;
        /**
         * Each reply carries its author's name and the re_user_nicename it answers, so both sides
         * of a reply come from one element.
         */
        private String re_user_nicename;
        private String content;
        private long create_time;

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

        public String getRe_user_nicename() {
            return re_user_nicename;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
