/*
 * Collects a teenager-mode password through a verification-code input and sends it to the server
 * to switch the mode. In initData, the injected teenager extra picks the flow. A value of 1 means
 * closing: the first completed entry is sent at once with value 0. Any other value means setting:
 * the password is typed twice, the second entry must match the first, and value 1 is sent. A
 * successful reply saves the returned user info, posts a sticky TeenagerEvent and closes the
 * screen. initData and initEvent both use mBinding, so initView must have run first.
 */
package com.yl.yuliao.activity.teenager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jkb.vcedittext.VerificationAction;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.databinding.ActivitySettingTeenagerPasswordBinding;
import com.yl.yuliao.event.TeenagerEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

/**
 * @explain  设置青少年密码
 */
public class SettingTeenagerActivity extends BaseActivity {

    private ActivitySettingTeenagerPasswordBinding mBinding;
    /**
     * isFirst is true once a first entry is stored, or from the start in the close flow. isClose
     * marks the close flow, which skips the confirmation.
     */
    private boolean isFirst,isClose;
    private String teenagerPasswordFirst;
    @Autowired
    int teenager;
    /**
     * The mode sent to openTeenager: 0 when teenager is 1, otherwise 1.
     */
    private int value;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v->{
            finish();
        });

        mBinding.editVer.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onInputCompleted(CharSequence charSequence) {
                // First entry in the set flow: store it, relabel the prompts for confirmation and
                // clear the input for the second entry.
                if(!isFirst){
                    teenagerPasswordFirst = String.valueOf(charSequence);
                    mBinding.tvInput.setText(getString(R.string.again_password));
                    mBinding.tvSet.setText(getString(R.string.confirm_password));
                    mBinding.editVer.setText("");
                    isFirst = true;
                }else {
                    if(!isClose){
                        // A mismatch clears the input but keeps teenagerPasswordFirst and isFirst,
                        // so the next complete entry is compared with the same first password.
                        if(!String.valueOf(charSequence).equals(teenagerPasswordFirst)){
                            ToastKit.showShort(SettingTeenagerActivity.this,"两次输入密码不一致");
                            mBinding.editVer.setText("");
                        }else {
                            sendPassword(String.valueOf(charSequence));
                        }
                    }else {
                        sendPassword(String.valueOf(charSequence));
                    }
                    // The keyboard is hidden after every second-stage entry, including a mismatch.
                    hideSoftKeyboard();
                }
            }
        });
    }

    private void sendPassword(String password) {
        showLoadingDialog();
        UserModel.getInstance().openTeenager(value,password,new HttpAPIModel.HttpAPIListener<LoginInfoBean>(){
            @Override
            public void onSuccessResponse(LoginInfoBean loginInfoBean) {
                hideLoadingDialog();
                // A false ret shows the server's message and keeps the screen open.
                if(!loginInfoBean.isRet()){
                    ToastKit.showShort(SettingTeenagerActivity.this,loginInfoBean.getErrMsg());
                    return;
                }
                UserInfoHelper.saveLoginUserInfo(SettingTeenagerActivity.this,loginInfoBean.getInfo());
                // The event is sticky so that TeenagerActivity, which subscribes only while
                // resumed, still receives it once this screen finishes.
                EventBus.getDefault().postSticky(new TeenagerEvent());
                finish();
            }
            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(SettingTeenagerActivity.this,msg);
            }
        });
    }

    @Override
    protected void initData() {
        // Example: teenager 1 gives value 0, and both flags true send the first completed entry
        // straight to sendPassword.
        if(teenager == 1){
            value = 0;
            isFirst = true;
            isClose = true;
            mBinding.tvSet.setText(getString(R.string.close_teenager));
            mBinding.tvInput.setText(getString(R.string.four_password));
        }else {
            value = 1;
            mBinding.tvSet.setText(getString(R.string.setting_password));
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_teenager_password);
        mBinding.head.tvCenter.setText(getString(R.string.teenager_mode));
        showSoftInputFromWindow(mBinding.editVer);
    }
}
