/*
 * An EditText subclass that, when built with another EditText, watches that other field and passes
 * its full text as a String to a registered load callback after every edit. The callback must be
 * set with setmLoad before the watched field first changes, because afterTextChanged calls it
 * without a null check.
 */
package com.yl.yuliao.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoEditTextView  extends AppCompatEditText {
    private load mLoad;
    private int type = 0;

    public AutoEditTextView(Context context) {
        super(context);
    }

    /**
     * Attaches the watcher to the given input, not to this view, so edits typed into this view
     * itself never reach the callback.
     */
    public AutoEditTextView(Context context, EditText input) {

        this(context);
        init(input);

    }
    public void setmLoad(load mLoad) {
        this.mLoad = mLoad;
    }

    private void init(EditText input){
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change, programmatic setText included, and always sends the
                // whole current text rather than the changed part.
                mLoad.loadRvData(s.toString());
            }
        });
    }

    public AutoEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface load{
        void loadRvData(String content);
    }
}
