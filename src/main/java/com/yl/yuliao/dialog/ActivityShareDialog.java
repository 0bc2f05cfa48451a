/*
 * Presents a bottom-anchored share sheet in a plain Dialog whose content is wired through data
 * binding. The constructor builds the window and attaches every button handler once. showDialog
 * then fills the share text and a link carrying the logged-in user's uni_id, and shows the sheet.
 * WeChat and Moments taps pass those values to ShareUtil.authorize, with this object as the
 * PlatActionListener, and close the sheet at once. The outcome arrives later through onComplete,
 * onError or onCancel as a toast on the activity.
 */
package com.yl.yuliao.dialog;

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
import com.yl.yuliao.databinding.DialogBroadcastShareBinding;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ShareUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.HashMap;

public class ActivityShareDialog implements PlatActionListener {
    private Dialog dialog;
    private Activity activity;
    private String url;
    private String text;
    private DialogBroadcastShareBinding binding;
    private OnBroadcastShareListener onBroadcastShareListener;

    public ActivityShareDialog(Activity activity) {
        this.activity = activity;
        View rootView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_broadcast_share, null);
        this.dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);// 设置背景覆盖的透明度
        // Binds the same view that was set as content, so the binding's buttons are the ones on
        // screen. initEvent relies on this binding, so it has to run after this line.
        binding = DataBindingUtil.bind(rootView);

        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);

            //获得窗体的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            //获取屏幕的宽度
            int width = activity.getWindowManager().getDefaultDisplay()
                    .getWidth();

            //设置dialog的宽度为当前手机屏幕的宽度
            lp.width = width;
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
        }


        initEvent();
    }

    public void showDialog() {
        LoginInfoBean.InfoBean userBean = UserInfoHelper.getLoginUserInfo(activity);
        // text and url stay null until this runs. Because the dialog is only shown from here,
        // every share tap sees them set.
        text = "用声音温暖你的心灵，来星夜，遇见你的Ta！";
        // Appends the user's uni_id as the query value, so a uni_id of 42 yields a link ending in
        // uni_id=42.
        url = "http://api.voice.example/web/share_spread?uni_id=" + userBean.getUni_id();
        // Hiding the invite-friends entry means its click listener cannot fire for sheets opened
        // this way.
        binding.tvShareFriends.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        dialog.show();
    }

    private void initEvent() {
        // A back press or an outside touch cancels the dialog, and that cancel is routed through
        // close.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                close();
            }
        });

        binding.tvShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing right after authorize does not lose the result, because the result
                // callbacks toast on the activity, not on the dialog.
                ShareUtil.authorize(activity, Wechat.Name, text, url, ActivityShareDialog.this);
                ActivityShareDialog.this.dismiss();
            }
        });

        binding.tvShareWxFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.authorize(activity, WechatMoments.Name, text, url, ActivityShareDialog.this);
                ActivityShareDialog.this.dismiss();
            }
        });

        binding.tvShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ entries do not share anything; they report that the option is not yet
                // available and close the sheet.
                ToastKit.showShort(activity, "暂未开放");
                ActivityShareDialog.this.dismiss();
            }
        });

        binding.tvShareQqZon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastKit.showShort(activity, "暂未开放");
                ActivityShareDialog.this.dismiss();
            }
        });

        binding.tvShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the sheet stays open.
                if (onBroadcastShareListener != null) {
                    onBroadcastShareListener.onGotoInviteFriends();
                    ActivityShareDialog.this.dismiss();
                }
            }
        });

    }

    public void dismiss() {
        // The isShowing check turns extra calls on a hidden or already dismissed dialog into
        // no-ops.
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
