/*
 * Gson fills these classes from a JSON response. The top level holds the status fields inherited
 * from BaseResponseBean plus an info array, and each array element becomes one InfoBean for one
 * user. Fields are set by reflection on their names, so a key must match a field name exactly, and
 * keys with no matching field are ignored.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Anchors found by /user_video/search_user.
 */
public class AnchorBean extends BaseResponseBean {

    /**
     * Gson reads the JSON key errMsg into this field. Typing it as Object lets a string, number,
     * object, array or null arrive there without a parse error.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * An int field reads 0 when its key is absent, and a String field stays null. age and
         * height are Strings, so a JSON number sent there is kept as its text, e.g. 25 becomes
         * "25".
         */
        private int id;
        private String user_nicename;
        private String avatar;
        private String age;
        private int sex;
        private String height;
        private String province;
        private String icon;
        private String rights;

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

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getProvince() {
            return province;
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
    }
}
