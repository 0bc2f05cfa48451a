/*
 * Converts a Serializable object to a text string and back, using Java object serialization for
 * the bytes and a letter encoding for the text. SaveDataUtil uses serialize and deserialize as a
 * pair. Failures are printed and reported as "" or null rather than thrown.
 */
package com.yl.yuliao.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {

    /**
     * A null object and a failed serialization both give "".
     */
    public static String serialize(Serializable obj) {
        if (obj == null) return "";
        try {
            ByteArrayOutputStream serial = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(serial);
            o.writeObject(obj);
            o.close();
            return encodeBytes(serial.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Null, empty or unreadable input gives null. Callers cast the result, so the stored type must
     * match what they expect.
     */
    public static Object deserialize(String str) {
        if (str != null && str.length() != 0)
            try {
                ByteArrayInputStream bi = new ByteArrayInputStream(decodeBytes(str));
                ObjectInputStream si = new ObjectInputStream(bi);
                return si.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        else
            return null;
    }

    /**
     * Each byte becomes two letters from 'a' to 'p', high nibble first: the byte 0x3C becomes "dm"
     * (3 → 'd', 12 → 'm'). The output is therefore twice as long as the byte array.
     */
    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + ((int) 'a')));
            strBuf.append((char) (((bytes[i]) & 0xF) + ((int) 'a')));
        }
        return strBuf.toString();
    }

    /**
     * Reverses encodeBytes two letters at a time. The input must have even length and contain only
     * 'a' to 'p'; with an odd length, the last pair reads past the end of the string.
     */
    public static byte[] decodeBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            char c = str.charAt(i);
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = str.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }
}
