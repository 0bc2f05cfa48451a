/*
 * Parses a flat list of phrases, each wrapped in an InfoBean whose only field is title; the list
 * is null if info is missing.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Greeting phrases (/keyword/list_all).
 */
public class StrikeUpDictBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
