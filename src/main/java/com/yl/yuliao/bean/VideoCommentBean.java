/*
 * Holds a page of video comments: a total count and a list of top-level comments. Each comment
 * carries its author's details, room, counters and content, plus a list of replies. Replies use
 * ReBean, which repeats the comment fields but has no reply list of its own, so nesting stops at
 * two levels. Every type is plain data with getters and setters. None of the methods computes or
 * validates anything, and the lists are stored and returned as the same references.
 */
package com.yl.yuliao.bean;

import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Adds the comment count and list to what BaseResponseBean provides. Both start at 0 and null
 * until they are set.
 */
public class VideoCommentBean extends BaseResponseBean {

    /**
     * The field name toal_count is used as it stands by its getter and setter, so any name-based
     * mapping of this class sees exactly that spelling. It is an int, so values beyond
     * Integer.MAX_VALUE cannot be held.
     */
    private int toal_count;
    /**
     * Stores whatever list reference is passed in without copying it. getInfo returns that same
     * list, so changes a caller makes appear in this bean. It is null until set.
     */
    private List<InfoBean> info;

    public int getToal_count() {
        return toal_count;
    }

    public void setToal_count(int toal_count) {
        this.toal_count = toal_count;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * A top-level comment. Besides its own fields it holds its replies in re, each as a ReBean.
     */
    public static class InfoBean {

        private int room_id;
        private int star;
        /**
         * Held as a long, so large values fit without int overflow. This class attaches no unit to
         * it.
         */
        private long create_time;
        private int child_count;
        /**
         * sex and age are strings here, so callers that compare or compute with them must convert
         * them first.
         */
        private String sex;
        /**
         * Typed Object, so it can hold a value of any type. Callers must check its runtime type
         * before casting. The field of the same name in ReBean is a String.
         */
        private Object re_user_nicename;
        private String avatar;
        private int thumb_times;
        private String content;
        private String room_title;
        private int user_id;
        private int parent_id;
        private String user_nicename;
        private int id;
        private int comment_times;
        private String age;
        private String smeta;
        /**
         * The list of replies. It is null until set, so code that walks the replies must
         * null-check it before iterating.
         */
        private List<ReBean> re;

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getChild_count() {
            return child_count;
        }

        public void setChild_count(int child_count) {
            this.child_count = child_count;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getRe_user_nicename() {
            return re_user_nicename;
        }

        public void setRe_user_nicename(Object re_user_nicename) {
            this.re_user_nicename = re_user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getThumb_times() {
            return thumb_times;
        }

        public void setThumb_times(int thumb_times) {
            this.thumb_times = thumb_times;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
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

        public int getComment_times() {
            return comment_times;
        }

        public void setComment_times(int comment_times) {
            this.comment_times = comment_times;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSmeta() {
            return smeta;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        /**
         * Returns the stored reply list itself, not a copy, so edits through it change this
         * comment.
         */
        public List<ReBean> getRe() {
            return re;
        }

        public void setRe(List<ReBean> re) {
            this.re = re;
        }

        /**
         * A reply to a comment. It has the same fields as InfoBean except that re_user_nicename is
         * a String and there is no reply list, so a reply cannot hold replies of its own.
         */
        public static class ReBean {

            private int room_id;
            private int star;
            /**
             * A long like InfoBean's create_time, so timestamps from both levels can be compared
             * directly.
             */
            private long create_time;
            private int child_count;
            private String sex;
            /**
             * Unlike InfoBean's re_user_nicename, this is a String, so it needs no cast when read.
             */
            private String re_user_nicename;
            private String avatar;
            private int thumb_times;
            private String content;
            private String room_title;
            private int user_id;
            private int parent_id;
            private String user_nicename;
            private int id;
            private int comment_times;
            private String age;
            private String smeta;

            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getChild_count() {
                return child_count;
            }

            public void setChild_count(int child_count) {
                this.child_count = child_count;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getRe_user_nicename() {
                return re_user_nicename;
            }

            public void setRe_user_nicename(String re_user_nicename) {
                this.re_user_nicename = re_user_nicename;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getThumb_times() {
                return thumb_times;
            }

            public void setThumb_times(int thumb_times) {
                this.thumb_times = thumb_times;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRoom_title() {
                return room_title;
            }

            public void setRoom_title(String room_title) {
                this.room_title = room_title;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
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

            public int getComment_times() {
                return comment_times;
            }

            public void setComment_times(int comment_times) {
                this.comment_times = comment_times;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSmeta() {
                return smeta;
            }

            public void setSmeta(String smeta) {
                this.smeta = smeta;
            }
        }
    }
}
