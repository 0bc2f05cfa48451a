/*
 * Shows a points screen: initView sets the header title and reveals the right-hand header button
 * with its label, initEvent makes the back control close the activity, and initData has no work.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityIntegrationBinding;

public class IntegrationActivity extends BaseActivity {
    private ActivityIntegrationBinding mBinding;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_integration);
        mBinding.head.tvCenter.setText("我的积分");
        mBinding.head.barRightBtn.setText("明细");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }
}
