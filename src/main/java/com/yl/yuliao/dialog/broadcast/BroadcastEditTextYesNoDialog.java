/*
 * Shows a centered confirm/cancel dialog with a single text input and returns the entered text to
 * a caller-supplied listener. The Dialog and its views are created on the first show and reused
 * afterwards. Every show resets the title, hint, section visibility and listener. The dialog
 * cannot be cancelled, so only the two buttons close it, and both dismiss after notifying the
 * listener.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.yuliao.R;

/**
 * 直播输入框确认弹窗
 */
public class BroadcastEditTextYesNoDialog {

    /**
     * Null until the first show. The context from that first call stays attached to the dialog for
     * all later shows.
     */
    private Dialog dialog;
    private TextView tvDialogTitle, tvDialogContent;//标题&&内容
    private TextView btnConfirm, btnCancel;//取消&&确定
    private LinearLayout llYesAndNo;
    private LinearLayout llYes;
    private LinearLayout llEditText;
    private EditText etContent;
    private OnClickConfirmListener onClickConfirmListener;

    public void show(Context con,
                     String title,
                     String editHint,
                     OnClickConfirmListener onClickConfirmListener) {

        // On later calls the con argument is used only for nothing beyond the listener and texts,
        // since the dialog already exists.
        if (dialog == null) {
            dialog = new Dialog(con, R.style.NoTitleDialog);
            dialog.setCancelable(false);//不可取消
            Window window = dialog.getWindow();
            // The layout must be set before initUI, because its findViewById lookups need these
            // views.
            window.setContentView(R.layout.dialog_broadcast_yes_no);
            initUI();
            final WindowManager.LayoutParams params = window.getAttributes();
            // Width is 75% of the screen width in pixels; for example, 1080 px gives 810.
            params.width = (int) (con.getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setAttributes(params);
        }

        // Replaces any earlier listener, so the buttons report to whoever called show last.
        setOnClickConfirmListener(onClickConfirmListener);
        tvDialogTitle.setText(title);
        // Only the hint is set here; text typed during an earlier show is left in the field.
        etContent.setHint(editHint);
        llYesAndNo.setVisibility(View.VISIBLE);
        llYes.setVisibility(View.GONE);
        llEditText.setVisibility(View.VISIBLE);
        tvDialogContent.setVisibility(View.GONE);

        // Both null and empty titles hide the title view.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setVisibility(View.VISIBLE);
        }

        // Attaches fresh button listeners on every show. They read the listener field when
        // clicked.
        initEvent();
        dialog.show();
    }

    private void initUI() {
        tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) dialog.findViewById(R.id.tv_dialog_content);
        btnConfirm = (TextView) dialog.findViewById(R.id.btn_confirm);
        btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        llYesAndNo = (LinearLayout) dialog.findViewById(R.id.ll_yes_and_no);
        llYes = (LinearLayout) dialog.findViewById(R.id.ll_yes);
        llEditText = (LinearLayout) dialog.findViewById(R.id.ll_et_content);
        etContent = (EditText) dialog.findViewById(R.id.et_content);
    }

    private void initEvent() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConfirmListener != null) {
                    // Passes the raw field text, which may be an empty string.
                    onClickConfirmListener.onConfirm(etContent.getText().toString());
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
     * Calls dismiss even when the dialog is not showing.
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
        void onCancel();

        void onConfirm(String content);
    }

}
