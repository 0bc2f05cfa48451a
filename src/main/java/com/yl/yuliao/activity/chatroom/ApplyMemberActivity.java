/*
 * Lists join requests for a group in pages of LIMIT and lets the user accept or reject each one.
 * getList serves both pull-to-refresh and load-more: a refresh resets the offset and clears the
 * list, and each page appends its rows and advances first by the number returned. Accept and
 * reject call judgeAppliance and then mark the row locally without reloading, and only an accept
 * posts a sticky UpdateGroupConfigEvent.
 */
package com.yl.yuliao.activity.chatroom;

import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.chatroom.GroupApplianceAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.im_group.ApplianceListBean;
import com.yl.yuliao.databinding.ActivityApplyMemberBinding;
import com.yl.yuliao.event.UpdateGroupConfigEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyMemberActivity extends BaseActivity {
    private ActivityApplyMemberBinding mBinding;
    private GroupApplianceAdapter adapter;
    private List<ApplianceListBean.InfoBean> datas;
    String unique_id;
    /**
     * Offset of the next page, equal to the number of rows loaded since the last refresh.
     */
    private int first = 0;
    /**
     * Page size; a page shorter than this is taken as the last one.
     */
    private final int LIMIT = 10;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_member);
        mBinding.head.tvCenter.setText("群聊成员");
        datas = new ArrayList<>();
        adapter = new GroupApplianceAdapter(this, datas);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvTopList, this, 1, adapter);
    }

    @Override
    protected void initData() {
        // The first load goes through the refresh path so the offset starts at 0.
        getList(true);
    }

    @Override
    protected void initEvent() {
        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        adapter.setOnApplyListener(new GroupApplianceAdapter.OnApplyListener() {
            @Override
            public void onAccept(GroupApplianceAdapter.ViewHolder holder, int position) {
                showLoadingDialog();
                // Decision code 0 accepts; onReject sends 1.
                ImGroupModel.getInstance().judgeAppliance(unique_id, datas.get(position).getUser_id(), 0, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        if(bean.isRet()){

                            // The row is flagged in place so the adapter can show the outcome
                            // without fetching the page again.
                            datas.get(position).setAgree(true);
                            adapter.notifyDataSetChanged();
                            // Posted sticky, so a subscriber that registers later still receives
                            // the latest update.
                            EventBus.getDefault().postSticky(new UpdateGroupConfigEvent());
                            ToastKit.showShort(ApplyMemberActivity.this, "已通过");
                        }
                    }

                    @Override
                    public void onFailResponse(String message) {
                        hideLoadingDialog();
                        ToastKit.showShort(ApplyMemberActivity.this, message);
                    }
                });
            }

            @Override
            public void onReject(GroupApplianceAdapter.ViewHolder holder, int position) {
                showLoadingDialog();
                ImGroupModel.getInstance().judgeAppliance(unique_id, datas.get(holder.getAdapterPosition()).getUser_id(), 1, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        if(bean.isRet()){

                            datas.get(position).setReject(true);
                            adapter.notifyDataSetChanged();
                            ToastKit.showShort(ApplyMemberActivity.this, "已拒绝");

                        }

                    }

                    @Override
                    public void onFailResponse(String message) {
                        hideLoadingDialog();
                        ToastKit.showShort(ApplyMemberActivity.this, message);

                    }
                });
            }
        });
        mBinding.head.llLeft.setOnClickListener(v -> finish());
    }

    private void getList(boolean isRefresh) {
        if (isRefresh) {
            // Resetting first, clearing the list and re-enabling load more all happen before the
            // request; otherwise a refresh would append to old rows at the old offset.
            first = 0;
            datas.clear();
            adapter.notifyDataSetChanged();
            mBinding.smart.setEnableLoadMore(true);
        }
        ImGroupModel.getInstance().getAppliesList(unique_id, first, LIMIT, new HttpAPIModel.HttpAPIListener<ApplianceListBean>() {
            @Override
            public void onSuccessResponse(ApplianceListBean bean) {
                if (bean.isRet()) {
                    datas.addAll(bean.getInfo());
                    adapter.notifyDataSetChanged();
                    // E.g. pages of 10 and then 4 leave first at 14, and the short second page
                    // turns off load more.
                    first += bean.getInfo().size();
                    if (bean.getInfo().size() < LIMIT) {
                        mBinding.smart.setEnableLoadMore(false);
                    }
                    // Both finish calls run because the same callback serves refresh and
                    // load-more, whichever one started it.
                    mBinding.smart.finishRefresh(true);
                    mBinding.smart.finishLoadMore(true);
                } else {
                    // When ret is false both spinners stop as failed, with no message and no
                    // change to first.
                    mBinding.smart.finishRefresh(false);
                    mBinding.smart.finishLoadMore(false);
                }
            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(ApplyMemberActivity.this, message);
                mBinding.smart.finishRefresh(false);
                mBinding.smart.finishLoadMore(false);
            }
        });
    }
}
