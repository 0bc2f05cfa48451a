/*
 * Plain mutable holder of an int userId and three strings, name, thumb and title, each set and
 * read with no checks; an unset userId is 0 and unset strings are null.
 */
package com.yl.yuliao.bean.broadcast;

/**
 * A gift receiver choice (room owner or a seat).
 */
public class BroadcastGiftUserBean {

    private int userId;
    private String name;
    private String thumb;
    private String title;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
