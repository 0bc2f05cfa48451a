/*
 * Provides file helpers: asynchronous HTTP download to disk through one shared OkHttpClient,
 * recursive folder sizing and cache clearing, byte-count formatting and local bitmap decoding. The
 * short downloadFile derives a file name from the URL and passes it to the full overload. The full
 * overload reports through OnDownloadListener, either from OkHttp's callback thread or, for an
 * unparseable URL, synchronously. getFolderSize and deleteContents walk directories recursively
 * and skip null or unlistable folders.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yl.yuliao.base.AppClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileUtil {
    /**
     * Created lazily by getClient and reused by every download.
     */
    private static OkHttpClient client;

    /** Downloads a URL into the cache folder "download", named after the URL's last path part. */
    public static void downloadFile(String url, OnDownloadListener listener) {
        File dir = new File(AppClient.getContext().getCacheDir(), "download");
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            // A URL that ends in '/' or is null falls back to its hash code as text; a null URL
            // gives "0".
            name = String.valueOf(url == null ? 0 : url.hashCode());
        }
        downloadFile(url, dir.getAbsolutePath(), name, listener);
    }

    /**
     * Downloads a URL into dir/fileName on OkHttp's thread; the listener is called on that thread
     * with the file's absolute path, or with the failure.
     */
    public static void downloadFile(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // If the builder rejects the URL, onFailed is called on the caller's thread and no
            // request is sent.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onFailed(e);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            // A transport-level error such as no connection or a timeout arrives here instead of
            // in onResponse.
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                File file = new File(folder, fileName);
                try {
                    // A non-2xx status or a missing body is turned into an IOException, so it
                    // takes the same failure path as a broken stream.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    if (!folder.exists() && !folder.mkdirs()) {
                        throw new IOException("cannot create " + folder);
                    }
                    // The copy uses 8 KB chunks, so a large file is never held in memory. Both
                    // streams are closed before the outcome is reported.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                } catch (IOException e) {
                    // Deleting the partial file keeps a truncated download from staying under the
                    // target name.
                    file.delete();
                    listener.onFailed(e);
                    return;
                } finally {
                    // The finally block closes the response on both the success and the failure
                    // path.
                    response.close();
                }
                // This is reached only after the whole body has been written and the response
                // closed.
                listener.onSuccess(file.getAbsolutePath());
            }
        });
    }

    /** Decodes a local image file, or null if there is none. */
    public static Bitmap getLoacalBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** A byte count as text: "512B", "1.50KB", "2.25MB", "1.00GB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // "0.00" always gives two decimals: 1023 gives "1023B", 1536 gives "1.50KB", and 1048576
        // gives "1.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Empties the internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** Total size in bytes of the files under a folder (0 for null). */
    public static long getFolderSize(File file) {
        // A null or missing path counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then adds nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that still
                // has contents.
                deleteContents(child);
            }
            // The delete result is ignored, so an entry that can't be deleted simply stays in
            // place.
            child.delete();
        }
    }

    /**
     * The method is synchronized so that simultaneous first downloads still create only one
     * client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public interface OnDownloadListener {
        void onSuccess(String path);

        void onFailed(Exception e);
    }
}
