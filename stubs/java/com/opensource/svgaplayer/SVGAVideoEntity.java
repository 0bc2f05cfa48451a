// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served; see README): a parsed animation. Only the movie
// parameters (view box, fps, frame count) are read from the file; sprites and images are not decoded.
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    private double mWidth;
    private double mHeight;
    private int mFPS = 15;
    private int mFrames;
    private boolean mFound;

    /**
     * Only decode creates an instance here, whereas the library's entity has public constructors
     * that take an already parsed movie and a cache folder.
     */
    private SVGAVideoEntity() {
    }

    public int getFPS() {
        return mFPS;
    }

    public int getFrames() {
        return mFrames;
    }

    public double getWidth() {
        return mWidth;
    }

    public double getHeight() {
        return mHeight;
    }

    /** Duration of one pass in milliseconds. */
    long durationMillis() {
        return mFPS <= 0 ? 0 : mFrames * 1000L / mFPS;
    }

    /** Reads a 2.x file (deflated protobuf MovieEntity) or a zip holding movie.binary or movie.spec (1.x JSON). */
    static SVGAVideoEntity decode(byte[] data) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().equals("movie.binary")) {
                    entity.readMovie(readAll(zip), 0, -1);
                } else if (entry.getName().equals("movie.spec")) {
                    entity.readSpec(new String(readAll(zip), "UTF-8"));
                }
            }
        } else {
            byte[] movie = inflate(data);
            entity.readMovie(movie, 0, movie.length);
        }
        if (!entity.mFound) {
            throw new IOException("not an SVGA file");
        }
        return entity;
    }

    private void readSpec(String json) throws IOException {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                mWidth = viewBox.optDouble("width", 0);
                mHeight = viewBox.optDouble("height", 0);
            }
            mFPS = movie.optInt("fps", 20);
            mFrames = movie.optInt("frames", 0);
            mFound = true;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Walks MovieEntity for field 2 (MovieParams: 1 width, 2 height floats; 3 fps, 4 frames ints). */
    private void readMovie(byte[] b, int from, int to) throws IOException {
        if (to < 0) {
            to = b.length;
        }
        int[] pos = {from};
        while (pos[0] < to) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (type == 2) {
                int len = (int) varint(b, pos);
                if (field == 2) {
                    readParams(b, pos[0], pos[0] + len);
                    return;
                }
                pos[0] += len;
            } else {
                skip(b, pos, type);
            }
        }
    }

    private void readParams(byte[] b, int from, int to) throws IOException {
        int[] pos = {from};
        while (pos[0] < to) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (type == 5 && (field == 1 || field == 2)) {
                if (pos[0] + 4 > to) {
                    throw new IOException("truncated SVGA file");
                }
                int bits = (b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8 | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24;
                pos[0] += 4;
                if (field == 1) {
                    mWidth = Float.intBitsToFloat(bits);
                } else {
                    mHeight = Float.intBitsToFloat(bits);
                }
            } else if (type == 0 && (field == 3 || field == 4)) {
                int value = (int) varint(b, pos);
                if (field == 3) {
                    mFPS = value;
                } else {
                    mFrames = value;
                }
            } else {
                skip(b, pos, type);
            }
        }
        mFound = true;
    }

    private static void skip(byte[] b, int[] pos, int type) throws IOException {
        if (type == 0) {
            varint(b, pos);
        } else if (type == 1) {
            pos[0] += 8;
        } else if (type == 2) {
            int len = (int) varint(b, pos);
            pos[0] += len;
        } else if (type == 5) {
            pos[0] += 4;
        } else {
            throw new IOException("bad wire type " + type);
        }
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated SVGA file");
            }
            byte value = b[pos[0]++];
            result |= (long) (value & 0x7f) << shift;
            if ((value & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA file");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
