package com.yl.yuliao.api;

import android.net.Uri;

/**
 * Builds a GET url: the app server's base url (ApiUtil) or a given host, the path and the query.
 */
public class GetBuilder {

    private final String host;
    private final String path;
    private final StringBuilder query = new StringBuilder();

    public GetBuilder(String path) {
        this(ApiUtil.getBaseUrl(), path);
    }

    public GetBuilder(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public GetBuilder addParam(String key, String value) {
        // Key and value are percent-encoded, and a null value gives "key=". "&" goes only between
        // parts.
        query.append(query.length() == 0 ? "" : "&").append(Uri.encode(key)).append('=')
                .append(value == null ? "" : Uri.encode(value));
        return this;
    }

    public GetBuilder addParam(String key, int value) {
        return addParam(key, String.valueOf(value));
    }

    public GetBuilder addParam(String key, long value) {
        return addParam(key, String.valueOf(value));
    }

    public GetBuilder addParam(String key, double value) {
        return addParam(key, String.valueOf(value));
    }

    /** Appends a ready-made query part ("a=1&b=2") as it is. */
    public GetBuilder addExtra(String extra) {
        if (extra != null && !extra.isEmpty()) {
            // The extra part is not encoded. A leading "&" is dropped, so "&a=1" after "b=2" gives
            // "b=2&a=1".
            String part = extra.startsWith("&") ? extra.substring(1) : extra;
            query.append(query.length() == 0 ? "" : "&").append(part);
        }
        return this;
    }

    public String build() {
        return host + path + (query.length() == 0 ? "" : "?" + query);
    }
}
