// Stand-in for RongCloud IMKit's AndroidEmoji (not served; see README). The kit's emoji codes are
// plain Unicode here, which Android draws itself, so ensure leaves the text as it is.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {
    public static Spannable ensure(Spannable text) {
        return text;
    }
}
