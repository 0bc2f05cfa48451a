/*
 * Displays three level tracks, online, wealth and charm, each with an icon, a progress bar and a
 * text line, all filled from one level request. initView places the back control and title below
 * the status bar, initEvent wires the back control, and initData fetches the data and binds it.
 * The response list is read by position: entry 0 for online, 1 for wealth and 2 for charm.
 */
package com.yl.yuliao.activity.mine;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LevelBean;
import com.yl.yuliao.databinding.ActivityLevelBinding;
import com.yl.yuliao.model.LevelModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ToastKit;

public class LevelActivity extends BaseActivity {
    private ActivityLevelBinding mBinding;

    @Override
    protected void initEvent() {
        mBinding.llLeft.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // On a response that is not ok, nothing is bound and no message appears; only the dialog
        // is hidden.
        LevelModel.getInstance().getMyExp(new HttpAPIModel.HttpAPIListener<LevelBean>() {
            @Override
            public void onSuccessResponse(LevelBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    GlideUtil.getInstance().load(LevelActivity.this, mBinding.ivOnline, bean.getInfo().get(0).getIcon());
                    GlideUtil.getInstance().load(LevelActivity.this, mBinding.ivWealth, bean.getInfo().get(1).getIcon());
                    GlideUtil.getInstance().load(LevelActivity.this, mBinding.ivCharm, bean.getInfo().get(2).getIcon());
                    // setCurrent receives each entry's value together with its max, so the scale
                    // of each bar comes from the response rather than a fixed range.
                    mBinding.seekOnline.setCurrent(bean.getInfo().get(0).getValue(), bean.getInfo().get(0).getMax());
                    mBinding.seekWealth.setCurrent(bean.getInfo().get(1).getValue(), bean.getInfo().get(1).getMax());
                    mBinding.seekCharm.setCurrent(bean.getInfo().get(2).getValue(), bean.getInfo().get(2).getMax());
                    mBinding.tvOnlineUp.setText(bean.getInfo().get(0).getMemo());
                    mBinding.tvWealthUp.setText(bean.getInfo().get(1).getMemo());
                    mBinding.tvCharmUp.setText(bean.getInfo().get(2).getMemo());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(LevelActivity.this, errMsg);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_level);
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getDimensionPixelOffset converts the dimension to whole pixels by truncating; for
        // example, 24dp at density 2.75 gives 66.
        int result = getResources().getDimensionPixelOffset(resourceId);
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) mBinding.llLeft.getLayoutParams();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvCenter.getLayoutParams();
        //第一行线性布局 margin Top
        param.topMargin = result;
        //居中位置
        params.topMargin = result + 35;
        // The changed params are set back so that both views are laid out again with the new
        // margins.
        mBinding.llLeft.setLayoutParams(param);
        mBinding.tvCenter.setLayoutParams(params);
    }
}
