/*
 * Supplies the fragment_music layout to BaseFragment and leaves the bind, event, data and
 * lazy-load hooks empty, so the page shows only what that layout declares.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;

public class FragmentMusic extends BaseFragment {
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_music;
    }

    @Override
    protected void bind(View root) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
