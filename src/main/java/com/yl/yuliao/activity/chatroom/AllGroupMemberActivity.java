/*
 * Shows a group's members from one list request, filters them by nickname as the user types, and
 * acts on a tapped member according to mode. In mode 0 a tap closes the screen and posts a
 * ChooseMemberEvent for that member. In mode 1 it fetches the member's group info and builds
 * menuList for menuDialog by comparing the caller's type with the member's type. Menu taps are
 * matched by label text, and userInfo carries the chosen member from the info request to the
 * action request. groupMemberBean holds the full list, while datas is the filtered list the
 * adapter draws.
 */
package com.yl.yuliao.activity.chatroom;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.adapter.chatroom.AllMemberAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.chat.GroupMemberInfoBean;
import com.yl.yuliao.bean.im_group.GroupMemberBean;
import com.yl.yuliao.databinding.ActivityAllGroupMemberBinding;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.event.ChooseMemberEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllGroupMemberActivity extends BaseActivity {
    private ActivityAllGroupMemberBinding mBinding;
    /**
     * Rows shown by the adapter; rebuilt from groupMemberBean on each filter change, so it may
     * hold only some of the members.
     */
    private List<GroupMemberBean.InfoBean> datas;
    private AllMemberAdapter adapter;
    /**
     * Full member list from the last successful load; stays null until then, which the search
     * watcher checks.
     */
    private GroupMemberBean groupMemberBean;
    /**
     * Group id, filled from the "unique_id" Intent extra and sent with every group request here.
     */
    String unique_id;
    /**
     * Caller's role value, compared numerically with each member's type to decide which menu
     * entries appear; the value 2 also adds the admin toggle.
     */
    int type;
    /**
     * Tap behaviour: 0 picks a member and closes, 1 opens the management menu; any other value
     * makes taps do nothing.
     */
    int mode;
    public static final int REQUEST_CODE = 1;
    /**
     * Shared with menuDialog and reused for both the member menu and the mute-duration menu; its
     * labels drive the dispatch in the dialog listener.
     */
    private List<String> menuList;
    private MenuDialog menuDialog;
    /**
     * Member tapped in mode 1; every dialog action targets this user, including the mute durations
     * chosen from the second menu.
     */
    private GroupMemberBean.InfoBean userInfo;

    /**
     * Mute durations (10 minutes, 1 hour, 3 hours, 1 day, 3 days) plus cancel; each label must
     * exactly match a branch in the dialog listener.
     */
    private String[] mutedMenuList = {"禁言10分钟", "禁言1小时", "禁言3小时", "禁言1天", "禁言3天", "取消"};

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_group_member);
        mBinding.head.tvCenter.setText("群聊成员");
        datas = new ArrayList<>();
        menuList = new ArrayList<>();
        menuDialog = new MenuDialog(this, menuList);
        adapter = new AllMemberAdapter(this, datas);
        RecycleViewMangerUtil.setRecycleViewLl(mBinding.rvMembers, this, 1, adapter);


    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // Requests offset 0 with a limit of 3000 in a single call; there is no paging, so the
        // screen shows at most what this call returns.
        ImGroupModel.getInstance().getMemberList(unique_id, 0, 3000, new HttpAPIModel.HttpAPIListener<GroupMemberBean>() {
            @Override
            public void onSuccessResponse(GroupMemberBean bean) {
                hideLoadingDialog();
                // When ret is false the loading dialog is already hidden, and the list stays empty
                // with no message.
                if (bean.isRet()) {
                    // The title shows the count, e.g. 25 members gives "群聊成员(25)"; filtering does
                    // not change it.
                    mBinding.head.tvCenter.setText("群聊成员" + "(" + bean.getInfo().size() + ")");
                    groupMemberBean = bean;
                    datas.clear();
                    datas.addAll(bean.getInfo());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(AllGroupMemberActivity.this, message);
            }
        });

    }

    @Override
    protected void initEvent() {
        adapter.setOnClickItemListener(new AllMemberAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                if (mode == 0) {
                    finish();

                    // finish() only schedules closing, so the event is still posted, carrying the
                    // member's id as a string, its uni_id, its nickname and mode.
                    EventBus.getDefault().post(new ChooseMemberEvent(datas.get(position).getUser_id() + "", datas.get(position).getUni_id(), datas.get(position).getUser_nicename(), mode));
                } else if (mode == 1) {
                    // Saved before the request so the menu actions later know which member they
                    // apply to.
                    userInfo = datas.get(position);
                    showLoadingDialog();
                    ImGroupModel.getInstance().getUserInfo(unique_id, datas.get(position).getUser_id() + "", new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
                        @Override
                        public void onSuccessResponse(GroupMemberInfoBean bean) {
                            hideLoadingDialog();
                            if (bean.isRet()) {
                                menuList.clear();
                                // Only a caller with type 2 gets the admin toggle: set when the
                                // member's type is 0, cancel otherwise.
                                if (type == 2) {
                                    if (bean.getInfo().getType() == 0) {
                                        menuList.add("设置为管理员");
                                    } else {
                                        menuList.add("取消管理员");
                                    }
                                }
                                // Kick and mute need a strictly higher type than the member; e.g.
                                // caller 1 against member 1 gets only report and cancel.
                                if (type > bean.getInfo().getType()) {
                                    menuList.add("踢出");
                                    // Offers unmute when the member is currently muted and mute
                                    // otherwise.
                                    if (bean.getInfo().isIs_disban()) {
                                        menuList.add("解除禁言");
                                    } else {
                                        menuList.add("禁言");
                                    }
                                }
                                menuList.add("举报");
                                menuList.add("取消");
                                menuDialog.setList(menuList);
                                menuDialog.show();
                            }
                        }

                        @Override
                        public void onFailResponse(String message) {
                            hideLoadingDialog();
                            ToastKit.showShort(AllGroupMemberActivity.this, message);
                        }
                    });
                }

            }
        });
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // member list not loaded yet
                if (groupMemberBean == null) {
                    return;
                }
                // Rebuilds datas from the full list on every change rather than narrowing the
                // previous result, so deleting characters widens the matches again.
                datas.clear();
                if (s == null || s.length() == 0) {
                    datas.addAll(groupMemberBean.getInfo());

                } else {

                    for (GroupMemberBean.InfoBean bean : groupMemberBean.getInfo()) {
                        // Case-sensitive substring match on the nickname only; e.g. "an" matches
                        // "Dana" but not "Andy".
                        if (bean.getUser_nicename().contains(s)) {
                            datas.add(bean);
                        }
                    }
                }


                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //dialog
        menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // Each branch compares the label at the tapped position, so menuList must still
                // hold the menu that is on screen.
                if (menuList.get(position).equals("设置为管理员")) {
                    // A third argument of 0 makes the member an admin and 1 below removes the
                    // role; the dialog closes only when ret is true, and the member list is not
                    // reloaded.
                    ImGroupModel.getInstance().setAdmin(unique_id, userInfo.getUser_id() + "", 0, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "设置成功");
                                menuDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailResponse(String message) {
                            ToastKit.showShort(AppClient.getContext(), message);
                        }
                    });
                } else if (menuList.get(position).equals("取消管理员")) {
                    ImGroupModel.getInstance().setAdmin(unique_id, userInfo.getUser_id() + "", 1, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "取消成功");
                                menuDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailResponse(String message) {
                            ToastKit.showShort(AppClient.getContext(), message);
                        }
                    });
                } else if (menuList.get(position).equals("踢出")) {
                    ImGroupModel.getInstance().kick(unique_id, userInfo.getUser_id(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "踢出成功");
                                menuDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailResponse(String message) {
                            ToastKit.showShort(AppClient.getContext(), message);
                        }
                    });
                } else if (menuList.get(position).equals("禁言")) {
                    // Replaces the menu with the duration labels and reopens the dialog; userInfo
                    // is kept, so the chosen duration applies to the same member.
                    menuDialog.dismiss();
                    menuList.clear();
                    for (String str : mutedMenuList) {
                        menuList.add(str);
                    }
                    menuDialog.setList(menuList);
                    menuDialog.show();

                } else if (menuList.get(position).equals("解除禁言")) {
                    // Status 0 with 0 minutes lifts the mute.
                    muteUser(0, 0, userInfo.getUser_id() + "");

                } else if (menuList.get(position).equals("举报")) {

                    // Opens the report screen for this member, passing 0 as the first argument.
                    ArouteHelper.report(0, userInfo.getUser_id())
                            .navigation();
                } else if (menuList.get(position).equals("禁言10分钟")) {
                    // Durations are passed in minutes, e.g. 3 days is 60 * 24 * 3 = 4320.
                    muteUser(1, 10, userInfo.getUser_id() + "");
                } else if (menuList.get(position).equals("禁言1小时")) {
                    muteUser(1, 60, userInfo.getUser_id() + "");
                } else if (menuList.get(position).equals("禁言3小时")) {
                    muteUser(1, 60 * 3, userInfo.getUser_id() + "");
                } else if (menuList.get(position).equals("禁言1天")) {
                    muteUser(1, 60 * 24, userInfo.getUser_id() + "");
                } else if (menuList.get(position).equals("禁言3天")) {
                    muteUser(1, 60 * 24 * 3, userInfo.getUser_id() + "");
                } else {
                    // Any other label, such as 取消, just closes the dialog.
                    menuDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends a mute change for user_id in group unique_id: status 1 mutes for minute minutes,
     * status 0 unmutes. The id string is parsed back with Integer.valueOf, so it must be numeric.
     * The toast and dialog close happen only when ret is true.
     */
    private void muteUser(int status, int minute, String user_id) {
        showLoadingDialog();
        ImGroupModel.getInstance().mute(unique_id, Integer.valueOf(user_id), status, minute, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    if (status == 1) {
                        ToastKit.showShort(AppClient.getContext(), "禁言成功");
                    } else {
                        ToastKit.showShort(AppClient.getContext(), "取消禁言成功");
                    }

                    menuDialog.dismiss();
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(AppClient.getContext(), message);
            }
        });
    }


}
