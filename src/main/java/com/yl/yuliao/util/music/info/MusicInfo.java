package com.yl.yuliao.util.music.info;

/**
 * One song of the device's media library.
 */
public class MusicInfo {
    /** MediaStore id of the song. */
    public long songId;
    /**
     * Song title from the media library. Unlike artist, a missing title is not replaced.
     */
    public String musicName;
    /** "<unknown>" when the media library knows no artist. */
    public String artist;
    /** Path of the audio file. */
    public String data;
    /** Length in milliseconds. */
    public long duration;
}
