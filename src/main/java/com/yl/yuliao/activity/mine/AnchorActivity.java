/*
 * Shows a screen titled "成为主播" (become a host) whose web view loads one fixed page, with a back
 * button that closes the screen. initView must run first, because it creates the binding that
 * initEvent and initData use.
 */
package com.yl.yuliao.activity.mine;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityAnchorBinding;

/**
 * 成为主播
 */
public class AnchorActivity extends BaseActivity {

    private ActivityAnchorBinding mBinding;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.webview.setLoadedRefreshEnable(false);
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anchor);
        mBinding.head.tvCenter.setText("成为主播");
    }

    @Override
    protected void initData() {
        mBinding.webview.loadUrl("http://api.voice.example/web/be_talker");
    }
}
