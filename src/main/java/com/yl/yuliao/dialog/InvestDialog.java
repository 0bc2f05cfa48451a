/*
 * Shows a purchase dialog that loads membership cards and diamond packs from the server into a
 * horizontal list, lets the user pick one item and a payment method, then creates an order and
 * hands it to PayManager. Loading starts in the constructor, and the result is applied only if the
 * dialog is showing when it arrives. datas is the one list shared with NeedRechargeAdapter. A
 * Timer redraws that list once a second from the first successful load until onStop. The choose
 * and pay_type fields carry the user's picks from the click handlers to the buy request.
 */
package com.yl.yuliao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.message.NeedRechargeAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.chat.InvestBean;
import com.yl.yuliao.bean.member.MemberBuyBean;
import com.yl.yuliao.model.MemberModel;
import com.yl.yuliao.pay.PayManager;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InvestDialog extends Dialog {
    /**
     * Index into datas of the picked item; -1 means nothing is picked, and the buy button refuses
     * to proceed until a row is tapped.
     */
    private int choose = -1;
    private double price = 0.00;
    /**
     * Starts at 1, so WeChat Pay is used unless the Alipay row is tapped, which sets it to 0.
     */
    private int pay_type = 1;
    private String order;

    private Context mContext;
    private PayDialog mPayDialog;
    private ConstraintLayout clWechatPay, clAliPay;
    private ImageView cbWechatPay, cbAliPay;
    private RecyclerView recyclerView;
    /**
     * Same list instance the adapter was built with, so clearing or adding here followed by
     * notifyDataSetChanged updates the list on screen.
     */
    private List<InvestBean.InfoBean> datas;
    private NeedRechargeAdapter adapter;
    private TextView btn_invest, text_be_vip;
    private PayManager mPayManager;
    /**
     * Stays null until the first successful load while showing; onStart uses it to decide whether
     * there is anything for the timer to refresh.
     */
    private InvestBean memberInfo;
    private Timer mTimer;

    public InvestDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        // initView must run first because it creates the views, datas and adapter that initData,
        // changeDialogStyle and initEvent all use.
        initView();
        initData();
        changeDialogStyle();
        initEvent();
    }


    /**
     * Redraws the list every second while the dialog is showing, presumably to refresh countdowns;
     * ticks while hidden do nothing, and the Timer is cancelled when the dialog stops.
     */
    private void initTimer() {
        // Cancelling any earlier timer keeps at most one ticking, since initData and onStart can
        // both call this.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the redraw is posted to the UI
                // thread; mContext must be an Activity or this cast throws.
                if (isShowing()) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the once-a-second redraw after an onStop only when the list has already loaded.
        if (memberInfo != null) {
            initTimer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling the field as well lets onStart and initTimer treat the timer as absent next
        // time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void initEvent() {
        // The two payment rows act as a radio pair: each tap highlights its own row and check icon
        // and greys out the other.
        clWechatPay.setOnClickListener(view -> {
            clWechatPay.setBackgroundResource(R.drawable.bg_border_10dp_pink);
            cbWechatPay.setBackgroundResource(R.mipmap.icon_choose);
            clAliPay.setBackgroundResource(R.drawable.bg_border_10dp_grey);
            cbAliPay.setBackgroundResource(R.drawable.bg_circle_grey);
            pay_type = 1;
        });
        clAliPay.setOnClickListener(view -> {
            clAliPay.setBackgroundResource(R.drawable.bg_border_10dp_pink);
            cbAliPay.setBackgroundResource(R.mipmap.icon_choose);
            clWechatPay.setBackgroundResource(R.drawable.bg_border_10dp_grey);
            cbWechatPay.setBackgroundResource(R.drawable.bg_circle_grey);
            pay_type = 0;
        });

        adapter.setOnClickItemListener(new NeedRechargeAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // Remembers the tapped position and its price, then tells the adapter which row is
                // chosen and redraws so the highlight moves.
                choose = position;
                price = datas.get(choose).getPrice();
                adapter.setChooseId(position);
                adapter.notifyDataSetChanged();

            }
        });
        adapter.setOnTimeOutListener(new NeedRechargeAdapter.OnTimeOutListener() {
            @Override
            public void onTimeout() {
                // The adapter reports a timeout through this listener, and the dialog closes
                // itself.
                dismiss();
            }
        });

        btn_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choose < 0) {
                    ToastKit.showShort(mContext, "请选择会员");
                } else {
                    ((BaseActivity) mContext).showLoadingDialog();
                    // Type 0 items are membership cards and go through buyMember; anything else,
                    // including the diamond entries added in initData, goes through buyDiamond. In
                    // both branches a response with ret true yields an order_sn that is paid with
                    // the pay_type current when the response arrives. A response with ret false,
                    // or a failed request, shows a toast instead.
                    if (datas.get(choose).getType() == 0) {
                        MemberModel.getInstance().buyMember(datas.get(choose).getId(), new HttpAPIModel.HttpAPIListener<MemberBuyBean>() {
                            @Override
                            public void onSuccessResponse(MemberBuyBean bean) {
                                ((BaseActivity) mContext).hideLoadingDialog();
                                if (bean.isRet()) {
                                    order = bean.getInfo().getOrder_sn();
                                    getOrder(order, pay_type);
                                } else {
                                    ToastKit.showShort(mContext, bean.getErrMsg());
                                }
                            }

                            @Override
                            public void onFailResponse(String message) {
                                ((BaseActivity) mContext).hideLoadingDialog();
                                ToastKit.showShort(mContext, message);
                            }
                        });
                    } else {
                        MemberModel.getInstance().buyDiamond(datas.get(choose).getId(), new HttpAPIModel.HttpAPIListener<MemberBuyBean>() {
                            @Override
                            public void onSuccessResponse(MemberBuyBean bean) {
                                ((BaseActivity) mContext).hideLoadingDialog();
                                if (bean.isRet()) {
                                    order = bean.getInfo().getOrder_sn();
                                    getOrder(order, pay_type);
                                } else {
                                    ToastKit.showShort(mContext, bean.getErrMsg());
                                }
                            }

                            @Override
                            public void onFailResponse(String message) {
                                ((BaseActivity) mContext).hideLoadingDialog();
                                ToastKit.showShort(mContext, message);
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Starts payment for the order: 0 = Alipay, otherwise WeChat Pay.
     */
    private void getOrder(String order, int pay_type) {
        if (pay_type == 0) {
            mPayManager.aliPay(order, true);
        } else {
            mPayManager.weChatPay(order);
        }
    }


    private void changeDialogStyle() {
        ConstraintLayout constraintLayout = findViewById(R.id.constraint);
        FrameLayout.LayoutParams vipLayoutParams = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
        // Width is 346/375 of the screen and height keeps a 346:474 ratio; on a 1080 px wide
        // screen this gives 1080*346/375 = 996 and 996*474/346 = 1364 in integer pixels.
        vipLayoutParams.width = ScreenUtil.getScreenWidthPx(mContext) * 346 / 375;
        vipLayoutParams.height = vipLayoutParams.width * 474 / 346;
        constraintLayout.setBackground(null);
        constraintLayout.setLayoutParams(vipLayoutParams);
        // With its background cleared, the root layout acts as the surrounding backdrop, and
        // tapping it closes the dialog.
        constraintLayout.setOnClickListener(view -> dismiss());
    }


    private void initData() {
        MemberModel.getInstance().getListAllCards(new HttpAPIModel.HttpAPIListener<InvestBean>() {
            @Override
            public void onSuccessResponse(InvestBean bean) {
                if (bean.isRet()) {
                    // If the response arrives while the dialog is hidden, the data is dropped and
                    // memberInfo stays null, so onStart will not start the timer.
                    if (isShowing()) {
                        initTimer();
                        memberInfo = bean;
                        // Server cards come first, followed by one entry per diamond exchange
                        // option, in server order.
                        datas.clear();
                        datas.addAll(bean.getInfo());
                        if (bean.getExchange_demonds() != null) {
                            for (InvestBean.ExchangeDemondsBean exchange_demonBean : bean.getExchange_demonds()) {
                                InvestBean.InfoBean infoBean = new InvestBean.InfoBean();
                                infoBean.setIs_limit(false);
                                // money is divided by 100.0, so a money of 600 gives a price of
                                // 6.0; the name is the diamond count followed by the diamond
                                // label.
                                infoBean.setPrice(exchange_demonBean.getMoney() / 100.0);
                                infoBean.setName(exchange_demonBean.getDemond() + "钻石");
                                infoBean.setId(exchange_demonBean.getId());
                                // Type 1 makes the buy button route this entry to buyDiamond.
                                infoBean.setType(1);
                                datas.add(infoBean);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(mContext, message);
            }
        });
    }

    private void initView() {
        setContentView(R.layout.dialog_invest);
        clWechatPay = findViewById(R.id.cl_wechat_pay);
        clAliPay = findViewById(R.id.cl_ali_pay);
        cbWechatPay = findViewById(R.id.cb_wechat_pay);
        cbAliPay = findViewById(R.id.cb_ali_pay);
        recyclerView = findViewById(R.id.rv_invest);
        btn_invest = findViewById(R.id.btn_invest);
        text_be_vip = findViewById(R.id.text_be_vip);

        mPayDialog = new PayDialog(mContext);
        // The context must be an Activity, since PayManager is built from it and later casts rely
        // on it too.
        mPayManager = new PayManager((Activity) mContext);

        datas = new ArrayList<>();
        adapter = new NeedRechargeAdapter(mContext, datas);
        // The list scrolls horizontally, one card per item.
        RecycleViewMangerUtil.setRecycleViewLl(recyclerView, mContext, LinearLayoutManager.HORIZONTAL, adapter);
    }

}
