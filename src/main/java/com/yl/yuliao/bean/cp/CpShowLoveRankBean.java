/*
 * Response for a confession wall: info holds two arrays, top and list, whose entries have the same
 * fields because ListBean adds nothing to TopBean. Each entry links a sender (user_id, nickname,
 * avatar, from_equips) to a target (target_user_id, nickname, avatar, target_equips), plus icon,
 * count, demond, words, a creation time and thumb data. Equipment lists use the EquipsBean nested
 * in this class, not the one in the broadcast package.
 */
package com.yl.yuliao.bean.cp;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

/**
 * Confession wall (/cp_gift/list_rank): the top confession and the list.
 */
public class CpShowLoveRankBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * top is parsed as a list like list; an empty JSON array gives an empty list and a missing
         * key gives null.
         */
        private List<TopBean> top;
        private List<ListBean> list;

        public List<TopBean> getTop() {
            return top;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class TopBean {

            private int id;
            private int user_id;
            private String user_nicename;
            private String avatar;
            private List<EquipsBean> from_equips;
            private int target_user_id;
            private String target_user_nicename;
            private String target_avatar;
            private List<EquipsBean> target_equips;
            private String icon;
            private int count;
            private int demond;
            private String words;
            private long create_time;
            /**
             * thumb_times, has_thumbed and thumb_users come separately from the JSON; nothing here
             * keeps the size of thumb_users equal to thumb_times.
             */
            private int thumb_times;
            private boolean has_thumbed;
            private List<ThumbUsersBean> thumb_users;

            public int getId() {
                return id;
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

            public List<EquipsBean> getFrom_equips() {
                return from_equips;
            }

            public int getTarget_user_id() {
                return target_user_id;
            }

            public String getTarget_user_nicename() {
                return target_user_nicename;
            }

            public String getTarget_avatar() {
                return target_avatar;
            }

            public List<EquipsBean> getTarget_equips() {
                return target_equips;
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

            public String getWords() {
                return words;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getThumb_times() {
                return thumb_times;
            }

            public boolean isHas_thumbed() {
                return has_thumbed;
            }

            public List<ThumbUsersBean> getThumb_users() {
                return thumb_users;
            }
        }

        /**
         * Empty subclass: Gson also fills fields inherited from TopBean, so list entries parse
         * exactly like top entries.
         */
        public static class ListBean extends TopBean {
        }

        public static class ThumbUsersBean {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }

    /**
     * Only type and effect are read; other keys in an equips object, such as a title, are skipped
     * because Gson ignores unknown fields.
     */
    public static class EquipsBean {

        private int type;
        private String effect;

        public int getType() {
            return type;
        }

        public String getEffect() {
            return effect;
        }
    }
}
