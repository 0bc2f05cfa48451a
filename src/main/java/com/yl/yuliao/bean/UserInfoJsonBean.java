/*
 * Plain mutable bag of profile fields that callers fill through setters before Gson writes it out,
 * with each field name used as its JSON key.
 */
package com.yl.yuliao.bean;

/**
 * Profile fields sent as JSON to /user/modify_info_json.
 */
public class UserInfoJsonBean {

    /**
     * sex is primitive, so an unset sex is still written as 0. Unset String fields stay null, and
     * default Gson drops null fields from its output.
     */
    private int sex;
    private String age;
    private String avatar;
    private String invite_code;
    private String user_nicename;
    /**
     * lat and lng have setters only. If they are never set, they are written as 0.0, which reads
     * as a real coordinate rather than a missing one.
     */
    private double lat;
    private String city;
    private double lng;
    private String province;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
