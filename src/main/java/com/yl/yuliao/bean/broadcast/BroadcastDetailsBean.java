/*
 * Holds one broadcast's detail response: the shared BroadcastBean.InfoBean record, the broadcast
 * string, several yes/no flags, a likes count, a seats list and an equips list, each read and
 * written through a plain getter and setter pair with no checks.
 */
package com.yl.yuliao.bean.broadcast;

import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.SeatsBean;

import java.util.List;

/**
 * Unset boolean flags read as false and likes as 0, while info, broadcast, seats and equips stay
 * null, so callers must null-check the reference fields before use.
 */
public class BroadcastDetailsBean extends BaseResponseBean {

    private BroadcastBean.InfoBean info;
    private String broadcast;
    private boolean is_admin;
    private boolean is_friend;
    private long likes;
    private boolean is_first;
    private boolean is_like;
    private boolean is_fav;
    private List<SeatsBean> seats;
    /**
     * EquipsBean resolves to the class in this same package, the type GroupMemberBean also
     * imports, and not to the nested CpRankBean.EquipsBean.
     */
    private List<EquipsBean> equips;


    public BroadcastBean.InfoBean getInfo() {
        return info;
    }

    public void setInfo(BroadcastBean.InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public List<SeatsBean> getSeats() {
        return seats;
    }

    public void setSeats(List<SeatsBean> seats) {
        this.seats = seats;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }


    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public List<EquipsBean> getEquips() {
        return equips;
    }

    public void setEquips(List<EquipsBean> equips) {
        this.equips = equips;
    }

}
