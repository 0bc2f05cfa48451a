/*
 * Carries one flag that is set in the constructor and can be changed later through the setter. The
 * field is package-private, so code in the same package can also read it directly.
 */
package com.yl.yuliao.event;

public class RedBagInGroupEvent {

    boolean isShowAllRedPacket;

    public RedBagInGroupEvent(boolean isShowAllRedPacket) {
        this.isShowAllRedPacket = isShowAllRedPacket;
    }

    public boolean isShowAllRedPacket() {
        return isShowAllRedPacket;
    }

    public void setShowAllRedPacket(boolean showAllRedPacket) {
        isShowAllRedPacket = showAllRedPacket;
    }
}
