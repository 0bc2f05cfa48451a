/*
 * Lets the user send a chosen gift, in a chosen quantity, to a chosen friend along with a short
 * message. The gift grid is filled from CpModel. The quantity comes from a popup of fixed values.
 * The friend is picked on another screen and returned through a GiveFriendEvent on EventBus. Each
 * selection updates the shown cost, which is the gift's unit price times the count. The send
 * button checks gift, count and friend in that order before calling giveGift, and the screen
 * closes once the server accepts. EventBus registration in initView is paired with unregistration
 * in onDestroy.
 */
package com.yl.yuliao.activity.couple;

import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftNumberListAdapter;
import com.yl.yuliao.adapter.cp.CpGiftsAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.cp.CpGiftsBean;
import com.yl.yuliao.databinding.ActivityBroadcastGiftNumberListBinding;
import com.yl.yuliao.databinding.ActivityShowLoveBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.event.GiveFriendEvent;
import com.yl.yuliao.model.CpModel;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表白墙
 */
public class ShowLoveActivity extends BaseActivity {

    private ActivityShowLoveBinding mBinding;

    private CpGiftsAdapter adapter;
    private List<CpGiftsBean.InfoBean> datas;
    private BroadcastYesDialog broadcastYesDialog;

    /**
     * selectGift and selectPosition are set together by a grid click; -1 means no gift chosen yet.
     */
    private CpGiftsBean.InfoBean selectGift;
    private int selectPosition = -1;           //选择的礼物位置
    /**
     * -1 together with a null selectUsername means no friend has been picked; both are filled only
     * by onGiveFriend.
     */
    private int selectUserId = -1;
    private String selectUsername;
    /**
     * Defaults to 1, so choosing a gift shows a cost before any quantity is picked.
     */
    private int count = 1;

    /**
     * Built once in initData and reused, toggled by taps on tvGiveNumber.
     */
    private PopupWindow mPopupWindow;
    /**
     * Backs the quantity popup's adapter; every entry must parse as an integer because the click
     * handler converts it.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected void initView() {
        StyleConfig.immersion(this, false);
        // Must be registered before the friend picker can post its event; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_love);
        mBinding.head.barRightImg.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setBackgroundResource(R.mipmap.icon_question_mark);
        mBinding.head.tvCenter.setText("发表白");

        mBinding.edtWannaTalk.setMaxEms(10);
        // Caps the message at 10 characters, and that text is sent as is in giveGift.
        mBinding.edtWannaTalk.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); //最大输入长度

        datas = new ArrayList<>();
        adapter = new CpGiftsAdapter(this, datas);
        // Four-column grid sharing datas with the adapter.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.recyclerview, this, 4, adapter);
    }

    @Override
    protected void initData() {
        initGiftList();
        initPopupWindow();
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_broadcast_gift_number_list, null);
        // Width is 150 pixels. Focusable plus outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow = new PopupWindow(view, 150, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        ActivityBroadcastGiftNumberListBinding listBinding = DataBindingUtil.bind(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listBinding.rvNumberList.setLayoutManager(linearLayoutManager);
        // Cleared first so the list holds exactly the six options even if this runs again.
        strings.clear();
        strings.add("1314");
        strings.add("520");
        strings.add("99");
        strings.add("66");
        strings.add("10");
        strings.add("1");
        BroadcastGiftNumberListAdapter numberListAdapter = new BroadcastGiftNumberListAdapter(this, strings);
        numberListAdapter.setOnItemClickListener(new BroadcastGiftNumberListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String content) {
                // Parses the chosen option, for example "520" becomes 520, and then recomputes the
                // cost.
                count = Integer.valueOf(content);
                mBinding.tvGiveNumber.setText(content);
                mPopupWindow.dismiss();
                updateDiamond();
            }
        });
        listBinding.rvNumberList.setAdapter(numberListAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveFriend(GiveFriendEvent giveFriendEvent) {
        selectUserId = giveFriendEvent.getId();
        selectUsername = giveFriendEvent.getUsername();
        mBinding.btnChoose.setText("表白：" + selectUsername);
    }

    private void updateDiamond() {
        // Skipped until a gift is chosen. The price is widened to long before multiplying, so a
        // price of 100 with count 1314 gives 131400 without int overflow on larger values.
        if (selectGift != null && count != 0)
            mBinding.tvCost.setText(((long) selectGift.getDemond() * count) + "");
    }

    private void initGiftList() {
        showLoadingDialog();
        CpModel.getInstance().getCpGiftList(new HttpAPIModel.HttpAPIListener<CpGiftsBean>() {
            @Override
            public void onSuccessResponse(CpGiftsBean bean) {
                hideLoadingDialog();
                // The grid is replaced wholesale only when ret is true; otherwise it stays as it
                // was and no message is shown.
                if (bean.isRet()) {
                    datas.clear();
                    datas.addAll(bean.getInfo());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ShowLoveActivity.this, msg);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new CpGiftsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CpGiftsBean.InfoBean bean, int position) {
                // The adapter highlights the new position, and a full refresh redraws the old and
                // new selections.
                adapter.setSelectGiftPosition(position);
                selectGift = bean;
                selectPosition = position;
                updateDiamond();
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.tvGiveNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    // The popup is placed with horizontal and vertical offsets taken from the send
                    // button's left edge and the quantity view's top edge.
                    int xoff = mBinding.tvGiveGift.getLeft();
                    int yoff = mBinding.tvGiveNumber.getTop();
                    mPopupWindow.showAtLocation(mBinding.tvGiveNumber, Gravity.BOTTOM, xoff, yoff);
                }
            }
        });

        // Opens the friend picker; its result comes back through onGiveFriend rather than a return
        // value.
        mBinding.btnChoose.setOnClickListener((v) -> {
            ArouteHelper.giveFriend().navigation();
        });

        mBinding.tvGiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check shows its toast and stops the send, so at most one
                // message appears.
                if (selectGift == null || selectPosition < 0) {
                    ToastKit.showShort(ShowLoveActivity.this, "请选择礼物");
                    return;
                }
                if (count <= 0) {
                    ToastKit.showShort(ShowLoveActivity.this, "请选择礼物数量");
                    return;
                }
                if (selectUserId < 0 || selectUsername == null) {
                    ToastKit.showShort(ShowLoveActivity.this, "请选择好友");
                    return;
                }

                giveGift();
            }
        });

        mBinding.head.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //表白墙规则说明
                if (broadcastYesDialog == null)
                    broadcastYesDialog = new BroadcastYesDialog();
                // Shows fixed title and body text describing how gifts reach the confession wall.
                broadcastYesDialog.show(ShowLoveActivity.this, "如何登上表白墙？", "凡是赠送礼物单次总价值超过9999钻石上告白墙。\n单次送出9999-36659\u00a0\u00a0展示两小时置顶\n单次送出36660-99998\u00a0\u00a0\u00a0展示6小时\n单次送出99999-255499\u00a0展示12小时\n单次送出255000钻石以上\u00a0显示在最佳告白墙24小时，其他情侣可赠送更高价值的礼物竞争最佳告白。", null);
            }
        });

    }

    private void giveGift() {
        showLoadingDialog();
        // Gift and user ids are sent as strings along with the typed message, which may be empty,
        // and the count.
        CpModel.getInstance().giveGift("" + selectGift.getId(), "" + selectUserId, mBinding.edtWannaTalk.getText().toString(), count, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                // The loading dialog is hidden on every path. Success closes the screen, and ret
                // false shows the server's error message.
                if (bean.isRet()) {
                    ToastKit.showShort(ShowLoveActivity.this, "表白成功");
                    finish();
                } else
                    ToastKit.showShort(ShowLoveActivity.this, bean.getErrMsg());
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ShowLoveActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events are no longer delivered to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
