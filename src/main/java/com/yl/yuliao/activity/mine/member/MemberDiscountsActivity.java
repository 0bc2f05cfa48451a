/*
 * Shows discounted membership offers from the server in a sheet that slides up from the bottom,
 * with a gift strip and a countdown that closes the page when it runs out. getData preselects the
 * first offer, fills both lists and starts update_thread, which ticks once a second through
 * handler and hands off to handlerStop at zero. The memberInfo field holds the selected offer, set
 * by getData or by a grid tap. openMember turns it into an order number in the order field, which
 * the pay dialog's callback hands to PayManager. A successful payment reloads member rights, and
 * dismiss then runs in every outcome.
 */
package com.yl.yuliao.activity.mine.member;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.member.MemberDiscountsAdapter;
import com.yl.yuliao.adapter.member.MemberDiscountsGiftAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.member.MemberBuyBean;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.bean.member.MemberRightsBean;
import com.yl.yuliao.databinding.ActivityMemberDiscountsBinding;
import com.yl.yuliao.dialog.PayDialog;
import com.yl.yuliao.model.MemberModel;
import com.yl.yuliao.pay.PayManager;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @des 会员折扣
 */

public class MemberDiscountsActivity extends BaseActivity {

    private ActivityMemberDiscountsBinding mBinding;
    private Context mContext;

    private MemberDiscountsAdapter adapter;
    private MemberDiscountsGiftAdapter giftAdapter;

    private List<MemberListBean.InfoBean> infoBeanList = new ArrayList<>();
    private List<MemberListBean.InfoBean.GiftsBean> giftsBeanList = new ArrayList<>();

    private PayManager payManager;
    private MemberListBean.InfoBean memberInfo;

    //开通 的订单号
    private String order;
    //支付弹框
    private PayDialog mPayDialog;

    /**
     * Seconds left on the offer. getData sets it, and update_thread decrements it once per tick.
     */
    private long leftTime;

    Handler handler = new Handler();
    /**
     * Decrements before testing, so a start value of 2 shows 00:00:01 on the first tick and closes
     * the page on the second. If the offer has already expired, the first tick closes the page.
     */
    Runnable update_thread = new Runnable() {
        public void run() {
            leftTime--;
            if (leftTime > 0) {
                String str = formatLongToTimeStr(leftTime);
                mBinding.tvTime.setText(String.format("福利限时 %s 后结束",str));
                handler.postDelayed(this, 1000);
            } else {
                // 倒计时结束，发送消息关闭页面
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };
    // 倒计时结束后关闭页面
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                onBackPressed();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(MemberDiscountsActivity.this,
                R.layout.activity_member_discounts);
        StyleConfig.setAndroidNativeLightStatusBar(MemberDiscountsActivity.this, false);
        // The sheet stays hidden until the posted runnable slides it in after layout. The runnable
        // reads mContext, which is assigned in initData, so that method must have run before the
        // runnable executes.
        mBinding.cl.setVisibility(View.GONE);
        mBinding.cl.post(new Runnable() {
            @Override
            public void run() {
                mBinding.cl.setVisibility(View.VISIBLE);
                //载入动画资源 anim
                Animation animation =
                        AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
                //执行动画
                mBinding.cl.startAnimation(animation);
            }
        });
    }

    @Override
    protected void initData() {
        mContext = MemberDiscountsActivity.this;
        payManager = new PayManager(this);
        mPayDialog = new PayDialog(mContext);
        adapter = new MemberDiscountsAdapter(mContext, infoBeanList);
        // Offers appear in a grid of three columns, and gifts appear in the horizontal list below
        // it.
        mBinding.rvMember.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvMember.setAdapter(adapter);

        giftAdapter = new MemberDiscountsGiftAdapter(mContext, giftsBeanList);
        mBinding.rvVipGift.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvVipGift.setAdapter(giftAdapter);
        getData();
    }

    @Override
    protected void initEvent() {
        // After a successful payment, getMyMemberRights stores the new rights and then closes the
        // sheet. A failed payment only shows the message.
        payManager.setPayListener(new PayManager.PayListener() {
            @Override
            public void onPaySuccess() {
                ToastKit.showShort(mContext, "支付成功");
                getMyMemberRights();
            }

            @Override
            public void onPayFail(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });

        mBinding.llOpen.setOnClickListener(view -> {
            // When the logged-in user's mode is 1, buying is blocked with a toast.
            if (UserInfoHelper.getLoginUserInfo(mContext).getMode() == 1) {
                ToastKit.showShort(mContext, "青年模式已开启");
                return;
            }
            openMember();
        });

        // The order used here is the one openMember stored most recently. The index chooses the
        // payment channel in getOrder.
        mPayDialog.setOnPayListener(new PayDialog.OnPayListener() {
            @Override
            public void onPay(int index) {
                getOrder(order, index);
            }
        });

        // Swaps the selected offer, its hint texts and its gift list. The countdown is not reset
        // and keeps running from the first offer's gift_outtime.
        adapter.setOnItemClickListener(new MemberDiscountsAdapter.OnItemClickListener() {
            @Override
            public void onClick(MemberListBean.InfoBean bean) {
                memberInfo = bean;
                mBinding.tvHint1.setText(String.format("首充V%s会员", memberInfo.getCard_id()));
                mBinding.tvHint2.setText(String.format("%s", memberInfo.getDescript()));
                giftsBeanList.clear();
                giftsBeanList.addAll(bean.getGifts());
                giftAdapter.notifyDataSetChanged();
            }
        });

        mBinding.llBg.setOnClickListener(view -> onBackPressed());
        // Empty listeners make ivBg and llBottom clickable, so these views consume their own taps
        // instead of passing them on to a parent.
        mBinding.ivBg.setOnClickListener(view -> {
        });
        mBinding.llBottom.setOnClickListener(view -> {
        });
        mBinding.ivClose.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Both lists are cleared before refilling. An empty result leaves memberInfo unset and starts
     * no timer, so openMember then does nothing.
     */
    private void getData() {
        showLoadingDialog();
        MemberModel.getInstance().getDiscountsMemberList(new HttpAPIModel.HttpAPIListener<MemberListBean>() {
            @Override
            public void onSuccessResponse(MemberListBean model) {
                hideLoadingDialog();
                if (model.isRet()) {
                    infoBeanList.clear();
                    giftsBeanList.clear();
                    infoBeanList.addAll(model.getInfo());

                    if (infoBeanList.size() > 0) {
                        memberInfo = infoBeanList.get(0);
                        giftsBeanList.addAll(infoBeanList.get(0).getGifts());
                        mBinding.tvHint1.setText(String.format("首充V%s会员", memberInfo.getCard_id()));
                        mBinding.tvHint2.setText(String.format("%s", memberInfo.getDescript()));

                        // gift_outtime is in milliseconds and is cut to whole seconds. For
                        // example, an end of 5,000,000 ms and a current time of 1,400,000 ms give
                        // 5000 − 1400 = 3600 s, shown as 01:00:00.
                        long endTime = memberInfo.getGift_outtime() / 1000;
                        long startTime = System.currentTimeMillis() / 1000;
                        leftTime = endTime - startTime;
                        String str = formatLongToTimeStr(leftTime);
                        mBinding.tvTime.setText(String.format("福利限时 %s 后结束",str));

                        //在Runnable线程的方法体内，leftTime自减
                        handler.postDelayed(update_thread, 1000);
                    }

                    adapter.notifyDataSetChanged();
                    giftAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, model.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, error);
            }
        });
    }

    /**
     * Stores the rights as a list of types, each followed by a comma: types 1 and 3 give "1,3,". A
     * failed call, an error flag or missing rights stores "". Both callbacks end by calling
     * dismiss.
     */
    private void getMyMemberRights() {
        MemberModel.getInstance().getMyMemberRights(new HttpAPIModel.HttpAPIListener<MemberRightsBean>() {
            @Override
            public void onSuccessResponse(MemberRightsBean model) {
                if (model.isRet()) {
                    String str = "";
                    if (model.getInfo() == null || model.getInfo().getRights() == null) {
                        SaveDataUtil.saveMyMemberRights(mContext, "");
                    } else {
                        List<MemberRightsBean.InfoBean.RightsBean> rightsBeans =
                                model.getInfo().getRights();
                        for (MemberRightsBean.InfoBean.RightsBean bean : rightsBeans) {
                            str += bean.getType() + ",";
                        }
                        SaveDataUtil.saveMyMemberRights(mContext, str);
                    }
                } else {
                    SaveDataUtil.saveMyMemberRights(mContext, "");
                }
                dismiss();
            }

            @Override
            public void onFailResponse(String error) {
                SaveDataUtil.saveMyMemberRights(mContext, "");
                dismiss();
            }
        });
    }

    /**
     * Does nothing while no offer is selected. On success, the order number is kept in the order
     * field for the pay dialog's callback, and the returned price is shown before the dialog
     * opens.
     */
    private void openMember() {
        if (memberInfo == null) {
            return;
        }
        showLoadingDialog();
        MemberModel.getInstance().buyMember(memberInfo.getId(), new HttpAPIModel.HttpAPIListener<MemberBuyBean>() {
            @Override
            public void onSuccessResponse(MemberBuyBean model) {
                hideLoadingDialog();
                if (model.isRet()) {
                    order = model.getInfo().getOrder_sn();
                    mPayDialog.setMoney(model.getInfo().getPrice());
                    mPayDialog.show();
                } else {
                    ToastKit.showShort(mContext, model.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, error);
            }
        });
    }

    /**
     * Index 0 pays through Alipay, and any other index pays through WeChat.
     */
    private void getOrder(String order, final int index) {
        if (index == 0) {//支付宝
            payManager.aliPay(order, true);
        } else {//微信
            payManager.weChatPay(order);
        }
    }

    /**
     * Closes with the slide-out in dismiss and does not call super.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks and stop messages, so neither can touch the binding or
        // call onBackPressed after the activity is destroyed.
        handler.removeCallbacks(update_thread);
        handlerStop.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * finish and the silent transition run right away. The slide-out animation plays meanwhile,
     * and a local handler hides cl and removes this activity through ActivityUtil 500 ms later.
     */
    public void dismiss() {
        // 载入动画
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down_out);
        mBinding.cl.startAnimation(animation);
        //设置此次自动隐藏的时间为500毫秒
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //500毫秒后隐藏此View
                mBinding.cl.setVisibility(View.GONE);
                ActivityUtil.getInstance().removeActivity(MemberDiscountsActivity.this);
            }
        }, 500);
        finish();
        this.overridePendingTransition(R.anim.fade_silent,
                R.anim.fade_silent);
    }

    /**
     * 将剩余秒数格式化为 时:分:秒
     */
    public String formatLongToTimeStr(Long time) {

        int minute = 0;
        int hour = 0;
        // Splits seconds into minutes and then hours. For example, 3725 gives 62 minutes and 5
        // seconds, then 1 hour and 2 minutes: "01:02:05". Hours do not wrap at 24, so 90000 gives
        // "25:00:00".
        int second = time.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (formatNumber(hour) + ":" + formatNumber(minute) + ":" + formatNumber(second));

    }

    /**
     * Pads single digits to two places: 5 gives "05", and 12 gives "12".
     */
    public static String formatNumber(int number) {
        return number < 10 ? ("0" + number) : Integer.toString(number);
    }

    /**
     * Starts the page with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MemberDiscountsActivity.class);
        context.startActivity(intent);
    }


}
