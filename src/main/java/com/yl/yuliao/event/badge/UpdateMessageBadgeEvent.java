/*
 * Carries one hide flag, given at construction and changeable afterwards through the setter.
 */
package com.yl.yuliao.event.badge;

public class UpdateMessageBadgeEvent {

    boolean isHide;

    public UpdateMessageBadgeEvent(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
