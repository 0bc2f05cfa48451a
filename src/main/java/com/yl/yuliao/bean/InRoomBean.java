/*
 * Gson maps info to a list of entries, each pairing a user's name and avatar with a room number.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Friends that are in a room now.
 */
public class InRoomBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String user_nicename;
        private String avatar;
        /**
         * room_id has no setter and reads 0 when the key is missing, which a caller cannot tell
         * apart from a sent 0.
         */
        private int room_id;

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

        public int getRoom_id() {
            return room_id;
        }
    }
}
