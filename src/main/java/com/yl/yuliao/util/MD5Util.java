/*
 * Computes the MD5 of a file by streaming its bytes through MessageDigest and returns the result
 * as upper-case hex text.
 */
package com.yl.yuliao.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util {

    /** Upper-case hex MD5 of the file's bytes, or null if it can't be read. */
    public static String getFileMD5(File file) {
        // A null path, a missing file or a directory gives null without being read.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest()).toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff reads the byte as unsigned, so -1 becomes "ff". %02x pads 0x0a to "0a", so
            // 16 digest bytes always give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
