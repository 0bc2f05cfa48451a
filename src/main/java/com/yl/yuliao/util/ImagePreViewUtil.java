/*
 * Checks its input, then passes the URL list, start index and button options to ImagePreview's
 * fluent builder, whose start call opens the viewer.
 */
package com.yl.yuliao.util;

import android.content.Context;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Opens the full-screen image viewer on a list of image URLs.
 */
public class ImagePreViewUtil {

    public static void checkBigImg(Context context, boolean showDownButton, boolean showDelete, List<String> urls, int index) {
        // With a null context or an empty list nothing opens. The index is passed through
        // unchecked.
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(index)
                .setImageList(urls)
                .setShowDownButton(showDownButton)
                .setShowDelete(showDelete)
                .start();
    }
}
