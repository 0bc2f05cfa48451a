/*
 * Response with one group member's profile as the requesting user sees it: uni_id, nickname,
 * avatar, age as a string, int sex, city, fans count, member type and an is_disban flag.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * A member of a group as seen by me; type 0 member, 1 admin, 2 owner.
 */
public class GroupMemberInfoBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String uni_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String city;
        private int fans;
        /**
         * Gson does not check the range, so an int outside the three listed roles passes through
         * unchanged.
         */
        private int type;
        private boolean is_disban;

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

        public String getCity() {
            return city;
        }

        public int getFans() {
            return fans;
        }

        public int getType() {
            return type;
        }

        /**
         * setType changes only this local copy; no request is made here.
         */
        public void setType(int type) {
            this.type = type;
        }

        public boolean isIs_disban() {
            return is_disban;
        }
    }
}
