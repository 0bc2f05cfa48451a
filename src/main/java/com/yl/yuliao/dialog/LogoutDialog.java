/*
 * Shows a confirmation dialog with a title, a tip text, a close button and two caller-wired
 * buttons, placed near the top of the screen. init must be called after construction: it inflates
 * the layout and finds the views that every setter uses.
 */
package com.yl.yuliao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yl.yuliao.R;

public class LogoutDialog extends Dialog {
    private Context context;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView tvTips;
    private TextView tvTitle;

    public LogoutDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    /**
     * Casts the context to Activity to read the display height, so the dialog must be built from
     * an Activity.
     */
    public void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_logout,
                null);
        this.setContentView(contentView);
        // The close button only dismisses, and no caller listener is involved.
        contentView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        positiveButton = (TextView) contentView.findViewById(R.id.logout_pos);
        negativeButton = (TextView) contentView.findViewById(R.id.logout_neg);
        tvTips = contentView.findViewById(R.id.tv_tips);
        tvTitle = contentView.findViewById(R.id.title_tv);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);
        int height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        lp.y = 200;
        //设置距离顶部为0.2的高度
        lp.y = (int) (height * 0.2);

        // The window is anchored to the top, so a 2000 px tall display puts the dialog 400 px
        // down.
        dialogWindow.setAttributes(lp);
    }

    /**
     * Null or empty text keeps the layout's default, and before init the call does nothing because
     * tvTips is still null.
     */
    public void setTips(String str) {
        if (tvTips != null) {
            if (!TextUtils.isEmpty(str)) {
                tvTips.setText(str);
            }
        }
    }

    public void setTvTitle(String str) {
        if (tvTitle != null) {
            if (!TextUtils.isEmpty(str)) {
                tvTitle.setText(str);
            }
        }
    }


    /**
     * 设置按钮的文字
     */
    public void setButtonText(String positive, String negative) {
        if (positiveButton != null) {
            if (!TextUtils.isEmpty(positive)) {
                positiveButton.setText(positive);
            }
        }
        if (negativeButton != null) {
            if (!TextUtils.isEmpty(negative)) {
                negativeButton.setText(negative);
            }
        }
    }

    /**
     * 设置正面按钮的监听
     */
    public void setPositiveButton(View.OnClickListener listener) {
        // Unlike the text setters, this has no null check, so calling it before init throws.
        positiveButton.setOnClickListener(listener);
    }

    /**
     * 设置反面按钮的监听
     */
    public void setNegativeButton(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

}
