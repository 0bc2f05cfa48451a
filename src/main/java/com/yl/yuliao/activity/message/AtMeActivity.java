/*
 * Shows one page of up to 10 entries, fetched with type argument 5, in a list, with an empty-state
 * text when none come back. initView creates the list and adapter, initData requests the data
 * once, and initEvent only wires the back button.
 */
package com.yl.yuliao.activity.message;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.message.AtMeAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.MessageBean;
import com.yl.yuliao.databinding.ActivityAtMeBinding;
import com.yl.yuliao.model.MessageModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：<@艾特我展示页面><p>
 */
public class AtMeActivity extends BaseActivity {

    private ActivityAtMeBinding mBinding;
    /**
     * Shared with the adapter. It is only appended to, so rows accumulate if initData runs more
     * than once.
     */
    private List<MessageBean.InfoBean> messageList;
    private AtMeAdapter atMeAdapter;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_at_me);
        mBinding.head.tvCenter.setText("与我相关");
        messageList = new ArrayList<>();
        atMeAdapter = new AtMeAdapter(this, messageList);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvList, this, RecyclerView.VERTICAL, atMeAdapter);
    }

    @Override
    protected void initData() {
        MessageModel.getInstance().getMessageList(5, 0, 10, new HttpAPIModel.HttpAPIListener<MessageBean>() {
            @Override
            public void onSuccessResponse(MessageBean bean) {
                if (bean.isRet()) {
                    // addAll without a clear appends to whatever the list already holds.
                    messageList.addAll(bean.getInfo());
                    refresh();
                    // This check runs after addAll, so it reads the updated size. The text shows
                    // only when the list is still empty.
                    if (messageList.size() > 0) {
                        mBinding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailResponse(String s) {

            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            finish();
        });
    }

    private void refresh() {
        atMeAdapter.notifyDataSetChanged();
    }
}
