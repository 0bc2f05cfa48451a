/*
 * Shows the user's diamond or score balance, chosen by the resource_type extra, together with a
 * grid of exchange rules loaded from the server. Picking a rule records its id, list index and
 * price; confirming then either creates a diamond order and opens the pay dialog, or spends score
 * directly. The order number from the diamond order is kept in a field and used when the dialog
 * reports a pay choice, and a successful payment re-reads the wallet. Score comes from the wallet
 * in hundredths and is shown divided by 100.
 */
package com.yl.yuliao.activity.mine;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.personal.ExchangeAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExchangeBean;
import com.yl.yuliao.bean.PayBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.databinding.ActivityMyResourceBinding;
import com.yl.yuliao.dialog.PayDialog;
import com.yl.yuliao.model.ExchangeModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.pay.PayManager;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyResourceActivity extends BaseActivity {

    private ActivityMyResourceBinding mBinding;
    private int resource_type = 1;//资源类型-1钻石2积分
    /**
     * -1 means no rule picked yet; the confirm button refuses to act until an item click sets it.
     */
    private int chooseId = -1;
    private List<ExchangeBean.InfoBean> data;
    private ExchangeAdapter exchangeAdapter;
    /**
     * Balances from the last wallet read; score is in hundredths, so 12345 is shown as 123.45.
     */
    private int diamond = 0;
    private int score = 0;
    private WalletBean mWalletBean;
    /**
     * Index in data of the picked rule, read by exchangeScore for the required score and the
     * diamonds gained.
     */
    private int position = 0;

    private PayDialog mPayDialog;//支付弹窗
    private PayManager mPayManager;//支付管理类
    private String order;//订单号
    private String h5Url;
    private double chooseMoney;//选择的充值金额

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_resource);
        mBinding.head.barRightBtn.setText(R.string.main_pay_detail);
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        data = new ArrayList<>();
        // Must run before the adapter and initElement, since both use resource_type.
        getResourceType();
        // The adapter gets this same list instance, so later addAll calls followed by
        // notifyDataSetChanged update the grid.
        exchangeAdapter = new ExchangeAdapter(this, data, resource_type);
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvRules, this, 3, exchangeAdapter);
        mBinding.rvRules.setAdapter(exchangeAdapter);
        initElement();
        mPayDialog = new PayDialog(this);
        mPayManager = new PayManager(this);
    }

    /**
     * 根据钻石和积分显示UI
     */
    private void initElement() {
        // Types other than 1 and 2 leave the layout defaults in place.
        switch (resource_type) {
            case 1:
                mBinding.head.tvCenter.setText(R.string.main_my_diamond);
                mBinding.clMyresource.setBackgroundResource(R.mipmap.bg_wodezs);
                mBinding.tvResourceType.setText(R.string.main_my_resource_diamond);
                mBinding.tvExplain.setText(R.string.main_diamond_explain);
                mBinding.tvConfirm.setBackgroundResource(R.drawable.layout_corner_20dp_purple_gradient_bg);

                break;
            case 2:
                mBinding.head.tvCenter.setText(R.string.main_my_fun);
                mBinding.clMyresource.setBackgroundResource(R.mipmap.bg_wodejf);
                mBinding.tvResourceType.setText(R.string.main_my_resource_fun);
                mBinding.tvExplain.setText(R.string.main_fun_explain);
                mBinding.tvConfirm.setBackgroundResource(R.drawable.layout_corner_20dp_yellow_gradient_bg);

                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 获取兑换规则
     */
    private void getResourceExchangeRule() {
        // Only the list matching resource_type is fetched; any other value fetches nothing.
        switch (resource_type) {
            case 1:
                getExchangeDiamondList();
                break;
            case 2:
                getExchangeFunList();
                break;
        }
    }

    /**
     * 获取积分兑换钻石的列表
     */
    private void getExchangeFunList() {
        showLoadingDialog();
        ExchangeModel.getInstance().getFunList(new HttpAPIModel.HttpAPIListener<ExchangeBean>() {
            @Override
            public void onSuccessResponse(ExchangeBean bean) {
                hideLoadingDialog();

                if (bean.isRet()) {
                    Log.i("lhy", bean.getInfo().toString());

                    if (bean.isRet()) {
                        Log.i("lhy", bean.getInfo().toString());
                        // Appends to data rather than replacing it; this runs once, from initData.
                        data.addAll(bean.getInfo());
                        exchangeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastKit.showShort(MyResourceActivity.this, "获取兑换规则失败：" + bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(MyResourceActivity.this, "获取兑换规则失败：" + errMsg);

            }
        });
    }

    private void getExchangeDiamondList() {
        showLoadingDialog();
        ExchangeModel.getInstance().getDiamondList(new HttpAPIModel.HttpAPIListener<ExchangeBean>() {
            @Override
            public void onSuccessResponse(ExchangeBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    Log.i("lhy", bean.getInfo().toString());
                    data.addAll(bean.getInfo());

                    exchangeAdapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(MyResourceActivity.this, "获取兑换规则失败：" + bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(MyResourceActivity.this, "获取兑换规则失败：" + errMsg);

            }
        });
    }

    /**
     * 获取页面进入时资源类型
     */
    private void getResourceType() {
        // A missing extra defaults to 1, the diamond page.
        resource_type = getIntent().getIntExtra("resource_type", 1);
    }

    /**
     * 获取钻石或者积分
     */
    private void getMyResource() {

        showLoadingDialog();
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean bean) {

                hideLoadingDialog();
                if (bean.isRet()) {
                    Log.i("lhy", "resource_type" + resource_type);
                    // Both balances are stored whatever the type, since exchangeScore later
                    // adjusts both.
                    diamond = bean.getInfo().getDemond();
                    score = bean.getInfo().getScore();
                    double score1 = score;
                    // Converts hundredths to units rounded half up to two places, e.g. 12345
                    // becomes 123.45 and 5 becomes 0.05.
                    double score2 = new BigDecimal(score1 / 100).setScale(2,
                            BigDecimal.ROUND_HALF_UP).doubleValue();
                    mBinding.tvResourceNum.setText(resource_type == 1 ? String.valueOf(diamond) :
                            String.valueOf(score2));
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                // A failed wallet read leaves the previous number on screen with no message.
                hideLoadingDialog();
            }
        });

    }

    @Override
    protected void initData() {
        // Both requests start here, each showing the loading dialog and hiding it in its own
        // callbacks.
        getResourceExchangeRule();
        refresh();
    }

    @Override
    protected void initEvent() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (chooseId == -1) {
                ToastKit.showShort(MyResourceActivity.this, "请选择兑换类型");
            } else {
                //钻石
                if (resource_type == 1) {
                    // Login mode 1 blocks diamond purchases before any order is created; the score
                    // branch has no such check.
                    if (UserInfoHelper.getLoginUserInfo(MyResourceActivity.this).getMode() == 1) {
                        ToastKit.showShort(MyResourceActivity.this, "青少年模式下，不能进行充值噢~");
                    } else {
                        exchangeDiamond();
                    }

                } else {
                    //积分
                    exchangeScore();
                }
            }
        });
        mBinding.head.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            // Passes the current resource_type on to the detail page.
            ArouteHelper.resourceDetail().withInt("resource_type", resource_type).navigation();
        });
        mBinding.tvGoFeedback.setOnClickListener(v -> {

            ArouteHelper.myFeedback().navigation();

        });
        exchangeAdapter.setOnItemClickListener(new ExchangeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExchangeBean.InfoBean item) {
                // Checks only the item with the matching id and remembers its index for
                // exchangeScore.
                for (int i = 0; i < data.size(); i++) {
                    if (item.getId() == data.get(i).getId()) {
                        data.get(i).setCheck(true);
                        position = i;
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                // Money is held in hundredths, e.g. 600 gives 6.0, the amount the pay dialog
                // displays.
                chooseMoney = item.getMoney() / 100.0f;
                chooseId = item.getId();
                exchangeAdapter.notifyDataSetChanged();

            }
        });

        mPayManager.setPayListener(new PayManager.PayListener() {
            @Override
            public void onPaySuccess() {
                ToastKit.showShort(MyResourceActivity.this, "支付成功");
                // Re-reads the wallet so the new diamond count appears.
                refresh();
            }

            @Override
            public void onPayFail(String msg) {
                ToastKit.showShort(MyResourceActivity.this, msg);
            }
        });
        mPayDialog.setOnPayListener(new PayDialog.OnPayListener() {
            @Override
            public void onPay(int pay_type) {
                // Both choices repeat the mode 1 check and pay against whatever order holds, which
                // is set only when exchangeDiamond succeeds; other pay_type values do nothing.
                switch (pay_type){
                    case 0: //支付宝
                        if (UserInfoHelper.getLoginUserInfo(MyResourceActivity.this).getMode() == 1) {
                            ToastKit.showShort(MyResourceActivity.this, "青年模式已开启");
                            return;
                        }
                            getOrder(order, pay_type);
                        break;
                    case 1://微信
                        if (UserInfoHelper.getLoginUserInfo(MyResourceActivity.this).getMode() == 1) {
                            ToastKit.showShort(MyResourceActivity.this, "青年模式已开启");
                            return;
                        }
                            getOrder(order, pay_type);
                        break;
                }
            }
        });
        mBinding.tvExplain.setOnClickListener(v -> {
            ArouteHelper.resourceExplain().withInt("resource_type", resource_type).navigation();
        });
    }

    /**
     * 兑换钻石
     */
    private void exchangeDiamond() {
        showLoadingDialog();
        UserModel.getInstance().getOrdersDemond(chooseId, new HttpAPIModel.HttpAPIListener<PayBean>() {
            @Override
            public void onSuccessResponse(PayBean bean) {
                hideLoadingDialog();
                // A ret false and a missing info both end here with the server message.
                if (!bean.isRet() || bean.getInfo() == null) {
                    ToastKit.showShort(MyResourceActivity.this, bean.getErrMsg());
                    return;
                }
                // The dialog is nulled in onDestroy, so a response arriving after the page closes
                // shows nothing.
                if (mPayDialog != null) {
                    order = bean.getInfo().getOrder_sn();
                    mPayDialog.setMoney(chooseMoney);
                    mPayDialog.show();
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(MyResourceActivity.this, errMsg);

            }
        });


    }

    /**
     * 发起支付
     */
    private void getOrder(String order, int pay_type) {
        // 0 goes to Alipay; every other value goes to WeChat Pay.
        if (pay_type == 0) {
            mPayManager.aliPay(order,true);
        } else {
            mPayManager.weChatPay(order);
        }
    }

    /**
     * 兑换积分
     */
    private void exchangeScore() {
        // Rule score is in whole units and the balance in hundredths, hence the ×100, e.g. a
        // 50-point rule needs 5000 and 4999 is refused. position is valid here because confirm
        // requires a picked rule.
        if (score < data.get(position).getScore() * 100) {
            ToastKit.showShort(this, "积分不足");
            return;
        }
        showLoadingDialog();
        // Disabled while the request runs so repeated taps cannot send the exchange twice; both
        // callbacks enable it again.
        mBinding.tvConfirm.setEnabled(false);
        ExchangeModel.getInstance().exchangeScore(chooseId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                mBinding.tvConfirm.setEnabled(true);
                hideLoadingDialog();
                if (bean.isRet()) {
                    // A ret true with a non-zero code counts as failure; ret false shows nothing
                    // beyond hiding the loading dialog.
                    if (bean.isRet() && bean.getCode() == 0) {
                        ToastKit.showShort(MyResourceActivity.this, "兑换成功");
                        // Updates balances locally instead of re-reading the wallet, e.g. 12345
                        // minus a 50-point rule gives 7345, shown as 73.45.
                        score = score - (data.get(position).getScore() * 100);
                        double score1 = score;
                        diamond = diamond + data.get(position).getDemond();
                        double score2 = new BigDecimal(score1 / 100).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue();
                        mBinding.tvResourceNum.setText("" + score2);


                    } else {
                        ToastKit.showShort(MyResourceActivity.this, "兑换失败");

                    }
                }

            }

            @Override
            public void onFailResponse(String errMsg) {
                mBinding.tvConfirm.setEnabled(true);
                hideLoadingDialog();
                ToastKit.showShort(MyResourceActivity.this, "兑换失败：" + errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog along with the page; the nulled field is what exchangeDiamond tests
        // before showing it.
        if (mPayDialog != null) {
            mPayDialog.dismiss();
            mPayDialog = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private void refresh() {
        // Only the wallet is re-read; the exchange rule list stays as first loaded.
        getMyResource();
    }
}
