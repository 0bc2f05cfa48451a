/*
 * Shows a paged list of exchange log entries for one of two resource kinds, chosen by the
 * "resource_type" intent extra read in initView. initData then sets the title to match. initEvent
 * starts an automatic refresh, and the refresh and load-more callbacks go through refresh and
 * getData to one of two request methods. Both request methods share the offset field first and the
 * data list, which the adapter also holds, so each change to the list is followed by
 * notifyDataSetChanged. A refresh resets the offset to 0 and clears the list when the response
 * arrives, while load-more keeps both and appends.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.personal.ExchangeDetailAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExchangeLogBean;
import com.yl.yuliao.databinding.ActivityDetailBinding;
import com.yl.yuliao.model.ExchangeModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailActivity extends BaseActivity {
    private ExchangeDetailAdapter exchangeDetailAdapter;
    private ActivityDetailBinding mBinding;
    /**
     * Value 1 selects the diamond log and 2 the other log. Any other value leaves the title unset
     * and makes getData send no request.
     */
    private int resource_type = 1;//钻石兑换
    /**
     * Offset of the next page, advanced by the number of entries each successful response returns;
     * for example, after pages of 10 and 4 it is 14.
     */
    private int first = 0;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<ExchangeLogBean.InfoBean> data = new ArrayList<>();

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(ExchangeDetailActivity.this, R.layout.activity_detail);
        exchangeDetailAdapter = new ExchangeDetailAdapter(ExchangeDetailActivity.this, data);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvDetails, this, 1, exchangeDetailAdapter);

        // Reading the extra here sets resource_type before initData picks the title and before
        // initEvent triggers the first load.
        getResourceType();
    }

    private void initElement() {
        if (resource_type == 1) {
            mBinding.head.tvCenter.setText(R.string.main_diamond_detail);
        } else if (resource_type == 2) {
            mBinding.head.tvCenter.setText(R.string.main_fun_detail);
        }
    }

    private void getResourceType() {
        // Falls back to 1, the diamond list, when the extra is absent.
        resource_type = getIntent().getIntExtra("resource_type", 1);
    }

    @Override
    protected void initData() {
        initElement();
    }

    /**
     * isRefresh is true for a refresh, which replaces the list, and false for load-more, which
     * appends to it.
     */
    private void getFunDetail(final boolean isRefresh) {
        // Requests a page of up to 10 entries starting at offset first.
        ExchangeModel.getInstance().getExchangeScoreListLog(first, 10, new HttpAPIModel.HttpAPIListener<ExchangeLogBean>() {
            @Override
            public void onSuccessResponse(ExchangeLogBean bean) {
                if (bean.isRet()) {
                    if (isRefresh) {
                        // The list is cleared only once the new page arrives, so the old entries
                        // stay on screen while the refresh is running.
                        data.clear();
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }
                    // An empty page leaves first unchanged, so the next load-more asks for the
                    // same offset again.
                    if (bean.getInfo().size() > 0) {
                        first += bean.getInfo().size();
                    }
                    data.addAll(bean.getInfo());
                    if (data.size() > 0) {
                        mBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                    exchangeDetailAdapter.notifyDataSetChanged();
                } else {
                    // Both the refresh and the load-more indicator are ended as failed and the
                    // server message is shown, while the list and offset stay as they were.
                    mBinding.smart.finishLoadMore(false);
                    mBinding.smart.finishRefresh(false);
                    ToastKit.showShort(ExchangeDetailActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore(false);
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(ExchangeDetailActivity.this, errMsg);
            }
        });
    }

    private void getDiamondDetail(final boolean isRefresh) {
        showLoadingDialog();
        // Same paging as the other log: 10 entries from offset first, with the loading dialog
        // shown above hidden again in both callbacks.
        ExchangeModel.getInstance().getExchangeListLog(first, 10, new HttpAPIModel.HttpAPIListener<ExchangeLogBean>() {
            @Override
            public void onSuccessResponse(ExchangeLogBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    if (isRefresh) {
                        data.clear();
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }
                    if (bean.getInfo().size() > 0) {
                        first += bean.getInfo().size();
                    }
                    data.addAll(bean.getInfo());
                    exchangeDetailAdapter.notifyDataSetChanged();
                    if (data.size() > 0) {
                        mBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.smart.finishLoadMore(false);
                    mBinding.smart.finishRefresh(false);
                    ToastKit.showShort(ExchangeDetailActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore(false);
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(ExchangeDetailActivity.this, errMsg);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.head.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the initial load as a refresh, which reaches refresh(true) and so begins at
        // offset 0.
        mBinding.smart.autoRefresh();
        mBinding.smart.setEnableOverScrollBounce(true);
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> refresh(false));
        mBinding.smart.setOnRefreshListener(refreshLayout -> refresh(true));
    }

    private void refresh(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh rewinds the offset; the list itself is cleared later, in the success
            // callback.
            first = 0;
        }
        getData(isRefresh);
    }

    private void getData(final boolean isRefresh) {
        // Values other than 1 and 2 fall through, and no request is made.
        if (resource_type == 1) {
            getDiamondDetail(isRefresh);
        } else if (resource_type == 2) {
            getFunDetail(isRefresh);
        }
    }
}
