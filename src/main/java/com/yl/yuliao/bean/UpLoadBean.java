/*
 * Mutable carrier of six strings for one video upload, each with an unchecked getter and setter,
 * so any of them may be null. Because it is Serializable and holds only String fields, the whole
 * bean survives Java serialization. No serialVersionUID is declared, so adding or removing a field
 * changes the computed id, and copies serialized before the change can no longer be read back.
 */
package com.yl.yuliao.bean;

import java.io.Serializable;

/**
 * A video upload handed to UpLoadService.
 */
public class UpLoadBean implements Serializable {

    private String title;
    private String descript;
    private String urlImg;
    private String urlVideo;
    private String key;
    private String token;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
