/*
 * Placeholder tab that only supplies the fragment_girl_friend layout; its data loading, event
 * wiring, view binding and lazy-load steps are all left empty.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;

public class FragmentGirlFriend extends BaseFragment {
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_girl_friend;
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
