/*
 * Gson maps info to a total number and a gifts list, each entry holding a title, an icon and a
 * count.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Gifts a user received (/gift/list_user).
 */
public class GiftBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * total is read as sent; it is not summed from the gifts list.
         */
        private int total;
        private List<GiftsBean> gifts;

        public int getTotal() {
            return total;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GiftsBean {

            private String title;
            private String icon;
            /**
             * A per-gift count that reads 0 when the key is missing.
             */
            private int total_count;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public int getTotal_count() {
                return total_count;
            }
        }
    }
}
