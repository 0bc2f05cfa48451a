package com.yl.yuliao.event;

/**
 * A profile text was edited; type says which one (2..5 as EditNickNameActivity posts).
 */
public class SignatureEvent {

    private int type;

    /**
     * type is stored as given; no range is checked here.
     */
    public SignatureEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
