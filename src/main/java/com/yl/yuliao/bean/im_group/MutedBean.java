/*
 * Response listing muted groups, each InfoBean holding only the group's string unique_id; a
 * missing "info" key gives null rather than an empty list.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Groups I muted.
 */
public class MutedBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String unique_id;

        public String getUnique_id() {
            return unique_id;
        }
    }
}
