/*
 * Shows a bottom sheet of actions for one seat and forwards the chosen action to a listener. The
 * constructor builds the Dialog once, binds its layout and wires every click handler. Each
 * showDialog call stores the seat and decides which action rows are visible from the seat's locked
 * flag, its seat_state and two caller flags, then shows the same dialog again. Click handlers read
 * the stored seat at click time, so they always act on the seat from the latest showDialog call.
 * Whether a click does anything depends on a listener having been set.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.databinding.DialogBroadcastBinding;

/**
 * 直播麦序的dialog
 */
public class BroadcastDialog {
    /**
     * Kept to read the window manager when sizing the dialog to the screen width.
     */
    private Activity activity;
    private Dialog dialog;
    private DialogBroadcastBinding binding;

    private OnBroadcastListener onBroadcastListener;
    /**
     * Seat passed to the most recent showDialog call, and null before the first one; every
     * seat-based callback receives this value.
     */
    private SeatsBean seatsBean;

    public BroadcastDialog(Activity activity) {
        this.activity = activity;
        // The same root view becomes the dialog's content and is then given to DataBindingUtil, so
        // the binding's views are the ones on screen.
        View bottomViewO = LayoutInflater.from(this.activity).inflate(R.layout.dialog_broadcast, null);
        this.dialog = new Dialog(this.activity, R.style.BottomAnimDialog);
        this.dialog.setContentView(bottomViewO);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setCancelable(true);
        this.dialog.getWindow().setDimAmount(0.5f);

        // Must be assigned before initEvent, which reads binding fields to attach listeners.
        this.binding = DataBindingUtil.bind(bottomViewO);

        Window win = this.dialog.getWindow();
        if (win != null) {
            // Uses the full display width so the sheet stretches edge to edge at the bottom.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lParams = win.getAttributes();

            lParams.width = width;
            win.setAttributes(lParams);
            win.setGravity(Gravity.BOTTOM);
        }

        initEvent();
    }

    /**
     * Safe to call repeatedly: the dialog is reused, and only the stored seat and row visibility
     * change.
     */
    public void showDialog(SeatsBean seatsBean, boolean isOwnBroadcast, boolean isRoomManager) {

        this.seatsBean = seatsBean;
        showUI(seatsBean, isOwnBroadcast, isRoomManager);
    }

    /**
     * Each option is a text view plus a companion view that are always shown or hidden together.
     * For example, a locked seat shows only unlock among the lock rows. An unlocked seat in state
     * 1 shows lock and lock all.
     */
    private void showUI(SeatsBean seatsBean, boolean isOwnBroadcast, boolean isRoomManager) {
        // 是否已经上锁
        if (seatsBean.isLocked()) {
            binding.tvUnlock.setVisibility(View.VISIBLE);
            binding.viewUnlock.setVisibility(View.VISIBLE);
            binding.tvLock.setVisibility(View.GONE);
            binding.viewLock.setVisibility(View.GONE);
            binding.tvAllLock.setVisibility(View.GONE);
            binding.viewAllLock.setVisibility(View.GONE);
        } else {
            binding.tvUnlock.setVisibility(View.GONE);
            binding.viewUnlock.setVisibility(View.GONE);

            // An unlocked seat in state 2 or 3 shows none of the three lock rows.
            if (seatsBean.getSeat_state() == 2 || seatsBean.getSeat_state() == 3) {
                binding.tvLock.setVisibility(View.GONE);
                binding.viewLock.setVisibility(View.GONE);
                binding.tvAllLock.setVisibility(View.GONE);
                binding.viewAllLock.setVisibility(View.GONE);
            } else {
                binding.tvLock.setVisibility(View.VISIBLE);
                binding.viewLock.setVisibility(View.VISIBLE);
                binding.tvAllLock.setVisibility(View.VISIBLE);
                binding.viewAllLock.setVisibility(View.VISIBLE);
            }

        }
        // Exactly one of the two change-user options is shown: "to audience" for state 3, "to
        // broadcast" for every other state.
        if (seatsBean.getSeat_state() != 3) {
            binding.tvChangeUserToBroadcast.setVisibility(View.VISIBLE);
            binding.viewChangeUserToBroadcast.setVisibility(View.VISIBLE);
            binding.tvChangeUserToAudience.setVisibility(View.GONE);
            binding.viewChangeUserToAudience.setVisibility(View.GONE);
        } else {
            binding.tvChangeUserToBroadcast.setVisibility(View.GONE);
            binding.viewChangeUserToBroadcast.setVisibility(View.GONE);
            binding.tvChangeUserToAudience.setVisibility(View.VISIBLE);
            binding.viewChangeUserToAudience.setVisibility(View.VISIBLE);
        }

        //是否显示清除爱心
        if (isRoomManager) {
            binding.tvClearHeart.setVisibility(View.VISIBLE);
            binding.viewClearHeart.setVisibility(View.VISIBLE);
        } else {
            binding.tvClearHeart.setVisibility(View.GONE);
            binding.viewClearHeart.setVisibility(View.GONE);
        }

        //是否是主播
        if (isOwnBroadcast) {
            binding.tvChangeToBroadcast.setVisibility(View.VISIBLE);
            binding.viewChangeToBroadcast.setVisibility(View.VISIBLE);
        } else {
            binding.tvChangeToBroadcast.setVisibility(View.GONE);
            binding.viewChangeToBroadcast.setVisibility(View.GONE);
        }

        // Shown only after all visibility is set, so the sheet never shows the previous seat's
        // options.
        this.dialog.show();
    }

    private void initEvent() {

        // Back press or an outside touch (cancelable is true) routes through close. The cancel
        // button does the same.
        this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                close();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        binding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored and the dialog stays open. The same
                // applies to every action below.
                if (onBroadcastListener != null) {
                    onBroadcastListener.onLock(seatsBean);
                    close();
                }
            }
        });
        binding.tvAllLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    // Acts on all seats, so the stored seat is not passed.
                    onBroadcastListener.onAllLock();
                    close();
                }
            }
        });
        binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    onBroadcastListener.onUnlock(seatsBean);
                    close();
                }
            }
        });
        binding.tvChangeUserToBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    onBroadcastListener.onChangeUserToBroadcast(seatsBean);
                    close();
                }
            }
        });
        binding.tvChangeUserToAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    onBroadcastListener.onChangeUserToAudience(seatsBean);
                    close();
                }
            }
        });
        binding.tvClearHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    onBroadcastListener.onClearHeart(seatsBean);
                    close();
                }
            }
        });
        binding.tvChangeToBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastListener != null) {
                    onBroadcastListener.onChangeToBroadcast(seatsBean);
                    close();
                }
            }
        });
    }


    /**
     * Does nothing if the dialog is already hidden, so repeated close calls are harmless.
     */
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void close() {
        this.dismiss();
    }

    public void setOnBroadcastListener(OnBroadcastListener onBroadcastListener) {
        this.onBroadcastListener = onBroadcastListener;
    }

    /**
     * Callbacks run before the dialog closes. Each callback except onAllLock gets the seat stored
     * by the last showDialog.
     */
    public interface OnBroadcastListener {
        void onLock(SeatsBean seatsBean);

        void onAllLock();

        void onUnlock(SeatsBean seatsBean);

        void onChangeUserToBroadcast(SeatsBean seatsBean);//切换流用户到直播

        void onChangeUserToAudience(SeatsBean seatsBean);//切换流用户到观众

        void onClearHeart(SeatsBean seatsBean);//清除爱心

        void onChangeToBroadcast(SeatsBean seatsBean);//切换到其他主播
    }
}
