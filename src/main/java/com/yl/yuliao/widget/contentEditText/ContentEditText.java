/*
 * An EditText that puts a mention at the front of its text and marks it with a
 * PublishContentTextSpan. This lets a single backspace just after the mention remove the whole
 * marked range. One addAtSpan rebuilds the whole text with a trailing id, and the other inserts
 * the mention before the existing text. onTextChanged watches for one-character deletions that
 * land at a span's end.
 */
package com.yl.yuliao.widget.contentEditText;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ContentEditText extends AppCompatEditText {

    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 修改 从msgs里选择好友后 重新拼接文章列
     *
     * @param oldNickName 还原好友前内容
     * @param newNickName 返回的昵称
     * @param newUserId   返回的id
     */
    public void addAtSpan(String oldNickName, String newNickName, String newUserId) {
        StringBuilder newStringBuffer = new StringBuilder();
        newStringBuffer.delete(0, newStringBuffer.length());
        if (!TextUtils.isEmpty(oldNickName)) {
            // When oldNickName is present, it goes before the new nickname.
            newStringBuffer.append(oldNickName).append(newNickName).append(" ");
        } else {
            newStringBuffer.append(newNickName).append(" ");
        }
        newStringBuffer.append(newUserId);

        SpannableString contentSpannableString = new SpannableString(newStringBuffer);
        int selectionIndex = newStringBuffer.toString().length();
        // The span runs from 0 to the nickname length plus one and carries only newNickName. For
        // example, an empty old name, "@Tom" and "42" give the text "@Tom 42", a span over "@Tom
        // ", and the cursor at 7.
        makeSpan(contentSpannableString, new UnSpanText(0, newNickName.length() + 1, newNickName));
        setText(contentSpannableString);
        setSelection(selectionIndex);
        newStringBuffer.setLength(0);
    }

    /**
     * 插入@用户
     *
     * @param oldNickName
     * @param newNickName
     */
    public void addAtSpan(String oldNickName, String newNickName) {
        StringBuilder newStringBuffer = new StringBuilder();
        newStringBuffer.delete(0, newStringBuffer.length());
        if (!TextUtils.isEmpty(oldNickName)) {
            newStringBuffer.append(oldNickName).append(newNickName).append(" ");
        } else {
            newStringBuffer.append(newNickName).append(" ");
        }
        // Inserting into the existing Editable keeps the text the user had typed, and the prefix
        // goes in front of it.
        getText().insert(0, newStringBuffer.toString());
        SpannableString contentSpannableString = new SpannableString(getText());

        int selectionIndex = newStringBuffer.toString().length();
        // The span covers the whole inserted prefix, including its space. For example, "@Tom"
        // before "hi" gives "@Tom hi", with the span over 0..5 and the cursor at 5.
        makeSpan(contentSpannableString, new UnSpanText(0, selectionIndex,newStringBuffer.toString()));
        setText(contentSpannableString);
        setSelection(selectionIndex);
        newStringBuffer.setLength(0);
    }

    private void makeSpan(Spannable contentSpannableString, UnSpanText unSpanText) {
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either boundary from being absorbed into the
        // span.
        contentSpannableString.setSpan(new PublishContentTextSpan(unSpanText.returnText),
                unSpanText.start,
                unSpanText.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private class UnSpanText {
        int start;
        int end;
        String returnText;

        public UnSpanText(int start, int end, String returnText) {
            this.start = start;
            this.end = end;
            this.returnText = returnText;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only a one-character deletion is handled, so the delete at 282 (several characters) does
        // not trigger this branch again unless the span has length 1.
        if (lengthBefore == 1 && lengthAfter == 0) {//表示删除一个字符
            Editable editable = getText();
            int len = getText().length();
            PublishContentTextSpan[] spans = editable.getSpans(0, len, PublishContentTextSpan.class);
            for (PublishContentTextSpan span : spans) {
                // After the deletion the span has shrunk, so its end equals start when the removed
                // character was its last one. For example, backspacing the space in "@Tom hi"
                // leaves "@Tomhi" with a span of 0..4.
                if (getText().getSpanEnd(span) == start) {
                    // In that example the text does not end with the span text, so the remaining
                    // "@Tom" is deleted and "hi" is left. The loop stops at the first span it
                    // removes.
                    if (!text.toString().endsWith(span.getShowText())) {//删除位置紧贴span末尾时，整体删除该span
                        getText().delete(getText().getSpanStart(span), getText().getSpanEnd(span));
                        return;
                    }
                }
            }
        }
    }
}
