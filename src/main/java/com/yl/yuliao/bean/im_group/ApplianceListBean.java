/*
 * Response listing requests to join a group: each InfoBean is one applicant with user_id,
 * nickname, avatar, age string and int sex, plus agree and reject flags.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Requests to join a group.
 */
public class ApplianceListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int user_id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        /**
         * agree and reject are independent booleans, both false when absent; setting one through
         * its setter leaves the other as it was.
         */
        private boolean agree;
        private boolean reject;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        /**
         * Most fields have setters, letting a list entry be edited in place after parsing; user_id
         * stays read-only.
         */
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

        public boolean isAgree() {
            return agree;
        }

        public void setAgree(boolean agree) {
            this.agree = agree;
        }

        public boolean isReject() {
            return reject;
        }

        public void setReject(boolean reject) {
            this.reject = reject;
        }
    }
}
