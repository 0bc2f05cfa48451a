/*
 * Gson model for one category's room list: info holds one entry per room, and plain getters return
 * each key's value as parsed (id, title, thumb, user_nicename, heats, cat_id, cat_name,
 * is_private).
 */
package com.yl.yuliao.bean.talk;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Rooms of one category (/broadcast/list), as the room tab shows them.
 */
public class TalkRecommendBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Null if the reply lacks an info key; empty if it lists no rooms.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String title;
        private String thumb;
        private String user_nicename;
        /**
         * Numeric fields read 0 when their key is missing, because Gson leaves absent primitives
         * at their default; a non-integer or out-of-range number fails the whole parse.
         */
        private int heats;
        private int cat_id;
        private String cat_name;
        private int is_private;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public int getHeats() {
            return heats;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public int getIs_private() {
            return is_private;
        }
    }
}
