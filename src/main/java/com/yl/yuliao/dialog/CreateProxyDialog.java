/*
 * A dialog showing a scrollable notice whose confirm button stays inactive until the FScrollView
 * reports reaching its bottom. Confirming cancels the dialog and then notifies OnConfirmListener,
 * if one is set.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.yuliao.R;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.widget.FScrollView;

public class CreateProxyDialog extends Dialog {
    private Context mContext;
    private TextView btn_confirm;
    private OnConfirmListener onConfirmListener;
    private FScrollView scrollView;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public CreateProxyDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        setContentView(R.layout.dialog_create_room_proxy_layout);

        btn_confirm = findViewById(R.id.btn_confirm);
        scrollView = findViewById(R.id.scroll_view);
        setCanceledOnTouchOutside(true);
        chagneDialogStyle();
    }

    private void initEvent() {
        // cancel runs first, so any cancel listener fires before onConfirm is called.
        btn_confirm.setOnClickListener(view -> {
            cancel();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        // 滚动到底部后才允许确认
        btn_confirm.setClickable(false);
        // setOnClickListener marks the view clickable, so setClickable(false) has to come after
        // it. The bottom callback then re-enables the button and swaps in the active background.
        scrollView.setAttachBottomListener(() -> {
            btn_confirm.setClickable(true);
            btn_confirm.setBackgroundResource(R.drawable.login_btn_bg);
        });
    }

    private void chagneDialogStyle() {
        int screenWidth = ScreenUtil.getScreenWidthPx(mContext);
        LinearLayout linearLayout = findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Multiplying before dividing keeps precision in int math. A 1080 px screen gives 1080 *
        // 343 / 375 = 987 px, whereas 343 / 375 alone would be 0.
        layoutParams.width = screenWidth * 343 / 375;
        linearLayout.setLayoutParams(layoutParams);
    }

    private void initData() {

    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
