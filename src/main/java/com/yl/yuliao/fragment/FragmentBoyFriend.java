/*
 * Fragment that only supplies its layout resource to BaseFragment. Its data, event, bind and
 * lazy-load hooks are all empty, so nothing is bound or loaded beyond what BaseFragment does
 * itself.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;

public class FragmentBoyFriend extends BaseFragment {

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_boy_friend;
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
