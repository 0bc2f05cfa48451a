/*
 * Parses the store catalogue into a list of items, each with display strings and three int values:
 * demond, gold and days.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Store items (/equipment/list).
 */
public class StoreBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Only id has a setter; every other field is fixed once parsed.
         */
        private int id;
        private String title;
        private String thumb;
        private String effect;
        /**
         * background, like thumb and effect, is a raw string handed to callers unchanged.
         */
        private String background;
        /**
         * demond, gold and days default to 0 when missing, so a 0 here cannot be told apart from
         * an absent key.
         */
        private int demond;
        private int gold;
        private int days;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getEffect() {
            return effect;
        }

        public String getBackground() {
            return background;
        }

        public int getDemond() {
            return demond;
        }

        public int getGold() {
            return gold;
        }

        public int getDays() {
            return days;
        }
    }
}
