// Stand-in for the Agora RTC engine's RtcEngine (io.agora.rtc:full-sdk is served, but its engine is
// native Android code no JVM host loads; see README). It keeps the channel, role and background-music
// state the app drives and reports the matching events on the main thread; no audio is captured or
// played, so no volume indications are reported.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.Random;

public class RtcEngine {
    // Audio-mixing states the app's onAudioMixingStateChanged reads.
    private static final int MIXING_PLAYING = 710;
    private static final int MIXING_PAUSED = 711;
    private static final int MIXING_STOPPED = 713;
    private static final int ROLE_AUDIENCE = 2;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int role = ROLE_AUDIENCE;

    private int mixingState = MIXING_STOPPED;
    private long mixingDuration;
    private long mixingPlayed;
    private long mixingResumedAt;
    private final Runnable mixingFinished;

    private RtcEngine(final IRtcEngineEventHandler handler) {
        this.handler = handler;
        mixingFinished = () -> {
            synchronized (RtcEngine.this) {
                resetMixing();
            }
            handler.onAudioMixingStateChanged(MIXING_STOPPED, 0);
        };
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RTC app id is empty");
        }
        return new RtcEngine(handler);
    }

    /**
     * Only the code number is given, not the engine's descriptive text for that error.
     */
    public static String getErrorDescription(int error) {
        return "RTC error " + error;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    /**
     * Ignored: onAudioVolumeIndication never fires, unlike the real engine, which reports at the
     * given interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLocalVoiceChanger(int voiceChanger) {
        return 0;
    }

    /**
     * Ignored, since nothing is captured or sent.
     */
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    /** A uid of 0 lets the engine pick one. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return -2;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.uptimeMillis();
        final String joined = channel;
        final int joinedUid = uid;
        main.post(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.uptimeMillis() - joinedAt) / 1000);
        channel = null;
        main.removeCallbacks(mixingFinished);
        resetMixing();
        main.post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    /** 1 = broadcaster, 2 = audience; a change while in a channel is reported. */
    public synchronized int setClientRole(int newRole) {
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            main.post(() -> handler.onClientRoleChanged(oldRole, newRole));
        }
        return 0;
    }

    /** Plays one pass of a local file; the end of the file (by its duration) is reported as stopped. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            return -2;
        }
        main.removeCallbacks(mixingFinished);
        mixingDuration = readDuration(filePath);
        mixingPlayed = 0;
        play();
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingState != MIXING_PLAYING) {
            return -3;
        }
        main.removeCallbacks(mixingFinished);
        mixingPlayed = getAudioMixingCurrentPosition();
        setMixingState(MIXING_PAUSED);
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingState != MIXING_PAUSED) {
            return -3;
        }
        play();
        return 0;
    }

    public synchronized int stopAudioMixing() {
        if (mixingState == MIXING_STOPPED) {
            return 0;
        }
        main.removeCallbacks(mixingFinished);
        resetMixing();
        setMixingState(MIXING_STOPPED);
        return 0;
    }

    /** Milliseconds; 0 when nothing is loaded or the file's length can't be read. */
    public synchronized int getAudioMixingDuration() {
        return (int) mixingDuration;
    }

    public synchronized int getAudioMixingCurrentPosition() {
        long position = mixingPlayed;
        if (mixingState == MIXING_PLAYING) {
            position += SystemClock.uptimeMillis() - mixingResumedAt;
        }
        return (int) (mixingDuration > 0 ? Math.min(position, mixingDuration) : position);
    }

    private void resetMixing() {
        mixingState = MIXING_STOPPED;
        mixingDuration = 0;
        mixingPlayed = 0;
    }

    private void play() {
        mixingResumedAt = SystemClock.uptimeMillis();
        setMixingState(MIXING_PLAYING);
        if (mixingDuration > 0) {
            main.postDelayed(mixingFinished, mixingDuration - mixingPlayed);
        }
    }

    private void setMixingState(final int state) {
        mixingState = state;
        main.post(() -> handler.onAudioMixingStateChanged(state, 0));
    }

    private static long readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
