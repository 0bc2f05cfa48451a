/*
 * Runs the login entry screen and sends the user down one of three paths: one-tap phone login
 * through OneKeyLoginManager (only after READ_PHONE_STATE is granted), the phone-and-code screen,
 * or a WeChat authorization request. One-tap login flows shanyan → openAuth → sendToken. sendToken
 * posts the token from the auth result to the server, together with the JPush registration ID, the
 * channel name and the app version code. The reply decides between the main screen and the info
 * screen. The activity is registered with EventBus from initData to onDestroy, so a sticky
 * WXLoginEvent can hide the loading dialog shown for WeChat login. A first-run agreement dialog
 * and a double-press back exit complete the screen.
 */
package com.yl.yuliao.activity.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yl.yuliao.R;
import com.yl.yuliao.api.ApiUtil;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.databinding.ActivityLoginBinding;
import com.yl.yuliao.dialog.CommonDialog;
import com.yl.yuliao.event.WXLoginEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AbScreenUtils;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.ShanYanUiUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements IWXAPIEventHandler {

    private final String TAG = "LoginActivity";
    /**
     * Used both to create the IWXAPI instance and to register the app with it.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI api;
    private ActivityLoginBinding mBinding;
    private static final int CODE = 1;
    private static final String PERMISSIONS = Manifest.permission.READ_PHONE_STATE;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult reads only the first
     * grant result and does not compare the request code.
     */
    private int READ_PHONE_STATE = 1;
    /**
     * Read from the "KEY_ROOM_ID" intent extra, defaulting to -1, and copied into config() in
     * initData.
     */
    private long room_id = -1;
    @Override
    protected void initEvent() {
        mBinding.rlLocalLogin.setOnClickListener(view -> {
            // 检查该权限是否已经获取
            int permissionState = ContextCompat.checkSelfPermission(this, PERMISSIONS);
            // 权限是否已经 授权 GRANTED---授权 DINIED---拒绝
            // 如果没有授予该权限，就去提示用户请求
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult. If the user denies, nothing
                // navigates and the user stays on this screen.
                ActivityCompat.requestPermissions(this, new String[]{PERMISSIONS},
                        READ_PHONE_STATE);
            } else {
                shanyan();
            }
        });
        mBinding.rlPasswordLogin.setOnClickListener(view -> {
            ArouteHelper.password().navigation();
        });
        mBinding.tvUserAgreement.setOnClickListener(view -> {
            ArouteHelper.h5("http://api.app.example/web/agreement").navigation();
        });
        mBinding.tvPrivacyPolicy.setOnClickListener(view-> {
            ArouteHelper.h5("http://api.app.example/web/privacy").navigation();
        });
        mBinding.ivWeChat.setOnClickListener(view-> {
            // The dialog is hidden again either by getWXLoginEvent or by regToWx when sendReq
            // fails.
            showLoadingDialog();
            regToWx();
        });
        mBinding.ivQq.setOnClickListener(view->{
            ToastKit.showShort(this,"该功能尚在开发中");
        });
    }
    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The length check covers an interrupted request, which delivers empty arrays.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shanyan();
        }
    }
    /**
     * A new IWXAPI instance is created and registered on every tap. The loading dialog shown
     * before this call is hidden when a WXLoginEvent is posted or when the request is not sent.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂,获得IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        //将应用的appID注册到微信
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo_test";
        //向微信发送请求
        if (!api.sendReq(req)) {
            hideLoadingDialog();
        }
    }
    private void shanyan() {
        // getPhoneInfo answers asynchronously. Only code 1022 continues to the auth page, and
        // every other code falls back to the password screen.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            Log.e("TAG","shanyan: "+code);
            if (code == 1022){
                String curOperator = OneKeyLoginManager.getInstance().getOperatorType(LoginActivity.this);
                // The theme is set before openAuth so the auth page uses the UI built for the
                // detected operator.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUiUtil.getCJSConfig(LoginActivity.this, curOperator));
                 openAuth();
            } else {
                ArouteHelper.password().navigation();
            }
        });
    }

    private void openAuth() {
        // The first callback reports whether the auth page opened. Any code other than 1000 shows
        // the result text and falls back to the password screen. The second callback receives the
        // login outcome.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code,result) -> {
            if (1000 != code) {
                AbScreenUtils.showToast(getApplicationContext(),result);
                ArouteHelper.password().navigation();
            }
        }, (code,result) -> {
            // For 1011 the method returns at once: the auth page is not closed and no token is
            // sent.
            if (1011 == code) {
                return;
            }
            //1000  点击登录请求token验证获取token
            if (1000 == code) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }else {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                ArouteHelper.password().navigation();
            }
            // Runs after either branch above. A result that is not JSON is only logged, and
            // optString returns an empty string instead of throwing when "token" is missing.
            try {
                JSONObject jsonParam = new JSONObject(result);
                String token = jsonParam.optString("token");
                sendToken(token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    private void sendToken(String token) {
        showLoadingDialog();
        try {
            // If the version code lookup throws NameNotFoundException, the request is never sent.
            UserModel.getInstance().sendToken(JPushInterface.getRegistrationID(this), token, AppClient.getChannelName(LoginActivity.this),getPackageManager().getPackageInfo(getPackageName(),0).versionCode,new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                @Override
                public void onSuccessResponse(LoginInfoBean responseBean) {
                    hideLoadingDialog();
                    if (responseBean.isRet()) {
                        // Returning users get their session and profile stored and go to the main
                        // screen. First-time logins go to the info screen with the nickname, and
                        // only the session is kept, for that screen's calls.
                        ApiUtil.setSessionId(responseBean.getInfo().getSession_id());
                        if(!responseBean.isIs_first_login()){
                            UserInfoHelper.saveLoginUserInfo(LoginActivity.this,responseBean.getInfo());
                            UserInfoHelper.saveLoginEquips(LoginActivity.this,responseBean.getEquips());
                            // Each equip whose state is 1 is checked. Type 0 saves its effect
                            // through saveSVGAHeadFrame, and type 2 saves its title through
                            // saveBubbleDrawableName, both keyed by the user id as a string. Any
                            // other type or state is skipped.
                            if(responseBean.getEquips() != null && responseBean.getEquips().size() > 0 ){
                                for (BroadcastUserDetailsBean.Equip equip: responseBean.getEquips()){
                                    if(equip.getType() == 0 && equip.getState() == 1) {
                                        UserInfoHelper.saveSVGAHeadFrame(LoginActivity.this, String.valueOf(responseBean.getInfo().getId()),equip.getEffect());
                                    }
                                    if(equip.getType() == 2 && equip.getState() == 1) {
                                        UserInfoHelper.saveBubbleDrawableName(LoginActivity.this, String.valueOf(responseBean.getInfo().getId()), equip.getTitle());
                                    }
                                }
                            }
                            ArouteHelper.main().navigation();
                        } else{
                            ArouteHelper.info(responseBean.getInfo().getUser_nicename()).navigation();
                        }
                        // Finishing after either navigation keeps this screen off the back stack.
                        finish();
                    } else {
                        // When ret is false the user stays here, and the server's message is
                        // shown.
                        ToastKit.showShort(LoginActivity.this,responseBean.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {
                    hideLoadingDialog();
                    ToastKit.showShort(LoginActivity.this,errMsg);
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Registration delivers any sticky WXLoginEvent already posted, which is why the
        // subscriber checks mBinding.
        EventBus.getDefault().register(this);
        room_id = getIntent().getLongExtra("KEY_ROOM_ID", -1);
        // A stored user sends the user straight to the main screen. This activity is not finished,
        // and the rest of initData still runs.
        if(UserInfoHelper.getLoginUserInfo(this) != null) {
            ArouteHelper.main().navigation();
        }
        config().room_id = room_id;
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        MobclickAgent.onEvent(this, "ON_LOAD_LOGIN");
        UserModel.getInstance().logAction("打开登录页","");
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        // The "xieyi_dialog" flag defaults to true, so the dialog appears on every launch until a
        // confirm callback stores false.
        Boolean firstRun = sharedPreferencesUtils.getBoolean("xieyi_dialog", true);
        if (firstRun) {
            final CommonDialog commonDialog = new CommonDialog(LoginActivity.this);
            commonDialog.setFirst(1);
            commonDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onConfirm() {
                    commonDialog.dismiss();
                    sharedPreferencesUtils.saveBoolean("xieyi_dialog", false);
                }

                @Override
                public void onCancel() {
                    // Cancelling does not dismiss or store anything. It switches the dialog to its
                    // second state and redraws it, so only onConfirm or onConfirmgain can close
                    // it.
                    commonDialog.setFirst(2);
                    commonDialog.refreshView();
                }

                @Override
                public void onConfirmgain() {
                    commonDialog.dismiss();
                    sharedPreferencesUtils.saveBoolean("xieyi_dialog", false);
                }
            });
            commonDialog.show();
        }
    }
    private long exitTime; //双击退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press more than 2000 ms after the last recorded press only shows the toast and
            // records the time. For example, a first press at 10,000 ms stores 10,000. A second
            // press at 11,500 gives 1,500, which is not above 2000, so the app exits. A press at
            // 12,500 would give 2,500, which shows the toast again. Because exitTime starts at 0,
            // the first press always shows the toast.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                // 点击时间间隔大于2000毫秒
                ToastKit.showShort(LoginActivity.this, "再按一次退出！");
                exitTime = System.currentTimeMillis();
            } else {
                // 关闭栈内全部，并退出应用
                ActivityUtil.getInstance().exitSystem();
                AppClient.getInstance().closeAllActivity();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Consuming the back key stops the default behaviour from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "onResp");
    }
    //注册订阅
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWXLoginEvent(WXLoginEvent event) {
        // Skips hiding when the event arrives before initView has created the binding.
        if(mBinding != null){
            hideLoadingDialog();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
