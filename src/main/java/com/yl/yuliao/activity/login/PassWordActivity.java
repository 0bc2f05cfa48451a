/*
 * Runs phone-and-code login. Tapping "get code" asks the server to send a code. On success it
 * starts a countdown of about 60 seconds that keeps the button disabled. Login sends the phone,
 * the code, the JPush registration ID, the channel name and the version code. On success the
 * session is stored first. A returning user then has stored user info cleared and replaced, and
 * active equips saved, before the main screen opens. A first-time user goes to the info screen
 * with the nickname. The countdown timer is a field: onDestroy cancels it and sets it to null, and
 * the send-code callback checks for null before starting it.
 */
package com.yl.yuliao.activity.login;

import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.yl.yuliao.R;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.databinding.ActivityPasswordBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;

import java.util.Locale;

public class PassWordActivity extends BaseActivity {

    private ActivityPasswordBinding mBinding;

    @Override
    protected void initEvent() {
        mBinding.rlLeft.setOnClickListener(view -> finish());
        mBinding.btnLogin.setOnClickListener(view -> {
            // Both fields are only checked for emptiness, phone first. Neither one's format is
            // validated.
            if (TextUtils.isEmpty(mBinding.edit.getText().toString())) {
                ToastKit.showShort(this, getString(R.string.login_edit_phone));
                return;
            }
            if (TextUtils.isEmpty(mBinding.editCode.getText().toString())) {
                ToastKit.showShort(this,getResources().getString(R.string.login_edit_code));
                return;
            }
            login(mBinding.edit.getText().toString(),mBinding.editCode.getText().toString());
        });
        mBinding.tvGetCode.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.edit.getText().toString())) {
                ToastKit.showShort(this, getString(R.string.login_edit_phone));
                return;
            }
            equestSendCode(mBinding.edit.getText().toString());
        });
        mBinding.tvUserAgreement.setOnClickListener(view -> {
            ArouteHelper.h5("http://api.app.example/web/agreement").navigation();
        });
        mBinding.tvPrivacyPolicy.setOnClickListener(view-> {
            ArouteHelper.h5("http://api.app.example/web/privacy").navigation();
        });

    }

    private void login(String phone, String code) {
        showLoadingDialog();
        try {
            // If the version code lookup throws NameNotFoundException, no request is sent.
            UserModel.getInstance().login(phone,JPushInterface.getRegistrationID(this), code, AppClient.getChannelName(PassWordActivity.this),getPackageManager().getPackageInfo(getPackageName(),0).versionCode,new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                @Override
                public void onSuccessResponse(LoginInfoBean responseBean) {
                    hideLoadingDialog();
                    if (responseBean.isRet()) {
                        ApiUtil.setSessionId(responseBean.getInfo().getSession_id());
                        if(!responseBean.isIs_first_login()){
                            // Clearing before saving removes whatever was stored for a previous
                            // user.
                            UserInfoHelper.clearLoginUserInfo(PassWordActivity.this);
                            UserInfoHelper.saveLoginUserInfo(PassWordActivity.this,responseBean.getInfo());
                            if(responseBean.getEquips() != null && responseBean.getEquips().size() > 0 ){
                                // Same equip rule as the login screen: state 1 with type 0 saves
                                // the effect, type 2 saves the title, and both are keyed by the
                                // user id string.
                                for (BroadcastUserDetailsBean.Equip equip: responseBean.getEquips()){
                                    if(equip.getType() == 0 && equip.getState() == 1) {
                                        UserInfoHelper.saveSVGAHeadFrame(PassWordActivity.this, String.valueOf(responseBean.getInfo().getId()),equip.getEffect());
                                    }
                                    if(equip.getType() == 2 && equip.getState() == 1) {
                                        UserInfoHelper.saveBubbleDrawableName(PassWordActivity.this, String.valueOf(responseBean.getInfo().getId()), equip.getTitle());
                                    }
                                }
                            }
                            ArouteHelper.main().navigation();
                        }else{
                            ArouteHelper.info(responseBean.getInfo().getUser_nicename()).navigation();
                        }
                        // Finishing after either navigation keeps this screen off the back stack.
                        finish();
                    } else {
                        hideLoadingDialog();
                        ToastKit.showShort(PassWordActivity.this,responseBean.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                    hideLoadingDialog();
                    ToastKit.showShort(PassWordActivity.this,errMsg);
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    private void equestSendCode(String phone) {
        showLoadingDialog();
        UserModel.getInstance().getCode(phone,"0",new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean responseBean) {
                hideLoadingDialog();
                // When ret is false, the dialog is hidden and no message is shown.
                if (responseBean.isRet()) {
                    ToastKit.showShort(PassWordActivity.this,getString(R.string.login_send_code));
                    // After onDestroy the field is null, so a late response does not start the
                    // timer.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(PassWordActivity.this,errMsg);
            }
        });


    }
    /**
     * The total is 60,200 ms with 1,000 ms ticks. The first tick at about 60,200 ms left shows
     * 60,200 / 1000 = "60秒", and later ticks count down from there. A total of exactly 60,000
     * would make the first tick just under that and show "59秒".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000 + 200,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setText(String.format(Locale.getDefault(),"%d秒",millisUntilFinished / 1000));
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(PassWordActivity.this, R.color.color_DDDDDD));
            // The button stays disabled through every tick, so no second code request can start
            // until onFinish re-enables it.
            mBinding.tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mBinding.tvGetCode.setText(getResources().getString(R.string.login_send_code_again));
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(PassWordActivity.this,R.color.color_DDDDDD));
            mBinding.tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching mBinding after destroy. Setting the field
        // to null afterwards makes the send-code callback skip start().
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
}
