/*
 * Callback that reports bytes read so far against the total length, plus a done flag.
 */
package com.yl.yuliao.progressbody;

/**
 * get Progress
 */
public interface ProgressRequestListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
