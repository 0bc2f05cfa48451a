/*
 * Shows a paged list of dynamics filtered by a topic title, which arrives as the title extra.
 * initView binds the layout and gives the adapter the shared mBeanList. initEvent starts an
 * automatic refresh and sends pull-to-refresh to refresh(true) and load-more to refresh(false).
 * Both paths go through getData, which asks DynamicModel for ten items starting at the first
 * offset. On success it replaces or extends the list and advances the offset.
 */
package com.yl.yuliao.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dynamic.DynamicAcTopicAdapter;
import com.yl.yuliao.adapter.dynamic.DynamicImgOnClickListener;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.databinding.ActivityDynamicTopicBinding;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class DynamicTopicActivity extends BaseActivity implements DynamicImgOnClickListener {

    /**
     * The ARouter injector fills this from the intent, and every list request passes it unchanged
     * as the filter.
     */
    String title;

    private ActivityDynamicTopicBinding mBinding;

    private DynamicAcTopicAdapter mAdapter;
    private List<DynamicAllBean.InfoBean> mBeanList;

    /**
     * Offset of the next item to request. A refresh resets it to 0, and each successful response
     * advances it by the number of items returned. For example, a full page moves it from 0 to 10,
     * so the next load-more starts at 10.
     */
    private int first;


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_topic);
        mBinding.head.tvCenter.setText("话题");

        mBeanList = new ArrayList<>();
        mAdapter = new DynamicAcTopicAdapter(this, mBeanList, this);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvTopic, this, 1, mAdapter);
    }

    /**
     * 刷新
     *
     * @param refresh 是否刷新
     */
    private void refresh(boolean refresh) {
        // Only a refresh restarts at offset 0; load-more keeps the current offset.
        if (refresh) {
            first = 0;
        }
        getData(refresh);
    }

    private void getData(boolean refresh) {
        showLoadingDialog();
        DynamicModel.getInstance().getAllList(first, 10, -1, title, new HttpAPIModel.HttpAPIListener<DynamicAllBean>() {
            @Override
            public void onSuccessResponse(DynamicAllBean bean) {
                hideLoadingDialog();

                // If ret is false or info is null, the refresh or load-more animation is
                // finished as failed.
                if (bean.isRet() && bean.getInfo() != null) {
                    if (refresh) {
                        // The old items are cleared only after new data has arrived, so a failed
                        // refresh keeps what was already shown.
                        mBeanList.clear();
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }

                    mBeanList.addAll(bean.getInfo());
                    mAdapter.notifyDataSetChanged();

                    // An empty page leaves the offset unchanged, so the next load-more sends the
                    // same request again.
                    if (bean.getInfo().size() > 0) {
                        first = first + bean.getInfo().size();
                    }
                    // This checks the whole list rather than the page, so an empty load-more after
                    // earlier pages keeps the list visible.
                    if (mBeanList.size() == 0) {
                        mBinding.rvTopic.setVisibility(View.GONE);
                        mBinding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rvTopic.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setVisibility(View.GONE);
                    }
                } else if (refresh) {
                    mBinding.smart.finishRefresh(false);
                } else {
                    mBinding.smart.finishLoadMore(false);
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                // The failure callback does not know which gesture started the request, so it
                // finishes both animations as failed.
                mBinding.smart.finishLoadMore(false);
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(DynamicTopicActivity.this, msg);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());

        /*刷新*/
        mBinding.smart.autoRefresh();
        // The refresh listener resets the offset through refresh(true); the load-more listener
        // keeps it.
        mBinding.smart.setOnRefreshListener(refreshLayout -> refresh(true));
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> refresh(false));
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onImgClickListener(int position, int p) {

    }
}
