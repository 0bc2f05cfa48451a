/*
 * Edits one text property of a group. type chooses the header and label text and the attribute
 * name sent to ImGroupModel.modifyGroupInfo: 1 means the notice ("memo") and 2 the name ("title").
 * Saving sends the edit box text for unique_id; on ret true it toasts, posts a sticky
 * UpdateGroupConfigEvent and finishes. type and unique_id come from route extras and must be set
 * before initView reads type.
 */
package com.yl.yuliao.activity.chatroom;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.databinding.ActivityEditGroupInfoBinding;
import com.yl.yuliao.event.UpdateGroupConfigEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑群聊信息，群聊公告，群名称
 */
public class EditGroupInfoActivity extends BaseActivity {
    private ActivityEditGroupInfoBinding mBinding;
    /**
     * Any other value leaves the header text unset and sends an empty attribute name on save.
     */
    int type;//1.群聊公告，2群聊名称
    String unique_id;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_group_info);
        if (type == 1) {
            mBinding.head.tvCenter.setText("群聊公告");
            mBinding.textNotice.setText("群聊公告");
        } else if (type == 2) {
            mBinding.head.tvCenter.setText("群聊名称");
            mBinding.textNotice.setText("群聊名称");
        }
        mBinding.head.barRightBtn.setText("保存");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            String attr = "";
            if (type == 1) {
                attr = "memo";
            } else if (type == 2) {
                attr = "title";
            }
            // The loading dialog is hidden in both callbacks; a ret false response only hides it
            // and keeps the screen open.
            showLoadingDialog();
            ImGroupModel.getInstance().modifyGroupInfo(unique_id, attr, mBinding.edtContent.getText().toString(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean bean) {
                    hideLoadingDialog();
                    if (bean.isRet()) {
                        ToastKit.showShort(EditGroupInfoActivity.this, "修改成功");
                        // The event is sticky, so a subscriber that registers after this screen
                        // closes still receives the latest one.
                        EventBus.getDefault().postSticky(new UpdateGroupConfigEvent());
                        finish();
                    }
                }

                @Override
                public void onFailResponse(String error) {
                    hideLoadingDialog();
                    ToastKit.showShort(EditGroupInfoActivity.this, error);
                }
            });
        });
        mBinding.head.llLeft.setOnClickListener(v -> finish());
    }
}
