/*
 * Shows the system settings screen. It loads the user's profile to mirror four server-side privacy
 * flags onto switches, and whenever one of those switches is tapped it sends the full nine-flag
 * settings JSON back. switchBean holds the last settings the server returned, and bean is the
 * shared outgoing payload; each tap copies every other flag from switchBean into bean, so a
 * request changes only the tapped flag. The update row fetches version info and hands a newer
 * package to ClientMultiUpdateOne, whose callbacks come back here, including a trip to the
 * unknown-sources settings screen that resumes installation in onActivityResult. Other rows open
 * screens or web pages, clear the cache, log out, or store a local strike-up preference.
 */
package com.yl.yuliao.activity.mine.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.activity.broadcast.BroadcastBlackActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.SwitchBean;
import com.yl.yuliao.bean.VersionInfoBean;
import com.yl.yuliao.client.ClientMultiUpdateOne;
import com.yl.yuliao.client.UpdateSoftwareListener;
import com.yl.yuliao.databinding.ActivitySystemBinding;
import com.yl.yuliao.model.SystemModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AppSizeUtils;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;

public class SystemActivity extends BaseActivity {

    /**
     * Serializes bean into the settings JSON sent by sendSwitch and by every switch tap.
     */
    private Gson mGson;
    private ActivitySystemBinding mBinding;
    /**
     * Created in initView and used later by getApk to start an update and by onActivityResult to
     * resume installation.
     */
    private ClientMultiUpdateOne clientMultiUpdateOne;
    /**
     * Last settings parsed from a server reply; it stays null until getUserData or sendSwitch
     * succeeds, and the tap handlers read every untouched flag from it.
     */
    private SwitchBean switchBean;
    /**
     * Profile info from the last successful getUserData call; the blacklist row needs its id.
     */
    private PersonalInfoBean.InfoBean mInfoBean;
    /**
     * Outgoing settings payload shared by sendSwitch and all four switch listeners; each writer
     * sets all nine flags, so no value is left over from an earlier request.
     */
    SwitchBean bean = new SwitchBean();

    @Override
    protected void initView() {
        // The binding must exist before any other step here or in initData and initEvent touches
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_system);
        mBinding.head.tvCenter.setText("系统设置");
        mGson = new Gson();
        clientMultiUpdateOne = new ClientMultiUpdateOne(this, new UpdateSoftwareListener() {
            @Override
            public void closeApp() {

            }

            @Override
            public void downloadError(boolean isError) {
                // A download error takes the cancel path, so true ends the process and false
                // re-runs the version check.
                cancelUpdateVersion(isError);
            }

            @Override
            public void cancelUpdateVersion(boolean isCancel) {
                cancelUpdate(isCancel);
            }

            @Override
            public void requestInstallPermission() {
                // The unknown-app-sources settings action exists only from API 26, so on older
                // systems this callback does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    toInstallPermissionSettingIntent();
                }
            }
        });
        initStrikeUp();
    }

    private void cancelUpdate(Boolean isCancel) {
        if (isCancel) {
            ToastKit.showShort(this, "由于您当前的版本太低，更新失败，无法继续使用，即将关闭程序！");
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            // Re-runs the version check, which can start the same update again if the installed
            // version is still below the minimum.
            getApk();
        }
    }

    private void initStrikeUp() {
        // A missing key counts as true, so the switch starts on until the user turns it off.
        if (SharedPreferencesUtils.getInstance().getBoolean("IS_SHOW_STRIKE_UP", true)) {
            mBinding.switchStrikeup.setChecked(true);
        } else {
            mBinding.switchStrikeup.setChecked(false);
        }
    }

    private void getApk() {
        showLoadingDialog();
        // The channel name goes with the request so the server can answer per distribution
        // channel.
        SystemModel.getInstance().updateApk(AppUtil.getChannelName(this),
                new HttpAPIModel.HttpAPIListener<VersionInfoBean>() {
                    @Override
                    public void onSuccessResponse(VersionInfoBean response) {
                        hideLoadingDialog();
                        if (response.isRet()) {
                            // An update starts only when the server minimum is strictly greater
                            // than the installed version code. For example, min_version 12 against
                            // installed code "10" starts it, while 10 against "10" shows the
                            // latest-version toast. parseInt throws if the code string is not
                            // numeric.
                            if (response.getInfo().getMin_version() > Integer.parseInt(AppUtil.getAppVersionCode(SystemActivity.this))) {
                                // Passes the installed version name, the target version name, the
                                // download URL and the MD5, with true as the final flag.
                                clientMultiUpdateOne.StartUpdate(AppUtil.getAppVersionName(SystemActivity.this), response.getInfo().getVersion_name(),
                                        response.getInfo().getUrl(), response.getInfo().getMd5(), true);
                            } else {
                                ToastKit.showShort(SystemActivity.this, "当前版本为最新版本");
                            }
                        } else {
                            hideLoadingDialog();
                            // A rejected check only shows the server's message; no update starts.
                            ToastKit.showShort(SystemActivity.this, response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMsg) {
                        hideLoadingDialog();
                        ToastKit.showShort(SystemActivity.this, errorMsg);
                    }
                });
    }

    @Override
    protected void initData() {

        // Sets the flag once; after that the condition is false and nothing is written again.
        if (!SharedPreferencesUtils.getInstance().getBoolean("first_enter", false)) {
            SharedPreferencesUtils.getInstance().saveBoolean("first_enter", true);
        }

        try {
            // Registers the size callback before init, so the result from init reaches the label.
            AppSizeUtils.getInstance()
                    .setDatasListent(new AppSizeUtils.OnBackListent() {
                        @Override
                        public void backData(long appSize, long dataSize, long cacheSize) {
                            // Only appSize is shown; dataSize and cacheSize are ignored.
                            mBinding.tvSize.setText(String.valueOf(FileUtil.FormetFileSize(appSize)));
                        }
                    })
                    .init(AppClient.getContext());
        } catch (Exception e) {
            // Any exception from the size lookup is swallowed, so the label keeps its layout text.
            e.getMessage();
        }
        getUserData();
    }

    private void getUserData() {
        showLoadingDialog();
        // The profile is fetched for the id stored in the local login info.
        UserModel.getInstance().getInfo(UserInfoHelper.getLoginUserInfo(this).getId(), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean response) {
                hideLoadingDialog();
                if (response.isRet()) {
                    mInfoBean = response.getInfo();
                    // A null setting means the server holds no saved flags. The UI shows the
                    // defaults, refuse off and the rest on, and sendSwitch pushes the same
                    // defaults so switchBean gets filled.
                    if (response.getInfo().getSetting() == null) {
                        mBinding.switchRefuse.setChecked(false);
                        mBinding.switchLocation.setChecked(true);
                        mBinding.switchRoom.setChecked(true);
                        mBinding.switchVisit.setChecked(true);
                        // The visit row is made visible only for users with the member right;
                        // otherwise its layout visibility stays.
                        if (MemberRightsUtil.hasMemberHideVisit(SystemActivity.this))
                            mBinding.rlVisit.setVisibility(View.VISIBLE);
                        sendSwitch();
                    } else {
                        // switchBean is filled here so later taps can copy the untouched flags
                        // from it.
                        switchBean = new Gson().fromJson(response.getInfo().getSetting(), SwitchBean.class);
                        // Parses the same JSON again to mirror four of its flags onto the
                        // switches.
                        setCheck(response.getInfo().getSetting());
                        mBinding.switchRefuse.setVisibility(View.VISIBLE);
                        mBinding.switchLocation.setVisibility(View.VISIBLE);
                        mBinding.switchRoom.setVisibility(View.VISIBLE);
                        if (MemberRightsUtil.hasMemberHideVisit(SystemActivity.this))
                            mBinding.rlVisit.setVisibility(View.VISIBLE);
                    }
                } else {
                    hideLoadingDialog();
                    ToastKit.showShort(SystemActivity.this, response.getErrMsg());
                    // On a rejected reply, the three switches and the visit row are hidden.
                    mBinding.switchRefuse.setVisibility(View.GONE);
                    mBinding.switchLocation.setVisibility(View.GONE);
                    mBinding.switchRoom.setVisibility(View.GONE);
                    mBinding.rlVisit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                hideLoadingDialog();
                ToastKit.showShort(SystemActivity.this, errorMsg);
                mBinding.switchRefuse.setVisibility(View.GONE);
                mBinding.switchLocation.setVisibility(View.GONE);
                mBinding.switchRoom.setVisibility(View.GONE);
                mBinding.rlVisit.setVisibility(View.GONE);
            }
        });
    }

    private void sendSwitch() {
        // These defaults set every flag true except refuse, matching the checks set in getUserData
        // when no setting exists.
        bean.setLocation(true);
        bean.setRoom(true);
        bean.setRefuse(false);
        bean.setShake(true);
        bean.setVoice(true);
        bean.setApply(true);
        bean.setStranger(true);
        bean.setSign(true);
        bean.setVisit(true);

        showLoadingDialog();
        SystemModel.getInstance().modification(mGson.toJson(bean), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean response) {
                hideLoadingDialog();
                if (response.isRet()) {
                    // switchBean comes from the settings the server echoes back, not from bean
                    // itself.
                    switchBean = new Gson().fromJson(response.getInfo().getSetting(), SwitchBean.class);
                    mBinding.switchRefuse.setVisibility(View.VISIBLE);
                    mBinding.switchLocation.setVisibility(View.VISIBLE);
                    mBinding.switchRoom.setVisibility(View.VISIBLE);
                    if (MemberRightsUtil.hasMemberHideVisit(SystemActivity.this))
                        mBinding.rlVisit.setVisibility(View.VISIBLE);
                } else {
                    // If pushing the defaults fails, the controls are hidden just as in
                    // getUserData's failure paths.
                    mBinding.switchRefuse.setVisibility(View.GONE);
                    mBinding.switchLocation.setVisibility(View.GONE);
                    mBinding.switchRoom.setVisibility(View.GONE);
                    mBinding.rlVisit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                hideLoadingDialog();
                mBinding.switchRefuse.setVisibility(View.GONE);
                mBinding.switchLocation.setVisibility(View.GONE);
                mBinding.switchRoom.setVisibility(View.GONE);
                mBinding.rlVisit.setVisibility(View.GONE);
            }
        });
    }

    private void setCheck(String setting) {
        // A local parse used only for display; switchBean is set separately by the caller.
        SwitchBean bean = new Gson().fromJson(setting, SwitchBean.class);
        // setChecked from code does not fire the OnClickListeners attached in initEvent, so
        // mirroring server values here sends no request.
        if (bean.isLocation()) {
            mBinding.switchLocation.setChecked(true);
        } else {
            mBinding.switchLocation.setChecked(false);
        }

        if (bean.isRefuse()) {
            mBinding.switchRefuse.setChecked(true);
        } else {
            mBinding.switchRefuse.setChecked(false);
        }

        if (bean.isRoom()) {
            mBinding.switchRoom.setChecked(true);
        } else {
            mBinding.switchRoom.setChecked(false);
        }
        if (bean.isVisit()) {
            mBinding.switchVisit.setChecked(true);
        } else {
            mBinding.switchVisit.setChecked(false);
        }
    }

    @Override
    protected void initEvent() {

        mBinding.head.llLeft.setOnClickListener(v -> {
            finish();
        });
        // A Switch toggles its own state before its OnClickListener runs, so isChecked() already
        // holds the new state; the false branch means the user just turned it off.
        mBinding.switchRoom.setOnClickListener(v -> {
            // The loading dialog is closed in setSwitch's callbacks, whatever the outcome.
            showLoadingDialog();
            if (!mBinding.switchRoom.isChecked()) {
                bean.setRoom(false);
                bean.setRefuse(switchBean.isRefuse());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setLocation(switchBean.isLocation());
                bean.setApply(switchBean.isApply());
                // The visit flag is copied from switchBean like the other fields.
                bean.setVisit(switchBean.isVisit());
                // Example: room was on and the user turns it off. The JSON carries room false with
                // the other eight flags from switchBean, and a failed request sets the switch back
                // on.
                setSwitch(mGson.toJson(bean), mBinding.switchRoom, false);
            } else {
                bean.setRoom(true);
                bean.setRefuse(switchBean.isRefuse());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                bean.setVisit(switchBean.isVisit());
                setSwitch(mGson.toJson(bean), mBinding.switchRoom, true);
            }
        });

        // Same scheme as the room switch: only location takes the tapped state, and the rest come
        // from switchBean.
        mBinding.switchLocation.setOnClickListener(v -> {
            showLoadingDialog();
            if (!mBinding.switchLocation.isChecked()) {
                bean.setLocation(false);
                bean.setRefuse(switchBean.isRefuse());
                bean.setRoom(switchBean.isRoom());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                bean.setVisit(switchBean.isVisit());
                setSwitch(mGson.toJson(bean), mBinding.switchLocation, false);
            } else {
                bean.setLocation(true);
                bean.setRefuse(switchBean.isRefuse());
                bean.setRoom(switchBean.isRoom());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                bean.setVisit(switchBean.isVisit());
                setSwitch(mGson.toJson(bean), mBinding.switchLocation, true);
            }
        });
        mBinding.rlAccount.setOnClickListener(v -> {
            ArouteHelper.bindTel().navigation();
        });

        // Same scheme: refuse takes the tapped state, and the other eight flags are copied from
        // the last server settings.
        mBinding.switchRefuse.setOnClickListener(v -> {
            showLoadingDialog();
            if (!mBinding.switchRefuse.isChecked()) {
                bean.setRefuse(false);
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                bean.setVisit(switchBean.isVisit());
                setSwitch(mGson.toJson(bean), mBinding.switchRefuse, false);
            } else {
                bean.setRefuse(true);
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                bean.setVisit(switchBean.isVisit());
                setSwitch(mGson.toJson(bean), mBinding.switchRefuse, true);
            }
        });

        // This listener changes the visit flag and copies all the other fields from switchBean.
        mBinding.switchVisit.setOnClickListener(v -> {
            showLoadingDialog();
            if (!mBinding.switchVisit.isChecked()) {
                bean.setVisit(false);
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setShake(switchBean.isShake());
                bean.setLocation(switchBean.isLocation());
                bean.setApply(switchBean.isApply());
                setSwitch(mGson.toJson(bean), mBinding.switchVisit, false);
            } else {
                bean.setVisit(true);
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setShake(switchBean.isShake());
                bean.setApply(switchBean.isApply());
                setSwitch(mGson.toJson(bean), mBinding.switchVisit, true);
            }
        });

        // A checked-change listener fires for every change, including setChecked from code. It
        // only writes the local preference and sends no request.
        mBinding.switchStrikeup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Writes the same key that initStrikeUp reads, so the choice survives
                    // reopening this screen.
                    SharedPreferencesUtils.getInstance().saveBoolean("IS_SHOW_STRIKE_UP", true);
                } else {
                    SharedPreferencesUtils.getInstance().saveBoolean("IS_SHOW_STRIKE_UP", false);
                }
            }
        });

        mBinding.rlLoginOut.setOnClickListener(v -> {
            loginOut();
        });

        mBinding.rlLogin.setOnClickListener(v -> {
            ArouteHelper.modification().navigation();
        });

        mBinding.rlClear.setOnClickListener(v -> {
            // The size label is blanked, not recomputed; a new size appears only when initData
            // runs again.
            FileUtil.clearAllCache(this);
            mBinding.tvSize.setText("");
        });

        mBinding.rlTeenage.setOnClickListener(v -> {
            ArouteHelper.teenager().navigation();
        });

        mBinding.rlRemind.setOnClickListener(v -> {
            ArouteHelper.remind().navigation();
        });

        mBinding.rlBlacklist.setOnClickListener(v -> {
            // Does nothing until getUserData has stored the profile, because the blacklist screen
            // needs its id.
            if (mInfoBean != null)
                BroadcastBlackActivity.actionStart(this, mInfoBean.getId());
        });

        mBinding.rlFeedback.setOnClickListener(v -> {
            ArouteHelper.myFeedback().navigation();
        });

        // The rule, agreement and privacy rows each open a fixed web page through the h5 route.
        mBinding.rlStandard.setOnClickListener(v -> {
            ArouteHelper.h5("http://api.example/web/rule").navigation();
        });

        mBinding.rlAgreement.setOnClickListener(v -> {
            ArouteHelper.h5("http://api.example/web/agreement").navigation();
        });

        mBinding.rlUpdate.setOnClickListener(v -> {
            getApk();
        });

        mBinding.rlPrivacy.setOnClickListener(v -> {
            ArouteHelper.h5("http://api.example/web/privacy").navigation();
        });

        mBinding.rlDestroy.setOnClickListener(v -> {
            // This h5 overload also passes the title shown on the web page.
            ArouteHelper.h5("http://api.example/web/kefu", "账号注销").navigation();
        });
    }


    /**
     * Sends the full settings JSON. On success it sets the switch to the requested state and
     * refreshes switchBean from the server's reply, so later clicks start from the saved settings.
     * On a rejected or failed request the dialog is closed and the Switch is set back to its
     * previous state.
     */
    private void setSwitch(String setting, Switch switchs, boolean flag) {
        // The same request method as sendSwitch, but the reply only sets the given switch and
        // switchBean.
        SystemModel.getInstance().modification(setting, new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean response) {
                hideLoadingDialog();
                if (response.isRet()) {
                    // The tap has already toggled the switch to flag, so this confirms the state
                    // the server saved.
                    switchs.setChecked(flag);
                    // Refreshing from the reply means the next tap on any switch copies the saved
                    // values, including this one.
                    switchBean = new Gson().fromJson(response.getInfo().getSetting(), SwitchBean.class);
                } else {
                    // Example: the user turned visit on (flag true) and the server rejects it, so
                    // the switch goes back off.
                    switchs.setChecked(!flag);
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                hideLoadingDialog();
                switchs.setChecked(!flag);
            }
        });
    }


    private void loginOut() {
        showLoadingDialog();
        UserModel.getInstance().loginOut(new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {
                hideLoadingDialog();
                // Local logout steps run only after the server accepts the logout; a rejection
                // leaves the session as it was.
                if (response.isRet()) {

                    // The IM connection is closed before the stored login info is cleared.
                    RongIM.getInstance().disconnect();
                    UserModel.getInstance().logAction("融云登出", "");
                    UserInfoHelper.clearLoginUserInfo(SystemActivity.this);

                    destroySenPing();

                    // MainActivity is finished before the login screen opens, so back navigation
                    // does not return into the old session.
                    ActivityUtil.getInstance().finishActivity(MainActivity.class);
                    ArouteHelper.login().navigation();
                    // The RTM logout runs after navigation starts; finish() then closes this
                    // screen.
                    worker().logoutRtm();
                    UserModel.getInstance().logAction("声网登出", "");
                    finish();
                } else {
                    ToastKit.showShort(SystemActivity.this, response.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                hideLoadingDialog();
                ToastKit.showShort(SystemActivity.this, errorMsg);
            }
        });
    }

    /**
     * 打开安装未知应用权限界面
     */
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Starts the settings screen with request code 996, which onActivityResult matches to
        // resume installation.
        startActivityForResult(intent, 996);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 996 is handled here; any other code gets only the superclass
        // behaviour.
        switch (requestCode) {
            case 996:
                if (clientMultiUpdateOne != null) {
                    // resultCode is not checked, so installation is retried whenever the user
                    // comes back from that settings screen.
                    clientMultiUpdateOne.requestInstallApk();
                }
                break;
        }
    }
}
