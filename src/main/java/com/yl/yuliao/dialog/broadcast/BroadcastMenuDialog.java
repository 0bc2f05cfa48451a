/*
 * A bottom menu of room settings that forwards each choice to one listener. The constructor builds
 * the Dialog, sizes it to the screen width at the bottom and attaches all click handlers once.
 * showDialog refreshes labels, visibility and the pending status values from the room bean before
 * each show. Each status field holds the value to send on the next tap, not the current state, so
 * showDialog must run before taps carry meaningful values. Each handler except none does anything
 * only when a listener is set, and it then dismisses the dialog.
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
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.databinding.DialogBroadcastMenuBinding;

/**
 * 广播室菜单对话框
 */
public class BroadcastMenuDialog {

    /**
     * Setting names passed as the key to onSetRoom or onClearHeat.
     */
    private static final String KEY_BOSS_STATUS = "boss_seat_status";
    private static final String KEY_NOTICE_STATUS = "publicchat";
    private static final String KEY_HEART_STATUS = "heart";
    private static final String KEY_CLEAR_HEAR = "clear_heart";

    private Dialog dialog;
    private Activity activity;
    private DialogBroadcastMenuBinding binding;

    private OnBroadcastMenuListener onBroadcastMenuListener;

    /**
     * These four fields hold the value sent on tap, computed in showUI as the opposite of the
     * room's current state. For example, a room with heart status 0 gets heart_status 1.
     */
    private int boss_status;
    private int notice_status;
    private int heart_status;
    private int lock_status;

    public BroadcastMenuDialog(Activity activity) {
        this.activity = activity;

        // Inflated without a parent; the width is applied afterwards through the window
        // attributes.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_menu, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);
        binding = DataBindingUtil.bind(view);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Width in pixels of the default display. It is assigned to lp.width so the menu spans
            // the whole screen.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = width;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        // Handlers are attached once here. They read the status fields at tap time, so they send
        // whatever the latest showUI computed.
        initEvent();
    }

    public void showDialog(BroadcastBean.InfoBean roomBean, boolean admin) {
        // Labels and status values are refreshed before show, so the menu never appears with the
        // previous room's state.
        showUI(roomBean, admin);
        dialog.show();
    }

    private void showUI(BroadcastBean.InfoBean roomBean, boolean admin) {
        // Exactly one of tvSetAdministrators and viewOccupied2 is visible, depending on admin.
        if (admin) {
            binding.tvSetAdministrators.setVisibility(View.VISIBLE);
            binding.viewOccupied2.setVisibility(View.GONE);
        } else {
            binding.tvSetAdministrators.setVisibility(View.GONE);
            binding.viewOccupied2.setVisibility(View.VISIBLE);
        }
        // boss 座位
        if (roomBean.getBoss_seat_status() == 0) {
            // Room status 0 shows the close_boss label and the state marker, and stores 1 to send.
            // Any other value shows open_boss, hides the marker and stores 0.
            binding.tvBossSwitch.setText(activity.getResources().getString(R.string.close_boss));
            binding.tvBossSwitchState.setVisibility(View.VISIBLE);
            boss_status = 1;
        } else {
            binding.tvBossSwitch.setText(activity.getResources().getString(R.string.open_boss));
            binding.tvBossSwitchState.setVisibility(View.INVISIBLE);
            boss_status = 0;
        }

        // notice 公聊
        if (roomBean.getPublicchat_status() == 0) {
            // Same inversion as the boss seat: 0 becomes 1, and any other value becomes 0.
            binding.tvNoticeSwitch.setText(activity.getResources().getString(R.string.close_notice));
            binding.tvNoticeSwitchState.setVisibility(View.VISIBLE);
            notice_status = 1;
        } else {
            binding.tvNoticeSwitch.setText(activity.getResources().getString(R.string.open_notice));
            binding.tvNoticeSwitchState.setVisibility(View.INVISIBLE);
            notice_status = 0;
        }

        // heart 心动
        if (roomBean.getHeart_status() == 0) {
            binding.tvHeartSwitch.setText(activity.getResources().getString(R.string.close_heart));
            binding.tvHeartSwitchState.setVisibility(View.VISIBLE);
            // The clear-heart entry is offered only when heart status is 0; otherwise
            // viewOccupied1 takes its place.
            binding.tvClearHeart.setVisibility(View.VISIBLE);
            binding.viewOccupied1.setVisibility(View.GONE);
            heart_status = 1;
        } else {
            binding.tvHeartSwitch.setText(activity.getResources().getString(R.string.open_heart));
            binding.tvHeartSwitchState.setVisibility(View.INVISIBLE);
            binding.tvClearHeart.setVisibility(View.GONE);
            binding.viewOccupied1.setVisibility(View.VISIBLE);
            heart_status = 0;
        }

        // 是否是私密房间
        if (roomBean.getIs_private() == 1) {
            // The inversion is keyed on 1 here instead of 0: is_private 1 stores 0, and any other
            // value, such as 0, stores 1.
            binding.tvLockSwitch.setText(activity.getResources().getString(R.string.close_lock));
            binding.tvLockSwitchState.setVisibility(View.VISIBLE);
            lock_status = 0;
        } else {
            binding.tvLockSwitch.setText(activity.getResources().getString(R.string.open_lock));
            binding.tvLockSwitchState.setVisibility(View.INVISIBLE);
            lock_status = 1;
        }
    }

    private void initEvent() {
        // 召集好友
        binding.tvConveneFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the tap does nothing and the menu stays open.
                if (onBroadcastMenuListener != null) {
                    onBroadcastMenuListener.onConveneFriend();
                    dismiss();
                }
            }
        });

        // boss 座位
        binding.tvBossSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    // Sends the setting key with the precomputed target value, e.g.
                    // ("boss_seat_status", 1) when the seat status was 0.
                    onBroadcastMenuListener.onSetRoom(KEY_BOSS_STATUS, boss_status);
                    dismiss();
                }
            }
        });

        // 公聊
        binding.tvNoticeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    onBroadcastMenuListener.onSetRoom(KEY_NOTICE_STATUS, notice_status);
                    dismiss();
                }
            }
        });

        // 黑名单
        binding.tvBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    onBroadcastMenuListener.onBlacklist();
                    dismiss();
                }
            }
        });

        // 设置管理员
        binding.tvSetAdministrators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    onBroadcastMenuListener.onSetAdministrators();
                    dismiss();
                }
            }
        });

        // 心动
        binding.tvHeartSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    onBroadcastMenuListener.onSetRoom(KEY_HEART_STATUS, heart_status);
                    dismiss();
                }
            }
        });

        // 清空心动
        binding.tvClearHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    // Only the key is sent; clearing carries no status value.
                    onBroadcastMenuListener.onClearHeat(KEY_CLEAR_HEAR);
                    dismiss();
                }
            }
        });

        // 私密房间
        binding.tvLockSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBroadcastMenuListener != null) {
                    // The lock has its own callback, which takes the value computed in showUI and
                    // no key.
                    onBroadcastMenuListener.onSetRoomLock(lock_status);
                    dismiss();
                }
            }
        });
    }

    public void dismiss() {
        // Dismisses only a dialog that is showing, so a second call does nothing.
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
     * Only one listener is kept; a later call replaces the earlier one, and null stops every
     * action tap from doing anything.
     */
    public void setOnBroadcastMenuListener(OnBroadcastMenuListener onBroadcastMenuListener) {
        this.onBroadcastMenuListener = onBroadcastMenuListener;
    }

    /**
     * Implemented by the caller to act on menu taps; each method is called just before the menu
     * dismisses itself.
     */
    public interface OnBroadcastMenuListener {
        // 召集好友
        void onConveneFriend();

        // 设置房间
        void onSetRoom(String key, int status);

        /**
         * Receives lock_status, which is 0 when the room was private and 1 otherwise.
         */
        void onSetRoomLock(int status);

        // 黑名单
        void onBlacklist();

        /**
         * Called for the administrators entry, which showUI makes visible only for admins.
         */
        void onSetAdministrators();

        /**
         * Receives KEY_CLEAR_HEAR as the key.
         */
        void onClearHeat(String key);
    }

}
