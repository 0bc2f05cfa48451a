package com.yl.yuliao.util;

import java.io.File;

/**
 * Digest of a downloaded file, compared with the MD5 the update server sends.
 */
public class FileDigest {

    /** Lower-case hex MD5 of the file, or null if it can't be read. */
    public static String getFileMD5(File file) {
        String md5 = MD5Util.getFileMD5(file);
        // MD5Util yields upper-case hex; a null result passes through.
        return md5 == null ? null : md5.toLowerCase();
    }
}
