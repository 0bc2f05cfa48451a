/*
 * Shows a bottom sheet that asks to put a given user onto a seat and passes the chosen seat to a
 * listener. The constructor inflates and binds the layout once and wires the buttons. showDialog
 * then fills the title for one user and shows the sheet. Seat picking happens outside this class:
 * the caller places a seat view through addFrameLayout and reports the pick through setSeatNo.
 * Confirm hands the stored user and seat to the listener only when a seat is set, and dismiss
 * clears the seat so the next showing starts unselected.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.databinding.DialogBroadcastUserSeatBinding;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class BroadcastUserSeatDialog {

    private Dialog dialog;
    private Activity activity;
    private DialogBroadcastUserSeatBinding binding;
    private BroadcastUserDetailsBean userDetailsBean;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    /**
     * -1 means no seat is chosen: confirm refuses it and dismiss restores it.
     */
    private int seatNo = -1;

    private OnBroadcastUserSeatListener onBroadcastUserSeatListener;

    public BroadcastUserSeatDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_user_seat, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);

        binding = DataBindingUtil.bind(view);

        Window window = dialog.getWindow();
        if (window != null) {
            // The width is the full display width in pixels and the gravity is bottom, so the
            // sheet spans the lower edge of the screen.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        initEvent();
    }


    public void showDialog(BroadcastUserDetailsBean userDetailsBean, List<SeatsBean> broadcastSeatList) {
        this.broadcastSeatList = broadcastSeatList;
        this.userDetailsBean = userDetailsBean;
        binding.tvName.setText(String.format("抱%s上麦", userDetailsBean.getInfo().getUser_nicename()));
        // Colours every match of the nickname inside the title text; the fully transparent
        // highlight colour keeps a tapped match from showing a highlight.
        Link link = new Link(userDetailsBean.getInfo().getUser_nicename())
                .setTextColor(Color.parseColor("#BE7EFF"))
                         .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                         .setBold(false)
                         .setUnderlined(false)
                         .setHighlightAlpha(1f);
        LinkBuilder.on(binding.tvName).addLink(link).build();
        dialog.show();
    }

    public void addFrameLayout(View view) {
        // Removes any earlier child so the container holds only the view passed last.
        if (binding.frameLayout.getChildCount() > 0) {
            binding.frameLayout.removeAllViews();
        }
        binding.frameLayout.addView(view);
    }

    private void initEvent() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a confirm tap does nothing: no toast and no dismiss.
                if (onBroadcastUserSeatListener != null) {
                    if (seatNo != -1) {
                        onBroadcastUserSeatListener.onConfirm(userDetailsBean, seatNo);
                        dismiss();
                    } else {
                        // The sheet stays open, so the user can still pick a seat and confirm
                        // again.
                        ToastKit.showShort(activity, "请选择需要抱麦的位置");
                    }
                }
            }
        });
        // Setting a listener on the cancel view again replaces the one set above, so a cancel tap
        // calls onCancel and then dismisses.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserSeatListener != null) {
                    onBroadcastUserSeatListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // The seat resets only when the dialog was showing; calling dismiss on a hidden
                // dialog leaves the seat as set.
                seatNo = -1;
                dialog.dismiss();
            }
        }
    }

    public void close() {
        dismiss();
    }

    public void setOnBroadcastUserSeatListener(OnBroadcastUserSeatListener onBroadcastUserSeatListener) {
        this.onBroadcastUserSeatListener = onBroadcastUserSeatListener;
    }

    public interface OnBroadcastUserSeatListener {

        void onConfirm(BroadcastUserDetailsBean userDetailsBean, int selectSeatNo);

        void onCancel();

    }
}
