/*
 * Response with the gifts of one category, nested as info then gifts: info is a JSON object, not
 * an array, and gifts is the list inside it. Each GiftsBean carries the gift's id, texts, media
 * strings, several int amounts and a knapsack flag. Both nested levels are Serializable, so a
 * parsed InfoBean with its gift list can go through Java serialization as a whole.
 */
package com.yl.yuliao.bean.broadcast;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gifts of a category.
 */
public class GiftListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Adding a field whose type is not Serializable would make serializing this object fail with
     * NotSerializableException.
     */
    public static class InfoBean implements Serializable {

        private List<GiftsBean> gifts;

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GiftsBean implements Serializable {

            private int id;
            private String title;
            private String icon;
            private String effect;
            private String url;
            private int demond;
            private int gold;
            private int heart;
            private int total_count;
            /**
             * Has a setter, unlike most fields here, so code holding the list can flip it after
             * parsing; a missing JSON key reads as false.
             */
            private boolean knapsack;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public String getEffect() {
                return effect;
            }

            public String getUrl() {
                return url;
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

            public int getTotal_count() {
                return total_count;
            }

            public boolean isKnapsack() {
                return knapsack;
            }

            public void setKnapsack(boolean knapsack) {
                this.knapsack = knapsack;
            }
        }
    }
}
