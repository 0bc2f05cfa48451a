/*
 * Defines string constants for use as tags, each equal to its own field name. Senders and
 * receivers share one key this way instead of repeating the literal.
 */
package com.yl.yuliao.event;

/**
 * EventBus类型
 */
public class EventBusTag {

    //刷新房间更新
    public static final String UPDATE_ROOM_RONGIM_MESSAGE = "UPDATE_ROOM_RONGIM_MESSAGE";
    /**
     * Every value here must stay distinct, since a receiver matching on the string cannot tell two
     * constants with the same value apart.
     */
    public static final String UPDATE_AUTH_STATE = "UPDATE_AUTH_STATE";

    public static final String ROOM_CLOSE = "ROOM_CLOSE";

    public static final String JOIN_ROOM = "JOIN_ROOM";
    public static final String LEAVE_ROOM = "LEAVE_ROOM";
    public static final String SEND_ROOM_REFRESH_BROADCAST_EVENT = "SEND_ROOM_REFRESH_BROADCAST_EVENT";
    public static final String SEND_USER_REFRESH_BROADCAST_EVENT = "SEND_USER_REFRESH_BROADCAST_EVENT";

    public static final String GIVE_GIFT = "GIVE_GIFT";

    //赠送好友礼物
    public static final String GIVE_FRIEND_GIFT = "GIVE_FRIEND_GIFT";
    //购买礼物 ，邀请好友
    public static final String SEND_INVITE_FRIENDS = "SEND_INVITE_FRIENDS";
    public static final String GIVE_FRIEND_BUY = "GIVE_FRIEND_BUY";
    //隐藏悬浮窗
    public static final String HIDE_SUSPEND_VIEW = "HIDE_SUSPEND_VIEW";

}
