package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.member.MemberCentreAdapter;
import com.yl.yuliao.adapter.member.MemberGiftAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.databinding.FragmentMemberCentreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One membership tier of MemberCentreActivity: its name and price, every right (lit when the tier
 * includes it) and the gifts that come with it.
 */
public class FragmentMemberCentre extends BaseFragment {

    private static final String KEY_INFO = "KEY_INFO";
    private static final String KEY_RIGHTS = "KEY_RIGHTS";

    /** The framework makes the page again this way; the tier and rights stay in its arguments. */
    public FragmentMemberCentre() {
    }

    public FragmentMemberCentre(MemberListBean.InfoBean infoBean, List<MemberListBean.RightsBean> rightsBeanList) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO, infoBean);
        args.putSerializable(KEY_RIGHTS, new ArrayList<>(rightsBeanList));
        setArguments(args);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_member_centre;
    }

    @Override
    protected void bind(View view) {
        FragmentMemberCentreBinding binding = DataBindingUtil.bind(view);
        MemberListBean.InfoBean infoBean = (MemberListBean.InfoBean) getArguments().getSerializable(KEY_INFO);
        List<MemberListBean.RightsBean> rightsBeanList = (List<MemberListBean.RightsBean>) getArguments().getSerializable(KEY_RIGHTS);
        binding.tvName.setText(infoBean.getName());
        binding.tvPrice.setText(String.format("%s元/月", infoBean.getPrice()));
        binding.rvRights.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The tier's rights string (comma-separated right ids) lights the rights it includes.
        binding.rvRights.setAdapter(new MemberCentreAdapter(getContext(), rightsBeanList, infoBean.getRights()));
        boolean hasGifts = infoBean.getGifts() != null && !infoBean.getGifts().isEmpty();
        binding.tvGiftsTitle.setVisibility(hasGifts ? View.VISIBLE : View.GONE);
        binding.rvGifts.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvGifts.setAdapter(new MemberGiftAdapter(getContext(), infoBean.getGifts()));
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
