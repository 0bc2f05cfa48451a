/*
 * Shows the membership tiers as tabs over a pager, lets the user buy or gift the selected tier,
 * and hands the resulting order to a payment flow. initData fetches the tier list, which builds
 * the tabs and fragments, and the user's own rights, which set memberLevel, memberEndTime and
 * memberName. Selecting a tab stores its tier in infoBean, and refreshUI redraws the open button
 * and the price lines from that tier and the current membership. A buy or gift request returns an
 * order number kept in order. The pay dialog's choice then sends that order to Alipay or WeChat
 * Pay, and a successful payment reloads the user's rights.
 */
package com.yl.yuliao.activity.mine.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.MyPagerAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.member.MemberBuyBean;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.bean.member.MemberRightsBean;
import com.yl.yuliao.databinding.ActivityMemberCentreBinding;
import com.yl.yuliao.dialog.PayDialog;
import com.yl.yuliao.fragment.FragmentMemberCentre;
import com.yl.yuliao.model.MemberModel;
import com.yl.yuliao.pay.PayManager;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.TimeHelper;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MemberCentreActivity extends BaseActivity {

    private ActivityMemberCentreBinding mBinding;
    /**
     * Tab titles and their fragments stay index-aligned with infoBeanList, and initViewPager
     * rebuilds all three together.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tiers from the list request. A tab's index picks its entry here when the tab is selected or
     * clicked.
     */
    private List<MemberListBean.InfoBean> infoBeanList = new ArrayList<>();
    /**
     * One rights list is passed to every tier fragment.
     */
    private List<MemberListBean.RightsBean> rightsBeanList = new ArrayList<>();

    /**
     * Request code for the gift screen. onActivityResult acts only on this code together with
     * result code 300.
     */
    private static final int REQUEST_CODE = 301;
    private Context mContext;
    /**
     * The current level, end time in milliseconds and title are filled by getMyMemberRights. The
     * defaults 0 and 0 count as no active membership, because an end time of 0 is before the
     * current time.
     */
    private int memberLevel = 0;
    private long memberEndTime = 0;
    private String memberName = "";
    private PayManager payManager;
    private PayDialog mPayDialog;
    /**
     * Order number from the last buy or gift response, read when the user picks a payment method.
     */
    private String order;
    /**
     * Tier selected in the tabs. It stays null until a tab is selected or clicked, and the open
     * button ignores taps while it is null.
     */
    private MemberListBean.InfoBean infoBean;


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_centre);
        StyleConfig.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void initData() {
        mContext = this;

        // initEvent dereferences payManager and mPayDialog, so both must exist before it registers
        // its listeners.
        payManager = new PayManager(this);

        mPayDialog = new PayDialog(mContext);
        // The two requests run independently. refreshUI is called both on tab selection and on the
        // rights response, so the button text follows whichever finishes last.
        getData();
        getMyMemberRights();
    }

    @Override
    protected void initEvent() {
        payManager.setPayListener(new PayManager.PayListener() {
            @Override
            public void onPaySuccess() {
                ToastKit.showShort(mContext, "支付成功");
                // Reloading the rights updates the stored rights string and the button text for
                // the new membership.
                getMyMemberRights();
            }

            @Override
            public void onPayFail(String desc) {
                ToastKit.showShort(mContext, desc);
            }
        });

        mBinding.barLeftImg.setOnClickListener(v -> onBackPressed());
        mBinding.tvOpen.setOnClickListener(v -> {
            // Mode 1 blocks purchases with a toast saying youth mode is on.
            if (UserInfoHelper.getLoginUserInfo(mContext).getMode()==1) {
                ToastKit.showShort(mContext, "青年模式已开启");
                return;
            }
            if (infoBean == null) {
                return;
            }
            // While the membership is unexpired, a tier whose id is below the current level is
            // refused with a toast naming the current membership; an equal or higher id, or any
            // expired membership, goes on to openMember. Example: level 3, tier id 2 and an end
            // time tomorrow give the toast; once that end time has passed, the same tier opens.
            if (memberEndTime > System.currentTimeMillis()) {
                if (memberLevel > infoBean.getId()) {
                    ToastKit.showShort(mContext, String.format("您当前为%s", memberName));
                    return;
                } else {
                    openMember();
                }
            } else {
                openMember();
            }
        });

        mPayDialog.setOnPayListener(new PayDialog.OnPayListener() {
            @Override
            public void onPay(int payType) {
                // The chosen pay type goes in as getOrder's second argument, together with the
                // order saved by the last buy or gift response.
                getOrder(order, payType);
            }
        });

        mBinding.tvGive.setOnClickListener(v -> {
            if (UserInfoHelper.getLoginUserInfo(mContext).getMode()==1) {
                ToastKit.showShort(mContext, "青年模式已开启");
                return;
            }
            // The gift screen returns the recipient through onActivityResult.
            startActivityForResult(new Intent(mContext, MemberGiveActivity.class), REQUEST_CODE);
        });
    }

    private void getData() {
        showLoadingDialog();
        MemberModel.getInstance().getMemberList(new HttpAPIModel.HttpAPIListener<MemberListBean>() {
            @Override
            public void onSuccessResponse(MemberListBean memberListBean) {
                hideLoadingDialog();
                // Both lists are cleared before refilling, so a repeated load does not duplicate
                // tiers or tabs.
                if (memberListBean.isRet()) {
                    infoBeanList.clear();
                    rightsBeanList.clear();
                    infoBeanList.addAll(memberListBean.getInfo());
                    rightsBeanList.addAll(memberListBean.getRights());
                    initViewPager();
                } else {
                    ToastKit.showShort(mContext, memberListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }

    private void getMyMemberRights() {
        MemberModel.getInstance().getMyMemberRights(new HttpAPIModel.HttpAPIListener<MemberRightsBean>() {
            @Override
            public void onSuccessResponse(MemberRightsBean memberRightsBean) {
                if (memberRightsBean.isRet()) {

                    // Rights types are joined with a trailing comma, so types 1 and 4 give "1,4,".
                    // Every other path saves an empty string. Level, end time and name change only
                    // in this branch and otherwise keep their previous values.
                    if (memberRightsBean.getInfo() != null && memberRightsBean.getInfo().getRights() != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (MemberRightsBean.InfoBean.RightsBean rightsBean : memberRightsBean.getInfo().getRights()) {
                            stringBuilder.append(rightsBean.getType()).append(",");
                        }
                        SaveDataUtil.saveMyMemberRights(mContext, stringBuilder.toString());
                        memberLevel = memberRightsBean.getInfo().getLevel();
                        // The end time is converted so it can be compared with
                        // System.currentTimeMillis in the open button check.
                        memberEndTime = TimeHelper.changeTimeToDate(memberRightsBean.getInfo().getEnd_time());
                        memberName = memberRightsBean.getInfo().getTitle();
                        refreshUI();
                    } else {
                        SaveDataUtil.saveMyMemberRights(mContext, "");
                    }
                } else {
                    SaveDataUtil.saveMyMemberRights(mContext, "");
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                SaveDataUtil.saveMyMemberRights(mContext, "");
            }
        });
    }


    private void openMember() {
        showLoadingDialog();
        // Uses the selected tier's id, and the response's order number is saved for the pay
        // dialog.
        MemberModel.getInstance().buyMember(infoBean.getId(), new HttpAPIModel.HttpAPIListener<MemberBuyBean>() {
            @Override
            public void onSuccessResponse(MemberBuyBean memberBuyBean) {
                hideLoadingDialog();
                if (memberBuyBean.isRet()) {
                    order = memberBuyBean.getInfo().getOrder_sn();
                    // Equal original and final prices show one amount. Otherwise the dialog shows
                    // the original price and the discount.
                    if (memberBuyBean.getInfo().getOrign_price() == memberBuyBean.getInfo().getPrice()) {
                        mPayDialog.setMoney(memberBuyBean.getInfo().getPrice());
                    } else {
                        mPayDialog.setCouponsMoney(memberBuyBean.getInfo().getOrign_price(), memberBuyBean.getInfo().getDiscount());
                    }
                    mPayDialog.show();
                } else {
                    ToastKit.showShort(mContext, memberBuyBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }

    private void giveMember(int id) {
        showLoadingDialog();
        // Sends the selected tier's id and the recipient id from the gift screen. Unlike
        // openMember, the dialog here always shows only the final price.
        MemberModel.getInstance().giveMember(infoBean.getId(), id, new HttpAPIModel.HttpAPIListener<MemberBuyBean>() {
            @Override
            public void onSuccessResponse(MemberBuyBean memberBuyBean) {
                hideLoadingDialog();
                if (memberBuyBean.isRet()) {
                    order = memberBuyBean.getInfo().getOrder_sn();
                    mPayDialog.setMoney(memberBuyBean.getInfo().getPrice());
                    mPayDialog.show();
                } else {
                    ToastKit.showShort(mContext, memberBuyBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }

    private void getOrder(String orderSn, int money) {

        // The second argument carries the pay type chosen in PayDialog: 0 goes to Alipay and any
        // other value goes to WeChat Pay.
        if (money == 0) {
            payManager.aliPay(orderSn, true);
        } else {
            payManager.weChatPay(orderSn);
        }

    }


    private void initViewPager() {
        // Builds one title and one fragment per tier, in infoBeanList order, so tab index i maps
        // to infoBeanList.get(i).
        titles.clear();
        fragmentList.clear();
        for (MemberListBean.InfoBean infoBean : infoBeanList) {
            titles.add(infoBean.getName());
            fragmentList.add(new FragmentMemberCentre(infoBean, rightsBeanList));
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_tab_popularity);
                final TextView textView = commonPagerTitleView.findViewById(R.id.tv_tab);
                textView.setText(titles.get(index));

                textView.setTextSize(13);
                textView.getPaint().setFakeBoldText(true);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F9D380));
                        infoBean = infoBeanList.get(i);
                        refreshUI();
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        // Deselection clears the background and restores the grey text color.
                        textView.setBackground(null);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
                    }
                });

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click moves the pager, sets the tier and redraws straight away.
                        mBinding.viewPager.setCurrentItem(index);
                        infoBean = infoBeanList.get(index);
                        refreshUI();
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dp2px(context, 36));
                indicator.setLineHeight(DensityUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_F9D380));
                return indicator;
            }
        });

        mBinding.magic.setNavigator(commonNavigator);
        // Binding keeps the tab strip and the pager in step, and this binding delivers the
        // selection callbacks above.
        ViewPagerHelper.bind(mBinding.magic, mBinding.viewPager);

    }

    private void refreshUI() {

        if (infoBean != null) {
            // A tier whose card id equals the current level gets a renewal label with the
            // remaining days, and any other tier gets the open label. Example: level 2 with a tier
            // whose card_id is 2 gives the renewal text; before rights load, level 0 matches only
            // a tier with card_id 0.
            if (infoBean.getCard_id() == memberLevel) {
                mBinding.tvOpen.setText(String.format("续费会员(剩余%s天)", TimeHelper.remainDays(memberEndTime)));
            } else {
                mBinding.tvOpen.setText("开通会员");
            }

            // Both price lines go through getString, which colors the text from the gift phrase
            // onward.
            mBinding.tvFirstOpen.setText(getString(String.format("首月开通%s/月,赠送%s钻石;", infoBean.getPrice(), infoBean.getDemond())));
            mBinding.tvRenewOpen.setText(getString(String.format("续费%s/月,赠送%s钻石", infoBean.getContinue_price(), infoBean.getContinue_demond())));
        }
    }

    private SpannableString getString(String string) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ECA100"));
        // The span runs from the first "赠送" to the end of the text, so the text must contain that
        // word. Both callers' format strings do.
        spannableString.setSpan(foregroundColorSpan, string.indexOf("赠送"), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 300 with data carries the gift recipient under KEY_TARGET_ID, and a missing
        // extra yields 0.
        if (requestCode == REQUEST_CODE && resultCode == 300 && data != null) {
            int id = data.getIntExtra("KEY_TARGET_ID", 0);
            giveMember(id);
        }
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MemberCentreActivity.class));
    }
}
