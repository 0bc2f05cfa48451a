/*
 * Models a group detail response whose info record carries the group's id, uni_id and unique_id,
 * text fields, level and exp values with their limits, counts, join and visibility flags, a nested
 * SettingBean with one is_muted flag, and a member list typed as GroupMemberBean.InfoBean. Every
 * field is a plain value read and written through getters and setters with no checks, so a limit
 * such as max_members is only a stored number that nothing here enforces. errMsg is bound to an
 * untyped field.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

public class GroupBean extends BaseResponseBean {

    /**
     * Gson binds the JSON key errMsg here; typed Object, it accepts any JSON shape or null.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;

    public Object getErrMsgX() {
        return errMsgX;
    }

    public void setErrMsgX(Object errMsgX) {
        this.errMsgX = errMsgX;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Primitive fields default to 0 or false and reference fields to null when unset, so a missing
     * setting or members gives null, not an empty object.
     */
    public static class InfoBean {

        private int id;
        /**
         * excerpt is untyped, so Gson fills it with whatever JSON shape arrives (a String, Double,
         * list or map) and callers must check its runtime type.
         */
        private Object excerpt;
        private int exp;
        private long create_date;
        private String thumb;
        private String avatar;
        private int level;
        private String mobile;
        private String memo;
        private String title;
        /**
         * uni_id and unique_id are separate fields bound to separate keys; setting one leaves the
         * other untouched.
         */
        private String uni_id;
        /**
         * max_admins, max_exp and max_members are stored limits that exp, member_count and
         * applied_count are not checked against here, so for example member_count 12 with
         * max_members 10 is kept as is.
         */
        private int max_admins;
        private int max_exp;
        private int max_members;

        private int rank;
        private int member_count;
        /**
         * has_joined, need_apply and is_public read false when their key is missing, which cannot
         * be told apart from an explicit false.
         */
        private boolean has_joined;

        private int actives;
        private int user_id;
        private String user_nicename;
        /**
         * name_status and thumb_status are int codes kept as received; this class does not
         * interpret their values.
         */
        private int name_status;
        private int thumb_status;
        private SettingBean setting;
        private String unique_id;
        private int applied_count;
        private boolean need_apply;
        private boolean is_public;
        /**
         * Reuses GroupMemberBean.InfoBean, so a member parsed here has the same shape as one from
         * GroupMemberBean.getInfo.
         */
        private List<GroupMemberBean.InfoBean> members;

        /**
         * isNeed_apply and getNeed_apply both return need_apply, so either accessor gives the same
         * value.
         */
        public boolean isNeed_apply() {
            return need_apply;
        }

        public boolean isHas_joined() {
            return has_joined;
        }

        public void setHas_joined(boolean has_joined) {
            this.has_joined = has_joined;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }

        public boolean getNeed_apply() {
            return need_apply;
        }

        public void setNeed_apply(boolean need_apply) {
            this.need_apply = need_apply;
        }

        public int getMember_count() {
            return member_count;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public int getApplied_count() {
            return applied_count;
        }

        public void setApplied_count(int applied_count) {
            this.applied_count = applied_count;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUni_id() {
            return uni_id;
        }

        public void setUni_id(String uni_id) {
            this.uni_id = uni_id;
        }

        public int getActives() {
            return actives;
        }

        public void setActives(int actives) {
            this.actives = actives;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


        public int getMax_admins() {
            return max_admins;
        }

        public void setMax_admins(int max_admins) {
            this.max_admins = max_admins;
        }

        public int getName_status() {
            return name_status;
        }

        public void setName_status(int name_status) {
            this.name_status = name_status;
        }

        public int getMax_exp() {
            return max_exp;
        }

        public void setMax_exp(int max_exp) {
            this.max_exp = max_exp;
        }

        public int getThumb_status() {
            return thumb_status;
        }

        public void setThumb_status(int thumb_status) {
            this.thumb_status = thumb_status;
        }

        public int getMax_members() {
            return max_members;
        }

        public void setMax_members(int max_members) {
            this.max_members = max_members;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public Object getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(Object excerpt) {
            this.excerpt = excerpt;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean's members.
         */
        public List<GroupMemberBean.InfoBean> getMembers() {
            return members;
        }

        public void setMembers(List<GroupMemberBean.InfoBean> members) {
            this.members = members;
        }


        /**
         * Only is_muted is declared, so any other keys in the setting object are not kept.
         */
        public static class SettingBean {

            private boolean is_muted;

            public boolean isIs_muted() {
                return is_muted;
            }

            public void setIs_muted(boolean is_muted) {
                this.is_muted = is_muted;
            }
        }
    }
}
