package com.yl.yuliao.event.base;

/**
 * A tagged event with a payload; subscribers check the tag (e.g. "LEAVE_ROOM", "GIVE_GIFT").
 */
public class BaseEventBusEvent<T> {

    private String tag;
    private T data;

    /**
     * Nothing is checked here: the tag or the data may be null as passed.
     */
    public BaseEventBusEvent(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
