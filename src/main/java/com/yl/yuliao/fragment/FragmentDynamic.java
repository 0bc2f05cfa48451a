/*
 * Hosts the user's dynamic feed. bind passes the child fragment manager, the magic indicator and
 * the view pager to DynamicHelp.getDynamic, which sets up the paged content. initData caches the
 * logged-in user's info in bean, and the release button opens the publish route.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.databinding.FragmentDynamicBinding;
import com.yl.yuliao.help.DynamicHelp.DynamicHelp;
import com.yl.yuliao.user.UserInfoHelper;

public class FragmentDynamic extends BaseFragment {

    private FragmentDynamicBinding mBinding;

    private LoginInfoBean.InfoBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        DynamicHelp dynamicHelp = new DynamicHelp();
        // The child fragment manager is used because the paged fragments are nested inside this
        // fragment.
        dynamicHelp.getDynamic(getContext(), getChildFragmentManager(), mBinding.magic, mBinding.viewPager);
    }

    @Override
    protected void initData() {
        bean = UserInfoHelper.getLoginUserInfo(getContext());
    }

    @Override
    protected void initEvent() {
        mBinding.tvRelease.setOnClickListener(view -> ArouteHelper.publish().navigation());
    }
}
