/*
 * Shows a bottom-sheet menu for one user with report, blacklist and cancel entries. The dialog is
 * built once in the constructor and reused. showDialog records the target id and opens the dialog,
 * and the report and blacklist handlers pass that id to the listener set through
 * setOnBroadcastMenuListener, then close.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogBroadcastUserMoreBinding;

/**
 * 广播-个人详情更多dialog
 */
public class BroadcastUserMoreDialog {
    private Activity activity;
    private Dialog dialog;
    private DialogBroadcastUserMoreBinding binding;
    private OnBroadcastUserMoreListener onBroadcastUserMoreListener;
    /**
     * Set on each showDialog and read when an entry is tapped.
     */
    private int userId;

    /**
     * Same bottom-sheet setup as the user card: full display width, bottom gravity, 0.5 dim,
     * closing on an outside touch or back.
     */
    public BroadcastUserMoreDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_user_more, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);
        binding = DataBindingUtil.bind(view);
        Window window = dialog.getWindow();
        if (window != null) {
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        initEvent();
    }

    /**
     * 显示dialog
     */
    public void showDialog(int userId) {
        this.userId = userId;
        // The same dialog instance is shown again on every call, with only the target id replaced.
        dialog.show();
    }

    /**
     * 设置监听
     */
    private void initEvent() {

        // 举报
        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the menu stays open.
                if (onBroadcastUserMoreListener != null) {
                    onBroadcastUserMoreListener.onReport(userId);
                    dismiss();
                }
            }
        });
        // 加入黑名单
        binding.tvBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserMoreListener != null) {
                    onBroadcastUserMoreListener.onBlackList(userId);
                    dismiss();
                }
            }
        });
        // 取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the menu without any callback, whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        // 如果正在显示，则关闭
        if (dialog != null && dialog.isShowing()) {
            // The isShowing check makes repeated dismiss calls harmless.
            dialog.dismiss();
        }
    }

    /**
     * Same as dismiss, for callers that close the menu from outside.
     */
    public void close() {
        dismiss();
    }

    /**
     * Must be set before the report and blacklist entries do anything.
     */
    public void setOnBroadcastMenuListener(OnBroadcastUserMoreListener onBroadcastUserMoreListener) {
        this.onBroadcastUserMoreListener = onBroadcastUserMoreListener;
    }


    // 事件监听
    public interface OnBroadcastUserMoreListener {

        void onReport(int userId);

        void onBlackList(int userId);
    }
}
