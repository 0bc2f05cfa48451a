/*
 * Parses a short room record from info, with two ids, a heats counter and two flags of different
 * JSON types.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

/**
 * Room summary.
 */
public class RoomInfoBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private int master_id;
        /**
         * An int, unlike is_persistence, so the JSON must send a number here; a true or false
         * value would fail the parse, and an absent key gives 0.
         */
        private int is_private;
        private int heats;
        /**
         * Defaults to false when the key is missing.
         */
        private boolean is_persistence;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaster_id() {
            return master_id;
        }

        public int getIs_private() {
            return is_private;
        }

        public int getHeats() {
            return heats;
        }

        public boolean isIs_persistence() {
            return is_persistence;
        }
    }
}
