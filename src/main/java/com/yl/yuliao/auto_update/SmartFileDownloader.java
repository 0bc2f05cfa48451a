/*
 * Saves the file at a url into a folder over a single HttpURLConnection and reports bytes read as
 * they arrive. The file is written only by download, which throws on any non-200 status and lets
 * stream errors propagate.
 */
package com.yl.yuliao.auto_update;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into a folder under the url's last path segment, reporting its progress.
 * One connection does the whole file (threadNum is kept for the callers).
 */
public class SmartFileDownloader {

    private final String downloadUrl;
    private final File saveFile;

    public SmartFileDownloader(Context context, String downloadUrl, File fileSaveDir, int threadNum) {
        this.downloadUrl = downloadUrl;
        // The file takes everything after the last slash, so a url ending in /files/app.apk saves
        // as app.apk in fileSaveDir.
        this.saveFile = new File(fileSaveDir, downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
    }

    public void download(SmartDownloadProgressListener listener) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IllegalStateException("server response " + conn.getResponseCode());
        }
        // getContentLength gives -1 when the server sends no length.
        int total = conn.getContentLength();
        int done = 0;
        try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(saveFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Math.max keeps the total at least as large as the bytes read: with a length of
                // -1 and 8192 bytes read, the listener gets (8192, 8192).
                listener.onDownloadSize(done, Math.max(total, done));
            }
        } finally {
            conn.disconnect();
        }
        // Reached only after the loop ends normally and the streams are closed.
        listener.onDownloadFinish();
    }
}
