/*
 * Gson parses a user card response into a nested InfoBean with profile fields and an equips list
 * of Equip items. Beside info, not inside it, sit fans, is_admin, rights and three boolean flags.
 * Getters return the parsed objects as they are, null when a key is missing, while primitives
 * default to 0 or false.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A user as seen from a room (the user card).
 */
public class BroadcastUserDetailsBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;
    private List<Equip> equips;
    private int fans;
    /**
     * is_admin is an int while is_fav, is_friend and is_like are booleans, so the boolean keys
     * must arrive as JSON true or false for default Gson to parse them.
     */
    private int is_admin;
    private String rights;
    private boolean is_fav;
    private boolean is_friend;
    private boolean is_like;

    public InfoBean getInfo() {
        return info;
    }

    public List<Equip> getEquips() {
        return equips;
    }

    public int getFans() {
        return fans;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public String getRights() {
        return rights;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public static class InfoBean {

        private int id;
        private String uni_id;
        private String user_nicename;
        private String avatar;
        private int sex;
        private String city;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * An equipped item: type 0 head frame, 2 chat bubble; state 1 in use.
     */
    public static class Equip implements Serializable {

        /**
         * type and state are plain ints with no check against the values listed above, so other
         * numbers parse without error; effect is a raw string and is not interpreted here.
         */
        private int type;
        private int state;
        private String title;
        private String effect;

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getEffect() {
            return effect;
        }
    }
}
