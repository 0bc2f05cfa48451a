/*
 * Bottom sheet that shows a total price and lets the user pick WeChat or Alipay, tracking the
 * choice in mPayWay. The constructor builds the view from its arguments, and the radio group keeps
 * mPayWay in step with the checked button. The order button passes its click to the OnPopItemClick
 * listener, which can call getPayWay to learn the method. The dialog does not close itself when
 * the order button is pressed.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogSelectPayTypeBinding;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.util.LogHelper;
import com.yl.yuliao.util.NumberUtils;

public class SelectPayTypeDialog extends Dialog implements View.OnClickListener {
    private DialogSelectPayTypeBinding mBinding;
    private String name = "";//标题
    private float price;//价格
    private OnPopItemClick onPopItemClick;
    private Context context;
    /**
     * Here Alipay is 1 and WeChat is 0, the reverse of PayDialog's codes, so values from the two
     * dialogs must not be mixed.
     */
    protected static int ALIYPAY = 1;
    protected static int WXPAY = 0;
    /**
     * WeChat is the default until the radio group reports a change.
     */
    private int mPayWay = WXPAY;

    public SelectPayTypeDialog(Context context, float price, String name) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        // initView works from the parameters directly, because the fields are assigned only after
        // it returns.
        initView(price, name);
        this.price = price;
        this.name = name;

    }

    public void setOnPopItemClick(OnPopItemClick onPopItemClick) {
        this.onPopItemClick = onPopItemClick;
    }

    private void initView(float price, String name) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_pay_type, null, false);
        setContentView(mBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        mBinding.payWayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, or no selection at all, keeps the previous mPayWay.
                int selectedId = group.getCheckedRadioButtonId();
                //微信支付
                if (selectedId == R.id.pay_we_chat) {
                    mPayWay = WXPAY;
                }
                //支付宝支付
                if(selectedId==R.id.pay_a_li) {
                    mPayWay = ALIYPAY;
                }
            }
        });
        //视图赋值
        mBinding.tvPayMoney.setText(context.getResources().getString(R.string.venue_all_price, NumberUtils.formatNumber(price, " 0.00")));
        LogHelper.d("price", "传过来的price==================" + price);
        //按钮监听
        mBinding.btnOrder.setOnClickListener(this);
    }

    public int getPayWay() {
        return mPayWay;
    }

    /**
     * Updates the stored price and redraws the total using the same two-decimal pattern the
     * constructor uses.
     */
    public void setPayPrice(float price) {
        this.price = price;
        if (mBinding.tvPayMoney != null)
            mBinding.tvPayMoney.setText(context.getResources().getString(R.string.venue_all_price, NumberUtils.formatNumber(price, " 0.00")));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_order) {
            // setOnPopItemClick must be called before the button is pressed, because the listener
            // is used here without a null check.
            onPopItemClick.onPopItemClick(v);
            //交给监听方具体处理
        }
    }

}
