/*
 * Builds a fresh no-title Dialog on every show call, sizes it to three quarters of the screen
 * width, and wires its two buttons. The look button calls the stored listener and then dismisses.
 * The close button only dismisses. dismiss acts only while the most recently built dialog is
 * showing.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.yl.yuliao.R;

/**
 * Last dialog of the main screen's start chain (/user/has_coupons): tells the user they hold
 * coupons; "去查看" calls the listener, which opens the rucksack's discount tab.
 */
public class CouponsDialog {

    /**
     * Replaced on each show, so dismiss only reaches the latest dialog.
     */
    private Dialog dialog;
    private OnClickConfirmListener onClickConfirmListener;

    public void show(Context context, OnClickConfirmListener listener) {
        this.onClickConfirmListener = listener;
        // A new Dialog is built per call, and an earlier one is not closed here.
        dialog = new Dialog(context, R.style.NoTitleDialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_coupons);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a width of 1080 pixels gives 810, with the fraction cut off by the int
        // cast.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        window.setAttributes(params);

        dialog.findViewById(R.id.btn_look).setOnClickListener(v -> {
            // A null listener is allowed. The button then just closes the dialog.
            if (onClickConfirmListener != null) {
                onClickConfirmListener.onConfirm();
            }
            dismiss();
        });
        dialog.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickConfirmListener {
        void onConfirm();
    }
}
