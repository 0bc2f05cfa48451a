/*
 * A bottom "more" menu whose entries depend on whether the viewer owns the room. The constructor
 * builds a full-width Dialog at the bottom of the screen and attaches the click handlers once.
 * showDialog sets which entries are visible, then shows the dialog. Action taps are forwarded to a
 * single listener, and the dialog closes only when a listener is set. Cancel always closes it.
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
import com.yl.yuliao.databinding.DialogBroadcastMoreBinding;

/**
 * 广播室更多菜单对话框
 */
public class BroadcastMoreDialog {

    private Dialog dialog;
    private Activity activity;
    private DialogBroadcastMoreBinding binding;

    private OnBroadcastMoreListener onBroadcastMoreListener;

    public BroadcastMoreDialog(Activity activity) {
        this.activity = activity;

        // Inflated without a parent; the width comes from the window attributes set below.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_more, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);
        binding = DataBindingUtil.bind(view);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Display width in pixels, so the menu spans the full screen width.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = width;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // Handlers are bound once for the dialog's lifetime; showDialog only changes which entries
        // are visible.
        initEvent();
    }

    public void showDialog(boolean owner) {
        // Visibility is set before show, so the correct entries appear on the first frame.
        showUI(owner);
        dialog.show();
    }

    private void showUI(boolean owner) {
        // The owner sees only close-room. Everyone else sees exit and report instead. Each text
        // entry and its companion view are toggled together.
        if (owner) {
            // 关闭房间
            binding.tvCloseRoom.setVisibility(View.VISIBLE);
            binding.viewCloseRoom.setVisibility(View.VISIBLE);
            binding.tvExitRoom.setVisibility(View.GONE);
            binding.viewExitRoom.setVisibility(View.GONE);
            binding.tvReportRoom.setVisibility(View.GONE);
            binding.viewReportRoom.setVisibility(View.GONE);
        } else {
            // 退出房间、举报
            binding.tvCloseRoom.setVisibility(View.GONE);
            binding.viewCloseRoom.setVisibility(View.GONE);
            binding.tvExitRoom.setVisibility(View.VISIBLE);
            binding.viewExitRoom.setVisibility(View.VISIBLE);
            binding.tvReportRoom.setVisibility(View.VISIBLE);
            binding.viewReportRoom.setVisibility(View.VISIBLE);
        }

    }

    private void initEvent() {
        // 关闭房间
        binding.tvCloseRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the tap is ignored and the menu stays open.
                if (onBroadcastMoreListener != null) {
                    onBroadcastMoreListener.onCloseRoom();
                    dismiss();
                }
            }
        });

        // 退出房间
        binding.tvExitRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMoreListener != null) {
                    onBroadcastMoreListener.onExitRoom();
                    dismiss();
                }
            }
        });

        // 召集好友
        binding.tvConveneFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMoreListener != null) {
                    onBroadcastMoreListener.onConveneFriend();
                    dismiss();
                }
            }
        });

        // 取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel needs no listener; it only closes the menu.
                dismiss();
            }
        });

        // 举报
        binding.tvReportRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMoreListener != null) {
                    onBroadcastMoreListener.onReportRoom();
                    dismiss();
                }
            }
        });
    }

    public void dismiss() {
        // Dismisses only a dialog that is showing, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same effect as dismiss.
     */
    public void close() {
        dismiss();
    }

    /**
     * Stores the single listener for every action entry, replacing any earlier one.
     */
    public void setOnBroadcastMenuListener(OnBroadcastMoreListener onBroadcastMoreListener) {
        this.onBroadcastMoreListener = onBroadcastMoreListener;
    }

    /**
     * Implemented by the caller; each method runs just before the menu dismisses itself.
     */
    public interface OnBroadcastMoreListener {
        // 关闭房间
        void onCloseRoom();

        // 退出房间
        void onExitRoom();

        // 召集好友
        void onConveneFriend();

        // 举报
        void onReportRoom();
    }

}
