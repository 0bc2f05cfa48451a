/*
 * Gson maps info to a list of messages, each holding content, a date, a params number, and sender
 * and target details. id, params and rights have setters, so a caller can change those on a parsed
 * message in place.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * System, @-me and friend-request messages.
 */
public class MessageBean extends BaseResponseBean {

    /**
     * Typing errMsg as Object accepts any JSON value under that key.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String content;
        /**
         * Stored as a long, so values past the int range fit.
         */
        private long create_date;
        /**
         * params is an int and reads 0 when absent; it can be changed later through setParams.
         */
        private int params;
        private String rights;
        private int sender_id;
        private String sender_name;
        private String sender_thumb;
        private int target_id;
        private String target_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_date() {
            return create_date;
        }

        public int getParams() {
            return params;
        }

        public void setParams(int params) {
            this.params = params;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public int getSender_id() {
            return sender_id;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_thumb() {
            return sender_thumb;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getTarget_img() {
            return target_img;
        }
    }
}
