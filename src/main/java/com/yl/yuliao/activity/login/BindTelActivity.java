/*
 * Binds a phone number by SMS code, reusing the activity_password layout with two of its views
 * hidden and the button relabelled. The get-code tap checks that the number is non-blank and
 * passes VerifyHelper.isMobileNo, then requests a code, and on success starts a 60-second lockout
 * on that button. The bind button sends the number, code and channel name to bindTel. A successful
 * reply goes to loginSuccess, which either stores the session and opens the main page or, on first
 * login, opens the info page, then closes this screen.
 */
package com.yl.yuliao.activity.login;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.yl.yuliao.model.WXModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.VerifyHelper;

import java.util.Locale;

public class BindTelActivity extends BaseActivity {
    private ActivityPasswordBinding mBinding;

    /**
     * 60200 ms with 1000 ms ticks: the extra 200 ms makes the first tick read 60200 / 1000 = 60秒.
     * While it runs the code button is disabled; onFinish re-enables it with the resend text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvGetCode.setText(String.format(Locale.getDefault(), "%d秒", millisUntilFinished / 1000));
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(BindTelActivity.this, R.color.color_DDDDDD));
            mBinding.tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mBinding.tvGetCode.setText(getResources().getString(R.string.login_send_code_again));
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(BindTelActivity.this, R.color.color_DDDDDD));
            mBinding.tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        mBinding.btnLogin.setText("绑定");
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.ll.setVisibility(View.GONE);
        mBinding.tvLine2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.rlLeft.setOnClickListener(v -> {
            finish();
        });

        mBinding.btnLogin.setOnClickListener(v -> {
            // Only the number is checked for emptiness here; the code is sent as typed and the
            // server decides.
            if (mBinding.edit.getText().toString().isEmpty()) {
                ToastKit.showShort(BindTelActivity.this, getString(R.string.login_edit_phone));
                return;
            }
            login(mBinding.edit.getText().toString(), mBinding.editCode.getText().toString());
        });
        mBinding.tvGetCode.setOnClickListener(v -> {
            if (mBinding.edit.getText().toString().trim().length() == 0 || mBinding.edit.getText().toString().trim().isEmpty()) {
                ToastKit.showShort(this, getString(R.string.login_edit_phone));
            } else {
                // A non-blank number that fails VerifyHelper.isMobileNo stops here without a
                // request.
                if (!VerifyHelper.isMobileNo(mBinding.edit.getText().toString())) {
                    ToastKit.showShort(BindTelActivity.this, getResources().getString(R.string.login_edit_code));
                    return;
                }
                equestSendCode(mBinding.edit.getText().toString());
            }
        });
    }

    private void equestSendCode(String telNo) {
        showLoadingDialog();
        // The countdown starts only when ret is true; ret false closes the dialog with no message
        // and leaves the button enabled for another try.
        UserModel.getInstance().getCode(telNo, "4", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean responseBean) {
                hideLoadingDialog();
                if (responseBean.isRet()) {
                    ToastKit.showShort(BindTelActivity.this, getString(R.string.login_send_code));
                    countDownTimer.start();
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(BindTelActivity.this, errorMessage);
            }
        });
    }

    private void login(String telNo, String code) {
        showLoadingDialog();
        // The channel name from AppClient goes along with the number and code; a ret false reply
        // closes the dialog and shows nothing.
        WXModel.getInstance().bindTel(telNo, code,
                AppClient.getChannelName(this), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {

            @Override
            public void onSuccessResponse(LoginInfoBean loginInfoBean) {
                hideLoadingDialog();
                if (loginInfoBean.isRet()) {
                    loginSuccess(loginInfoBean);
                }
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(BindTelActivity.this, errorMessage);
            }
        });
    }

    private void loginSuccess(LoginInfoBean loginInfoBean) {
        // Returning users get the session id set for later API calls and their stored user info
        // replaced (clear, then save) before equipment is stored and main opens. First-time users
        // skip all storage and go to the info page with their nickname.
        if (!loginInfoBean.isIs_first_login()) {
            ApiUtil.setSessionId(loginInfoBean.getInfo().getSession_id());
            UserInfoHelper.clearLoginUserInfo(this);
            UserInfoHelper.saveLoginUserInfo(this, loginInfoBean.getInfo());
            if (loginInfoBean.getEquips() != null && loginInfoBean.getEquips().size() > 0) {
                // Only entries with state 1 are kept: type 0 saves its effect as the head frame
                // and type 2 saves its title as the bubble name, both keyed by user id. Other
                // entries are ignored.
                for (BroadcastUserDetailsBean.Equip equip : loginInfoBean.getEquips()) {
                    if (equip.getType() == 0 && equip.getState() == 1) {  // 头像框
                        UserInfoHelper.saveSVGAHeadFrame(this, String.valueOf(loginInfoBean.getInfo().getId()), equip.getEffect());
                    } else if (equip.getType() == 2 && equip.getState() == 1) {  // 聊天气泡
                        UserInfoHelper.saveBubbleDrawableName(this, String.valueOf(loginInfoBean.getInfo().getId()), equip.getTitle());
                    }
                }
            }
            ArouteHelper.main().navigation();
        } else {
            ArouteHelper.info(loginInfoBean.getInfo().getUser_nicename()).navigation();
        }
        // Runs on both branches, so this screen closes after any successful bind.
        finish();
    }
}
