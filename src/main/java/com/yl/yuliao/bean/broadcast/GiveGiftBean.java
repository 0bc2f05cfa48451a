/*
 * Response to giving a gift, with info holding the gift's title, icon, effect and a target_id.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * A given gift as returned by the server, with one detail per receiver.
 */
public class GiveGiftBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int target_id;
        private String title;
        private String icon;
        private String effect;
        /**
         * Same type as its parent, so Gson builds each element from the nested JSON with its own
         * target_id; an element's own details stays null when its JSON lacks that key.
         */
        private List<InfoBean> details;

        public int getTarget_id() {
            return target_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getEffect() {
            return effect;
        }

        public List<InfoBean> getDetails() {
            return details;
        }
    }
}
