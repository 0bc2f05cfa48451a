/*
 * Shows a vertical list of topics fetched from DynamicModel and lets the user pick one. initView
 * builds the binding and an adapter over mTopicBeans, initData fills that same list from the
 * network, and initEvent wires the clicks. Picking a topic posts its name as a sticky TopicEvent
 * on EventBus and closes the screen.
 */
package com.yl.yuliao.activity.publish;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.TopicAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.TopicBean;
import com.yl.yuliao.databinding.ActivityTopicBinding;
import com.yl.yuliao.event.TopicEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主题页面
 */
public class TopicActivity extends BaseActivity {

    private ActivityTopicBinding mBinding;
    private TopicAdapter mTopicAdapter;
    /**
     * Backing list shared by reference with TopicAdapter. It is only appended to in place, so the
     * adapter shows new items after notifyDataSetChanged without being rebuilt.
     */
    private List<TopicBean.InfoBean> mTopicBeans = new ArrayList<>();

    @Override
    protected void initEvent() {
        // Needs mTopicAdapter, which initView creates, to exist first. Sticky posting keeps the
        // event on EventBus after this activity finishes, so a subscriber that registers later
        // still receives the chosen name.
        mTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EventBus.getDefault().postSticky(new TopicEvent(mTopicBeans.get(position).getName()));
            finish();
        });

        mBinding.head.llLeft.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        DynamicModel.getInstance().getListTitles(new HttpAPIModel.HttpAPIListener<TopicBean>() {
            @Override
            public void onSuccessResponse(TopicBean responseObject) {
                hideLoadingDialog();
                // When ret is false the loading dialog closes, no message is shown and the list
                // stays empty.
                if (responseObject.isRet()) {
                    mTopicBeans.addAll(responseObject.getInfo());
                    mTopicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(TopicActivity.this, errorMessage);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic);

        mBinding.head.tvCenter.setText(getString(R.string.choice_topic));

        mTopicAdapter = new TopicAdapter(this, mTopicBeans);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvTopic.setLayoutManager(mLayoutManager);
        mBinding.rvTopic.setAdapter(mTopicAdapter);
    }
}
