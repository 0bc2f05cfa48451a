package com.yl.yuliao.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.yl.yuliao.R;
import com.yl.yuliao.rongcloud.message.RoomBroadcastMessage;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.agutil.WorkerThread;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Application: sets up routing and the Agora worker at start, and keeps what the screens share.
 */
public class AppClient extends Application {

    private static AppClient instance;

    /** City broadcasts received and not yet shown by SuspendBroadcastView. */
    public static List<RoomBroadcastMessage> broadcastList = new ArrayList<>();

    private WorkerThread mWorkerThread;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * The route table is in the code (aroute classes), and no APK is scanned for it here: its
     * classes go into ARouter's route cache, which ARouter.init reads for this version.
     */
    private void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> routes = new HashSet<>();
            for (String name : new String[]{"Root$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                String route = Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$" + name;
                try {
                    Class.forName(route);
                    routes.add(route);
                } catch (ClassNotFoundException e) {
                    // a route table not in this build
                }
            }
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppClient getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static String getChannelName(Context context) {
        return AppUtil.getChannelName(context);
    }

    /** Qiniu uploads go to the upload host that the qiniu_upload_host setting names. */
    public static Configuration getConfig() {
        String host = getContext().getString(R.string.qiniu_upload_host);
        return new Configuration.Builder().useHttps(false).zone(new FixedZone(new String[]{host})).build();
    }

    public synchronized WorkerThread getWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
        return mWorkerThread;
    }

    public void closeAllActivity() {
        Activity activity;
        while ((activity = ActivityUtil.getInstance().getLastActivity()) != null) {
            ActivityUtil.getInstance().removeActivity(activity);
            activity.finish();
        }
    }
}
