// Stand-in for VerCodeEditText's VerificationAction (library not served; see README): what a
// verification-code field offers.
package com.jkb.vcedittext;

public interface VerificationAction {

    void setFigures(int figures);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** Same arguments as TextWatcher.onTextChanged. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has reached the set number of figures. */
        void onInputCompleted(CharSequence s);
    }
}
