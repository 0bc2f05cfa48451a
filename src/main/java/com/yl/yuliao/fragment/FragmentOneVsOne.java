/*
 * Shows the one-to-one listing screen. bind passes the context, the child fragment manager, the
 * magic indicator and the view pager to OnevsoneHelper.getOnevsone, then listens for page
 * selection. The filter label is visible only while page index 1 is selected, and tapping it opens
 * the same helper's filters dialog. The search button opens the search route, while initData and
 * lazyLoad do nothing.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseLazyXFragment;
import com.yl.yuliao.databinding.FragmentOnevsoneBinding;
import com.yl.yuliao.help.OnevsoneHelp.OnevsoneHelper;

public class FragmentOneVsOne extends BaseLazyXFragment {
    private FragmentOnevsoneBinding mBinding;
    /**
     * initEvent reads this helper for the filter click, so bind must have set it before then.
     */
    private OnevsoneHelper onevsoneHelper;

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        onevsoneHelper = new OnevsoneHelper();
        onevsoneHelper.getOnevsone(getContext(), getChildFragmentManager(), mBinding.magic, mBinding.viewPager);
        onevsoneHelper.setOnPagerTitleChangeListener(new OnevsoneHelper.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int position) {
                // Only position 1 shows the filter label; any other position uses GONE, so the
                // label also gives up its space in the layout.
                if (position == 1) {
                    mBinding.tvFilter.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.btnSearch.setOnClickListener(v -> {
            ArouteHelper.search().navigation();
        });
        mBinding.tvFilter.setOnClickListener(v -> onevsoneHelper.showFiltersDialog());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_onevsone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }
}
