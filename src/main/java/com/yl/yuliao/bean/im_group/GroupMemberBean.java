/*
 * Models a member list response: info is a list of member records, each with a user_id, profile
 * strings such as age, province, city, memo and avatar, several level ints, a sound string with a
 * sound_length, an is_disban flag with a disban_time, and an equips list using the broadcast
 * package's EquipsBean. GroupBean.InfoBean reuses this record type for its members list, so a
 * change here changes both responses. errMsg is bound to an untyped field.
 */
package com.yl.yuliao.bean.im_group;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;

import java.util.List;

public class GroupMemberBean extends BaseResponseBean {


    /**
     * Gson binds the JSON key errMsg here; typed Object, it accepts any JSON shape or null.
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

    /**
     * Unset ints read 0, is_disban reads false, and strings, Object fields and the list stay null,
     * so a member without equips gives null, not an empty list.
     */
    public static class InfoBean {

        private int user_id;
        private int member_level;
        /**
         * disban_time, height, weight and tags are typed Object, so Gson stores whatever JSON
         * shape arrives (a String, Double, list or map) and callers must check the runtime type
         * before use.
         */
        private Object disban_time;
        /**
         * age is a String while sex is an int, so the age text is kept exactly as sent and nothing
         * here parses it as a number.
         */
        private String age;
        private String province;
        private int sex;

        private String rewards;
        private Object height;
        private Object weight;
        /**
         * Imported from the broadcast package, so this list shares its element type with
         * BroadcastDetailsBean's equips but not with CpRankBean's nested EquipsBean.
         */
        private List<EquipsBean> equips;

        public List<EquipsBean> getEquips() {
            return equips;
        }

        public void setEquips(List<EquipsBean> equips) {
            this.equips = equips;
        }

        private String user_nicename;
        private String memo;

        private String uni_id;
        private int wealth_level;
        private int type;
        private Object tags;
        /**
         * sound_length is an int kept apart from sound, and nothing here checks that they agree,
         * so a null sound can sit beside a nonzero length.
         */
        private int sound_length;
        private String avatar;
        private String city;
        private String sound;
        private int online_level;
        private int actives;

        /**
         * member_level, wealth_level, charm_level and online_level are separate ints stored as
         * received, with no range checks.
         */
        private int charm_level;
        /**
         * is_disban and disban_time are independent fields, so setting the flag to false does not
         * clear the time.
         */
        private boolean is_disban;


        public int getMember_level() {
            return member_level;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public Object getDisban_time() {
            return disban_time;
        }

        public void setDisban_time(Object disban_time) {
            this.disban_time = disban_time;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }


        public String getSound() {
            return sound;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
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

        public String getUni_id() {
            return uni_id;
        }

        public void setUni_id(String uni_id) {
            this.uni_id = uni_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getActives() {
            return actives;
        }

        public void setActives(int actives) {
            this.actives = actives;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public int getSound_length() {
            return sound_length;
        }

        public void setSound_length(int sound_length) {
            this.sound_length = sound_length;
        }


        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


        public int getOnline_level() {
            return online_level;
        }

        public void setOnline_level(int online_level) {
            this.online_level = online_level;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }


        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }


        public boolean isIs_disban() {
            return is_disban;
        }

        public void setIs_disban(boolean is_disban) {
            this.is_disban = is_disban;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public void setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getRewards() {
            return rewards;
        }

        public void setRewards(String rewards) {
            this.rewards = rewards;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }
    }
}
