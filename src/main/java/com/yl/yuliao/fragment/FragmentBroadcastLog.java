/*
 * Shows a paged list of either gift logs or red-packet logs for the current channel, chosen by an
 * int type read from the fragment arguments (0 means gift logs, any other value means red-packet
 * logs). initData builds one adapter over both lists and loads the first page. A pull-to-refresh
 * empties the list and reloads it, and a load-more asks for the next page. Each page request uses
 * the list's current size as the offset and LIMIT as the page size. Every response stops both
 * refresh-layout spinners and shows or hides the empty-state text based on the adapter's item
 * count.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastLogsAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastGiftLogsBean;
import com.yl.yuliao.bean.broadcast.BroadcastRedPacketLogsBean;
import com.yl.yuliao.databinding.FragmentBroadcastLogsBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentBroadcastLog extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the log type and from which initData reads it
     * back.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    private FragmentBroadcastLogsBinding mBinding;
    private Context mContext;


    /**
     * Both lists are handed to the adapter once in initData and are then only cleared and refilled
     * in place, so the adapter keeps pointing at the same instances.
     */
    private List<BroadcastGiftLogsBean.InfoBean> giftLogsList = new ArrayList<>();
    private List<BroadcastRedPacketLogsBean.InfoBean> redPacketLogsList = new ArrayList<>();
    private BroadcastLogsAdapter adapter;

    /**
     * Page size sent with every request; with the offset taken from the list size, two full pages
     * give 20 items and the next request starts at offset 20.
     */
    private static final int LIMIT = 10;

    private int type;

    /**
     * Creates a separate fragment rather than setting up this one; the type travels in the
     * arguments Bundle, which initData reads with getArguments(), so the arguments must be
     * present.
     */
    public FragmentBroadcastLog newInstance(int type) {
        FragmentBroadcastLog fragmentBroadcastLog = new FragmentBroadcastLog();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragmentBroadcastLog.setArguments(bundle);
        return fragmentBroadcastLog;
    }


    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        mContext = getContext();

        // Picks the data set for the adapter and for the load, refresh and load-more branches
        // below.
        type = getArguments().getInt(KEY_TYPE);

        adapter = new BroadcastLogsAdapter(mContext,type,giftLogsList,redPacketLogsList);
        mBinding.rvBroadcastLogsList.setAdapter(adapter);
        mBinding.rvBroadcastLogsList.setLayoutManager(new LinearLayoutManager(mContext));

        if(type == 0){
            getGiftLog(true);
        }else {
            getRedPacketLog(true);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 0){
                    getGiftLog(true);
                }else {
                    getRedPacketLog(true);
                }
            }
        });

        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 0 ){
                    getGiftLog(false);
                }else {
                    getRedPacketLog(false);
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * When isRefresh is true the list is emptied first, so the offset becomes 0 and the first page
     * is fetched; otherwise the request continues from the current list size. The channel comes
     * from config().mChannel and is parsed with Integer.parseInt, which throws
     * NumberFormatException for non-numeric text.
     */
    private void getGiftLog(boolean isRefresh){
        if (isRefresh){
            giftLogsList.clear();
            // Notifies the adapter as soon as the list is cleared, so the RecyclerView matches the
            // empty list before the asynchronous response arrives.
            adapter.notifyDataSetChanged();
        }
        BroadcastModel.getInstance().getBroadcastGiftLogs(Integer.parseInt(config().mChannel), giftLogsList.size(), LIMIT, new HttpAPIModel.HttpAPIListener<BroadcastGiftLogsBean>() {
            @Override
            public void onSuccessResponse(BroadcastGiftLogsBean bean) {
                // Both finish calls run whichever gesture started the request, so this one
                // callback serves both refresh and load-more.
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                // When ret is false the list is left unchanged and the server's error message is
                // shown.
                if (bean.isRet()){
                    giftLogsList.addAll(bean.getInfo());

                    adapter.notifyDataSetChanged();
                }else {
                    ToastKit.showLong(mContext,bean.getErrMsg());
                }

                // The empty-state text follows the adapter's item count after this response, so it
                // also covers a refresh that cleared the list and then got nothing back.
                if (adapter.getItemCount() > 0){
                    mBinding.tvNoData.setVisibility(View.GONE);
                }else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailResponse(String message) {
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                ToastKit.showLong(mContext,message);

                if (adapter.getItemCount() > 0){
                    mBinding.tvNoData.setVisibility(View.GONE);
                }else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Works the same way as getGiftLog, but on the red-packet list and its endpoint.
     */
    private void getRedPacketLog(boolean isRefresh){
        if (isRefresh){
            redPacketLogsList.clear();
            adapter.notifyDataSetChanged();
        }
        BroadcastModel.getInstance().getBroadcastRedPacketLogs(Integer.parseInt(config().mChannel), redPacketLogsList.size(), LIMIT, new HttpAPIModel.HttpAPIListener<BroadcastRedPacketLogsBean>() {
            @Override
            public void onSuccessResponse(BroadcastRedPacketLogsBean bean) {
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                if (bean.isRet()){
                    redPacketLogsList.addAll(bean.getInfo());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastKit.showLong(mContext,bean.getErrMsg());
                }
                if (adapter.getItemCount() > 0){
                    mBinding.tvNoData.setVisibility(View.GONE);
                }else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailResponse(String message) {
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                ToastKit.showLong(mContext,message);

                if (adapter.getItemCount() > 0){
                    mBinding.tvNoData.setVisibility(View.GONE);
                }else {
                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_logs;
    }
}
