// Stand-in for SVGAPlayer's SVGAParser (library not served; see README): reads an animation from the app's
// assets, a URL or the cache folder (cacheDir/svga/<key>.svga) on a background thread and reports the
// SVGAVideoEntity (or the error) on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SVGAParser {
    public static final Companion Companion = new Companion();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SVGAParser");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Size the sprite images would be decoded at; images are not decoded here, so it changes nothing. */
    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(final String name, ParseCompletion callback) {
        decode(new Source() {
            @Override
            public InputStream open() throws IOException {
                if (mContext == null) {
                    throw new IOException("SVGAParser has no context");
                }
                return mContext.getAssets().open(name);
            }
        }, callback);
    }

    /**
     * Streams the URL straight into the decoder on each call; unlike the library, nothing is
     * written to the cache folder, so a later _decodeFromCacheKey finds no file from this
     * download.
     */
    public void decodeFromURL(final URL url, ParseCompletion callback) {
        decode(new Source() {
            @Override
            public InputStream open() throws IOException {
                return url.openStream();
            }
        }, callback);
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    /** Reads cacheDir/svga/&lt;cacheKey&gt;.svga. */
    public void _decodeFromCacheKey(final String cacheKey, ParseCompletion callback) {
        decode(new Source() {
            @Override
            public InputStream open() throws IOException {
                if (mContext == null) {
                    throw new IOException("SVGAParser has no context");
                }
                return new FileInputStream(new File(mContext.getCacheDir(), "svga/" + cacheKey + ".svga"));
            }
        }, callback);
    }

    private void decode(final Source source, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try (InputStream in = source.open()) {
                    entity = SVGAVideoEntity.decode(SVGAVideoEntity.readAll(in));
                } catch (IOException | RuntimeException e) {
                    entity = null;
                }
                final SVGAVideoEntity result = entity;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (result != null) {
                            callback.onComplete(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser(null);

        private Companion() {
        }

        /** One parser for the whole app; call init(context) before decoding. */
        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
