/*
 * Read-only holder for one equipped item: an int type plus title, effect and background strings.
 * With no setters, the fields keep whatever values were put in them when the object was filled.
 */
package com.yl.yuliao.bean.broadcast;

/**
 * An equipped item (head frame, bubble, vehicle...).
 */
public class EquipsBean {

    private int type;
    private String title;
    private String effect;
    private String background;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getEffect() {
        return effect;
    }

    public String getBackground() {
        return background;
    }
}
