/*
 * Gson fills info with one InfoBean per background, each an id, a title and an img string; getInfo
 * returns that list as parsed, or null.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Room backgrounds.
 */
public class BroadcastBackgroundBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Items can go through Java serialization on their own, because an int and two Strings are all
     * serializable.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String title;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
