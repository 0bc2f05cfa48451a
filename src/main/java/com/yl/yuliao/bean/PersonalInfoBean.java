/*
 * Gathers a profile screen's data from one parsed response: the person's own record in InfoBean,
 * the equips, gifts, photos and rewards as lists, and counters and flags at the top level. Gson
 * binds each field to the JSON key of the same name, so renaming a field silently stops it being
 * read. Only some nested types have setters, and these change the parsed object in place without
 * sending anything back.
 */
package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;

import java.util.List;

/**
 * A user's profile page (/user/get_info and friends).
 */
public class PersonalInfoBean extends BaseResponseBean {

    /**
     * Bound to the JSON key errMsg and typed Object, so a string, number, object or null all
     * parse; Gson turns objects into maps and numbers into Double.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    private InfoBean info;
    /**
     * The element type comes from the broadcast package, so this list has the same shape as the
     * equips on a room seat in SeatsBean.
     */
    private List<EquipsBean> equips;
    private List<GiftsBean> gifts;
    /**
     * Each list here is null, not empty, when its key is absent from the JSON.
     */
    private List<PhotoBean> photos;
    private List<RewardsBean> rewards;
    /**
     * Counters default to 0 when the key is missing, which cannot be told apart from a real zero.
     */
    private int fans;
    private int favs;
    private int gift_count;
    private int visit_count;
    private int cp;
    private int base_cp;
    private int cp_force_need_demond;
    private int cp_status;
    /**
     * Flags default to false when absent; a JSON boolean is expected, and a 0 or 1 number here
     * makes Gson fail the whole parse.
     */
    private boolean cp_force;
    private boolean is_ban;
    private boolean is_fav;
    private boolean is_friend;
    private boolean is_my_cp;
    private String icon;
    /**
     * Kept as a raw string; any structure inside it is left for callers to parse.
     */
    private String rights;
    private int room_id;

    public InfoBean getInfo() {
        return info;
    }

    public List<EquipsBean> getEquips() {
        return equips;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public int getFans() {
        return fans;
    }

    public int getFavs() {
        return favs;
    }

    public int getGift_count() {
        return gift_count;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public int getCp() {
        return cp;
    }

    public int getBase_cp() {
        return base_cp;
    }

    public int getCp_force_need_demond() {
        return cp_force_need_demond;
    }

    public int getCp_status() {
        return cp_status;
    }

    public boolean isCp_force() {
        return cp_force;
    }

    public boolean isIs_ban() {
        return is_ban;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public boolean isIs_my_cp() {
        return is_my_cp;
    }

    public String getIcon() {
        return icon;
    }

    public String getRights() {
        return rights;
    }

    public int getRoom_id() {
        return room_id;
    }

    /**
     * The viewed person's own record; setters on several fields let the caller overwrite the
     * parsed copy in place, and nothing here sends those changes anywhere.
     */
    public static class InfoBean {

        private int id;
        private String uni_id;
        private String user_nicename;
        private String avatar;
        /**
         * age, height and weight are Strings, so Gson accepts either a JSON string or a number
         * here; for example 23 is stored as "23".
         */
        private String age;
        private int sex;
        private String city;
        private String career;
        private String height;
        private String weight;
        private String memo;
        private String sound;
        /**
         * A single string, separate from the top-level rewards list of RewardsBean objects; this
         * class does not link the two.
         */
        private String rewards;
        private String setting;
        private int type;
        private boolean is_online;
        private int wealth_level;
        private int charm_level;
        private int online_level;
        /**
         * Reuses the wallet shape from WalletBean, so changes to that class change what this field
         * parses.
         */
        private WalletBean.InfoBean wallet;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUni_id() {
            return uni_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city;
        }

        public String getCareer() {
            return career;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMemo() {
            return memo;
        }

        public String getSound() {
            return sound;
        }

        public String getRewards() {
            return rewards;
        }

        public String getSetting() {
            return setting;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Named getIs_online rather than isIs_online, unlike the other boolean getters in this
         * file, so callers must use this exact name.
         */
        public boolean getIs_online() {
            return is_online;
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

        public WalletBean.InfoBean getWallet() {
            return wallet;
        }
    }

    /**
     * One gift kind shown on the profile; total_count defaults to 0 if absent.
     */
    public static class GiftsBean {

        private String title;
        private String icon;
        private int total_count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public int getTotal_count() {
            return total_count;
        }
    }

    /**
     * An album photo; unlike most nested types here it has setters for both fields, so an entry
     * can be built locally as well as parsed.
     */
    public static class PhotoBean {

        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One reward icon by id, read-only after parsing.
     */
    public static class RewardsBean {

        private int id;
        private String icon;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }
    }
}
