/*
 * Parses the sign-in state into a has_sign flag, a day count, one reward and a per-day reward
 * list. A single RewardBean type describes every reward, both the lone reward and the one inside
 * each sign_rewards entry.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Sign-in state and rewards (/action_log/get_sign_info).
 */
public class SignBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private boolean has_sign;
        private int days;
        private RewardBean reward;
        /**
         * Null when absent; entries keep server order, and nothing here matches them against days.
         */
        private List<SignRewardsBean> sign_rewards;

        public boolean isHas_sign() {
            return has_sign;
        }

        public int getDays() {
            return days;
        }

        public RewardBean getReward() {
            return reward;
        }

        public List<SignRewardsBean> getSign_rewards() {
            return sign_rewards;
        }

        public static class SignRewardsBean {

            private int days;
            private RewardBean reward;

            public int getDays() {
                return days;
            }

            public RewardBean getReward() {
                return reward;
            }
        }

        /**
         * Shared by info.reward and every SignRewardsBean, so a change here affects both; all its
         * numbers default to 0 when their keys are missing.
         */
        public static class RewardBean {

            private String icon;
            private int count;
            private int demond;
            private int oudate;

            public String getIcon() {
                return icon;
            }

            public int getCount() {
                return count;
            }

            public int getDemond() {
                return demond;
            }

            public int getOudate() {
                return oudate;
            }
        }
    }
}
