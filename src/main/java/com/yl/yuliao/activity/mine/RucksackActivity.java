/*
 * Hosts the user's backpack page, whose tab indicator and ViewPager are filled by RucksackHelp
 * using the routed type, which defaults to 0 when no extra is given. initView must create the
 * binding before initData hands its views over, and the back area finishes the activity.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityMyRucksackBinding;
import com.yl.yuliao.help.RucksackHelp.RucksackHelp;

public class RucksackActivity extends BaseActivity {

    private ActivityMyRucksackBinding mBinding;
    @Autowired
    int type = 0;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_rucksack);

        mBinding.head.barLeftImg.setVisibility(View.VISIBLE);
        mBinding.head.tvCenter.setText("我的背包");
    }

    @Override
    protected void initData() {
        RucksackHelp rucksackHelp = new RucksackHelp();
        rucksackHelp.getRucksack(this, getSupportFragmentManager(), mBinding.magic, mBinding.viewPager, type);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
