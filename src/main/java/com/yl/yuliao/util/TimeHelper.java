/*
 * Turns server timestamps into display texts and parses date texts back to epoch milliseconds.
 * Every method first passes its input through toMillis, so both seconds and milliseconds are
 * accepted. The result is then either formatted with a new SimpleDateFormat in the China locale
 * and the device's default time zone, or compared with System.currentTimeMillis to build a
 * relative text. The relative methods share the MINUTE, HOUR and DAY constants and pick the first
 * range the difference falls under. No state is kept between calls.
 */
package com.yl.yuliao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. Server times are epoch milliseconds; a value too small for that (before 1973) is
 * taken as seconds.
 */
public class TimeHelper {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Example: 1600000000 is below the threshold and becomes 1600000000000; 1600000000000 passes
     * through unchanged.
     */
    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000 : time;
    }

    private static String format(String pattern, long time) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; toMillis runs again here, which leaves millisecond values as they are.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    /** Post and comment times: 刚刚, N分钟前, N小时前, 昨天 HH:mm, MM-dd HH:mm this year, else yyyy-MM-dd. */
    public static String descriptiveData(long time) {
        long millis = toMillis(time);
        // A time in the future gives a negative difference and so falls into 刚刚.
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division truncates: a difference of 119 seconds gives 1分钟前.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Yesterday is found by calendar day, not by 24 hours: at 00:30, a time 25 hours earlier
        // lies on the day before yesterday and skips this branch.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // The year is compared as well as the day of year, because on the first day of a year
        // yesterday lies in the previous year.
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format("HH:mm", millis);
        }
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd", millis);
    }

    /** How long ago: 刚刚, N分钟前, N小时前, N天前, N个月前, N年前. */
    public static String timeBefore(long time) {
        long diff = System.currentTimeMillis() - toMillis(time);
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // Months count as 30-day blocks and years as 365-day blocks: 45 days gives 1个月前 and 400
        // days gives 1年前.
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        if (diff < 365 * DAY) {
            return diff / (30 * DAY) + "个月前";
        }
        return diff / (365 * DAY) + "年前";
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a number of milliseconds) as epoch milliseconds; 0 if unreadable. */
    public static long changeTimeToDate(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        String text = time.trim();
        // Text made only of digits is read as a timestamp, so it may be in seconds or in
        // milliseconds, as with toMillis.
        if (text.matches("\\d+")) {
            return toMillis(Long.parseLong(text));
        }
        // Patterns are tried longest first, because SimpleDateFormat.parse reads from the start
        // and ignores trailing text; with yyyy-MM-dd tried first, a full date-time would parse and
        // lose its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** Whole days left until the end time, counting a started day (0 once it has passed). */
    public static long remainDays(long endMillis) {
        long diff = endMillis - System.currentTimeMillis();
        // Rounds up: 1 ms left gives 1, exactly one DAY gives 1, and one DAY plus 1 ms gives 2.
        return diff <= 0 ? 0 : (diff + DAY - 1) / DAY;
    }

    /**
     * These formatters also accept seconds, since format applies toMillis.
     */
    public static String transferLongToDate(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String transferLongToDateYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String transferLongToDateYMDHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String transferLongToMinute(long time) {
        return format("HH:mm", time);
    }
}
