/*
 * An EditText that reports its length to an optional listener after every change and inserts
 * friend mentions taken from AddFriendBean objects. setObject inserts each mention at the current
 * cursor, colours it and moves the cursor past it, so each mention in the list follows the one
 * before. Each insertion also fires the text watcher, so the listener gets one count for each
 * mention inserted.
 */
package com.yl.yuliao.widget.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.yl.yuliao.bean.AddFriendBean;

import java.util.List;

/**
 * The post editor: mentions ("@name ") chosen from the friend list are inserted at the cursor in
 * the accent colour, and every change reports the text length.
 */
public class AddPeopleEditText extends AppCompatEditText {
    private static final int MENTION_COLOR = Color.parseColor("#BE7EFF");
    private OnKeyCountListener onKeyCountListener;

    public AddPeopleEditText(Context context) {
        this(context, null);
    }

    public AddPeopleEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onKeyCountListener != null) {
                    // The count is the length of the whole text, mentions included, not the size
                    // of the change.
                    onKeyCountListener.onKeyCount(s.length());
                }
            }
        });
    }

    public void setOnKeyCountListener(OnKeyCountListener listener) {
        this.onKeyCountListener = listener;
    }

    /** Inserts each mention's text at the cursor, coloured. */
    public void setObject(List<AddFriendBean> mentions) {
        if (mentions == null) {
            return;
        }
        Editable text = getText();
        if (text == null) {
            return;
        }
        for (AddFriendBean bean : mentions) {
            String mention = bean.getObjectText();
            if (mention == null || mention.isEmpty()) {
                continue;
            }
            // getSelectionStart returns -1 when there is no cursor; in that case the clamp inserts
            // at the start.
            int at = Math.max(0, getSelectionStart());
            text.insert(at, mention);
            // The trailing space stays uncoloured.
            int end = at + mention.trim().length();
            // Example: "@ab " inserted at 5 gets a span from 5 to 8, and the cursor moves to 9.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right after the mention from taking its
            // colour.
            text.setSpan(new ForegroundColorSpan(MENTION_COLOR), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The min keeps the cursor position from running past the end of the text.
            setSelection(Math.min(text.length(), at + mention.length()));
        }
    }

    public interface OnKeyCountListener {
        void onKeyCount(int count);
    }
}
