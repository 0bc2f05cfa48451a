package com.yl.yuliao.event;

/**
 * Someone became my CP (from the IM listener).
 */
public class BeCPEvent {

    private String target_id;

    /**
     * Set once here and only read afterwards.
     */
    public BeCPEvent(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_id() {
        return target_id;
    }
}
