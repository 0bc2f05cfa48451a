// Stand-in for VerCodeEditText's VerificationCodeEditText (library not served; see README): a
// digits-only EditText limited to a number of figures (android:maxLength in XML, else 4) that
// reports each change and the completed code.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction, TextWatcher {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int mFigures;
    private OnVerificationCodeChangedListener mListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setLongClickable(false);
        // The figure count comes from android:maxLength, defaulting to 4; the library reads its
        // own figures attribute for this and draws a cell for each figure, which this stub does
        // not.
        setFigures(attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4) : 4);
        addTextChangedListener(this);
    }

    @Override
    public void setFigures(int figures) {
        mFigures = Math.max(1, figures);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mListener != null) {
            mListener.onVerCodeChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener != null && s.length() == mFigures) {
            mListener.onInputCompleted(s);
        }
    }
}
