/*
 * Immutable pair of the picked friend's int id and username, set once in the constructor and only
 * read back through the getters.
 */
package com.yl.yuliao.event;

/**
 * The friend picked on GiveFriendActivity.
 */
public class GiveFriendEvent {

    private int id;
    private String username;

    public GiveFriendEvent(int id, String username) {
        this.id = id;
        this.username = username;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
