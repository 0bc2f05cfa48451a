/*
 * Holds an integer-to-integer map, an int id and a text, each with a getter and setter. The
 * no-argument constructor leaves the map and text null and the id zero.
 */
package com.yl.yuliao.event;

import java.util.Map;

public class CommentDetailEvent {
    private Map<Integer, Integer> mMap;
    private int id;
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CommentDetailEvent() {
    }

    /**
     * The map reference is stored as given, so later changes the caller makes to that map show
     * through getMap.
     */
    public CommentDetailEvent(Map<Integer, Integer> map, int id, String text) {
        this.id = id;
        this.text = text;
        mMap = map;
    }

    public Map<Integer, Integer> getMap() {
        return mMap;
    }

    public void setMap(Map<Integer, Integer> map) {
        mMap = map;
    }
}
