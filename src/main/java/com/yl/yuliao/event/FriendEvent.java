/*
 * Extends the serializable EventBase and carries a map from integer keys to strings. The
 * constructor and setter store the caller's map reference as is.
 */
package com.yl.yuliao.event;

import com.yl.yuliao.event.base.EventBase;

import java.util.Map;

public class FriendEvent extends EventBase {
    private Map<Integer, String> mMap;

    public FriendEvent(Map<Integer, String> map) {
        mMap = map;
    }

    public Map<Integer, String> getMap() {
        return mMap;
    }

    public void setMap(Map<Integer, String> map) {
        mMap = map;
    }
}
