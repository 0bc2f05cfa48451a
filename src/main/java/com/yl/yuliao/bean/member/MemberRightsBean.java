/*
 * Response for the user's membership: info gives the level, title, end time string and a list of
 * rights, each reduced to an int type.
 */
package com.yl.yuliao.bean.member;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * The user's membership (/member/get_my_vip); info is null for a non-member.
 */
public class MemberRightsBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int level;
        private String title;
        /**
         * A date string, read with TimeHelper.changeTimeToDate.
         */
        private String end_time;
        /**
         * Unlike MemberListBean.RightsBean, entries here carry only type, with no id, title or
         * icons; other JSON keys in each entry are ignored.
         */
        private List<RightsBean> rights;

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<RightsBean> getRights() {
            return rights;
        }

        public static class RightsBean {

            private int type;

            public int getType() {
                return type;
            }
        }
    }
}
