/*
 * Identity check screen with two routes. initData starts the face SDK with the licence from
 * Config, and its callback sets faceReady and the licence text. The face button then needs
 * faceReady plus a name and ID number before it opens the camera. takeSuccess sends the captured
 * photo, ID number and name to UserModel.auth and, on success, marks the cached login user as
 * authenticated. The manual button hands the current name and ID number to AuthArtificialActivity
 * without checking them.
 */
package com.yl.yuliao.activity.mine.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.databinding.ActivityAuthMainBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.auth.Config;

import org.devio.takephoto.model.TResult;

/**
 * Real-name authentication. Face verification (/bd_auth) needs the Baidu face SDK, whose licence is
 * checked first; while it is refused only manual review (AuthArtificialActivity) is open.
 */
public class AuthMainActivity extends TakePhotoActivity {
    private ActivityAuthMainBinding mBinding;
    /** True only after the face SDK accepted its licence. */
    private boolean faceReady;
    /**
     * Holds the failure message shown when face auth is tapped; it stays empty until
     * initialisation fails.
     */
    private String licenceMsg = "";

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AuthMainActivity.class));
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth_main);
    }

    @Override
    protected void initData() {
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName, new FaceSDKManager.InitCallback() {
            @Override
            public void initSuccess() {
                // Clears any earlier failure text once the licence is accepted.
                faceReady = true;
                mBinding.tvLicence.setText("");
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                faceReady = false;
                // Example: error code 5 with message "x" gives the text 人脸认证不可用(5): x.
                licenceMsg = "人脸认证不可用(" + errCode + "): " + errMsg;
                mBinding.tvLicence.setText(licenceMsg);
                ToastKit.showShort(AuthMainActivity.this, licenceMsg);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.tvBack.setOnClickListener(v -> finish());
        mBinding.tvFaceAuth.setOnClickListener(v -> {
            // faceReady stays false until the callback reports success, so a tap before
            // initialisation finishes shows the still-empty licenceMsg.
            if (!faceReady) {
                ToastKit.showShort(this, licenceMsg);
                return;
            }
            if (getName().isEmpty() || getIdCard().isEmpty()) {
                ToastKit.showShort(this, "请填写姓名和身份证号");
                return;
            }
            openCamera(getTakePhoto(), false);
        });
        // The fields may be empty here; the manual screen checks them again in its own submit.
        mBinding.tvArtificial.setOnClickListener(v -> AuthArtificialActivity.actionStart(this, getName(), getIdCard()));
    }

    /** The face photo: sent with the name and ID number for online verification. */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        // The photo is sent as a data URI labelled PNG, the same form the manual route uses.
        String image = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        showLoadingDialog();
        UserModel.getInstance().auth(image, getIdCard(), getName(), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
            @Override
            public void onSuccessResponse(LoginInfoBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    // Updates the cached login info so later readers see real_authed = 1; nothing
                    // is saved if no user is cached.
                    LoginInfoBean.InfoBean info = UserInfoHelper.getLoginUserInfo(AuthMainActivity.this);
                    if (info != null) {
                        info.setReal_authed(1);
                        UserInfoHelper.saveLoginUserInfo(AuthMainActivity.this, info);
                    }
                    ToastKit.showShort(AuthMainActivity.this, "认证成功");
                    finish();
                } else {
                    ToastKit.showShort(AuthMainActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(AuthMainActivity.this, errMsg);
            }
        });
    }

    private String getName() {
        return mBinding.etName.getText().toString().trim();
    }

    private String getIdCard() {
        return mBinding.etIdCard.getText().toString().trim();
    }
}
