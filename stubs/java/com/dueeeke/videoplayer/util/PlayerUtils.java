// Stand-in for DKPlayer's PlayerUtils (library not served; see README): time text for the controls.
package com.dueeeke.videoplayer.util;

import java.util.Locale;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** 65000 ms gives "01:05"; an hour or more gives "1:00:05". */
    public static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
