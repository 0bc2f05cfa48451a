/*
 * Response of a room's game list: Gson fills info from the JSON array under "info", one InfoBean
 * per game with id, title and thumb. A missing "info" key leaves the list null rather than empty.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Games of a room.
 */
public class GameListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Serializable so a game entry can go through Java serialization; its fields are all
     * primitives or Strings, which serialize as well.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String title;
        private String thumb;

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
    }
}
