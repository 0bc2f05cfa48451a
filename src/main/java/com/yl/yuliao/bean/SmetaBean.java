/*
 * Parses the JSON nested in a post, shaped like {"url":{"url":[...]},"re_users":[...]}, into a url
 * list and a list of users.
 */
package com.yl.yuliao.bean;

import java.util.List;

/**
 * Media of a post (the smeta JSON): images or a video, and the @-mentioned users.
 */
public class SmetaBean {

    private UrlBean url;
    private List<ReUsersBean> re_users;

    public UrlBean getUrl() {
        return url;
    }

    public List<ReUsersBean> getRe_users() {
        return re_users;
    }

    /**
     * Same shape as PublishBean.UrlBean but a separate class, so JSON written from one parses into
     * the other only while their fields match.
     */
    public static class UrlBean {

        private List<String> url;

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }

    public static class ReUsersBean {

        private int id;
        private String user_nicename;

        public int getId() {
            return id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }
    }
}
