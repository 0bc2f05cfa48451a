/*
 * Response after creating a group: info returns the new group's string unique_id and title, both
 * read-only; a response without "info" leaves getInfo() null.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * A created group.
 */
public class CreateGroupBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String unique_id;
        private String title;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
