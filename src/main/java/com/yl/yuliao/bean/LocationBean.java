/*
 * A plain holder with no base class, filled through setters rather than by parsing.
 */
package com.yl.yuliao.bean;

/**
 * A location fix, sent as JSON to the location call.
 */
public class LocationBean {

    private String province;
    private String city;
    /**
     * lat and lng have setters only. Gson writes fields directly, so unset coordinates are
     * serialized as 0.0.
     */
    private double lat;
    private double lng;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
