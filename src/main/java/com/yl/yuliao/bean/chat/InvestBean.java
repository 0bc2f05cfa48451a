/*
 * Response for the recharge page, carrying two independent arrays: info with purchasable items
 * told apart by type, and exchange_demonds with pairs of int demond and money amounts.
 */
package com.yl.yuliao.bean.chat;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Recharge choices: member cards, then diamond packs (type 1).
 */
public class InvestBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;
    private List<ExchangeDemondsBean> exchange_demonds;

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<ExchangeDemondsBean> getExchange_demonds() {
        return exchange_demonds;
    }

    public static class InfoBean {

        private int id;
        /**
         * This class does not sort, so entries stay in JSON array order; the cards-then-packs
         * order depends on what the server sends.
         */
        private int type;
        private String name;
        /**
         * price is a double so fractional amounts parse; demond is an int, and a fractional JSON
         * value there makes Gson fail the whole parse.
         */
        private double price;
        private int demond;
        /**
         * outdate_time and is_limit are only carried; nothing here applies them.
         */
        private long outdate_time;
        private boolean is_limit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getDemond() {
            return demond;
        }

        public long getOutdate_time() {
            return outdate_time;
        }

        public boolean isIs_limit() {
            return is_limit;
        }

        public void setIs_limit(boolean is_limit) {
            this.is_limit = is_limit;
        }
    }

    public static class ExchangeDemondsBean {

        private int id;
        private int demond;
        private int money;

        public int getId() {
            return id;
        }

        public int getDemond() {
            return demond;
        }

        public int getMoney() {
            return money;
        }
    }
}
