/*
 * Gson model for the room category list: each entry pairs an int id with the name shown on its
 * tab, and getInfo returns the parsed list.
 */
package com.yl.yuliao.bean.talk;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Room categories (/broadcast/list_cats), one tab each.
 */
public class TalkListCatsBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Null when the reply has no info key, so callers must check before iterating.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
