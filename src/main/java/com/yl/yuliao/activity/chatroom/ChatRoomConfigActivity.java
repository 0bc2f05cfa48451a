/*
 * Shows and edits the settings of one group chat named by target_id, with type deciding which rows
 * appear and which edit screens open. initView builds the member list and toggles rows, initData
 * registers for EventBus, loads the login user and calls refreshData, which fetches the group,
 * fills the views through fillView and refills the adapter's list. Click handlers in initEvent
 * send single-field edits through ImGroupModel, dismiss or quit depending on whether the viewer
 * owns the group, and start photo capture whose result runs through takeSuccess into upLoad.
 * groupInfo stays null until the first successful fetch, and several handlers read it. onDestroy
 * ends the EventBus registration made in initData.
 */
package com.yl.yuliao.activity.chatroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.adapter.chatroom.GroupUserAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.bean.im_group.GroupBean;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.databinding.ActivityChatRoomConfigBinding;
import com.yl.yuliao.dialog.CreateProxyDialog;
import com.yl.yuliao.event.FriendEvent;
import com.yl.yuliao.event.UpdateGroupConfigEvent;
import com.yl.yuliao.event.chat.UpdateConversationFrameEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.rongcloud.message.InviteGroupMessage;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.window.ChooseCameraWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomConfigActivity extends TakePhotoActivity {

    /**
     * Set in initView; every other method reaches its views through this binding.
     */
    ActivityChatRoomConfigBinding mBinding;
    /**
     * Built on the first avatar click and set back to null when dismissed, so the next click
     * builds a new window.
     */
    ChooseCameraWindow mChooseCameraWindow;
    /**
     * Holds the last successful fetch; it is null until then, yet fillView, getFriendEvent and the
     * dismiss, quit and join handlers dereference it.
     */
    GroupBean groupInfo;
    private GroupUserAdapter adapter;

    /**
     * The same list object the adapter holds; refreshData clears and refills it in place so the
     * adapter keeps seeing the current members.
     */
    private List<GroupMemberBean.InfoBean> data;

    /**
     * Filled from the "target_id" extra and passed unchanged to every group request and route on
     * this screen.
     */
    @Autowired
    String target_id;

    /**
     * Filled from the "type" extra and 0 when absent; below 0 hides the no-disturb row, below 1
     * hides the three admin rows, and above 0 enables the edit routes.
     */
    @Autowired
    int type;
    private CreateProxyDialog createProxyDialog;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_config);
        mBinding.head.tvCenter.setText("群聊设置");
        data = new ArrayList<>();
        // The adapter gets type and the shared data list at construction.
        adapter = new GroupUserAdapter(this, data, type);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvGroupUser, this, 0, adapter);
        // Example: type -1 hides this row and, through the next check, the three admin rows as
        // well; type 0 keeps this row and hides only the three.
        if (type < 0) {
            mBinding.rlNoDisturb.setVisibility(View.GONE);
        }


        // These rows show only for type of 1 or more, which matches the type > 0 checks in their
        // click handlers.
        if (type < 1) {
            mBinding.rlApplyList.setVisibility(View.GONE);
            mBinding.rlGroupAvatar.setVisibility(View.GONE);
            mBinding.rlNeedApply.setVisibility(View.GONE);
        } else {
            mBinding.rlApplyList.setVisibility(View.VISIBLE);
            mBinding.rlGroupAvatar.setVisibility(View.VISIBLE);
            mBinding.rlNeedApply.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // Because getUpdateGroupConfig is sticky, an UpdateGroupConfigEvent posted before this
        // point is delivered on registration and starts its own refresh.
        EventBus.getDefault().register(this);
        // fillView compares this user's uni_id with the group's, so it must be set before the
        // fetch answers.
        personalInfo = UserInfoHelper.getLoginUserInfo(this);
        refreshData();
    }

    private LoginInfoBean.InfoBean personalInfo;

    private void refreshData() {
        showLoadingDialog();
        // The string concatenation turns target_id into the group id argument.
        ImGroupModel.getInstance().getInfo("" + target_id, new HttpAPIModel.HttpAPIListener<GroupBean>() {
            @Override
            public void onSuccessResponse(GroupBean bean) {
                hideLoadingDialog();
                // When ret is false the dialog closes but the views and list stay as they were and
                // nothing is shown.
                if (bean.isRet()) {
                    groupInfo = bean;
                    // groupInfo is assigned first because fillView reads it for the owner check.
                    fillView(bean.getInfo());
                    data.clear();
                    data.addAll(bean.getInfo().getMembers());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ChatRoomConfigActivity.this, msg);

            }
        });
    }


    /**
     * Sticky, so it also fires for an event posted while this screen was not registered; it
     * refetches the group and passes on a sticky UpdateConversationFrameEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUpdateGroupConfig(UpdateGroupConfigEvent event) {
        refreshData();
        EventBus.getDefault().postSticky(new UpdateConversationFrameEvent());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFriendEvent(FriendEvent event) {
        Map<Integer, String> map = event.getMap();
        // An empty map returns at once, with no toast.
        if (map.size() == 0) {
            return;
        }
        // Sends one private invitation per map key, carrying the group's unique id, title, thumb
        // and memo plus the user id and that key's map value.
        for (Integer userId : map.keySet()) {
            InviteGroupMessage msg = new InviteGroupMessage(groupInfo.getInfo().getUnique_id(), groupInfo.getInfo().getTitle(), groupInfo.getInfo().getThumb(), userId + "", map.get(userId), groupInfo.getInfo().getMemo());
            // Notification text: the group's user_nicename, then "invites you to join the group",
            // then the title.
            String pushContent = groupInfo.getInfo().getUser_nicename() + "邀请您加入群组" + groupInfo.getInfo().getTitle();

            Message rong_msg = Message.obtain(userId + "", Conversation.ConversationType.PRIVATE, msg);
            // All send callbacks are empty, so the outcome of each send is not reported here.
            RongIM.getInstance().sendMessage(rong_msg, pushContent, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
        // Shown once after the loop has handed every message to RongIM, without waiting for the
        // sends to finish.
        ToastKit.showShort(this, "邀请成功");
    }

    private void fillView(GroupBean.InfoBean bean) {
        mBinding.tvMemberCount.setText(bean.getMember_count() + "名成员");
        mBinding.tvGroupId.setText(bean.getUnique_id());
        mBinding.tvGroupName.setText(bean.getTitle());
        // A null memo leaves the notice text that was there before.
        if (bean.getMemo() != null) {
            mBinding.tvGroupNotice.setText(bean.getMemo());
        }
        // Example: rank 37 shows "37", rank 100 shows "100", and rank 150 shows "100+".
        if (bean.getRank() <= 100) {
            mBinding.tvPopularityRank.setText(bean.getRank() + "");
        } else {
            mBinding.tvPopularityRank.setText("100+");
        }
        mBinding.textGroupLimit.setText("群聊人数上限" + bean.getMax_members() + "人");
        mBinding.tvLevel.setText("Lv." + bean.getLevel());
        // A status of 0 hides the marker; any other value shows it.
        mBinding.tvJudgingAvatar.setVisibility(bean.getThumb_status() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvJudgingName.setVisibility(bean.getName_status() == 0 ? View.GONE : View.VISIBLE);


        GlideUtil.getInstance().load(this, mBinding.ivAvatarLogo, bean.getThumb());

        mBinding.switchDisturb.setChecked(bean.getSetting().isIs_muted());
        // The same uni_id comparison in the dismiss/quit handler picks dismiss for the owner and
        // quit for everyone else.
        if (groupInfo.getInfo().getUni_id().equals(personalInfo.getUni_id())) {
            mBinding.btnDismissQuitGrouop.setText("解散群聊");
        } else {
            mBinding.btnDismissQuitGrouop.setText("退出群聊");
        }
        //群等级 经验进度条
        mBinding.tvExp.setText(bean.getExp() + "" + "/" + bean.getMax_exp());
        mBinding.progressBg.measure(0, 0);
        // The width comes from the layout params rather than from the measured size.
        int width = mBinding.progressBg.getLayoutParams().width;
        ViewGroup.LayoutParams layoutParams = mBinding.progress.getLayoutParams();
        // Maps exp linearly onto the bar with a 30-pixel floor, e.g. width 330, exp 50, max_exp
        // 200 gives 50*300/200+30 = 105; multiplying first keeps integer precision, and a max_exp
        // of 0 throws ArithmeticException.
        layoutParams.width = bean.getExp() * (width - 30) / bean.getMax_exp() + 30;
        mBinding.progress.setLayoutParams(layoutParams);

        // A red dot shows while applied_count is above 0.
        if (bean.getApplied_count() > 0) {
            mBinding.ivRedTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRedTips.setVisibility(View.GONE);
        }

        // Members see the dismiss/quit button and non-members see the join button.
        if (bean.isHas_joined()) {
            mBinding.btnDismissQuitGrouop.setVisibility(View.VISIBLE);
            mBinding.btnJoinGrouop.setVisibility(View.GONE);

        } else {
            mBinding.btnDismissQuitGrouop.setVisibility(View.GONE);
            mBinding.btnJoinGrouop.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());
        // Opens the member list route with target_id, type and 1.
        mBinding.rlGroupLevel.setOnClickListener(view -> ArouteHelper.goAllMember(target_id, type, 1).navigation());
        mBinding.switchDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // The switch has already toggled when the click fires, so isChecked gives the new
                // value, sent as "true" or "false".
                ImGroupModel.getInstance().modifyGroupInfo(target_id, "is_muted", "" + mBinding.switchDisturb.isChecked(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        // The local muted-group list changes only when ret is true; on ret false
                        // or failure the switch keeps its toggled state.
                        if (bean.isRet()) {
                            if (mBinding.switchDisturb.isChecked()) {
                                UserInfoHelper.addMutedGroup(ChatRoomConfigActivity.this, target_id);
                            } else {
                                UserInfoHelper.removeMutedGroup(ChatRoomConfigActivity.this, target_id);
                            }
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(ChatRoomConfigActivity.this, msg);
                    }
                });
            }
        });


        mBinding.btnDismissQuitGrouop.setOnClickListener(view -> {
            showLoadingDialog();
            if (groupInfo.getInfo().getUni_id().equals(personalInfo.getUni_id())) {
                //群主 则解散群聊
                ImGroupModel.getInstance().dismissGroup(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        if (bean.isRet()) {
                            ToastKit.showShort(ChatRoomConfigActivity.this, "解散成功");
                            // The screen closes only when ret is true; ret false closes the dialog
                            // without a message.
                            finish();
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(ChatRoomConfigActivity.this, msg);
                    }
                });
            } else {
                //群员 退出群聊
                ImGroupModel.getInstance().quitGroup(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        if (bean.isRet()) {
                            ToastKit.showShort(ChatRoomConfigActivity.this, "退出成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(ChatRoomConfigActivity.this, msg);
                    }
                });
            }
        });

        mBinding.rlGroupNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type > 0) {
                    // The nickname row opens the edit route with 2 and the notice row with 1.
                    ArouteHelper.editGroupInfo(2, target_id).navigation();
                }
            }
        });

        mBinding.rlGroupNotice.setOnClickListener(view -> {
            if (type > 0) {
                ArouteHelper.editGroupInfo(1, target_id).navigation();
            }
        });

        mBinding.rlApplyList.setOnClickListener(view -> {
            if (type > 0) {
                ArouteHelper.applyMember(target_id).navigation();
            }
        });

        mBinding.rlGroupAvatar.setOnClickListener(view -> {

            if (type > 0) {
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                if (mChooseCameraWindow == null) {
                    // The navigation bar height is passed to the window's constructor.
                    mChooseCameraWindow = new ChooseCameraWindow(this, tintManager.getConfig().getNavigationBarHeight());
                }
                // On dismiss, toBright runs and the field is cleared, so a fresh window with fresh
                // listeners is made next time.
                mChooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mChooseCameraWindow.toBright();
                        mChooseCameraWindow = null;
                    }
                });
                // Both choices go through the TakePhoto helpers, and a successful pick returns
                // through takeSuccess.
                mChooseCameraWindow.setOnPopItemClick(v -> {
                    switch (v.getId()) {
                        case R.id.camera_tv:
                            //去拍照
                            openCamera(getTakePhoto(), true);
                            break;
                        case R.id.photo_tv:
                            //从相册选择
                            openPick(getTakePhoto());
                            break;
                    }

                });
                mChooseCameraWindow.showAtLocation(mBinding.ivAvatarLogo, Gravity.NO_GRAVITY, 0, 0);
            }
        });


        // Opens the group rules page through the h5 route with its title.
        mBinding.rlGroupLimit.setOnClickListener(view -> ArouteHelper.h5("http://api.example/web/groupchat_rule", "群聊规则说明").navigation());

        mBinding.rlGroupProxy.setOnClickListener(view -> {
            // The dialog is built once and reused on later clicks.
            if(createProxyDialog==null){
                createProxyDialog=new CreateProxyDialog(this);
            }
            createProxyDialog.show();
        });


        mBinding.switchNeedApply.setOnClickListener(view -> {
            showLoadingDialog();
            // Sends "1" or "0" for the switch's new checked state.
            ImGroupModel.getInstance().modifyGroupInfo(target_id, "need_apply", mBinding.switchNeedApply.isChecked() ? 1 + "" : 0 + "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean bean) {
                    hideLoadingDialog();
                    if (bean.isRet()) {
                        ToastKit.showShort(ChatRoomConfigActivity.this, "修改成功");
                    }
                }

                @Override
                public void onFailResponse(String msg) {
                    hideLoadingDialog();
                    ToastKit.showShort(ChatRoomConfigActivity.this, msg);
                    // On failure the switch flips back to its state before the click; on ret false
                    // it keeps the new state.
                    mBinding.switchNeedApply.setChecked(!mBinding.switchNeedApply.isChecked());
                }
            });
        });

        mBinding.btnJoinGrouop.setOnClickListener(view -> {
            // No loading dialog here; code 1 opens the group conversation, any other code shows
            // the application toast, and failures pass silently.
            ImGroupModel.getInstance().joinGroup(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean bean) {
                    if (bean.isRet()) {
                        if (bean.getCode() == 1) {
                            RongIM.getInstance().startGroupChat(ChatRoomConfigActivity.this, groupInfo.getInfo().getUnique_id(), groupInfo.getInfo().getTitle());
                        } else {
                            ToastKit.showShort(ChatRoomConfigActivity.this, "申请成功");
                        }
                    }

                }

                @Override
                public void onFailResponse(String msg) {

                }
            });
        });

    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed image is decoded once for the Base64 PNG data URI; the preview is loaded
        // separately from the same path, so this bitmap can be recycled once it is encoded.
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        String imgBase64 = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        mBinding.ivAvatarLogo.setImageBitmap(FileUtil.getLoacalBitmap(result.getImage().getCompressPath()));
        bitmap.recycle();
        upLoad(imgBase64);
    }

    /**
     * Two-step change: upload the image first, then set the returned URL as the group thumb. If
     * the upload fails or returns ret false, the loading dialog is hidden.
     */
    private void upLoad(String imgBase64) {
        // The loading dialog stays up across both requests and is closed by whichever callback
        // ends the chain.
        showLoadingDialog();
        UserModel.getInstance().upImg(imgBase64, new HttpAPIModel.HttpAPIListener<UpImgBean>() {
            @Override
            public void onSuccessResponse(UpImgBean bean) {
                if (bean.isRet()) {
                    String info = bean.getInfo();
                    ImGroupModel.getInstance().modifyGroupThumb(target_id, info, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            hideLoadingDialog();
                            if (bean.isRet()) {
                                // The toast says the change was made and is being submitted for
                                // review.
                                ToastKit.showShort(ChatRoomConfigActivity.this, "修改成功，正提交审核");
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            hideLoadingDialog();
                            ToastKit.showShort(ChatRoomConfigActivity.this, msg);
                        }
                    });

                } else {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ChatRoomConfigActivity.this, msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
