/*
 * Lists the members of one group. initView sets up the list and adapter over the shared datas
 * list, and initData fetches the group by the injected unique_id through ImGroupModel.getInfo. A
 * ret true response replaces the list contents with the group's members and puts the member count
 * in the header. A failure shows the error as a toast. No click handlers are registered on this
 * screen itself.
 */
package com.yl.yuliao.activity.chatroom;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.chatroom.AllMemberAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.im_group.GroupBean;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.databinding.ActivityAllGroupMemberBinding;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择送礼的人物
 */
public class SelectGroupMemberActivity extends BaseActivity {
    String unique_id;
    private ActivityAllGroupMemberBinding mBinding;
    private AllMemberAdapter adapter;
    private List<GroupMemberBean.InfoBean> datas;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_group_member);
        // Shown until the group info arrives; a successful load replaces it with the member count.
        mBinding.head.tvCenter.setText("选择送礼的人");
        datas = new ArrayList<>();
        adapter = new AllMemberAdapter(this, datas);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvMembers, this, RecyclerView.VERTICAL, adapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        ImGroupModel.getInstance().getInfo(unique_id, new HttpAPIModel.HttpAPIListener<GroupBean>() {
            @Override
            public void onSuccessResponse(GroupBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // Example: a group with 5 members shows "群聊成员(5)".
                    mBinding.head.tvCenter.setText("群聊成员(" + bean.getInfo().getMembers().size() + ")");
                    // Clearing before adding keeps a repeated load from duplicating members; datas
                    // is the list the adapter draws from.
                    datas.clear();
                    datas.addAll(bean.getInfo().getMembers());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(SelectGroupMemberActivity.this, error);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

}
