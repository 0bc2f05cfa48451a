/*
 * Collects a POST to the app server: build gives the server url of the path, and buildBody gives
 * the form of the fields added so far.
 */
package com.yl.yuliao.api;

import okhttp3.FormBody;

/**
 * A POST to the app server: the path and its form fields.
 */
public class PostBuilder {

    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostBuilder(String path) {
        this.path = path;
    }

    public PostBuilder addParam(String key, String value) {
        // A null value is sent as an empty field, so the key still appears in the form.
        form.add(key, value == null ? "" : value);
        return this;
    }

    public PostBuilder addParam(String key, int value) {
        return addParam(key, String.valueOf(value));
    }

    public PostBuilder addParam(String key, long value) {
        return addParam(key, String.valueOf(value));
    }

    public PostBuilder addParam(String key, double value) {
        return addParam(key, String.valueOf(value));
    }

    /**
     * The url has no query; HttpAPIModel.doPost adds the session id to it before sending.
     */
    public String build() {
        return ApiUtil.getBaseUrl() + path;
    }

    public FormBody buildBody() {
        return form.build();
    }
}
