/*
 * A bottom sheet dialog with two clickable rows that forwards taps to a DialogBottomClick
 * listener. onCreate sets the layout, looks up both rows, attaches their click handlers, and then
 * pins the window to the bottom at full width with content height.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.yl.yuliao.R;

public class BottomDialog extends Dialog {
    private LinearLayout wechat_ll;
    private LinearLayout qq_ll;
    private DialogBottomClick dialogBottomClick;

    /**
     * The listener can be set before or after show, because the handlers read this field at tap
     * time. Taps with no listener are ignored.
     */
    public void setDialogBottomClick(DialogBottomClick dialogBottomClick) {
        this.dialogBottomClick = dialogBottomClick;
    }

    public BottomDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before initView, since findViewById searches this layout and
        // initClick then needs both views.
        setContentView(R.layout.dialog_bottom);
        initView();
        initClick();
        changeDialogStyle();
    }

    private void changeDialogStyle() {
        //获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            //设置Dialog从窗体底部弹出
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make a full-width
                // strip sized to its rows.
                lp.gravity = Gravity.BOTTOM;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private void initClick() {
        wechat_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither handler dismisses the dialog; the listener decides whether to close it.
                if (dialogBottomClick != null) {
                    dialogBottomClick.onWechatClick();
                }
            }
        });
        qq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBottomClick != null) {
                    dialogBottomClick.onQqClick();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        wechat_ll = findViewById(R.id.wechat_ll);
        qq_ll = findViewById(R.id.qq_ll);
    }

    public interface DialogBottomClick {
        void onWechatClick();
        void onQqClick();
    }
}
