/*
 * Holds one seat's state as read from JSON, with its user, flags, counters and the user's equips;
 * it is a plain element type, not a response bean, and its only setter is for seat_state.
 */
package com.yl.yuliao.bean;

import com.yl.yuliao.bean.broadcast.EquipsBean;

import java.util.List;

/**
 * One seat of a room.
 */
public class SeatsBean {

    private int no;
    private int user_id;
    private String user_nicename;
    private String avatar;
    private int seat_state;
    private boolean locked;
    private boolean is_online;
    /**
     * likes and heart_value are longs, so counts beyond the int limit of 2147483647 still parse.
     */
    private long likes;
    private long heart_value;
    private List<EquipsBean> equips;

    public int getNo() {
        return no;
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

    public int getSeat_state() {
        return seat_state;
    }

    public void setSeat_state(int seat_state) {
        this.seat_state = seat_state;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Named getIs_online, not isIs_online, so callers must use this exact name.
     */
    public boolean getIs_online() {
        return is_online;
    }

    public long getLikes() {
        return likes;
    }

    public long getHeart_value() {
        return heart_value;
    }

    public List<EquipsBean> getEquips() {
        return equips;
    }
}
