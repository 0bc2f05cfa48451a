/*
 * Wraps a plain Dialog that slides in at the bottom of the screen, spans the full display width
 * and dims what is behind it. Callers put their own filter view into its frame with addFrameLayout
 * and react to the submit and reset buttons through onClickListener. Closing only hides the
 * dialog, so the same instance and views can be shown again.
 */
package com.yl.yuliao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogNearAnchorFiltersBinding;

/**
 * 功能：附近主播筛选对话框
 */
public class NearAnchorFiltersDialog {

    private Dialog dialog;
    private Activity activity;
    private DialogNearAnchorFiltersBinding binding;
    private onClickListener onClickListener;


    public NearAnchorFiltersDialog(Activity activity) {
        this.activity = activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_near_anchor_filters, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Dims the screen behind the sheet to half strength.
        dialog.getWindow().setDimAmount(0.5f);
        binding = DataBindingUtil.bind(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            // Matches the window width to the full display width so the sheet spans edge to edge.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
        }
        initEvent();
    }

    public void showDialog() {
        showUI();
        dialog.show();
    }

    public void addFrameLayout(View childView) {
        // The frame holds at most one child, and adding a new view removes whatever was there.
        if (binding.frameLayout.getChildCount() > 0) {
            binding.frameLayout.removeAllViews();
        }
        binding.frameLayout.addView(childView);
    }

    private void initEvent() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSubmit();
                }
                // Submit notifies the listener and then closes; reset only notifies and leaves the
                // dialog open.
                dismiss();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onReset();
                }
            }
        });
    }

    private void showUI() {

    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // hide keeps the dialog and its content so showDialog can display it again;
                // nothing happens if it is not currently showing.
                dialog.hide();
            }
        }
    }

    public void setOnClickListener(NearAnchorFiltersDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {

        void onSubmit();

        void onReset();
    }

}
