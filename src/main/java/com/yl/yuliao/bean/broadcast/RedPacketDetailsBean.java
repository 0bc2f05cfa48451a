/*
 * Holds one red packet's red_id, red_hash, demonds, delay and two long timestamps; every field is
 * a primitive or a String, so default Java serialization covers all of them.
 */
package com.yl.yuliao.bean.broadcast;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before such a change will not
 * deserialize.
 */
public class RedPacketDetailsBean implements Serializable {


    private int red_id;
    private String red_hash;
    private int demonds;
    private int delay;
    private long current_time;
    private long start_receive_time;

    public int getRed_id() {
        return red_id;
    }

    public void setRed_id(int red_id) {
        this.red_id = red_id;
    }

    public String getRed_hash() {
        return red_hash;
    }

    public void setRed_hash(String red_hash) {
        this.red_hash = red_hash;
    }

    public int getDemonds() {
        return demonds;
    }

    public void setDemonds(int demonds) {
        this.demonds = demonds;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public long getStart_receive_time() {
        return start_receive_time;
    }

    public void setStart_receive_time(long start_receive_time) {
        this.start_receive_time = start_receive_time;
    }
}
