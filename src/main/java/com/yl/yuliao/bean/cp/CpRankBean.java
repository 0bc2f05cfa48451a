/*
 * Models a ranking list response: info is a list of pair records, each with a from user and a
 * target user, their ids, user_nicename, mobile and avatar values, a cp int, a rank double and one
 * equips list per side. The equips lists use the nested EquipsBean declared below, not the
 * broadcast package's EquipsBean, so the two types are not interchangeable even though other beans
 * use the latter. errMsg is bound to an untyped field.
 */
package com.yl.yuliao.bean.cp;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.List;

public class CpRankBean extends BaseResponseBean {
    /**
     * Gson binds the JSON key errMsg here; typed Object, it takes a string, number, object or null
     * without a type mismatch.
     */
    @SerializedName("errMsg")
    private Object errMsgX;


    /**
     * Null when absent, and getInfo returns this list itself, so edits made through it change this
     * bean.
     */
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

    /**
     * Each entry pairs from_user_id with target_user_id; the from side's mobile, avatar and
     * user_nicename have no prefix, while the matching target side fields carry target_.
     */
    public static class InfoBean {

        private String mobile;
        private String avatar;
        private String target_user_nicename;

        private String user_nicename;
        private int cp;
        private String target_mobile;
        private int target_user_id;
        private String target_avatar;
        /**
         * rank is a double while cp is an int, so a fractional rank such as 2.5 is kept; casting
         * it to int would drop the .5.
         */
        private double rank;
        private int from_user_id;

        /**
         * Both lists resolve to CpRankBean.EquipsBean because a nested member type is chosen
         * before any same-named type in the package, and either list may be null.
         */
        private List<EquipsBean> from_equips;
        private List<EquipsBean> target_equips;

        public List<EquipsBean> getFrom_equips() {
            return from_equips;
        }

        public void setFrom_equips(List<EquipsBean> from_equips) {
            this.from_equips = from_equips;
        }

       public List<EquipsBean> getTarget_equips() {
            return target_equips;
        }

        public void setTarget_equips(List<EquipsBean> target_equips) {
            this.target_equips = target_equips;
        }
        public String getTarget_user_nicename() {
            return target_user_nicename;
        }

        public void setTarget_user_nicename(String target_user_nicename) {
            this.target_user_nicename = target_user_nicename;
        }

        public String getTarget_mobile() {
            return target_mobile;
        }

        public void setTarget_mobile(String target_mobile) {
            this.target_mobile = target_mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getRank() {
            return rank;
        }

        public void setRank(double rank) {
            this.rank = rank;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getTarget_avatar() {
            return target_avatar;
        }

        public void setTarget_avatar(String target_avatar) {
            this.target_avatar = target_avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getTarget_user_id() {
            return target_user_id;
        }

        public void setTarget_user_id(int target_user_id) {
            this.target_user_id = target_user_id;
        }

        public int getCp() {
            return cp;
        }

        public void setCp(int cp) {
            this.cp = cp;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }
    }

    /**
     * A flat record of ids, a demond int, a discount double, two long dates, a days count,
     * background, effect, thumb and title strings, and int type and state codes for one equips
     * entry.
     */
    public static class EquipsBean {

        private int id;
        private int user_id;
        private int equipment_id;
        private int demond;
        private double discount;
        /**
         * create_date, out_date and days are stored exactly as received; nothing here derives one
         * from the others or checks that they agree.
         */
        private long create_date;
        private long out_date;
        private int days;
        /**
         * Strings default to null and ints to 0 when the source omits them.
         */
        private String background;
        private String effect;
        private String thumb;
        private String title;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public long getOut_date() {
            return out_date;
        }

        public void setOut_date(long out_date) {
            this.out_date = out_date;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declared below getType and setType, but Java resolves fields regardless of their
         * position, so these accessors work like the others.
         */
        private int type;
        private int state;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }


        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public int getDemond() {
            return demond;
        }

        public void setDemond(int demond) {
            this.demond = demond;
        }

        public int getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(int equipment_id) {
            this.equipment_id = equipment_id;
        }
    }
}
