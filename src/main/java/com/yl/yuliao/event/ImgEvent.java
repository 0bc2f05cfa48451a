package com.yl.yuliao.event;

/**
 * A picture chosen for the album (local file path).
 */
public class ImgEvent {

    private String url;

    /**
     * The path is set once here; the event has no setter.
     */
    public ImgEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
