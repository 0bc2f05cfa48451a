/*
 * Shows a full-screen payment popup with a price label, a choice of payment method and an order
 * button. The constructor builds the label from a string resource followed by the price, and
 * closes the popup on any release above the content block. The order button first forwards its
 * view to OnPopItemClick, then reads the checked radio button. It shows a toast for the chosen
 * method with the price, or a prompt to pick a method when none is checked. The popup stays open
 * in every case.
 */
package com.yl.yuliao.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.WindowPayBinding;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.util.ToastKit;

public class PayWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private WindowPayBinding mBinding;
    private OnPopItemClick onPopItemClick;
    private int price;

    public void setOnPopItemClick(OnPopItemClick onPopItemClick) {
        this.onPopItemClick = onPopItemClick;
    }


    /**
     * The type argument is not read here.
     */
    public PayWindow(Context context, int type, int price) {
        super(context);
        mContext = context;
        this.price = price;
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.window_pay, null);
        setContentView(contentView);
        mBinding = DataBindingUtil.bind(contentView);
        // For example, a resource string "Price: " with a price of 30 gives "Price: 30".
        String money = context.getResources().getString(R.string.tv_pay_price) + price;
        mBinding.tvPayMoney.setText(money);
        mBinding.btnOrder.setOnClickListener(this);
        // 点击内容区域上方时关闭
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    int top = mBinding.uiLayout.getTop();
                    int y = (int) event.getY();
                    // Only the top edge is tested, so releases below the content block leave the
                    // popup open.
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置菜单宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The translucent color fills the full-screen window around the content, shading the
        // screen behind it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.gray_translucent)));
    }

    @Override
    public void onClick(View v) {
        // The callback runs before the payment method is checked, so it fires even when no method
        // is selected.
        if (onPopItemClick != null) {
            onPopItemClick.onPopItemClick(v);
        }
        int checkedRadioButtonId = mBinding.payWayGroup.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.pay_we_chat:
                ToastKit.showShort(mContext, "微信支付" + price);
                break;
            case R.id.pay_a_li:
                ToastKit.showShort(mContext, "支付宝支付" + price);
                break;
            // Also reached when nothing is checked, since getCheckedRadioButtonId then returns -1.
            default:
                ToastKit.showShort(mContext, R.string.tips_please_select_payment_method);
                break;
        }
    }
}
