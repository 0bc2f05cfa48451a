/*
 * Response listing confession gifts: each InfoBean gives id, title, icon and three separate int
 * amounts, demond, gold and heart.
 */
package com.yl.yuliao.bean.cp;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Confession gifts (/cp_gift/list).
 */
public class CpGiftsBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String title;
        private String icon;
        /**
         * The three amounts are independent ints; a key missing from the JSON reads as 0, so a 0
         * cannot be told apart from an absent key.
         */
        private int demond;
        private int gold;
        private int heart;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getDemond() {
            return demond;
        }

        public int getGold() {
            return gold;
        }

        public int getHeart() {
            return heart;
        }
    }
}
