/*
 * Shows a list of group chats with pull-to-refresh, and lets the user join a group or apply to
 * join it. The type argument stored by newInstance picks the source: type 2 loads the user's own
 * groups in one request with load-more turned off, and any other type pages through getList by
 * offset. bind creates the single list and adapter that getData fills and the join callback edits
 * in place. Refresh and load-more both go through getData, which resets the offset on refresh and
 * adds the new items to the existing list.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.chatroom.ChatRoomAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.im_group.GroupListBean;
import com.yl.yuliao.databinding.FragmentChatSquareBinding;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.rongcloud.helper.IMCacheHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class FragmentChatGroup extends BaseFragment {

    private FragmentChatSquareBinding mBinding;
    /**
     * Offset of the next page to request; reset to 0 on refresh and moved forward by LIMIT after
     * each successful page.
     */
    private int first = 0;
    private final int LIMIT = 10;
    private ChatRoomAdapter adapter;
    /**
     * The same list object is given to the adapter, so it is only cleared and appended to, never
     * replaced.
     */
    private List<GroupListBean.InfoBean> list;

    /**
     * getData reads the type back from these arguments on every load.
     */
    public static FragmentChatGroup newInstance(int type) {
        FragmentChatGroup fragment = new FragmentChatGroup();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_chat_square;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        list = new ArrayList<>();
        // The adapter is created in bind so initEvent can register the enter listener on it.
        adapter = new ChatRoomAdapter(getContext(), list);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvAll, getContext(), RecyclerView.VERTICAL, adapter);
    }

    @Override
    protected void initData() {
        getData(true);
    }

    @Override
    protected void initEvent() {
        adapter.setOnEnterListener(new ChatRoomAdapter.OnEnterListener() {
            @Override
            public void onEnter(GroupListBean.InfoBean data) {
                showLoadingDialog();
                //申请加入群聊
                ImGroupModel.getInstance().joinGroup(data.getUnique_id(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        // When ret is false, nothing is shown; the dialog has already been hidden.
                        if (bean.isRet()) {
                            //1:加入成功 其他：已提交申请
                            if (bean.getCode() == 1) {
                                //公开群聊
                                if (data.isIs_public())
                                    IMCacheHelper.addPublicGroup(getContext(), data.getUnique_id());
                                RongIM.getInstance().startGroupChat(getContext(), data.getUnique_id(), data.getTitle());
                            } else {
                                // Marks the row in place so the adapter can redraw it as applied
                                // without reloading the list.
                                data.setHas_applied(true);
                                adapter.notifyDataSetChanged();
                                ToastKit.showShort(getContext(), "申请成功");
                            }
                        }
                    }

                    @Override
                    public void onFailResponse(String message) {
                        hideLoadingDialog();
                        ToastKit.showShort(getContext(), message);
                    }
                });
            }
        });

        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Read again on each call, so refresh and load-more always use the type the fragment was
        // created with.
        int type = getArguments().getInt("type");
        showLoadingDialog();
        //刷新时重置
        if (isRefresh){
            // Also turns load-more back on, because a short page earlier may have turned it off.
            first = 0;
            mBinding.smart.setEnableLoadMore(true);
        }

        if (type == 2){
            //我的群
            mBinding.smart.setEnableLoadMore(false);
            ImGroupModel.getInstance().getMyList(new HttpAPIModel.HttpAPIListener<GroupListBean>() {
                @Override
                public void onSuccessResponse(GroupListBean bean) {
                    hideLoadingDialog();
                    // Only the refresh is finished, because load-more cannot start for this type.
                    mBinding.smart.finishRefresh();
                    if (bean.isRet()) {
                        if (isRefresh)
                            list.clear();
                        list.addAll(bean.getInfo());
                        //我的群默认已加入
                        for (GroupListBean.InfoBean infoBean : list){
                            infoBean.setHas_joined(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailResponse(String message) {
                    hideLoadingDialog();
                    mBinding.smart.finishRefresh();
                    ToastKit.showShort(getContext(), message);
                }
            });
        }else{
            //分页获取群聊列表
            ImGroupModel.getInstance().getList(null, type, first, LIMIT, new HttpAPIModel.HttpAPIListener<GroupListBean>() {
                @Override
                public void onSuccessResponse(GroupListBean bean) {
                    // The dialog, refresh and load-more are all finished first, whether or not ret
                    // is true.
                    hideLoadingDialog();
                    mBinding.smart.finishRefresh();
                    mBinding.smart.finishLoadMore();
                    if (bean.isRet()) {
                        if (isRefresh)
                            list.clear();
                        list.addAll(bean.getInfo());
                        adapter.notifyDataSetChanged();
                        // Example: the first page requests offset 0 and leaves first at 10, so the
                        // next load-more asks for items from offset 10.
                        first += LIMIT;

                        // A short page means the end was reached: 7 items against a LIMIT of 10
                        // turns load-more off. A full page of exactly 10 leaves it on, and a later
                        // empty page then turns it off.
                        if (bean.getInfo().size() < LIMIT) {
                            mBinding.smart.setEnableLoadMore(false);
                        }
                    }
                }

                @Override
                public void onFailResponse(String message) {
                    // On failure the refresh and load-more are finished without moving the offset.
                    hideLoadingDialog();
                    mBinding.smart.finishRefresh();
                    mBinding.smart.finishLoadMore();
                    ToastKit.showShort(getContext(), message);
                }
            });
        }
    }

    @Override
    protected void onLazyLoad() {

    }
}
