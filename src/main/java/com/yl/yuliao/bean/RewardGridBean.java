/*
 * Parses a user's medal list plus a total count; each InfoBean gives one medal's id, icon and
 * tooltip.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Medals (/reward/list_user).
 */
public class RewardGridBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    /**
     * Read from its own key, not computed from info, so nothing ties it to info.size().
     */
    private int total;

    public List<InfoBean> getInfo() {
        return info;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Also the element type of the rewards list in SearchUserBean, so a field change here alters
     * both parses.
     */
    public static class InfoBean {

        private int id;
        private String icon;
        private String tooltip;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTooltip() {
            return tooltip;
        }
    }
}
