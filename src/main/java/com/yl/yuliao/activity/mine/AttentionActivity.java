/*
 * Shows a screen with a back button, a tab strip and a pager, which AttentionHelp fills. The type
 * taken from the launch intent's "type" extra is passed to AttentionHelp, so it has to be injected
 * before initView runs. initView also creates the binding that initEvent then uses.
 */
package com.yl.yuliao.activity.mine;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityAttentionBinding;
import com.yl.yuliao.help.AttentionHelp.AttentionHelp;

public class AttentionActivity extends BaseActivity {

    private ActivityAttentionBinding mBinding;

    @Autowired
    int type;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_attention);
        new AttentionHelp(type).getAttention(this, getSupportFragmentManager(), mBinding.magic, mBinding.viewPager);
    }

    @Override
    protected void initData() {

    }
}
