/*
 * Response listing groups: each InfoBean gives a string unique_id, title, thumb, memo, an int
 * level, the member count users, and three flags is_public, has_joined and has_applied.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Groups.
 */
public class GroupListBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String unique_id;
        private String title;
        private String thumb;
        private String memo;
        private int level;
        /**
         * users is an int count of members, not a list of them.
         */
        private int users;
        private boolean is_public;
        private boolean has_joined;
        private boolean has_applied;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMemo() {
            return memo;
        }

        public int getLevel() {
            return level;
        }

        public int getUsers() {
            return users;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public boolean isHas_joined() {
            return has_joined;
        }

        /**
         * Only has_joined and has_applied have setters, so a list entry can show a join or an
         * application locally without reparsing; is_public stays as the server sent it.
         */
        public void setHas_joined(boolean has_joined) {
            this.has_joined = has_joined;
        }

        public boolean isHas_applied() {
            return has_applied;
        }

        public void setHas_applied(boolean has_applied) {
            this.has_applied = has_applied;
        }
    }
}
