/*
 * Holds ten independent on/off settings as booleans, each with a plain is/set accessor pair.
 * Nothing links one switch to another, and none of the methods does any checking.
 */
package com.yl.yuliao.bean;

/**
 * No constructor is declared, so a new instance has every switch false until its setter is called.
 */
public class SwitchBean {
    /**
     * voice behaves like the other nine switches and starts out false.
     */
    private boolean voice;
    /**
     * 摇一摇
     */
    private boolean shake;
    /**
     * 申请好友
     */
    private boolean apply;
    /**
     * 签名
     */
    private boolean sign;
    /**
     * 同城开放位置
     */
    private boolean location;
    /**
     * 拒收陌生直播
     */
    private boolean refuse;
    /**
     * 允许邀请房间
     */
    private boolean room;
    /**
     * 记录搭讪
     */
    private boolean strikeup;
    /**
     * 访问
     */
    private boolean visit;
    /**
     * 接收陌生人消息
     */
    private boolean stranger;

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    /**
     * stranger is declared last among the fields, but its accessors sit after apply's. The order
     * has no effect on behavior.
     */
    public boolean isStranger() {
        return stranger;
    }

    public void setStranger(boolean stranger) {
        this.stranger = stranger;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public boolean isRefuse() {
        return refuse;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }

    public boolean isStrikeup() {
        return strikeup;
    }

    public void setStrikeup(boolean strikeup) {
        this.strikeup = strikeup;
    }

    public boolean isVisit() {
        return visit;
    }

    public void setVisit(boolean visit) {
        this.visit = visit;
    }


}
