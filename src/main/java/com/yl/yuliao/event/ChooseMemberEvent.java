/*
 * Immutable message for one picked group member: the constructor fixes the two ids, the display
 * name and the type, and the getters only hand them back, so a subscriber reads exactly what the
 * poster passed.
 */
package com.yl.yuliao.event;

/**
 * A group member picked on AllGroupMemberActivity.
 */
public class ChooseMemberEvent {

    private String id;
    private String uni_id;
    private String selectName;
    private int type;

    public ChooseMemberEvent(String id, String uni_id, String selectName, int type) {
        this.id = id;
        this.uni_id = uni_id;
        this.selectName = selectName;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getUni_id() {
        return uni_id;
    }

    public String getSelectName() {
        return selectName;
    }

    public int getType() {
        return type;
    }
}
