/*
 * Lists red packet records of one type, with pull-to-refresh and load-more paging in pages of
 * LIMIT items. initData reads the type from the arguments, builds the adapter and loads the first
 * page, and initEvent then wires the refresh gestures and item clicks. Because initEvent uses the
 * adapter, initData must run before it, and bind must run before both, since they use mBinding.
 * The offset of each request is the current list size. Tapping a record opens its detail screen
 * with its id and hash.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.RedPacketGetDetailsActivity;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketRecordListAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.RedPacketRecordListBean;
import com.yl.yuliao.databinding.FragmentRedPacketRecordBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentRedPacketRecord extends BaseFragment {
    /**
     * Argument key for the record type; newInstance writes it and initData reads it.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Page size for each request; with the list size as offset, two full pages make the third
     * request start at 20.
     */
    private static final int LIMIT = 10;

    private FragmentRedPacketRecordBinding mBinding;
    private Context mContext;
    private RedPacketRecordListAdapter adapter;

    /**
     * Owned by the fragment and passed to the adapter, so every change here needs a notify call
     * before the screen shows it.
     */
    private List<RedPacketRecordListBean.InfoBean> beanList = new ArrayList<>();

    private int type;

    public FragmentRedPacketRecord newInstance(int type) {
        FragmentRedPacketRecord record = new FragmentRedPacketRecord();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        record.setArguments(bundle);
        return record;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_red_packet_record;
    }

    @Override
    protected void initData() {
        mContext = getContext();
        // getArguments() must be non-null here, as newInstance arranges; a missing KEY_TYPE yields
        // 0.
        type = getArguments().getInt(KEY_TYPE);
        adapter = new RedPacketRecordListAdapter(mContext, beanList, type);
        mBinding.rvRedPacketRecord.setAdapter(adapter);
        mBinding.rvRedPacketRecord.setLayoutManager(new LinearLayoutManager(mContext));
        getData(true);
    }

    @Override
    protected void initEvent() {
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });

        adapter.setOnItemClickListener(new RedPacketRecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RedPacketRecordListBean.InfoBean item) {
                Intent intent = new Intent(getContext(), RedPacketGetDetailsActivity.class);
                intent.putExtra("KEY_RED_PACKET_ID", item.getId());
                intent.putExtra("KEY_RED_PACKET_HASH", item.getHash());
                // Request code 150 marks the result of the detail screen; nothing in this class
                // reads that result.
                startActivityForResult(intent, 150);
            }
        });
    }

    private void getData(boolean isRefresh) {
        showLoadingDialog();
        if (isRefresh) {
            // The list is cleared before the request, so during a refresh the offset sent is 0. If
            // the request fails, the list stays empty and the adapter has already been notified.
            beanList.clear();
            adapter.notifyDataSetChanged();
        }

        // Offset is beanList.size(), so load-more after 10 items asks for items starting at 10,
        // and a refresh asks from 0 because the list was just cleared.
        BroadcastModel.getInstance().getRedPacketList(type, beanList.size(), LIMIT, new HttpAPIModel.HttpAPIListener<RedPacketRecordListBean>() {
            @Override
            public void onSuccessResponse(RedPacketRecordListBean redPacketRecordListBean) {
                hideLoadingDialog();

                // Both finish calls run, so whichever gesture started the request, refresh or
                // load-more, stops its indicator.
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();

                if (redPacketRecordListBean.isRet()) {
                    beanList.addAll(redPacketRecordListBean.getInfo());
                    adapter.notifyDataSetChanged();
                } else {
                    // On a rejected response the list keeps what it had, and refreshUI still
                    // updates visibility.
                    ToastKit.showShort(mContext, redPacketRecordListBean.getErrMsg());
                }

                refreshUI();
            }

            @Override
            public void onFailResponse(String errMsg) {
                // The failure path skips refreshUI, so visibility stays as the last successful
                // load left it.
                hideLoadingDialog();

                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();
                ToastKit.showShort(mContext, errMsg);
            }
        });
    }

    /**
     * Shows the list when the adapter has items and the hint text when it has none.
     */
    private void refreshUI() {
        if (adapter.getItemCount() > 0) {
            mBinding.rvRedPacketRecord.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.rvRedPacketRecord.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void bind(View viewRoot) {
        mBinding = DataBindingUtil.bind(viewRoot);
    }


}
