/*
 * Runs the dress-up store: tabs built by StoreHelp let the user pick an item, which can then be
 * bought or given to a friend, while the page shows gold and diamond balances. The selected
 * fragment reports its choice through onFragmentInteraction, which fills type and mInfo, and the
 * buy and send buttons refuse to act while type is still -1. Balances are fetched once in initData
 * and afterwards adjusted locally after each successful purchase or gift. checkResource compares
 * them with the item's prices before any request is sent. Gifting is driven by EventBus events, so
 * the activity registers in initView and unregisters in onDestroy.
 */
package com.yl.yuliao.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.StoreBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.databinding.ActivityStoreBinding;
import com.yl.yuliao.dialog.PayDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.GiveFriendEvent;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.fragment.FragmentStore;
import com.yl.yuliao.help.StoreHelp.StoreHelp;
import com.yl.yuliao.model.RucksackModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.pay.PayManager;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ToastKit;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类概述：装扮商城页面
 */
public class StoreActivity extends BaseActivity implements FragmentStore.OnFragmentIListener {

    private ActivityStoreBinding mBinding;
    private PayDialog mPayDialog;
    private PayManager mPayManager;
    private int type = -1; //选中商品的类型，-1为未选择
    /**
     * Item last reported by a store fragment. checkResource, buyEquipment and giveFriendGift read
     * its id and prices from it, so it must be set before any of them runs.
     */
    StoreBean.InfoBean mInfo;
    /**
     * Cached balances stay 0 until the wallet request succeeds, and purchases change them locally
     * without fetching the wallet again.
     */
    private int gold = 0; //金币
    private int diamond = 0; //钻石

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        EventBus.getDefault().register(this);

        mBinding.tvCenter.setText("装扮商城");
        mBinding.tvCenter.getPaint().setFakeBoldText(true);
        mBinding.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.barRightBtn.setText("我的");
        mBinding.barRightBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        mBinding.tvCenter.setTextColor(ContextCompat.getColor(this, R.color.white));

        //沉浸式
        int status = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system status_bar_height dimension is looked up by name, and its pixel size becomes
        // the title bar's top margin, so the title sits below the status bar in the immersive
        // layout.
        int statusHeight = getResources().getDimensionPixelOffset(status);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.titleLayout.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        mBinding.titleLayout.setLayoutParams(layoutParams);

        StoreHelp storeHelp = new StoreHelp();
        // StoreHelp fills the tab indicator and the pager. When a fragment selects a head frame,
        // its animation URL is passed to initHead.
        storeHelp.getStore(this, getSupportFragmentManager(), mBinding.magic, mBinding.viewPager, new FragmentStore.OnHeadSelectedListener() {
            @Override
            public void onHeadSelected(String animationEffect) {
                //动效头像的适配
                initHead(animationEffect);
            }
        });

        //充值的工具
        mPayDialog = new PayDialog(this);
        mPayManager = new PayManager(this);
    }

    @Override
    protected void initData() {
        // The avatar shown under the head frame comes from the cached login user.
        GlideUtil.getInstance().load(this, mBinding.circleView, UserInfoHelper.getLoginUserInfo(this).getAvatar());

        showLoadingDialog();
        //获取钱包余额
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean response) {
                hideLoadingDialog();
                // On a false ret the balances stay 0, so checkResource rejects any item with a
                // positive price.
                if (response.isRet()) {
                    gold = response.getInfo().getGold();
                    diamond = response.getInfo().getDemond();
                    mBinding.tvMoney.setText(String.valueOf(gold));
                    mBinding.tvZs.setText(String.valueOf(diamond));
                } else {
                    ToastKit.showShort(StoreActivity.this, response.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMessage) {
                hideLoadingDialog();
                ToastKit.showShort(StoreActivity.this, errMessage);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.llLeft.setOnClickListener(view -> finish());

        mBinding.barRightBtn.setOnClickListener(view -> ArouteHelper.rucksack().navigation());

        mBinding.tvBuy.setOnClickListener(view -> {
            // -1 means no fragment has reported a selection yet.
            if (type == -1) {
                ToastKit.showShort(StoreActivity.this, "请选择商品");
                return;
            }

            //购买提示
            BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
            broadcastYesNoDialog.show(this, "提示", "是否购买该商品", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    // The balance check runs only after the user confirms, so a shortage opens a
                    // second dialog instead of sending the purchase.
                    if (checkResource()) {
                        buyEquipment(mInfo.getId());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == -1) {
                    ToastKit.showShort(StoreActivity.this, "请选择商品");
                    return;
                }
                //跳转到选择好友
                ArouteHelper.giveFriend().navigation();
            }
        });
    }

    /**
     * Returns true only when both cached balances cover the selected item's prices. Gold is
     * checked before diamonds, so at most one shortage dialog appears. For example, with 80 gold
     * and an item costing 100 gold, it shows the gold prompt, whose confirm routes to resource(2),
     * and returns false without checking diamonds.
     */
    final boolean checkResource() {
        BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
        // One dialog instance serves either shortage, and its confirm button is relabelled as a
        // recharge prompt.
        broadcastYesNoDialog.setPositiveBtnString("去充值");
        if (mInfo.getGold() > gold) {
            //去充值金币
            broadcastYesNoDialog.show(this, "提示", "金币不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    ArouteHelper.resource(2).navigation();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        // A diamond shortage routes to resource(1) instead.
        if (mInfo.getDemond() > diamond) {
            broadcastYesNoDialog.show(this, "提示", "钻石不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    ArouteHelper.resource(1).navigation();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        return true;
    }

    /**
     * Buys the item with the given id. On success the displayed balances are reduced by the cached
     * item prices rather than reloaded: with 500 gold and an item priced at 120 gold, the label
     * changes to 380. The loading dialog is hidden on success, on a false ret and on failure.
     */
    final void buyEquipment(int equipId) {
        showLoadingDialog();
        RucksackModel.getInstance().buyEquipment(equipId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {
                if (response.isRet()) {
                    ToastKit.showShort(StoreActivity.this, "购买成功");
                    // The item's gold price is cast to int so it can be subtracted from the int
                    // balance.
                    gold = gold - (int) mInfo.getGold();
                    diamond = diamond - mInfo.getDemond();
                    mBinding.tvMoney.setText(String.valueOf(gold));
                    mBinding.tvZs.setText(String.valueOf(diamond));

                    hideLoadingDialog();
                } else {
                    ToastKit.showShort(StoreActivity.this, response.getErrMsg());
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailResponse(String errMessage) {
                ToastKit.showShort(StoreActivity.this, errMessage);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Gives the selected item to userId. On success it deducts the same prices locally, as
     * buyEquipment does.
     */
    private void giveFriendGift(int itemId, int userId) {
        showLoadingDialog();
        RucksackModel.getInstance().giveGift(itemId, userId, 1, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(StoreActivity.this, "赠送成功");
                    gold = gold - (int) mInfo.getGold();
                    diamond = diamond - mInfo.getDemond();
                    mBinding.tvMoney.setText(String.valueOf(gold));
                    mBinding.tvZs.setText(String.valueOf(diamond));

                    hideLoadingDialog();
                } else {
                    ToastKit.showShort(StoreActivity.this, baseResponseBean.getErrMsg());
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailResponse(String s) {
                ToastKit.showShort(StoreActivity.this, s);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Receives the chosen friend's id on the main thread and reruns the balance check against the
     * still-selected mInfo before giving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveFriend(GiveFriendEvent event) {
        //赠送
        int userId = event.getId();

        if (checkResource()) {
            giveFriendGift(mInfo.getId(), userId);
        }
    }

    /**
     * Reacts only to events tagged GIVE_FRIEND_BUY and reopens the same buy confirmation that the
     * buy button uses. The Integer payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveFriendGift(BaseEventBusEvent<Integer> event) {
        if (event.getTag().equals("GIVE_FRIEND_BUY")) {
            BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
            broadcastYesNoDialog.show(this, "提示", "是否购买该商品", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    if (checkResource()) {
                        buyEquipment(mInfo.getId());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Decodes the SVGA animation at the given URL with the shared parser and, once parsing
     * completes, shows it on the head view from frame 0. A string that is not a valid URL is only
     * logged, with no toast, while a parse error shows a toast.
     */
    private void initHead(String animationEffect) {
        SVGAImageView svgaHead = findViewById(R.id.svga_head);
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(this);
        try {
            URL url = new URL(animationEffect);

            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaHead.setVideoItem(svgaVideoEntity);
                    svgaHead.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                    ToastKit.showShort(StoreActivity.this, "加载动态资源失败");
                }
            });
        } catch (MalformedURLException el) {
            el.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the pay dialog here keeps its window from outliving the activity.
        if (mPayDialog != null) {
            mPayDialog.dismiss();
            mPayDialog = null;
        }
        // Pairs with the register call in initView, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentInteraction(int type, StoreBean.InfoBean info) {
        this.type = type;
        this.mInfo = info;
    }
}
