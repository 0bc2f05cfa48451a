/*
 * Composes and sends a red packet of diamonds for the logged-in user. initData fills the picker
 * option lists, shows the user's name and avatar, and asks for the wallet balance, which is
 * written into tvDiamondNum. initEvent wires the inputs: both text watchers recompute the send
 * button state, and the send button checks ranges and balance before senRedPacket posts through
 * BroadcastModel. The two pickers store only indices, which senRedPacket later resolves against
 * the same lists. On success the packet details go back to the caller under KEY_INFO with
 * RESULT_CODE, and the screen closes.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.CustomizationOptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.bean.broadcast.RedPacketBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.databinding.ActivityRedPacketBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends BaseActivity {
    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    public static final String KEY_INFO = "KEY_INFO";
    /**
     * Passed to setResult on a successful send, so the caller must test for 220 rather than
     * RESULT_OK.
     */
    public static final int RESULT_CODE = 220;

    private ActivityRedPacketBinding mBinding;
    private Context mContext;
    private LoginInfoBean.InfoBean userBean;
    private String room_id;
    /**
     * Read from KEY_FROM with a default of 0; it decides how room_id is read and is sent to the
     * server unchanged with the packet.
     */
    private int from;

    /**
     * Labels for the delay picker; getDateInt holds the minutes at the same positions, so index 2
     * ("3分钟") sends 3 and index 0 sends 0. Both lists must keep the same length and order.
     */
    private List<String> getDate = new ArrayList<>();
    private List<Integer> getDateInt = new ArrayList<>();
    /**
     * Labels for the condition picker; the chosen index itself (0 or 1) is what gets sent as the
     * condition.
     */
    private List<String> getCondition = new ArrayList<>();
    /**
     * Current picker selections as list indices; 0 for both means no delay and no condition. They
     * also preselect the wheel when a picker is reopened.
     */
    private int getDateOptions = 0;
    private int getConditionOptions = 0;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_packet);
        StyleConfig.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void initData() {
        mContext = this;
        from = getIntent().getIntExtra(KEY_FROM, 0);

        // When not opened with from == 1 and a channel is set, the room id is read as an int extra
        // defaulting to the current channel, so a non-numeric channel throws here when no room id
        // was passed; otherwise it is read as a string extra and may be null.
        if (from != 1 && !config().mChannel.equals("")) {
            room_id = "" + (getIntent().hasExtra(KEY_ROOM_ID) ? getIntent().getIntExtra(KEY_ROOM_ID, 0)
                    : Integer.parseInt(config().mChannel));
        } else {
            room_id = getIntent().getStringExtra(KEY_ROOM_ID);
        }

        getDate.add("立即领取");
        getDate.add("1分钟");
        getDate.add("3分钟");
        getDate.add("5分钟");

        getDateInt.add(0);
        getDateInt.add(1);
        getDateInt.add(3);
        getDateInt.add(5);

        getCondition.add("无");
        getCondition.add("关注用户");

        userBean = UserInfoHelper.getLoginUserInfo(mContext);
        mBinding.tvUserName.setText(userBean.getUser_nicename());
        GlideUtil.getInstance().load(mContext, mBinding.ivUserAvatar, userBean.getAvatar());

        // The balance arrives asynchronously; until then tvDiamondNum shows the layout's text,
        // which the send check parses.
        getMyResource();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.barRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPacketRecordActivity.actionStart(mContext);
            }
        });

        mBinding.tvTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//资源
                ArouteHelper.resource(1).navigation();
            }
        });

        // Checks run in a fixed order: diamond amount 200–5200 first, then packet count 5–50, then
        // balance. For example, 300 diamonds in 10 packets with a balance of 250 passes both range
        // checks but fails the balance check, so the top-up dialog appears instead of a send.
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int demonds = Integer.parseInt(mBinding.etMoney.getText().toString());
                int num = Integer.parseInt(mBinding.etRedPacketNumber.getText().toString());
                if (demonds <= 5200 && demonds >= 200) {
                    if (num <= 50 && num >= 5) {
                        // The balance is taken from the displayed label that getMyResource filled,
                        // not from a stored number.
                        if (demonds > Integer.parseInt(mBinding.tvDiamondNum.getText().toString())) {
                            BroadcastYesNoDialog dialog = new BroadcastYesNoDialog();
                            dialog.setPositiveBtnString("去充值");
                            dialog.show(mContext, "提示", "钻石不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ArouteHelper.resource(1).navigation();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // Stops here so nothing is sent while diamonds are short; only
                            // confirming the dialog leads anywhere, to the top-up page.
                            return;
                        }
                        //发红包
                        senRedPacket(demonds, num);
                    } else {
                        ToastKit.showShort(mContext, "红包个数应在5-50个之间");
                    }
                } else {
                    ToastKit.showShort(mContext, "单次红包钻石数量应在200-5200之间");
                }
            }
        });

        // Both fields use the same watcher logic, so the button state is recomputed after any edit
        // to either field.
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSenBtn();
            }
        });

        mBinding.etRedPacketNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSenBtn();
            }
        });

        mBinding.llGetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is rebuilt on every click and preselects getDateOptions, so the last
                // choice is shown again; confirming stores the index and updates the label.
                CustomizationOptionsPickerView myPv = new CustomizationOptionsPickerView
                        .Builder(mContext, new CustomizationOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the index is kept; senRedPacket and the result bean turn it into
                        // minutes through getDateInt.
                        getDateOptions = options1;
                        mBinding.tvGetDate.setText(getDate.get(options1));
                    }
                })
                        .setContentTextSize(18)
                        .setOutTextSize(18)
                        .setCancelText("取消")
                        .setDividerType(WheelView.DividerType.WRAP)
                        .setDividerColor(Color.parseColor("#00000000"))
                        .setOutSideCancelable(true)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setSubmitColor(Color.parseColor("#BE7EFF"))
                        .setBottomBgColor(Color.WHITE)
                        .setTitleColor(Color.BLACK)
                        .setTitleSize(18)
                        .setTextColorCenter(Color.BLACK)
                        .setSelectOptions(getDateOptions)
                        .setLineSpacingMultiplier(3f)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                myPv.setPicker(getDate);
                myPv.show();
            }
        });

        mBinding.llGetCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built the same way as the delay picker, but bound to getCondition and
                // getConditionOptions.
                CustomizationOptionsPickerView myPv = new CustomizationOptionsPickerView
                        .Builder(mContext, new CustomizationOptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // This index is sent to the server as-is, so the order of getCondition
                        // defines the meaning of the values sent.
                        getConditionOptions = options1;
                        mBinding.tvGetCondition.setText(getCondition.get(options1));
                    }
                })
                        .setContentTextSize(18)
                        .setOutTextSize(18)
                        .setCancelText("取消")
                        .setDividerType(WheelView.DividerType.WRAP)
                        .setDividerColor(Color.parseColor("#00000000"))
                        .setOutSideCancelable(true)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setSubmitColor(Color.parseColor("#BE7EFF"))
                        .setBottomBgColor(Color.WHITE)
                        .setTitleColor(Color.BLACK)
                        .setTitleSize(18)
                        .setTextColorCenter(Color.BLACK)
                        .setSelectOptions(getConditionOptions)
                        .setLineSpacingMultiplier(3f)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                myPv.setPicker(getCondition);
                myPv.show();
            }
        });

    }

    /**
     * Enables the send button only when both the amount and the count fields have text, and swaps
     * its background between the thin drawable (disabled) and the full drawable (enabled). It
     * checks emptiness only; the ranges are checked on click.
     */
    private void changeSenBtn() {
        if (TextUtils.isEmpty(mBinding.etMoney.getText().toString()) || TextUtils.isEmpty(mBinding.etRedPacketNumber.getText().toString())) {
            mBinding.tvSend.setEnabled(false);
            mBinding.tvSend.setBackgroundResource(R.drawable.layout_corner_4dp_red_thin_bg);
        } else {
            mBinding.tvSend.setEnabled(true);
            mBinding.tvSend.setBackgroundResource(R.drawable.layout_corner_4dp_red_bg);
        }

    }

    /**
     * Fetches the wallet and writes its diamond count as text when ret is true; a failed call, or
     * a result with ret false, leaves the label untouched.
     */
    private void getMyResource() {
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean data) {
                if (data.isRet()) {
                    mBinding.tvDiamondNum.setText(String.valueOf(data.getInfo().getDemond()));
                }
            }

            @Override
            public void onFailResponse(String msg) {

            }
        });
    }


    /**
     * Shows the loading dialog and posts room id, amount, count, delay in minutes, condition index
     * and from. Both callbacks hide the dialog before doing anything else.
     */
    private void senRedPacket(int demonds, int number) {
        showLoadingDialog();
        BroadcastModel.getInstance().sendRedPacket(room_id, demonds, number, getDateInt.get(getDateOptions), getConditionOptions, from, new HttpAPIModel.HttpAPIListener<RedPacketBean>() {
            @Override
            public void onSuccessResponse(RedPacketBean data) {
                hideLoadingDialog();
                if (data.isRet()) {
                    // The result combines local inputs (amount, delay) with the server's id, hash,
                    // creation time and start-of-claim time.
                    RedPacketDetailsBean bean = new RedPacketDetailsBean();
                    bean.setDemonds(demonds);
                    bean.setRed_id(data.getInfo().getId());
                    bean.setRed_hash(data.getInfo().getHash());
                    bean.setDelay(getDateInt.get(getDateOptions));
                    bean.setCurrent_time(data.getInfo().getCreate_date());
                    bean.setStart_receive_time(data.getInfo().getStart_receive_date());
                    // Reuses the launching Intent as the result data; the extra added after
                    // setResult still reaches the caller because the same Intent object is stored
                    // and delivered at finish.
                    Intent intent = getIntent();
                    setResult(RESULT_CODE, intent);
                    intent.putExtra(KEY_INFO,bean);
                    finish();
                } else {
                    // A result with ret false shows the server message and keeps the screen open
                    // so the user can adjust and resend.
                    ToastKit.showShort(mContext, data.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }

}
