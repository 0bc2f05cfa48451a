/*
 * Reads a video's duration and a frame with MediaMetadataRetriever. Each method opens a new
 * retriever on the content Uri, returns a fallback value on any RuntimeException and releases the
 * retriever in finally through release.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class VideoUtil {

    /** Length of the video in milliseconds, as text ("0" if it can't be read). */
    public static String getVideoDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // The duration comes back as text in milliseconds, or as null when the file has none.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "0" : duration;
        } catch (RuntimeException e) {
            return "0";
        } finally {
            release(retriever);
        }
    }

    /** The first frame of the video, or null. */
    public static Bitmap getVideoThumb(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Errors from release are swallowed so that they cannot replace the value returned from the
     * try block.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
