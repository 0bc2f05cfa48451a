/*
 * Searches anchors by the keyword typed in the edit field and pages the results into a list. Each
 * row has a chat action that opens a RongIM private conversation with that anchor. initData
 * creates the shared data list and adapter, and initEvent then uses the adapter for the chat
 * listener, so initData has to run first. loadAnchorList pages with the offset first and page size
 * LIMIT. Pull-to-refresh and load-more stay off until the first search; refresh resets the offset,
 * and load-more continues from it.
 */
package com.yl.yuliao.activity.support;

import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.support.SearchAnchorAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.AnchorBean;
import com.yl.yuliao.databinding.ActivitySearchAnchorBinding;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SearchAnchorActivity extends BaseActivity {

    private ActivitySearchAnchorBinding mBinding;
    private static final int LIMIT = 10;
    /**
     * Offset for the next request. It advances by LIMIT only after a full page arrives.
     */
    private int first = 0;
    private List<AnchorBean.InfoBean> data;
    private SearchAnchorAdapter adapter;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_anchor);
        mBinding.smart.setEnableRefresh(false);
        mBinding.smart.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {

        data = new ArrayList<>();
        adapter = new SearchAnchorAdapter(this, data);
        mBinding.rvList.setAdapter(adapter);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvList, this, 1, adapter);
    }


    @Override
    protected void initEvent() {

        // Each tap restarts from offset 0 and enables both gestures. Either callback of
        // loadAnchorList hides the loading dialog.
        mBinding.btnSearch.setOnClickListener(view -> {

            showLoadingDialog();
            mBinding.smart.setEnableRefresh(true);
            mBinding.smart.setEnableLoadMore(true);
            loadAnchorList(false);
        });

        mBinding.ivClear.setOnClickListener(view -> mBinding.edit.setText(""));

        mBinding.btnLeft.setOnClickListener(view -> finish());

        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAnchorList(false);
            }
        });

        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAnchorList(true);
            }
        });

        adapter.setOnChatListener(new SearchAnchorAdapter.OnChatListener() {
            @Override
            public void onChat(int position) {

                // position indexes data, the same list the adapter displays. The anchor id becomes
                // the conversation target id and the nickname becomes its title.
                goConversationView(SearchAnchorActivity.this.data.get(position).getUser_nicename(), String.valueOf(SearchAnchorActivity.this.data.get(position).getId()));
            }
        });
    }

    private void goConversationView(String conversationName, String targetId) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

        RongIM.getInstance().startConversation(SearchAnchorActivity.this, conversationType, targetId, conversationName, null);
    }

    /**
     * 获取列表数据
     */
    private void loadAnchorList(boolean isLoadMore) {
        if (!isLoadMore) {
            // A refresh or new search starts from the first page. Load-more keeps the offset left
            // by the last full page.
            first = 0;
        }
        SupportModel.getInstance().getNearAnchorList(mBinding.edit.getText().toString(),first, LIMIT, new HttpAPIModel.HttpAPIListener<AnchorBean>() {
            @Override
            public void onSuccessResponse(AnchorBean responseObject) {
                hideLoadingDialog();
                if (responseObject.isRet()) {
                    if (!isLoadMore) {
                        // Old results are cleared only once a fresh first page succeeds, so a
                        // failed refresh leaves the previous list on screen.
                        data.clear();
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }
                    if (responseObject.getInfo() != null) {
                        // A full page means more results may exist. Example: first 0 with 10 items
                        // returned sets first to 10 and keeps load-more on. A following page of 4
                        // items is appended, leaves first at 10 and turns load-more off. A null
                        // info list changes nothing but still ends the gesture.
                        if (responseObject.getInfo().size() == LIMIT) {
                            first += LIMIT;
                            mBinding.smart.setEnableLoadMore(true);
                        } else {
                            mBinding.smart.setEnableLoadMore(false);
                        }
                        data.addAll(responseObject.getInfo());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // When ret is false the gesture ends as failed, with no message, and data is
                    // kept.
                    if (!isLoadMore) {
                        mBinding.smart.finishRefresh(false);
                    } else {
                        mBinding.smart.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(SearchAnchorActivity.this, errorMessage);
                if (!isLoadMore) {
                    mBinding.smart.finishRefresh(false);
                } else {
                    mBinding.smart.finishLoadMore(false);
                }
            }
        });
    }
}
