/*
 * Shows one user's CP pairs. newInstance stores the user id in the arguments, bind sets up the
 * list, and the lazy load fetches the whole CP list and keeps only the pairs that include that id.
 * Each successful answer refills the list. An error answer or a failed call shows a toast and
 * leaves the list as it was.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.cp.CpRankAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.cp.CpRankBean;
import com.yl.yuliao.databinding.FragmentRelationBinding;
import com.yl.yuliao.model.CpModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile tab "关系谱": the CP pairs of one user, taken from the CP list (/cp/list_rank) and shown
 * with their love value like the CP ranking.
 */
public class FragmentRelation extends BaseFragment {

    private FragmentRelationBinding mBinding;
    /**
     * CpRankAdapter reads this list directly, so it is changed only right before
     * notifyDataSetChanged.
     */
    private final List<CpRankBean.InfoBean> data = new ArrayList<>();
    private CpRankAdapter adapter;

    public static FragmentRelation newInstance(int id) {
        FragmentRelation fragment = new FragmentRelation();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_relation;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        adapter = new CpRankAdapter(data, getContext());
        mBinding.rvRelation.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvRelation.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onLazyLoad() {
        // Without arguments the id is 0, and only pairs that hold user 0 would match.
        final int id = getArguments() == null ? 0 : getArguments().getInt("id");
        CpModel.getInstance().getCpListRank(new HttpAPIModel.HttpAPIListener<CpRankBean>() {
            @Override
            public void onSuccessResponse(CpRankBean bean) {
                // The answer can arrive after onDestroyView, when there is no view left.
                if (mBinding == null) {
                    return;
                }
                if (bean.isRet()) {
                    data.clear();
                    if (bean.getInfo() != null) {
                        // Only the pairs this user is part of, on either side.
                        for (CpRankBean.InfoBean pair : bean.getInfo()) {
                            // Example: for id 42, a pair 42→7 and a pair 7→42 are kept, and a pair
                            // 7→9 is dropped.
                            if (pair.getFrom_user_id() == id || pair.getTarget_user_id() == id) {
                                data.add(pair);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The no-data view shows when no pair matched, and also when the info list was
                    // null.
                    mBinding.tvNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(getContext(), errMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late answers see a null binding and stop there.
        mBinding = null;
    }
}
