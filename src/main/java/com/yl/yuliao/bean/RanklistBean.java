/*
 * Parses a ranking response whose info holds two lists of the same entry type, top_ranks and
 * ranks. Ranks is declared beside InfoBean rather than inside it, so both lists and any caller
 * share one entry class.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Room or popularity ranking (/rank/list).
 */
public class RanklistBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Both lists are null when their key is missing; the class does not merge them or check
         * that ranks continues where top_ranks ends.
         */
        private List<Ranks> top_ranks;
        private List<Ranks> ranks;

        public List<Ranks> getTop_ranks() {
            return top_ranks;
        }

        public List<Ranks> getRanks() {
            return ranks;
        }
    }

    public static class Ranks {

        /**
         * Position as sent by the server; nothing here sorts entries by it.
         */
        private int rank;
        private int user_id;
        private String user_nicename;
        private String avatar;
        /**
         * age, rights, tags and memo are raw strings; a numeric JSON age is accepted and stored as
         * text.
         */
        private String age;
        private int sex;
        private String rights;
        private String tags;
        private String memo;

        public int getRank() {
            return rank;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getRights() {
            return rights;
        }

        public String getTags() {
            return tags;
        }

        public String getMemo() {
            return memo;
        }
    }
}
