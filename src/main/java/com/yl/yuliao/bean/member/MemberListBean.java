/*
 * Response for member card lists: info holds the cards and rights holds the full catalogue of
 * rights, each with an id, title and two icon strings. A card points into that catalogue through
 * its rights string of ids, so showing a card's rights means splitting that string and matching
 * each part against RightsBean ids. InfoBean, GiftsBean and RightsBean are Serializable, so a card
 * with its gifts, or a rights entry, can go through Java serialization.
 */
package com.yl.yuliao.bean.member;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Member cards (/member_card/list_cards, /member_card/list_beginner_cards) and the rights they can
 * hold.
 */
public class MemberListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    private List<RightsBean> rights;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<RightsBean> getRights() {
        return rights;
    }

    public static class InfoBean implements Serializable {

        private int id;
        private int card_id;
        private String name;
        private String descript;
        private double price;
        private double orign_price;
        /**
         * Diamonds given with the first month; continue_* are the renewal price and diamonds.
         */
        private int demond;
        private double continue_price;
        private int continue_demond;
        /**
         * End of the beginner offer, epoch milliseconds.
         */
        private long gift_outtime;
        /**
         * Ids of the rights this card holds, comma separated ("1,3,5").
         */
        private String rights;
        /**
         * Gifts bundled with the card, each with title, icon, count and demond; a missing key
         * leaves the list null.
         */
        private List<GiftsBean> gifts;

        public int getId() {
            return id;
        }

        public int getCard_id() {
            return card_id;
        }

        public String getName() {
            return name;
        }

        public String getDescript() {
            return descript;
        }

        public double getPrice() {
            return price;
        }

        public double getOrign_price() {
            return orign_price;
        }

        public int getDemond() {
            return demond;
        }

        public double getContinue_price() {
            return continue_price;
        }

        public int getContinue_demond() {
            return continue_demond;
        }

        /**
         * A value of 0 means the key was absent; comparing a real value with
         * System.currentTimeMillis() tells whether the offer has ended.
         */
        public long getGift_outtime() {
            return gift_outtime;
        }

        /**
         * Returns the raw string; for "1,3,5", split(",") yields "1", "3" and "5", each parsed
         * with Integer.parseInt to match RightsBean.getId(). It is null when the key is absent.
         */
        public String getRights() {
            return rights;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public static class GiftsBean implements Serializable {

            private String title;
            private String icon;
            private int count;
            private int demond;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public int getCount() {
                return count;
            }

            public int getDemond() {
                return demond;
            }
        }
    }

    /**
     * A catalogue entry; its id is the number that appears in a card's rights string.
     */
    public static class RightsBean implements Serializable {

        private int id;
        private String title;
        /**
         * icon is the owned look, icon2 the not-owned one.
         */
        private String icon;
        private String icon2;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon2() {
            return icon2;
        }
    }
}
