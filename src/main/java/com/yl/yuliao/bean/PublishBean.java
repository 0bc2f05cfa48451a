package com.yl.yuliao.bean;

import java.util.List;

/**
 * Image urls of a new post, sent as its smeta JSON ({"url":{"url":[...]}}).
 */
public class PublishBean {

    /**
     * Gson leaves out null fields by default, so an unset url writes {} rather than {"url":null}.
     */
    private UrlBean url;

    public UrlBean getUrl() {
        return url;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    public static class UrlBean {

        private List<String> url;

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
