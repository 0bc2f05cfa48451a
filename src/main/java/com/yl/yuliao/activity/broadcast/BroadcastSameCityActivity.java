/*
 * Lets the user send a short city-wide broadcast that costs diamonds. initData loads the
 * sensitive-word list and asks the server for the price and the user's balance, then shows both.
 * Sending masks sensitive words and, on success, lowers the shown balance by the price without
 * asking the server again. A watcher keeps a live character count against the 20-character limit.
 */
package com.yl.yuliao.activity.broadcast;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastConfigBean;
import com.yl.yuliao.databinding.ActivityBroadcastSamecityBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.ToastKit;

public class BroadcastSameCityActivity extends BaseActivity {

    ActivityBroadcastSamecityBinding mBinding;

    /**
     * Balance and price from the config response; both stay 0 if that request fails or returns ret
     * false.
     */
    int hasDiamond;
    int needDiamond;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_samecity);
        mBinding.head.tvCenter.setText("同城广播");
        // setMaxEms only sizes the field's width; the LengthFilter on the next line is what stops
        // input past 20 characters.
        mBinding.edtBroadcastContent.setMaxEms(20);
        mBinding.edtBroadcastContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    protected void initData() {
        // 获取同城广播相关配置
        showLoadingDialog();
        // Loads the word list that replaceSensitiveWord uses when a message is sent.
        SensitiveWordsUtils.init(this);
        BroadcastModel.getInstance().getBroadcastConfig(new HttpAPIModel.HttpAPIListener<BroadcastConfigBean>() {
            @Override
            public void onSuccessResponse(BroadcastConfigBean obj) {
                hideLoadingDialog();
                // If ret is false nothing is shown and no error toast appears, so both labels keep
                // their layout defaults.
                if (obj.isRet()) {
                    hasDiamond = obj.getInfo().getReset_demonds();
                    needDiamond = obj.getInfo().getDemond();
                    mBinding.tvCostDiamond.setText(String.valueOf(needDiamond));
                    mBinding.tvOwnDiamond.setText(String.valueOf(hasDiamond));
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(BroadcastSameCityActivity.this, error);
            }
        });
    }

    @Override
    protected void initEvent() {

        mBinding.btnSendBroadcast.setOnClickListener(v -> {
            // Only a zero-length message is rejected; text made only of spaces still passes.
            if (mBinding.edtBroadcastContent.getText().toString().length() == 0) {
                ToastKit.showShort(this, "不能发送空消息");
                return;
            }
            showLoadingDialog();

            // Each sensitive word in the text is replaced with "*" before it is sent.
            BroadcastModel.getInstance().sentBroadcastToCity(SensitiveWordsUtils.replaceSensitiveWord(mBinding.edtBroadcastContent.getText().toString(), "*"), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean obj) {
                    hideLoadingDialog();
                    if (obj.isRet()) {
                        ToastKit.showShort(BroadcastSameCityActivity.this, "发送成功");
                        // The balance is updated locally: with 100 owned and a price of 10, the
                        // label shows 90 after a successful send.
                        hasDiamond -= needDiamond;
                        mBinding.tvOwnDiamond.setText(hasDiamond + "");
                    }
                }

                @Override
                public void onFailResponse(String error) {
                    hideLoadingDialog();
                    ToastKit.showShort(BroadcastSameCityActivity.this, error);
                }
            });
        });
        // 监听限制字数
        mBinding.edtBroadcastContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int editCount = editable.length();
                // Shows the count against the cap, for example "7/20"; the LengthFilter keeps the
                // count at 20 or below.
                mBinding.tvWordLimit.setText(editCount + "/20");
            }
        });

        mBinding.tvInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates through ArouteHelper.resource(1), which is presumably where the user
                // tops up diamonds.
                ArouteHelper.resource(1).navigation();
            }
        });
        mBinding.head.llLeft.setOnClickListener(v -> finish());
    }
}
