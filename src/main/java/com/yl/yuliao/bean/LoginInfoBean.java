/*
 * Holds a login response built from JSON by objectFromData through Gson. It carries two top-level
 * flags, an errMsg value of any JSON shape, a code, an InfoBean with the account's profile,
 * session and fee data, and a list of equipment entries. Gson fills fields by reflection, so each
 * field name, or its @SerializedName value, is the JSON key it reads; the getters and setters only
 * pass stored values in and out. The outer class and both nested classes are Serializable, so a
 * parsed instance can be handed on whole through Java serialization, provided every object held in
 * its fields is serializable too.
 */
package com.yl.yuliao.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponseBean but declares its own code field and overrides getCode and setCode to
 * use it. The code seen through this class therefore always comes from that field.
 */
public class LoginInfoBean extends BaseResponseBean implements Serializable {

    /**
     * Read from the JSON key need_bind_mobile. It stays false when the key is absent, because Gson
     * leaves unmatched primitive fields at their Java defaults.
     */
    private boolean need_bind_mobile;

    /**
     * Its getter is isIs_first_login, formed from the full field name. Gson binds the key
     * is_first_login from the field itself, so renaming the accessor does not change parsing, but
     * renaming the field does.
     */
    private boolean is_first_login;

    public boolean isNeed_bind_mobile() {
        return need_bind_mobile;
    }

    public void setNeed_bind_mobile(boolean need_bind_mobile) {
        this.need_bind_mobile = need_bind_mobile;
    }

    public boolean isIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    /**
     * Uses a new Gson instance on every call, so no parser state is shared between calls.
     * Malformed JSON makes Gson throw JsonSyntaxException, a null string returns null, and keys
     * with no matching field are skipped. Example: {"is_first_login":true,"info":{"id":7}} gives
     * isIs_first_login() true, getInfo().getId() 7, isNeed_bind_mobile() false and getEquips()
     * null.
     */
    public static LoginInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginInfoBean.class);
    }

    /**
     * Bound to the JSON key errMsg, not errMsgX. Because the type is Object, Gson accepts any JSON
     * shape here: a string stays a String, a number becomes a Double, an object becomes a map and
     * an array becomes a list. Callers must check the runtime type before casting.
     */
    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * Holds the nested object under the key info. It is null when the response omits that key, so
     * callers must null-check it before reading any InfoBean field.
     */
    private InfoBean info;
    /**
     * Gson takes the element type from this field's generic signature, so each element is built as
     * a BroadcastUserDetailsBean.Equip. The JSON array under equips must fit that type's fields.
     */
    private List<BroadcastUserDetailsBean.Equip> equips;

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
     * Reads the code field declared further down in this class, not any value kept by the
     * superclass. setCode writes that same field, so the two methods must keep pointing at it
     * together.
     */
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Filled from the JSON key code. It is 0 when the key is absent, so a missing code cannot be
     * told apart from an explicit 0.
     */
    private int code;

    /**
     * Returns the stored list itself, so a caller's changes to it show in this bean. It is null
     * when equips was not present.
     */
    public List<BroadcastUserDetailsBean.Equip> getEquips() {
        return equips;
    }

    public void setEquips(List<BroadcastUserDetailsBean.Equip> equips) {
        this.equips = equips;
    }


    /**
     * Holds the user data parsed from the info object. Each field maps to the JSON key with its
     * own name. When a key is missing, numeric fields stay 0, booleans stay false and strings and
     * other references stay null.
     */
    public static class InfoBean implements Serializable {

        private String im_token;
        private String uni_id;
        private boolean is_beginner;
        private int cash_road_status;
        /**
         * This and other status-like fields are ints, not booleans, so the JSON must send numbers
         * for them. A JSON true or false for an int field makes Gson throw during parsing.
         */
        private int is_agent;
        private int level;
        private int type;
        private String level_name;
        private int id;
        private int mode;
        private String user_nicename;
        private int sex;
        /**
         * age, weight and height are strings. A JSON number sent for them is still accepted,
         * because Gson reads it as its text, but callers must parse the value themselves before
         * doing arithmetic.
         */
        private String age;
        private String city;
        private String avatar;
        private String background;
        private String mobile;
        private int parent_id;
        private String invite_code;
        private boolean has_password;
        private boolean has_security_password;
        private String session_id;
        private int activate;
        private boolean need_change_password;
        private int is_share;
        private int real_authed;
        private String identity_card;
        private String truename;
        private int user_bank_id;
        private int authed;
        private String parent_truename;
        /**
         * The member dates are longs, so values beyond the int range parse without overflow. This
         * class attaches no unit to them.
         */
        private long member_start_date;
        private long member_end_date;
        private boolean member_is_vip;
        private int member_status;
        private boolean enable_security_password;
        /**
         * The counters are ints. A JSON value with a fraction, or one above Integer.MAX_VALUE,
         * makes Gson throw instead of truncating it.
         */
        private int mpos_count;
        private int recommed_count;
        private int order_count;
        private int total_zhichu;
        /**
         * The rates and fees are doubles and so carry binary floating-point rounding. A value such
         * as 0.1 is not held exactly, which matters when these are compared for equality or
         * summed.
         */
        private double min_ratio_ali;
        private double min_ratio_wx;
        private double fixed_fee;
        private double ali_fixed_fee;
        private double ysf_fixed_fee;
        private double wx_fixed_fee;
        private double ratio;
        private double max_ratio;
        private double min_ratio;
        private int wealth_level;
        private int charm_level;
        private int online_level;
        private int online_status;
        private String qr_code;
        private String public_key;
        private String icon;
        private String rights;
        private String merchant_name;
        private int super_power;
        private boolean has_ticket_id;
        private String memo;
        private String weight;
        private String height;

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        /**
         * Bound to the key career like the fields above, even though it is declared after its
         * accessors. Position inside the class does not affect binding.
         */
        private String career;

        public String getUni_id() {
            return uni_id;
        }

        public void setUni_id(String uni_id) {
            this.uni_id = uni_id;
        }

        public int getOnline_status() {
            return online_status;
        }

        public void setOnline_status(int online_status) {
            this.online_status = online_status;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Returns the same is_share int as getIs_share. Both read one field, so they always agree,
         * and setIs_share changes what each returns.
         */
        public int isIs_share() {
            return is_share;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getIs_share() {
            return is_share;
        }

        public String getIm_token() {
            return im_token;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public boolean isHas_password() {
            return has_password;
        }

        public void setHas_password(boolean has_password) {
            this.has_password = has_password;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }


        public int getSuper_power() {
            return super_power;
        }

        public void setSuper_power(int super_power) {
            this.super_power = super_power;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getPublic_key() {
            return public_key;
        }

        public void setPublic_key(String public_key) {
            this.public_key = public_key;
        }

        public boolean isHas_ticket_id() {
            return has_ticket_id;
        }

        public void setHas_ticket_id(boolean has_ticket_id) {
            this.has_ticket_id = has_ticket_id;
        }

        public long getMember_end_date() {
            return member_end_date;
        }

        public void setMember_end_date(long member_end_date) {
            this.member_end_date = member_end_date;
        }

        public boolean isMember_is_vip() {
            return member_is_vip;
        }

        public void setMember_is_vip(boolean member_is_vip) {
            this.member_is_vip = member_is_vip;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public void setIdentity_card(String identity_card) {
            this.identity_card = identity_card;
        }

        public int getReal_authed() {
            return real_authed;
        }

        public void setReal_authed(int real_authed) {
            this.real_authed = real_authed;
        }

        public int getMember_status() {
            return member_status;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMpos_count() {
            return mpos_count;
        }

        public void setMpos_count(int mpos_count) {
            this.mpos_count = mpos_count;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public long getMember_start_date() {
            return member_start_date;
        }

        public void setMember_start_date(long member_start_date) {
            this.member_start_date = member_start_date;
        }

        public boolean isHas_security_password() {
            return has_security_password;
        }

        public void setHas_security_password(boolean has_security_password) {
            this.has_security_password = has_security_password;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_adjust() {
            return is_adjust;
        }

        public void setIs_adjust(int is_adjust) {
            this.is_adjust = is_adjust;
        }

        /**
         * Like career, it sits after its accessors and binds to the JSON key is_adjust.
         */
        private int is_adjust;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isEnable_security_password() {
            return enable_security_password;
        }

        public void setEnable_security_password(boolean enable_security_password) {
            this.enable_security_password = enable_security_password;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public int getAuthed() {
            return authed;
        }

        public void setAuthed(int authed) {
            this.authed = authed;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getParent_truename() {
            return parent_truename;
        }

        public void setParent_truename(String parent_truename) {
            this.parent_truename = parent_truename;
        }

        public boolean isIs_beginner() {
            return is_beginner;
        }

        public void setIs_beginner(boolean is_beginner) {
            this.is_beginner = is_beginner;
        }

        public int getActivate() {
            return activate;
        }

        public void setActivate(int activate) {
            this.activate = activate;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public int getUser_bank_id() {
            return user_bank_id;
        }

        public void setUser_bank_id(int user_bank_id) {
            this.user_bank_id = user_bank_id;
        }

        public boolean isNeed_change_password() {
            return need_change_password;
        }

        public void setNeed_change_password(boolean need_change_password) {
            this.need_change_password = need_change_password;
        }

        public int getRecommed_count() {
            return recommed_count;
        }

        public void setRecommed_count(int recommed_count) {
            this.recommed_count = recommed_count;
        }

        public int getOrder_count() {
            return order_count;
        }

        /**
         * The total_zhichu setter sits between the order_count getter and setter. Each method
         * still reads or writes only its own named field.
         */
        public void setTotal_zhichu(int total_zhichu) {
            this.total_zhichu = total_zhichu;
        }

        public int getTotal_zhichu() {
            return total_zhichu;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public int getCash_road_status() {
            return cash_road_status;
        }

        public void setCash_road_status(int cash_road_status) {
            this.cash_road_status = cash_road_status;
        }

        public double getMax_ratio() {
            return max_ratio;
        }

        public void setMax_ratio(double max_ratio) {
            this.max_ratio = max_ratio;
        }

        public double getMin_ratio() {
            return min_ratio;
        }

        public void setMin_ratio(double min_ratio) {
            this.min_ratio = min_ratio;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(int is_agent) {
            this.is_agent = is_agent;
        }

        public double getMin_ratio_ali() {
            return min_ratio_ali;
        }

        public void setMin_ratio_ali(double min_ratio_ali) {
            this.min_ratio_ali = min_ratio_ali;
        }

        public double getMin_ratio_wx() {
            return min_ratio_wx;
        }

        public void setMin_ratio_wx(double min_ratio_wx) {
            this.min_ratio_wx = min_ratio_wx;
        }

        public double getFixed_fee() {
            return fixed_fee;
        }

        public void setFixed_fee(double fixed_fee) {
            this.fixed_fee = fixed_fee;
        }

        public double getAli_fixed_fee() {
            return ali_fixed_fee;
        }

        public void setAli_fixed_fee(double ali_fixed_fee) {
            this.ali_fixed_fee = ali_fixed_fee;
        }

        public double getYsf_fixed_fee() {
            return ysf_fixed_fee;
        }

        public void setYsf_fixed_fee(double ysf_fixed_fee) {
            this.ysf_fixed_fee = ysf_fixed_fee;
        }

        public double getWx_fixed_fee() {
            return wx_fixed_fee;
        }

        public void setWx_fixed_fee(double wx_fixed_fee) {
            this.wx_fixed_fee = wx_fixed_fee;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public void setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public int getOnline_level() {
            return online_level;
        }

        public void setOnline_level(int online_level) {
            this.online_level = online_level;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRights() {
            return rights;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }
    }

    /**
     * A separate equipment type with plain fields and accessors. Its fields have package-private
     * access instead of private, so other classes in com.yl.yuliao.bean can read or change them
     * without going through the accessors.
     */
    public static class Equip implements Serializable {
        int demond;
        String thumb;
        String title;
        int id;
        int state;
        /**
         * Held as a long so large values fit without int overflow. This class attaches no unit to
         * it.
         */
        long create_date;
        int days;
        int equipment_id;
        int type;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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
