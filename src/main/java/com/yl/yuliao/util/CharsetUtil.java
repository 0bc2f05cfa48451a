package com.yl.yuliao.util;

/**
 * Converts text to and from "\\uXXXX" escapes, the form in which posts and comments (emoji
 * included) are sent to and stored by the server.
 */
public class CharsetUtil {

    /** Escapes every non-ASCII char (each UTF-16 unit) as \\uXXXX; ASCII is kept as it is. */
    public static String stringToUnicode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /** Turns every \\uXXXX escape back into its char; other text is kept. */
    public static String unicodeToString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Needs the backslash, u or U and four hex digits; anything shorter or not hex is
            // copied as plain text.
            if (c == '\\' && i + 6 <= text.length()
                    && (text.charAt(i + 1) == 'u' || text.charAt(i + 1) == 'U') && isHex(text, i + 2, i + 6)) {
                // Each escape gives one UTF-16 unit, so two escaped surrogates join into the emoji
                // again.
                sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int from, int to) {
        for (int i = from; i < to; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
