/*
 * Shows a titled support screen whose web view loads a fixed feedback page, with a back control
 * that closes the activity.
 */
package com.yl.yuliao.activity.mine;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityFeebBackBinding;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeebBackBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feeb_back);
        mBinding.head.tvCenter.setText("客服反馈");
    }

    @Override
    protected void initData() {
        mBinding.webview.loadUrl("http://api.voice-app.example/web/kefu");
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> FeedBackActivity.this.finish());
        // Turns off the refresh-after-load option on this web view, which is set up when events
        // are wired.
        mBinding.webview.setLoadedRefreshEnable(false);
    }
}
