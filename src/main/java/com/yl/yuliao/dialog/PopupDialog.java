/*
 * Small dropdown-style dialog in the top-right corner offering two actions: mark all read and
 * clear messages. The setters only store the listeners, and onCreate attaches them to the two
 * rows. Set both listeners before the dialog is first shown, because only the values present at
 * that point reach the rows.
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

public class PopupDialog extends Dialog {
    private LinearLayout ll_all_read;
    private LinearLayout ll_clear_message;
    private Context mContext;
    private View.OnClickListener onAllReadListener;
    private View.OnClickListener onClearMessageListener;

    public PopupDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext=context;
    }

    public void setOnAllReadListener(View.OnClickListener onAllReadListener){
        this.onAllReadListener=onAllReadListener;
    }

    public void setOnClearMessageListener(View.OnClickListener onClearMessageListener){
        this.onClearMessageListener=onClearMessageListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more);
        setCanceledOnTouchOutside(true);
        initView();
        // Window styling and click wiring run after initView, so the content and both rows exist
        // when they execute.
        changeDialogStyle();
        initEvent();

    }

    private void initView() {
        ll_all_read = findViewById(R.id.ll_all_read);
        ll_clear_message = findViewById(R.id.ll_clear_message);
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width=WindowManager.LayoutParams.WRAP_CONTENT;
                // These margins are fractions of the screen size rather than pixels, which keeps
                // the popup slightly inset from the top and right edges on any display.
                lp.verticalMargin=0.0542f;
                lp.horizontalMargin=0.0587f;
                window.setAttributes(lp);
            }
        }
    }

    private void initEvent() {
        ll_all_read.setOnClickListener(onAllReadListener);
        ll_clear_message.setOnClickListener(onClearMessageListener);
    }
}
