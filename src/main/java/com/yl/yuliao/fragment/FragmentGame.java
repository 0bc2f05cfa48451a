/*
 * Placeholder tab that only supplies the fragment_game layout; its data loading, event wiring,
 * binding and lazy-load steps are all empty.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;

public class FragmentGame extends BaseFragment {
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void bind(View view) {

    }

    @Override
    protected void onLazyLoad() {

    }
}
