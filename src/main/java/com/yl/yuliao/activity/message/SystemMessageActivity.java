/*
 * Shows system messages in a list with pull-to-refresh and load-more paging. getData is the single
 * loader for both gestures. A refresh resets the offset and replaces the rows, while a load-more
 * appends the next page. Each successful reply advances the offset by LIMIT. The SmartRefresh
 * layout's indicators are finished inside the reply handlers so the gesture stops spinning.
 */
package com.yl.yuliao.activity.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.message.SystemMessageAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.databinding.ActivitySystemMessageBinding;
import com.yl.yuliao.model.MessageModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：<系统消息展示页面><p>
 */
public class SystemMessageActivity extends BaseActivity {

    private ActivitySystemMessageBinding mBinding;
    /**
     * Page size sent with every request, and also the step by which first advances.
     */
    private final int LIMIT = 10;
    /**
     * Offset of the next page. For example, a refresh sets it to 0 and a successful reply makes it
     * 10. The next load-more then requests from 10 and sets it to 20. It advances by LIMIT even
     * when a page holds fewer entries.
     */
    private int first = 0;
    private SystemMessageAdapter mAdapter;
    private List<MessageBean.InfoBean> datas;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        mBinding.head.tvCenter.setText("系统消息");
        datas = new ArrayList<>();
        mAdapter = new SystemMessageAdapter(this, datas);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvList, this, RecyclerView.VERTICAL, mAdapter);
    }

    @Override
    protected void initData() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the offset. A load-more keeps the offset left by the last
            // successful reply.
            first = 0;
        }
        MessageModel.getInstance().getMessageList(0, first, LIMIT, new HttpAPIModel.HttpAPIListener<MessageBean>() {
            @Override
            public void onSuccessResponse(MessageBean bean) {
                if (bean.isRet()) {
                    // isRefresh is read again in the callback. A refresh reply therefore clears
                    // the old rows before adding the new page, while a load-more reply appends.
                    if (isRefresh) {
                        datas.clear();
                        mBinding.smart.finishRefresh(true);
                    } else {
                        mBinding.smart.finishLoadMore(true);
                    }
                    datas.addAll(bean.getInfo());
                    mAdapter.notifyDataSetChanged();
                    if (datas.size() > 0) {
                        mBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                    // Advanced only after a true ret, so a page that failed is requested again
                    // from the same offset the next time.
                    first += LIMIT;
                } else {
                    ToastKit.showShort(SystemMessageActivity.this, bean.getErrMsg());
                    // Both indicators are finished with false because this branch does not check
                    // which gesture started the request.
                    mBinding.smart.finishRefresh(false);
                    mBinding.smart.finishLoadMore(false);
                }
            }

            @Override
            public void onFailResponse(String s) {
                ToastKit.showShort(SystemMessageActivity.this, s);
                mBinding.smart.finishRefresh(false);
                mBinding.smart.finishLoadMore(false);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Each load-more asks for the page at the current offset without resetting it.
        mBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }
}
