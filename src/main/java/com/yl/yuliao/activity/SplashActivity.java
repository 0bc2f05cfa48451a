/*
 * Shows the splash layout and, after a 3-second delay, builds the update client and asks the
 * server for the version rules for this channel. If the server's minimum version is above the
 * installed version code, it starts a forced update; otherwise, or when the request fails, it
 * reads an optional room id from the launching deep link and hands off to LoginActivity. Update
 * callbacks feed back into cancelUpdate, which either ends the process or re-runs the version
 * check. Separately, initData logs the launch, fetches the experience list when none is stored,
 * and sends a device report that is retried a few times.
 */
package com.yl.yuliao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.idl.face.platform.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.login.LoginActivity;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.VersionInfoBean;
import com.yl.yuliao.client.ClientMultiUpdateOne;
import com.yl.yuliao.client.UpdateSoftwareListener;
import com.yl.yuliao.model.MonitorModel;
import com.yl.yuliao.model.SystemModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.LogHelper;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";

    private ClientMultiUpdateOne clientMultiUpdateOne;

    /**
     * Only callbacks posted on this handler are cleared in onDestroy; the later 1-second delays
     * each post on a new Handler instance.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_splash);
        StyleConfig.immersion(this,true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The updater is created here, before getApk, because getApk's forced-update
                // branch calls StartUpdate on it.
                clientMultiUpdateOne = new ClientMultiUpdateOne(SplashActivity.this, new UpdateSoftwareListener() {
                    @Override
                    public void cancelUpdateVersion(boolean flag) {
                        //取消更新 flag = false 只是更新失败，走getApk()方法初始化
                        cancelUpdate(flag);
                    }

                    @Override
                    public void closeApp() {

                    }

                    @Override
                    public void requestInstallPermission() {//安装权限未被允许
                        // ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from API 26, so below that
                        // nothing is opened.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            toInstallPermissionSettingIntent();
                        }
                    }

                    @Override
                    public void downloadError(boolean flag) {
                        // Routes download errors through the same path as a cancel: flag true ends
                        // the process, flag false re-runs the version check.
                        cancelUpdateVersion(flag);
                    }

                });
                getApk();
            }
        }, 3000);

    }

    @Override
    protected void initData() {
        MobclickAgent.onEvent(this, "ON_LOAD_SPLASH");
        UserModel.getInstance().logAction("打开启动页","");
        initExplist();
        monitorConfirm(0);
    }


    /**
     * 取消
     */
    private void cancelUpdate(Boolean flag) {
        // flag true means the update was required and did not happen, so the app stops instead of
        // running the old version.
        if (flag) {//取消更新导致应用不能运行，直接退出
            ToastKit.showShort(SplashActivity.this, "由于您当前的版本太低，更新失败，无法继续使用，即将关闭程序！");
            Process.killProcess(Process.myPid());
        } else {//更新报错，走之前的检测流程
            getApk();
        }
    }

    //8.0存储空间安装apk，跳到安装设置权限页面
    private void toInstallPermissionSettingIntent() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // The same request code is matched in onActivityResult, which then resumes the install.
        startActivityForResult(intent, 996);
    }



    private void getApk() {
        SystemModel.getInstance().updateApk(AppUtil.getChannelName(this), new HttpAPIModel.HttpAPIListener<VersionInfoBean>() {
            @Override
            public void onSuccessResponse(VersionInfoBean responseObject) {
                // The && stops early when ret is false, so getInfo is not read. Example:
                // min_version 120 against installed version code "118" gives 120 > 118, which
                // forces the update; with min_version 118 the flow continues to the deep-link
                // handling.
                if (responseObject.isRet() && responseObject.getInfo().getMin_version() > Integer.parseInt(AppUtil.getAppVersionCode(SplashActivity.this))) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the installed version name, the target version name, the
                            // download URL and its md5 to the updater.
                            clientMultiUpdateOne.StartUpdate(AppUtil.getAppVersionName(SplashActivity.this), responseObject.getInfo().getVersion_name(), responseObject.getInfo().getUrl(), responseObject.getInfo().getMd5(), true);
                        }
                    }, 1000);
                } else {
                    // When ret is true but no update is needed, the flow continues silently; only
                    // a server-side error shows its message.
                    if (!responseObject.isRet()) {
                        ToastKit.showShort(SplashActivity.this, responseObject.getErrMsg());
                    }
                    getDealWithH5Data();
                }
            }

            @Override
            public void onFailResponse(String errdes) {
                ToastKit.showShort(SplashActivity.this, errdes);
                getDealWithH5Data();
            }
        });
    }

    /** H5拉起直播间  **/
    private void getDealWithH5Data() {
        Intent intent = getIntent();
        String scheme;
        Uri uri;
        // -1 is passed on when there is no deep link, no room_id, or the value does not parse.
        long roomId = -1;
        if (null != intent) {
            scheme = intent.getScheme();
            uri = intent.getData();
            if (!TextUtils.isEmpty(scheme) && scheme.equals("openyl") && uri != null) {
                String room_id = uri.getQueryParameter("room_id");
                LogHelper.e("ATU", "H5拉起app，接收数据: " +
                        "scheme=" + scheme + 
                        "  key=" + "room_id" + 
                        "  value=" + room_id + 
                        "  url=" + uri);
                if (!TextUtils.isEmpty(room_id)) {
                    try {
                        // A non-numeric value such as "abc" throws, the exception is ignored, and
                        // roomId stays -1.
                        roomId = Long.parseLong(room_id);
                    } catch (Exception e) {
                    }
                }
            }
        }
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra(KEY_ROOM_ID, roomId);
        startActivity(loginIntent);
        // Finishing removes the splash from the back stack, so pressing back from login does not
        // return here.
        finish();
    }


    @Override
    protected void initEvent() {

    }

    private void initExplist(){
        // The list is requested only when nothing is stored yet, and a successful reply is saved
        // for later launches.
        if (UserInfoHelper.getExpInfo(this)==null){
            UserModel.getInstance().getExplist(new HttpAPIModel.HttpAPIListener<ExpBean>() {
                @Override
                public void onSuccessResponse(ExpBean responseObject) {
                    if (responseObject.isRet()) {
                        UserInfoHelper.saveExpInfo(SplashActivity.this,responseObject.getInfo());
                    } else {
                        ToastKit.showShort(SplashActivity.this, responseObject.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String errdes) {
                    ToastKit.showShort(SplashActivity.this, errdes);
                }
            });
        }
    }

    private void monitorConfirm(int time){
        String imei = DeviceUtils.getImei(this);
       // time counts how many attempts have already been made, starting from 0.
       MonitorModel.getInstance().report_qutoutiao(0,imei,"0",new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
           @Override
           public void onSuccessResponse(BaseResponseBean responseObject) {
              // A reply with ret false is retried just like a network failure.
              if (!responseObject.isRet()){
                  reConfirm(time);
              }
           }

           @Override
           public void onFailResponse(String errdes) {
                reConfirm(time);
           }
       });
    }

    private void reConfirm(int time){
        // Attempts run with time 0, 1, 2 and 3. When monitorConfirm(3) fails, reConfirm(3) sees 3
        // < 3 as false and stops, so there are at most four reports, 1 second apart.
        if (time<3){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    monitorConfirm(time+1);
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 3-second start if the activity is destroyed before it fires.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 996) {
            // The updater exists only once the delayed start has run, so this result can arrive
            // while it is still null.
            if (clientMultiUpdateOne!=null) {
                clientMultiUpdateOne.requestInstallApk();// 请求安装应用
            }
        }
    }
}
