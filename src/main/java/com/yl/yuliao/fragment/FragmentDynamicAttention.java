/*
 * Shows the followed-users feed in a vertical list, loading pages of 20 through getAllListFav.
 * Pull-to-refresh resets the offset `first` to 0 and replaces the list, and load-more appends from
 * the current offset. Each page's descriptions are unicode-decoded, the list is toggled against a
 * no-data label, and like taps update the server and then patch the local entry. Video taps open a
 * full-screen route.
 */
package com.yl.yuliao.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dynamic.DynamicAttentionAdapter;
import com.yl.yuliao.adapter.dynamic.DynamicImgOnClickListener;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.databinding.FragmentDynamicAttentionBinding;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态-关注
 */

public class FragmentDynamicAttention extends BaseFragment implements DynamicImgOnClickListener, DynamicAttentionAdapter.onPlayerVideoListener {

    private FragmentDynamicAttentionBinding mBinding;
    private DynamicAttentionAdapter mAdapter;
    private List<DynamicAllBean.InfoBean> mBeanList;
    /**
     * Paging offset for getAllListFav; reset to 0 by a refresh and advanced by the size of each
     * page.
     */
    private int first = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dynamic_attention;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        mBeanList = new ArrayList<>();
        // The adapter is built with mBeanList itself, so getData fills that list and then calls
        // notifyDataSetChanged.
        mAdapter = new DynamicAttentionAdapter(getContext(), mBeanList, this);
        mAdapter.setOnPlayerVideoListener(this);
        // Hands the list, context, vertical orientation and adapter to RecycleViewMangerUtil for
        // setup.
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvAttention, getContext(), RecyclerView.VERTICAL, mAdapter);
        // With no item animator, a liked row is redrawn without a change animation.
        mBinding.rvAttention.setItemAnimator(null);
    }

    @Override
    protected void initEvent() {

        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });
        // Position is an index into mBeanList, and the entry's has_thumbed flag decides between
        // removing and adding the like.
        mAdapter.setListener((position) -> {
            if (mBeanList.get(position).isHas_thumbed()) {
                cancleThumb(mBeanList.get(position).getId(), position);
            } else {
                addThumb(mBeanList.get(position).getId(), position);
            }
        });
    }

    private void getData(boolean isFlush) {
        // The reset happens here, before the request, so a refresh always asks for offset 0.
        if (isFlush) {
            first = 0;
        }
        showLoadingDialog();
        DynamicModel.getInstance().getAllListFav(first, 20, new HttpAPIModel.HttpAPIListener<DynamicAllBean>() {
            @Override
            public void onSuccessResponse(DynamicAllBean bean) {
                hideLoadingDialog();
                // On a refresh the old entries are dropped before the new page is added.
                // finishLoadMore(true) below runs on both paths.
                if (isFlush) {
                    mBeanList.clear();
                    mBinding.smart.finishRefresh(true);
                }
                mBinding.smart.finishLoadMore(true);
                // The ret flag is not checked here, so the handler expects getInfo to hold a list.
                for (DynamicAllBean.InfoBean infoBean : bean.getInfo()) {
                    infoBean.setDescript(CharsetUtil.unicodeToString(infoBean.getDescript()));
                }
                mBeanList.addAll(bean.getInfo());
                mAdapter.notifyDataSetChanged();
                // Offset trace with pages of 20: 0, then 20, then 20 + 7 = 27. An empty page
                // leaves it unchanged.
                if (bean.getInfo().size() > 0) {
                    first = first + bean.getInfo().size();
                }
                // When the accumulated list is empty, the no-data label replaces the list.
                if (mBeanList.size() == 0) {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                    mBinding.rvAttention.setVisibility(View.GONE);
                } else {
                    mBinding.tvNoData.setVisibility(View.GONE);
                    mBinding.rvAttention.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                mBinding.smart.finishRefresh(false);
                mBinding.smart.finishLoadMore(false);
                ToastKit.showShort(getContext(), message);
            }
        });

    }

    /**
     * On ret true, the entry is marked liked and its count goes up by one (3 becomes 4). Its row
     * is redrawn at the same index, because rows match list indexes in this adapter.
     */
    private void addThumb(int id, int position) {
        showLoadingDialog();
        DynamicModel.getInstance().addThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mBeanList.get(position).setHas_thumbed(true);
                    mBeanList.get(position).setThumbs(mBeanList.get(position).getThumbs() + 1);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
            }
        });
    }

    /**
     * Mirror of addThumb: on ret true, the like is cleared and the count drops by one (4 becomes
     * 3). A false ret leaves everything as it was.
     */
    private void cancleThumb(int id, int position) {
        showLoadingDialog();
        DynamicModel.getInstance().cancleThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mBeanList.get(position).setHas_thumbed(false);
                    mBeanList.get(position).setThumbs(mBeanList.get(position).getThumbs() - 1);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
            }
        });

    }

    @Override
    public void onImgClickListener(int dynamicPosition, int imgPosition) {
    }

    @Override
    protected void onLazyLoad() {
        getData(true);
    }

    @Override
    public void onPlayerVideo(int position) {
        ArouteHelper.goFull(mBeanList.get(position).getVideoUrl()).navigation();
    }
}
