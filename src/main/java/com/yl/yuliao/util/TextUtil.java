package com.yl.yuliao.util;

import android.text.TextUtils;

/**
 * HTML for comment replies, the user names coloured. The content arrives \\u-escaped from the
 * server and is decoded here.
 */
public class TextUtil {
    private static final String NAME_COLOR = "#BE7EFF";

    /** "回复 name：content", or just the content when it replies to no one. */
    public static String setDifferentColor(String reName, String content) {
        // The content is decoded before escaping, so a < produced by decoding shows as text and is
        // not read as a tag.
        String text = html(CharsetUtil.unicodeToString(content));
        if (TextUtils.isEmpty(reName)) {
            return text;
        }
        return "回复 " + name(reName) + "：" + text;
    }

    /** "name 回复 reName：content", or "name：content" when it replies to no one. */
    public static String setDifferentColor(String name, String reName, String content) {
        String text = html(CharsetUtil.unicodeToString(content));
        if (TextUtils.isEmpty(reName)) {
            return name(name) + "：" + text;
        }
        return name(name) + " 回复 " + name(reName) + "：" + text;
    }

    /**
     * Names are HTML-escaped inside the font tag. A null name gives an empty coloured span.
     */
    private static String name(String name) {
        return "<font color=\"" + NAME_COLOR + "\">" + html(name) + "</font>";
    }

    private static String html(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
