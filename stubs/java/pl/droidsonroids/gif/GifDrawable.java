// Stand-in for android-gif-drawable's GifDrawable: the library's decoder is native code that no JVM host loads (see README).
// Draws the GIF's first frame and times the loops from the frame delays parsed out of the file.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads only the GIF's header and block structure, to get its pixel size and the length of one
 * loop. While it runs, it draws a still first frame and a main-thread timer counts the loops and
 * calls the listeners. The library's GifDrawable instead decodes and renders every frame in turn.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Bitmap firstFrame;
    private int width;
    private int height;
    private int duration; // one loop, in ms
    private int loopCount; // 0 = forever
    private int loopsDone;
    private boolean running;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int loop = loopsDone++;
            if (loopCount != 0 && loopsDone >= loopCount) {
                running = false;
            } else {
                handler.postDelayed(this, duration);
            }
            for (AnimationListener l : new ArrayList<>(listeners)) {
                l.onAnimationCompleted(loop);
            }
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data = readAll(res.openRawResource(id));
        parse(data);
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length); // may be null on a JVM host
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Reads the logical screen size and sums the Graphic Control Extension delays of all frames. */
    private void parse(byte[] b) throws IOException {
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') throw new IOException("not a GIF");
        try {
            width = u16(b, 6);
            height = u16(b, 8);
            int pos = 13 + colourTableSize(b[10]);
            int delay = 0, frames = 0, total = 0;
            while (true) {
                int type = b[pos++] & 0xff;
                if (type == 0x3B) break;
                if (type == 0x21) {
                    if ((b[pos++] & 0xff) == 0xF9) delay = u16(b, pos + 2);
                    pos = skipSubBlocks(b, pos);
                } else if (type == 0x2C) {
                    pos += 9 + colourTableSize(b[pos + 8]) + 1; // descriptor, local table, LZW code size
                    pos = skipSubBlocks(b, pos);
                    total += delay < 2 ? 10 : delay; // browsers' convention for 0/1 centiseconds
                    delay = 0;
                    frames++;
                } else {
                    throw new IOException("bad GIF block 0x" + Integer.toHexString(type));
                }
            }
            if (frames == 0) throw new IOException("GIF has no frames");
            duration = total * 10;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("truncated GIF");
        }
    }

    private static int u16(byte[] b, int pos) {
        return (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8;
    }

    private static int colourTableSize(byte flags) {
        return (flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] b, int pos) {
        for (int n; (n = b[pos++] & 0xff) != 0; ) pos += n;
        return pos;
    }

    public int getDuration() {
        return duration;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        loopsDone = 0;
        handler.postDelayed(loopEnd, duration);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // If BitmapFactory could not decode the data, nothing is drawn. The library draws its
        // decoded frame in that case.
        if (firstFrame != null) canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
