package com.yl.yuliao.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.help.MessageHelp.MessageHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Main tab 3: the "message / friend" pager built by MessageHelper.
 */
public class FragmentMessageFrame extends BaseFragment {

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message_frame;
    }

    @Override
    protected void bind(View view) {
        // findViewById gives null if fragment_message_frame lacks an id, and MessageHelper then
        // receives that null.
        MagicIndicator magic = view.findViewById(R.id.magic);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager ties the two pages to this fragment's lifecycle.
        new MessageHelper().getMessage(getContext(), getChildFragmentManager(), magic, viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
