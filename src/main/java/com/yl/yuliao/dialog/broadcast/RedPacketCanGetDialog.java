/*
 * Shows a centred dialog with one button that tells a listener to go to the red packet and then
 * hides the dialog. The constructor builds, binds and wires the dialog once. showDialog only shows
 * it, and content from the caller goes into a frame through addFrameLayout.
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
import com.yl.yuliao.databinding.DialogRedPacketCanGetBinding;

public class RedPacketCanGetDialog {

    private Dialog dialog;
    private Activity activity;
    private DialogRedPacketCanGetBinding binding;

    private OnChickListener onChickListener;

    public RedPacketCanGetDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_red_packet_can_get, null);
        dialog = new Dialog(activity, R.style.NoTitleDialog);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);

        binding = DataBindingUtil.bind(view);

        Window window = dialog.getWindow();
        if (window != null) {
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 86% of the display width, truncated to int: 1080 px gives 928 px.
            lp.width = (int) (width * 0.86);
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }

        initEvent();
    }


    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    private void initEvent() {
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap only hides the dialog.
                if (onChickListener!=null) {
                    onChickListener.goToRedPacket();
                }
                dismiss();
            }
        });
    }

    public void addFrameLayout(View view) {
        // Removes any earlier child so the frame holds only the newest view.
        if (binding.frameLayout.getChildCount() > 0) {
            binding.frameLayout.removeAllViews();
        }
        binding.frameLayout.addView(view);
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // hide keeps the window and its bindings, so showDialog can show the same instance
                // again.
                dialog.hide();
            }
        }
    }

    public void setOnChickListener(OnChickListener onChickListener) {
        this.onChickListener = onChickListener;
    }

    public interface OnChickListener {

        void  goToRedPacket();

    }
}
