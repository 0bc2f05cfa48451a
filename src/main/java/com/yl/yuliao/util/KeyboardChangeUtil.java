/*
 * Constructing the object registers it as a global-layout listener on the activity's decor view.
 * On each layout pass, the window's visible frame is compared with the root view's height to work
 * out the keyboard's height. The listener hears only when the shown state or the height changes.
 * showSoftKeyboard and hideSoftKeyboard are independent of this tracking and go through
 * InputMethodManager.
 */
package com.yl.yuliao.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the activity's visible area to tell when the soft keyboard opens or closes and how
 * tall it is; also shows and hides the keyboard for a view.
 */
public class KeyboardChangeUtil implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private KeyBoardListener listener;
    private boolean showing;
    /**
     * Starting at -1, which no measured height can equal, makes the first layout pass always
     * report, even a closed keyboard with height 0.
     */
    private int lastHeight = -1;

    public KeyboardChangeUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // The visible frame's bottom edge moves up by the keyboard's height: a root 2400 px tall
        // with bottom 1500 gives 900.
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than a sixth of the screen is a navigation bar, not a keyboard.
        boolean isShow = keyboardHeight > screenHeight / 6;
        // With a 2400 px screen the threshold is 400, so 900 counts as a keyboard. A 120 px
        // navigation bar does not count, and its height is reported as 0.
        if (!isShow) {
            keyboardHeight = 0;
        }
        // A height change while the keyboard stays open, such as a switch to a taller keyboard, is
        // also reported.
        if (isShow != showing || keyboardHeight != lastHeight) {
            showing = isShow;
            lastHeight = keyboardHeight;
            if (listener != null) {
                listener.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    public void showSoftKeyboard(Context context, View view) {
        // Focus is requested first because showSoftInput acts on the view that will receive input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
