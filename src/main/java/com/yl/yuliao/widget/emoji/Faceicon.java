package com.yl.yuliao.widget.emoji;

/**
 * One sticker ("face") of the chat keyboard: a local image file.
 */
public class Faceicon {
    private final String path;

    public Faceicon(String path) {
        // A local file path, decoded with BitmapFactory.decodeFile by the sticker grid.
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
