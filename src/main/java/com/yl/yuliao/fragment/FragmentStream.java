/*
 * Supplies the fragment_stream layout to BaseFragment and overrides every hook with an empty body,
 * so it loads no data and binds no events.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;

/**
 * 直播Fragment
 */
public class FragmentStream extends BaseFragment {

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_stream;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
