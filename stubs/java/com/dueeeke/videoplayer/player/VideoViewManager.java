// Stand-in for DKPlayer's VideoViewManager (library not served; see README): a process-wide
// registry of VideoViews by tag, so a screen can release the player another screen left playing.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {

    private static VideoViewManager sInstance;

    private final Map<String, VideoView> mVideoViews = new HashMap<>();

    private VideoViewManager() {
    }

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    public void add(VideoView videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }

    public void releaseByTag(String tag) {
        VideoView videoView = mVideoViews.remove(tag);
        if (videoView != null) {
            videoView.release();
        }
    }
}
