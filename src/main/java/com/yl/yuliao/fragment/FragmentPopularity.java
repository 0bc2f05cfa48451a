/*
 * Shows one popularity ranking with three period tabs, labelled daily, weekly and overall.
 * newInstance stores the ranking type under "PopuarityType". initData reads it back and passes it
 * to RangeHelper.getRange, together with the tab titles, the child fragment manager, the view
 * pager and the tab list view. initEvent and onLazyLoad do nothing.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.databinding.FragmentPopularityBinding;
import com.yl.yuliao.help.PopularityHelp.RangeHelper;

import java.util.ArrayList;

public class FragmentPopularity extends BaseFragment {
    private FragmentPopularityBinding mBinding;
    private Context mContext;
    private ArrayList<String> titles;
    private int type;

    public static FragmentPopularity newInstance(int type) {
        FragmentPopularity fragment = new FragmentPopularity();
        Bundle bundle = new Bundle();
        bundle.putInt("PopuarityType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The titles are built here and passed to getRange in this order, daily first.
        titles = new ArrayList<>();
        titles.add("日榜");
        titles.add("周榜");
        titles.add("总榜");
        RangeHelper rangeHelper = new RangeHelper();
        Bundle bundle = getArguments();
        // If there are no arguments, type stays at its default of 0, and a missing key also gives
        // 0 from getInt.
        if (bundle != null) {
            type = bundle.getInt("PopuarityType");
        }
        rangeHelper.getRange(getContext(),  type,getChildFragmentManager(), mBinding.viewPager, mBinding.lvRangeList, titles);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_popularity;
    }
}
