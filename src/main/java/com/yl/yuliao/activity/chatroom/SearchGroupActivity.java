/*
 * Searches group chats by keyword with paged loading. first holds the offset of the next page and
 * equals the number of results already in data, which the adapter shows directly. A refresh
 * (screen start, search button or pull down) resets the offset, clears the list and turns
 * load-more back on. A load-more request keeps both and appends. A page shorter than LIMIT turns
 * load-more off.
 */
package com.yl.yuliao.activity.chatroom;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.chatroom.ChatRoomAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.im_group.GroupListBean;
import com.yl.yuliao.databinding.ActivitySearchImgroupBinding;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索群聊
 */
public class SearchGroupActivity extends BaseActivity {
    private ActivitySearchImgroupBinding mBinding;
    private List<GroupListBean.InfoBean> data;
    private ChatRoomAdapter adapter;
    /**
     * Offset for the next request; it grows by the size of each successful page.
     */
    private int first=0;
    private final int LIMIT=10;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_imgroup);
        // This hint is replaced two lines below, so the imgroup_edit_search hint is the one shown.
        mBinding.search.edit.setHint(getString(R.string.main_search));
        mBinding.search.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.search.edit.setHint(getString(R.string.imgroup_edit_search));
        mBinding.search.barRightBtn.setText(getString(R.string.main_search));
        data = new ArrayList<>();
        adapter = new ChatRoomAdapter(this, data);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvGroupList, this, RecyclerView.VERTICAL, adapter);
    }

    @Override
    protected void initData() {
        getList(true);
    }

    @Override
    protected void initEvent() {
        mBinding.search.barRightBtn.setOnClickListener(v ->{
            getList(true);
        });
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
        mBinding.search.llLeft.setOnClickListener(v ->{
            finish();
        });
    }

    /**
     * Example with LIMIT 10: a refresh asks from offset 0. A full page of 10 sets first to 10 and
     * leaves load-more on. A next page of 4 makes first 14 and turns load-more off.
     */
    private void getList(boolean is_refresh) {
        if (is_refresh) {
            first=0;
            data.clear();
            // The adapter holds the same list, so it is told about the clear before the request
            // goes out.
            adapter.notifyDataSetChanged();
            mBinding.smart.setEnableLoadMore(true);
        }
        showLoadingDialog();
        // The keyword is read from the search box at call time; the -1 argument is passed as is.
        ImGroupModel.getInstance().getList(mBinding.search.edit.getText().toString(), -1, first, LIMIT, new HttpAPIModel.HttpAPIListener<GroupListBean>() {
            @Override
            public void onSuccessResponse(GroupListBean bean) {
                hideLoadingDialog();
                // Both animations are finished whichever kind of request this was, so one callback
                // serves refresh and load-more.
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                if (bean.isRet()) {
                    // Results are appended to the shared list before the offset moves, then the
                    // adapter is notified once.
                    data.addAll(bean.getInfo());
                    if (bean.getInfo().size() < LIMIT)
                        mBinding.smart.setEnableLoadMore(false);
                    first += bean.getInfo().size();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                // On failure the refresh and load-more animations are finished.
                mBinding.smart.finishLoadMore();
                mBinding.smart.finishRefresh();
                ToastKit.showShort(SearchGroupActivity.this,error);
            }
        });
    }
}
