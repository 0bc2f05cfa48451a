package com.yl.yuliao.event;

/**
 * The topic picked on TopicActivity.
 */
public class TopicEvent {

    private String name;

    /**
     * The name is set once here; the event has no setter.
     */
    public TopicEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
