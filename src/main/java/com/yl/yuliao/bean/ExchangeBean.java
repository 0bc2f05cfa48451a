/*
 * Models a server response whose info list holds exchange options, each with a money price, a
 * diamond amount, a score cost, bonus diamonds and a selection flag. Gson fills it from JSON,
 * mapping the errMsg key into errMsgX, while the other response fields come from BaseResponseBean.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

public class ExchangeBean extends BaseResponseBean {

    /**
     * Typed Object, so Gson stores whatever JSON value errMsg carries, such as a string, number,
     * map or list.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "ExchangeDiamondBean{" +
                "errMsgX=" + errMsgX +
                ", info=" + info +
                '}';
    }

    public static class InfoBean {
        int id; //兑换钻石记录的id
        int money;   //所需人民币
        int demond ;   //充值钻石数
        int score  ;   //所需积分
        int plus_demond; //赠送钻石数
        /**
         * Starts false for each new item and stays false after parsing unless the JSON has an
         * isCheck key.
         */
        boolean isCheck = false; //是否选中

        public int getId() {
            return id;
        }
        /**
         * Takes an Integer and unboxes it, so passing null throws NullPointerException; setDemond
         * below behaves the same way.
         */
        public void setId(Integer id) {
            this.id = id;
        }
        public int getMoney() {
            return money;
        }
        public void setMoney(int money) {
            this.money = money;
        }
        public int getDemond() {
            return demond;
        }
        public void setDemond(Integer demond) {
            this.demond = demond;
        }
        public int getPlus_demond() {
            return plus_demond;
        }
        public void setPlus_demond(int plus_demond) {
            this.plus_demond = plus_demond;
        }
        public int getScore() {
            return score;
        }
        public void setScore(int score) {
            this.score = score;
        }
        public boolean isCheck() {
            return isCheck;
        }
        /**
         * Setting this changes only this item; other items in the list keep their own flags.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }
        @Override
        public String toString() {
            return "InfoBean{" +
                    "id=" + id +
                    ", money=" + money +
                    ", demond=" + demond +
                    ", score=" + score +
                    ", plus_demond=" + plus_demond +
                    ", isCheck=" + isCheck +
                    '}';
        }
    }
}
