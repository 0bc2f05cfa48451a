/*
 * Gson maps the response JSON onto these fields by name, giving a list of filter groups, each with
 * a cat key, a title and its option strings.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Filter groups of the nearby list (/user_video/list_user_filters).
 */
public class NearAnchorFiltersBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Null rather than empty when the response has no info key, so callers must check before
     * iterating.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String cat;
        private String title;
        private List<String> list;

        public String getCat() {
            return cat;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getList() {
            return list;
        }
    }
}
