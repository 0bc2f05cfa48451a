/*
 * Shows a one-button confirmation dialog built from the shared yes/no layout, with the two-button
 * row hidden. The dialog is built lazily on the first show and then reused, so later calls only
 * refresh the texts, the title visibility and the listener. The back key and outside touches
 * cannot cancel it. The confirm button notifies the listener and then closes the dialog.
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

public class BroadcastYesDialog {

    private Dialog dialog;
    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView btnConfirm;
    private LinearLayout llYesAndNo;
    private LinearLayout llYes;

    private OnClickConfirmListener onClickConfirmListener;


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
        // The layout holds both button rows, so this dialog shows only the single-button row.
        llYesAndNo.setVisibility(View.GONE);
        llYes.setVisibility(View.VISIBLE);
        // The title is hidden when empty and shown otherwise, so the reused dialog follows each
        // call's title.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every show, but the click reads the field at tap time, so
        // it always uses the latest listener.
        initEvent();
        dialog.show();
    }

    private void initUI() {
        // 标题
        tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        // 内容
        tvDialogContent = dialog.findViewById(R.id.tv_dialog_content);
        // 确认
        btnConfirm = dialog.findViewById(R.id.btn_confirm1);
        llYesAndNo = dialog.findViewById(R.id.ll_yes_and_no);
        llYes = dialog.findViewById(R.id.ll_yes);
    }

    private void initEvent() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onConfirm();
                }
                // The listener runs first, then the dialog closes.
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
    }

}
