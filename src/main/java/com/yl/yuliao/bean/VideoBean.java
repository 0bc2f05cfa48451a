/*
 * Gson parses the response into info, each item holding an id, a thumb string and a thumb_times
 * count. getInfo hands back that same list rather than a copy, so edits through it or through the
 * item setters change this bean. The list is null when info is absent.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * A user's videos.
 */
public class VideoBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String thumb;
        private int thumb_times;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public int getThumb_times() {
            return thumb_times;
        }

        public void setThumb_times(int thumb_times) {
            this.thumb_times = thumb_times;
        }
    }
}
