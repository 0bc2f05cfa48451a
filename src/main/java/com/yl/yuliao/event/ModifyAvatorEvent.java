package com.yl.yuliao.event;

/**
 * A new avatar was chosen (local file path).
 */
public class ModifyAvatorEvent {

    private String url;

    /**
     * The path is set once here; the event has no setter.
     */
    public ModifyAvatorEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
