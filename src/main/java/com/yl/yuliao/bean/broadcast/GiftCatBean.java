/*
 * Response listing gift categories: "info" is a JSON array whose elements each give a category id
 * and title.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Gift categories.
 */
public class GiftCatBean extends BaseResponseBean {

    /**
     * Binds the "errMsg" key to a plain Object, so Gson accepts a string, number, object or null
     * there without a type error.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }
    }
}
