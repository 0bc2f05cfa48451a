/*
 * Shows a three-column grid of the user's items of one type from RucksackModel and lets a tap
 * equip or unequip an item. The type comes from the arguments and picks both the list fetched and
 * the tap behaviour: type 6 opens the member centre, items in state 2 show an expiry dialog, and
 * all others send a toggle to the server. After a successful toggle, the head frame effect (type
 * 0) or bubble title (type 2) is saved locally for the logged-in user and the list is fetched
 * again. bind must run before initData and initEvent, since it creates the list and adapter they
 * use.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.adapter.rucksack.RucksackAdapter;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.RucksackBean;
import com.yl.yuliao.databinding.FragmentRucksackBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.model.RucksackModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentRucksack extends BaseFragment {
    private FragmentRucksackBinding mBinding;
    private RucksackAdapter mRusksackAdapter;
    private List<RucksackBean.InfoBean> mInfoBeans;
    /**
     * Item type, taken from the "ruck_sack_gift_type" argument and defaulting to 0.
     */
    int type;

    public static FragmentRucksack newInstance(int type) {
        FragmentRucksack sack = new FragmentRucksack();
        Bundle bundle = new Bundle();
        bundle.putInt("ruck_sack_gift_type", type);
        sack.setArguments(bundle);
        return sack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_rucksack;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("ruck_sack_gift_type", 0);
        }
        initEquipmentList();

    }

    @Override
    protected void initEvent() {
        mRusksackAdapter.setOnCLickItemListener(new RucksackAdapter.OnCLickItemListener() {
            @Override
            public void onClick(RucksackBean.InfoBean infoBean) {
                // For type 6 no server call is made; the tap only opens the member centre.
                if (type == 6) {
                    MemberCentreActivity.actionStart(getContext());
                } else {
                    // State 2 shows a dialog with an empty confirm handler, so nothing changes for
                    // that item.
                    if (infoBean.getState() == 2) {
                        BroadcastYesDialog yesDialog = new BroadcastYesDialog();
                        yesDialog.show(getContext(), "提示", "商品已过期", new BroadcastYesDialog.OnClickConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    } else {
                        // 1 - state flips the flag: state 0 sends 1 and state 1 sends 0.
                        RucksackModel.getInstance().equipEquipment(type, infoBean.getId(), 1 - infoBean.getState(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                            @Override
                            public void onSuccessResponse(BaseResponseBean bean) {
                                if (bean.isRet()) {
                                    // infoBean still holds the state from before the call, so
                                    // state 0 here means the item was just equipped.
                                    ToastKit.showShort(getContext(), infoBean.getState() == 0 ? "使用成功" : "卸载成功");
                                    updateEquipState(infoBean);
                                    // The list is fetched again so the grid shows the states the
                                    // server now reports.
                                    initEquipmentList();
                                }

                            }

                            @Override
                            public void onFailResponse(String errMsg) {
                                ToastKit.showShort(getContext(), infoBean.getState() == 0 ? "使用失败" : "卸载失败");
                                // Reloading on failure puts the grid back in step with the server
                                // as well.
                                initEquipmentList();
                            }
                        });
                    }

                }
            }
        });

    }

    //更新本地保存的装备状态
    private void updateEquipState(RucksackBean.InfoBean infoBean) {
        // 1 - state == 1 holds only when the old state was 0, so equipping saves the effect and
        // unequipping saves an empty string, keyed by the login user's id as text.
        if (type == 0) {
            if (1 - infoBean.getState() == 1) {
                UserInfoHelper.saveSVGAHeadFrame(getContext(), String.valueOf(UserInfoHelper.getLoginUserInfo(getContext()).getId()), infoBean.getEffect());
            } else {
                UserInfoHelper.saveSVGAHeadFrame(getContext(), String.valueOf(UserInfoHelper.getLoginUserInfo(getContext()).getId()), "");
            }
        }
        // Same rule as type 0, but the item title is stored as the bubble drawable name.
        if (type == 2) {
            if (1 - infoBean.getState() == 1) {
                UserInfoHelper.saveBubbleDrawableName(getContext(), String.valueOf(UserInfoHelper.getLoginUserInfo(getContext()).getId()), infoBean.getTitle());
            } else {
                UserInfoHelper.saveBubbleDrawableName(getContext(), String.valueOf(UserInfoHelper.getLoginUserInfo(getContext()).getId()), "");
            }
        }
    }

    /**
     * On success the list is replaced as a whole; on a rejected or failed call, the grid and the
     * empty view stay as they were.
     */
    private void initEquipmentList() {
        RucksackModel.getInstance().getEquipList(type, new HttpAPIModel.HttpAPIListener<RucksackBean>() {
            @Override
            public void onSuccessResponse(RucksackBean rucksackBean) {
                if (rucksackBean.isRet()) {
                    mInfoBeans.clear();
                    mInfoBeans.addAll(rucksackBean.getInfo());
                    mRusksackAdapter.notifyDataSetChanged();
                    // rvNothing is shown only when the returned list is empty.
                    if (mInfoBeans.size() > 0) {
                        mBinding.rvNothing.setVisibility(View.GONE);

                    } else {
                        mBinding.rvNothing.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {

            }
        });
    }

    /**
     * 更换气泡框
     */
    private void changeBubble() {
    }

    @Override
    protected void bind(View viewRoot) {
        mBinding = DataBindingUtil.bind(viewRoot);
        mInfoBeans = new ArrayList<>();
        mRusksackAdapter = new RucksackAdapter(getContext(), mInfoBeans);
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvGift, getContext(), 3, mRusksackAdapter);
    }
}
