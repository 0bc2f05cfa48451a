/*
 * Bottom-sheet share menu for a broadcast room. showDialog builds a share text from the room's
 * uni_id, and a URL from the room id plus the logged-in user's uni_id. Two platform buttons pass
 * these to ShareUtil.authorize with this object as the PlatActionListener, so the result returns
 * as a toast through onComplete, onError or onCancel. Two other buttons only show a toast, and the
 * invite button hands off to OnBroadcastShareListener. text and url stay null until showDialog has
 * run.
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

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.databinding.DialogBroadcastShareBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ShareUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.HashMap;

public class BroadcastShareDialog implements PlatActionListener {

    private Activity activity;
    private Dialog dialog;
    private DialogBroadcastShareBinding binding;
    private OnBroadcastShareListener onBroadcastShareListener;
    /**
     * Stored in showDialog; the fields below are derived from it.
     */
    private BroadcastBean.InfoBean infoBean;
    /**
     * Rebuilt on every showDialog, so each opening shares the current room.
     */
    private String text, url;

    public BroadcastShareDialog(Activity activity) {
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_share, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //设置灰色背景
        dialog.getWindow().setDimAmount(0.5f);

        binding = DataBindingUtil.bind(view);

        Window window = dialog.getWindow();
        if (window != null) {
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
        initEvent();
    }

    public void showDialog(BroadcastBean.InfoBean infoBean) {
        this.infoBean = infoBean;
        LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(activity);
        text = String.format("点击进入房间%s，来星夜，遇见你的Ta！", infoBean.getUni_id());
        // The sharer's own uni_id is added next to the room id.
        url = "http://api.share.example/web/share_room?id=" + infoBean.getId() + "&uni_id=" + userInfo.getUni_id();
        dialog.show();
    }


    private void initEvent() {
        // Back press and outside touch cancel the dialog; both go through close to dismiss.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                close();
            }
        });

        binding.tvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the share starts. The outcome arrives later
                // through this object's PlatActionListener methods, which toast on the stored
                // activity.
                ShareUtil.authorize(activity, Wechat.Name, text
                        , url, BroadcastShareDialog.this);
                dismiss();
            }
        });


        binding.tvShareWxFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.authorize(activity, WechatMoments.Name, text
                        , url, BroadcastShareDialog.this);
                dismiss();
            }
        });

        binding.tvShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastKit.showShort(activity, "暂未开放");
                dismiss();
            }
        });

        binding.tvShareQqZon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastKit.showShort(activity, "暂未开放");
                dismiss();
            }
        });

        binding.tvShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (onBroadcastShareListener != null) {
                    onBroadcastShareListener.onGotoInviteFriends();
                    dismiss();
                }
            }
        });
    }


    /**
     * The isShowing guard makes repeated calls harmless. Unlike hide, dismiss removes the window;
     * the next showDialog shows it again.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void close() {
        dismiss();
    }

    public void setOnBroadcastShareListener(OnBroadcastShareListener onBroadcastShareListener) {
        this.onBroadcastShareListener = onBroadcastShareListener;
    }

    /**
     * Each result callback only shows a toast and ignores the platform, action code and payload.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastKit.showShort(activity, "分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        ToastKit.showShort(activity, "分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastKit.showShort(activity, "取消分享");
    }

    public interface OnBroadcastShareListener {

        void onGotoInviteFriends();

    }

}
