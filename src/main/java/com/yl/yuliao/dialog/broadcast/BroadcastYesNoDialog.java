/*
 * Shows a confirm/cancel dialog whose two button labels can be changed through setters. The dialog
 * is built lazily on the first show and then reused, so each later show only rewrites the title,
 * content, labels, row visibility and listener. The back key and outside touches cannot cancel it.
 * Each button reports to the listener, confirm through onConfirm and cancel through onCancel, and
 * then closes the dialog.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.yuliao.R;

public class BroadcastYesNoDialog {

    private Dialog dialog;
    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView btnConfirm;
    private TextView btnCancel;
    private LinearLayout llYesAndNo;
    private LinearLayout llYes;

    /**
     * The labels reach the buttons only inside show, so a setter takes effect on the next show and
     * not on a dialog already showing.
     */
    private String positiveBtnString = "确定";
    private String negativeBtnString = "取消";

    private OnClickConfirmListener onClickConfirmListener;

    public void setPositiveBtnString(String positiveBtnString) {
        this.positiveBtnString = positiveBtnString;
    }

    public void setNegativeBtnString(String negativeBtnString) {
        this.negativeBtnString = negativeBtnString;
    }

    public void show(Context context, String title, String content, OnClickConfirmListener listener) {
        if (dialog == null) {
            // Only the first call's context builds the dialog; later calls reuse it whatever
            // context they pass.
            dialog = new Dialog(context, R.style.NoTitleDialog);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_broadcast_yes_no);

            initUI();

            WindowManager.LayoutParams params = window.getAttributes();
            // 设置宽度
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setAttributes(params);
        }
        setOnClickConfirmListener(listener);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(content);
        btnConfirm.setText(positiveBtnString);
        btnCancel.setText(negativeBtnString);
        // This layout is shared with the one-button dialog, so the two-button row is made visible
        // and the single-button row is hidden.
        llYesAndNo.setVisibility(View.VISIBLE);
        llYes.setVisibility(View.GONE);
        // The title is hidden when empty and shown otherwise, so the reused dialog follows each
        // call's title.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setVisibility(View.VISIBLE);
        }
        // Listeners are attached again on each show and read the listener field at tap time, so
        // they use the latest one passed to show.
        initEvent();
        dialog.show();
    }

    private void initUI() {
        // 标题
        tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        // 内容
        tvDialogContent = dialog.findViewById(R.id.tv_dialog_content);
        // 确认
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        // 取消
        btnCancel = dialog.findViewById(R.id.btn_cancel);
        llYesAndNo = dialog.findViewById(R.id.ll_yes_and_no);
        llYes = dialog.findViewById(R.id.ll_yes);
    }

    private void initEvent() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, either button still closes the dialog.
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onConfirm();
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * Does nothing before the first show, since the dialog is built there.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public interface OnClickConfirmListener {
        void onConfirm();

        void onCancel();
    }

}
