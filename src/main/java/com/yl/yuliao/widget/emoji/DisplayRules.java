package com.yl.yuliao.widget.emoji;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji set of the chat keyboard and the delete rule for the input box.
 */
public class DisplayRules {
    /**
     * Panel order. Values above 0xFFFF need two chars (a surrogate pair) in a String; 0x2764 needs
     * one.
     */
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F614, 0x1F622, 0x1F62D,
            0x1F621, 0x1F620, 0x1F631, 0x1F633, 0x1F637, 0x1F914, 0x1F917, 0x1F44D, 0x1F44F, 0x1F64F,
            0x1F4AA, 0x1F44C, 0x2764, 0x1F494, 0x1F339, 0x1F381, 0x1F389, 0x1F525, 0x1F31F, 0x1F436};

    /** The keyboard's emoji, in panel order. */
    public static List<Emojicon> getAllByType() {
        List<Emojicon> list = new ArrayList<>();
        for (int codePoint : CODE_POINTS) {
            // Character.toChars gives one or two chars, depending on the code point.
            list.add(new Emojicon(new String(Character.toChars(codePoint))));
        }
        return list;
    }

    /** Deletes the selection, or else the one character (a whole emoji) before the cursor. */
    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // With no cursor (-1), this acts as if the cursor were at the end of the text.
        if (start < 0) {
            start = end = text.length();
        }
        if (start != end) {
            // The selection may run backwards (start > end), hence the min and max.
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            // Stepping back one code point removes both halves of a surrogate pair. A plain char -
            // 1 would leave half an emoji.
            text.delete(Character.offsetByCodePoints(text, start, -1), start);
        }
    }
}
