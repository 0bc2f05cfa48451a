/*
 * Bottom sheet dialog that lets the user pick Alipay or WeChat and confirm a purchase. It shows
 * either a plain price or a struck-through original price next to a discounted one. The
 * constructor inflates and binds the layout, adds a tap-to-close handler, wires the buy button and
 * sizes the window. setMoney or setCouponsMoney fill in the price afterwards. The buy button reads
 * the checked radio button, reports PAY_ALI or PAY_WECHAT to the listener from setOnPayListener,
 * and dismisses the dialog either way.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogPayBinding;
import com.yl.yuliao.util.MoneyHelper;

/**
 * 购买支付对话框
 */
public class PayDialog extends Dialog {

    /**
     * Codes passed to OnPayListener.onPay, matching the 0/1 meaning documented on that interface.
     */
    public static final int PAY_ALI = 0;
    public static final int PAY_WECHAT = 1;

    private DialogPayBinding mBinding;
    private OnPayListener onPayListener;
    private Context mContext;

    public PayDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift counts, so a drag that ends over the bottom panel does not
                // close the dialog. A release above the top edge of llBottom dismisses it.
                // Returning true consumes every touch on the root view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int bottom = mBinding.llBottom.getTop();
                    int y = (int) event.getY();
                    if (y < bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        initView();
        initEvent();

        // The window is sized to match its parent in both directions, anchored to the bottom with
        // no decor padding, and slides using the down_in_and_out_anim style.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setWindowAnimations(R.style.down_in_and_out_anim);
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void setMoney(double money) {
        // A zero amount leaves the current price text and the original-price visibility as they
        // were.
        if (money == 0) {
            return;
        }
        mBinding.tvOriginalMoney.setVisibility(View.GONE);
        mBinding.tvMoney.setText(String.format(mContext.getString(R.string.pay_money), MoneyHelper.double2StringUp(money)));
    }

    /**
     * 设置原价和折扣后的价格
     * @param money  原价
     * @param rate   折扣
     */
    public void setCouponsMoney(double money, double rate) {
        if (money == 0) {
            return;
        }
        mBinding.tvOriginalMoney.setText(String.format(mContext.getString(R.string.pay_money), MoneyHelper.double2StringUp(money)));
        mBinding.tvOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvOriginalMoney.setVisibility(View.VISIBLE);
        // rate is a fraction and the label shows tenths. For example, rate 0.8 gives mRate 8, and
        // with money 100 the text shows 8折 with a price of 100 × 0.8 = 80.
        double mRate = 10 * rate;
        mBinding.tvMoney.setText(String.format(" %s折 ￥%s", MoneyHelper.double2StringSelfDecimals(mRate),
                MoneyHelper.double2StringUp(money * rate)));
    }

    private void initEvent() {
        mBinding.tvBuy.setOnClickListener(v -> {
            // If neither radio button is checked, the listener is not called, but the dialog still
            // closes.
            int selectedId = mBinding.payWayGroup.getCheckedRadioButtonId();
            switch (selectedId) {
                case R.id.pay_ali:
                    if (onPayListener != null) {
                        onPayListener.onPay(PAY_ALI);
                    }
                    break;
                case R.id.pay_wechat:
                    if (onPayListener != null) {
                        onPayListener.onPay(PAY_WECHAT);
                    }
                    break;
                default:
                    break;
            }
            dismiss();
        });
    }

    private void initView() {

    }

    public interface OnPayListener {
        /**
         * 微信支付和支付宝支付
         *
         * @param type 0-支付宝，1-微信
         */
        void onPay(int type);
    }

}
