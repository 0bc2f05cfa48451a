package com.yl.yuliao.bean;

import com.google.gson.annotations.SerializedName;
import com.yl.yuliao.base.BaseResponseBean;

import java.util.Map;

/**
 * Answer of the unread/read-all message calls: info maps a message type of /message/list ("0"
 * system, "1" friend requests, "5" @me) to its unread count.
 */
public class UnreadMessageBean extends BaseResponseBean {

    @SerializedName("errMsg")
    private Object errMsgX;
    /**
     * A type missing from the map gives null from get(), and unboxing that null into an int
     * throws.
     */
    private Map<String, Integer> info;

    public Map<String, Integer> getInfo() {
        return info;
    }
}
