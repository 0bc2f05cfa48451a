package com.yl.yuliao.auto_update;

/**
 * Progress of SmartFileDownloader, in bytes.
 */
public interface SmartDownloadProgressListener {
    /**
     * SmartFileDownloader never passes a totalSize below currSize.
     */
    void onDownloadSize(int currSize, int totalSize);

    void onDownloadFinish();
}
