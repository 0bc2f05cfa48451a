/*
 * Parses the list of items owned by the current user; each InfoBean carries one item's display
 * strings, its state code and its out_date value.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * My items (/equipment/list_my); state 0 unused, 1 in use, 2 expired.
 */
public class RucksackBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String title;
        private String thumb;
        private String effect;
        /**
         * setState lets callers change the parsed state in place; the new value is not sent
         * anywhere by this class.
         */
        private int state;
        /**
         * A long, so values above 2147483647 parse without error where an int field would fail.
         */
        private long out_date;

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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getOut_date() {
            return out_date;
        }
    }
}
