/*
 * Shares one MediaPlayer through the player field, which stays null until initAudio has prepared a
 * file. Every control method is synchronized and does nothing while player is null, so setFileName
 * must come before initAudio and initAudio before playAudio. Each state change is reported to the
 * listener from inside the lock on the caller's thread; only onFinish comes from the player's
 * completion callback.
 */
package com.yl.yuliao.util;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * One shared MediaPlayer for the voice-introduction clips. setFileName + initAudio prepares a
 * file, playAudio/pause/resume/stop drive it and the listener hears each change.
 */
public class AudioHelper {
    private static final String TAG = "AudioHelper";
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating an instance.
     */
    private static AudioHelper instance;

    private MediaPlayer player;
    private String fileName;
    private OnAudioListener listener;

    public static synchronized AudioHelper getInstance() {
        if (instance == null) {
            instance = new AudioHelper();
        }
        return instance;
    }

    public void setAudioListener(OnAudioListener listener) {
        this.listener = listener;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** Drops any previous player and prepares the current file. */
    public synchronized void initAudio() {
        // Releasing first means an empty name or a failed prepare leaves player null, so the
        // previous clip can no longer be controlled.
        releaseAudio();
        if (fileName == null || fileName.isEmpty()) {
            return;
        }
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(fileName);
            mp.setOnCompletionListener(m -> {
                if (listener != null) {
                    listener.onFinish();
                }
            });
            // prepare runs synchronously, and player is assigned only after it returns. The
            // control methods therefore never see an unprepared player.
            mp.prepare();
            player = mp;
            // Adding 500 before the integer division rounds to whole seconds: 2400 ms gives 2, and
            // 2500 ms gives 3.
            if (listener != null) {
                // Whole seconds, rounded.
                listener.onDuration((mp.getDuration() + 500) / 1000);
            }
        } catch (Exception e) {
            Log.e(TAG, "initAudio: " + e);
            player = null;
        }
    }

    public synchronized void playAudio() {
        if (player != null) {
            player.start();
            if (listener != null) {
                listener.onPlay();
            }
        }
    }

    public synchronized void pause() {
        // The isPlaying check keeps onPause from firing when nothing is playing.
        if (player != null && player.isPlaying()) {
            player.pause();
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public synchronized void resume() {
        // Only a player that is not playing is started, so a repeated resume does not notify the
        // listener twice.
        if (player != null && !player.isPlaying()) {
            player.start();
            if (listener != null) {
                listener.onResume();
            }
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                // A stop in an illegal player state throws IllegalStateException, which is ignored
                // so onStop still fires. After a stop, MediaPlayer must be prepared again before
                // it can start, which means calling initAudio again.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public synchronized void releaseAudio() {
        if (player != null) {
            // The field is cleared after release so that later control calls become no-ops.
            player.release();
            player = null;
        }
    }

    public interface OnAudioListener {
        void onPlay();

        void onPause();

        void onResume();

        void onFinish();

        void onStop();

        /** The prepared clip's length in seconds. */
        void onDuration(int duration);
    }
}
