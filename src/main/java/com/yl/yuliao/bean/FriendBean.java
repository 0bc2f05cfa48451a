/*
 * Gson splits info into two friend lists plus a rewards list. OnlinesBean and OfflinesBean add
 * nothing to BaseFriendBean, so elements in both lists parse the same keys. Which list a friend
 * lands in depends only on the JSON array that holds them.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Friends split into online and offline (/friend/list).
 */
public class FriendBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private List<OnlinesBean> onlines;
        private List<OfflinesBean> offlines;
        /**
         * This list holds RewardGridBean.InfoBean elements and is separate from the String field
         * named rewards on each friend.
         */
        private List<RewardGridBean.InfoBean> rewards;

        public List<OnlinesBean> getOnlines() {
            return onlines;
        }

        public void setOnlines(List<OnlinesBean> onlines) {
            this.onlines = onlines;
        }

        public List<OfflinesBean> getOfflines() {
            return offlines;
        }

        public void setOfflines(List<OfflinesBean> offlines) {
            this.offlines = offlines;
        }

        public List<RewardGridBean.InfoBean> getRewards() {
            return rewards;
        }

        public static class BaseFriendBean {

            private int id;
            private String user_nicename;
            private String avatar;
            private int sex;
            private String icon;
            private String rights;
            /**
             * This is a String per friend, unlike the list-typed rewards one level up; a JSON
             * array here would fail the parse.
             */
            private String rewards;
            private int wealth_level;
            private int charm_level;
            private int online_level;
            /**
             * false unless the JSON has a "click" key or setClick is called.
             */
            private boolean click;

            public int getId() {
                return id;
            }

            public String getUser_nicename() {
                return user_nicename;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getSex() {
                return sex;
            }

            public String getIcon() {
                return icon;
            }

            public String getRights() {
                return rights;
            }

            public String getRewards() {
                return rewards;
            }

            public int getWealth_level() {
                return wealth_level;
            }

            public int getCharm_level() {
                return charm_level;
            }

            public int getOnline_level() {
                return online_level;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }

        /**
         * Gson reads superclass fields, so this empty subclass gets every BaseFriendBean field
         * from each element.
         */
        public static class OnlinesBean extends BaseFriendBean {
        }

        public static class OfflinesBean extends BaseFriendBean {
        }
    }
}
