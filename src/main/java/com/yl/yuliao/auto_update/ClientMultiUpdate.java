/*
 * Runs an in-app update for an Activity. It asks the user to update, downloads the APK into the
 * app's files directory on a worker thread, verifies it against an expected MD5, and then opens
 * the system package installer. StartUpdate stores the version data and posts MSG_STARTUPDATE to a
 * Handler bound to the main looper. The Handler shows the prompt dialog, turns the downloader's
 * progress and finish callbacks into ProgressDialog updates, and calls installApk once the
 * download finishes. installApk picks one of three install paths by SDK level. An optional
 * UpdateListener hears when the user skips, when the download fails, or when the app should close.
 */
package com.yl.yuliao.auto_update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.yl.yuliao.R;
import com.yl.yuliao.util.FileDigest;
import com.yl.yuliao.util.ToastKit;

import java.io.File;
import java.io.IOException;

public class ClientMultiUpdate {

    public static final String CLIENT = "client";
    /**
     * 进入更新界面
     */
    private static final int MSG_STARTUPDATE = 0;
    /**
     * 更新文件下载通知
     */
    private static final int MSG_STARTDOWNLOAD = 1;

    /**
     * 更新文件下载结束
     */
    private static final int MSG_FINISHUPDATE = 2;

    /**
     * 更新文件下载中
     */
    private static final int MSG_UPDATEPROGRESS = 3;
    /**
     * Must be an Activity, not just a Context, because dialogs are shown on it and
     * startActivityForResult is called on it.
     */
    Activity mContext = null;
    private ProgressDialog pd = null;
    /**
     * The file name of the APK, taken from the last segment of the download URL. StartUpdate, the
     * delete step and every install path find the file as getFilesDir()/UPDATE_SERVERAPK.
     */
    private String UPDATE_SERVERAPK = "";
    private String UPDATE_HOST_URL = "";
    private String verName = "";
    private String newVerName = "";
    /**
     * Bound to the main looper in the constructor. The download thread sends its messages here,
     * and all dialog work happens on the UI thread.
     */
    Handler handler = null;
    private boolean isForce = false;
    /**
     * The expected digest from the server. installApk compares it with FileDigest.getFileMD5 of
     * the downloaded file.
     */
    private String md5;
    private UpdateListener updateListener;
    /**
     * The request code for the unknown-sources settings screen. The result comes back to the
     * hosting Activity's onActivityResult under 101.
     */
    public static final int INSTALL_PERMISS_CODE =  101;

    public ClientMultiUpdate(Activity context) {
        mContext = context;

        // Creating the Handler on getMainLooper means handleMessage runs on the UI thread,
        // whichever thread sent the message.
        handler = new Handler(mContext.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_STARTDOWNLOAD:
                        break;
                    // Sent once by StartUpdate. It builds the prompt text and shows the update
                    // dialog.
                    case MSG_STARTUPDATE: {
                        doNewVersionUpdate();
                        break;
                    }
                    // Sent by the downloader's finish callback. The progress dialog is cancelled
                    // before installApk, which may show its own permission dialog or start the
                    // installer.
                    case MSG_FINISHUPDATE:
                        pd.cancel();
                        installApk();
                        break;
                    case MSG_UPDATEPROGRESS: {
                        // After an MD5 mismatch, installApk starts a new download while pd is
                        // already cancelled, so the first progress message of that retry shows the
                        // dialog again.
                        if (!pd.isShowing())
                            pd.show();
                        int currSize = msg.getData().getInt("size");
                        int totalSize = msg.getData().getInt("total");
                        // Both sizes are shown in KB by integer division. For example, total
                        // 5242880 and size 1048576 bytes give max 5120 and progress 1024, and
                        // anything under 1024 bytes shows as 0.
                        pd.setMax(totalSize / 1024);
                        pd.setProgress(currSize / 1024);
                    }
                    break;

                    default:
                        break;
                }
            }
        };

    }

    public void StartUpdate(String local, String server, String url, String desc, String md5, boolean ifForce) {
        UPDATE_HOST_URL = url;
        // Keeps the text after the last '/'. A URL ending in "/app.apk" gives "app.apk". With no
        // '/', lastIndexOf returns -1, so +1 gives 0 and the whole string is used.
        UPDATE_SERVERAPK = UPDATE_HOST_URL.substring(UPDATE_HOST_URL.lastIndexOf('/') + 1);
        verName = local;
        newVerName = server;
        isForce = ifForce;
        this.md5 = md5;

        // Deletes an old file with the same name left by an earlier run, so the new download
        // starts from an empty target.
        File file = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        if (file.exists()) {
            printLog("vwoof", "DELETE TEMP:" + file.getName());
            file.delete();
        }

        // The dialog is built through the main-looper Handler, not here, so StartUpdate does not
        // itself touch UI objects.
        handler.sendMessage(handler.obtainMessage(MSG_STARTUPDATE));
    }

    private void showUpdateInfo(StringBuffer sb) {
        Dialog dialog;
        // Both setCancelable(false) here and setCanceledOnTouchOutside(false) below stop the back
        // key and outside taps from dismissing it. The user must pick one of the two buttons.
        dialog = new AlertDialog.Builder(mContext).setTitle("软件更新").setCancelable(false)
                .setMessage(sb.toString()).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // pd is first created here, when the user accepts. The progress and finish
                        // handlers use it from then on.
                        pd = new ProgressDialog(mContext);
                        pd.setTitle("正在下载");
                        pd.setMessage("请稍后，正在下载更新文件。请勿关闭应用程序。");
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pd.setProgress(0);
                        pd.setIndeterminate(false);
                        pd.setCancelable(false);
                        pd.show();
                        Thread trd = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The worker thread gets its own Looper before downFile runs.
                                // Looper.loop then blocks this thread after downFile returns.
                                Looper.prepare();
                                downFile(UPDATE_HOST_URL);
                                Looper.loop();
                            }
                        });
                        trd.start();
                    }
                }).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // For an optional update, declining only notifies the listener. For a
                        // forced update, declining ends the process.
                        if (!isForce){
                            if (updateListener!=null){
                                updateListener.skip();
                            }
                        }else{
                            // 关闭程序
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                }).create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


    }

    private void doNewVersionUpdate() {
        StringBuffer sb = new StringBuffer();

        // The forced prompt names only the new version. The optional prompt shows both current and
        // new versions and asks for confirmation.
        if (isForce) {
            // 强制更新
            sb.append("您当前的版本太低，请更新到最新版本(" + newVerName + ")，否则程序无法正常运行!");
            showUpdateInfo(sb);
        } else {
            sb.append("当前版本：");
            sb.append(verName);
            sb.append(", 发现新版本：");
            sb.append(newVerName);
            sb.append(", 是否更新？");
            showUpdateInfo(sb);

        }

    }

    private void downFile(final String url) {
        try {
            // Downloads into getFilesDir(), the same directory installApk reads the APK from under
            // UPDATE_SERVERAPK.
            SmartFileDownloader loader = new SmartFileDownloader(mContext, url, mContext.getFilesDir(), 2);    //下载
            loader.download(new SmartDownloadProgressListener() {

                @Override
                public void onDownloadSize(int currSize, int totalSize) {

                    // Runs on the download thread. Sizes go through the message's Bundle, and the
                    // main-looper Handler applies them to pd.
                    Message msg = new Message();
                    msg.what = MSG_UPDATEPROGRESS;
                    msg.getData().putInt("size", currSize);
                    msg.getData().putInt("total", totalSize);
                    handler.sendMessage(msg);
                }

                @Override
                public void onDownloadFinish() {
                    Message msg = new Message();
                    msg.what = MSG_FINISHUPDATE;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ATU", "更新下载出错，跳过此次更新！");
            // Any exception from the downloader lands here on the worker thread. Dismissing pd is
            // posted to the UI thread, which owns the dialog.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pd != null) pd.dismiss();
                }
            });
            // The listener's error() is called directly on the worker thread, not through the
            // Handler.
            if (updateListener!=null){
                updateListener.error();
            }
        }
    }

    public void installApk() {

        File apkfile = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        // Hashes the file the downloader just finished. The digest is computed again on the next
        // line only for the log.
        String downLoadMd5 = FileDigest.getFileMD5(apkfile);
        Log.d("ClientMultiUpdate", "installApk: " + FileDigest.getFileMD5(apkfile));
        // A plain equals, so the server value must match the exact letter case that
        // FileDigest.getFileMD5 returns. Any difference counts as a corrupt download.
        if (!this.md5.equals(downLoadMd5)){
            ToastKit.showShort(mContext, R.string.tips_packet_download_abnormal_and_redownloaded);
            // On a mismatch, shows a toast and repeats the download on a new worker thread. Its
            // finish message comes back into installApk, so verification repeats until the digests
            // match.
            Thread trd = new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    downFile(UPDATE_HOST_URL);
                    Looper.loop();
                }
            });
            trd.start();
            return;
        }
        // One VIEW intent is shared by the three branches below: Android 8.0 and later with the
        // unknown-sources check, 7.0 to 7.1 with a FileProvider URI, and older versions with a
        // file URI.
        Intent i = new Intent(Intent.ACTION_VIEW);

            /*
             * 大于7.0的手机要用FileProvider，否则会出现解析异常问题
             * 报错：android.os.FileUriExposedException
             */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0

            //检查安装未知来源应用权限
            if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                //弹框提示用户手动打开
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).
                        setTitle("安装权限").
                        setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the per-app unknown-sources settings page. Installing is
                                // not started again here.
                                toInstallPermissionSettingIntent();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining the permission closes the app for a forced update and
                                // counts as a skip for an optional one. Without a listener,
                                // nothing happens.
                                if (updateListener!=null){
                                    if (isForce){
                                        updateListener.closeApp();
                                    }else {
                                        updateListener.skip();
                                    }
                                }

                            }
                        })
                        .create();
                alertDialog.show();
            } else {
                // This setFlags is replaced by the one a few lines down, because setFlags
                // overwrites every flag. Only the later call and the addFlags after it take
                // effect.
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file_path = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
                printLog("==dong==","file_path"+file_path.getAbsolutePath());
                // The authority string must equal the authorities value of the FileProvider
                // declared in the manifest, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(mContext, "com.yl.yuliao.FileProvider", file_path);
                i.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI. NEW_TASK is added
                // afterwards with addFlags so the grant is kept.
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
                // The listener is told to close the app right after the installer is launched, not
                // after the install finishes.
                if (updateListener!=null){
                    updateListener.closeApp();
                }

            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The same FileProvider path as the 8.0 branch, without the unknown-sources check,
            // since canRequestPackageInstalls exists only from API 26.
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 本应用在AndroidManifest的<provider>中的的authorities属性, 参数3 共享的文件，即apk包的file类
            File file_path = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
            printLog("==dong==","file_path"+file_path.getAbsolutePath());
            Uri uri = FileProvider.getUriForFile(mContext, "com.yl.yuliao.FileProvider", file_path);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);
            if (updateListener!=null){
                updateListener.closeApp();
            }

        } else {
            // Before 7.0 the installer reads the APK through a plain file path. chmod 644 makes
            // the app-private file world-readable so the installer process can open it.
            String apkPath = mContext.getFilesDir() + "/" + UPDATE_SERVERAPK;
            printLog("hw123", "chmod 644 " + apkPath);
            try {
                Runtime.getRuntime().exec(new String[]{"chmod", "644", apkPath});
            } catch (IOException e) {
                e.printStackTrace();
            }

            File apkfile2 = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
            printLog("hw123", mContext.getFilesDir() + "," + UPDATE_SERVERAPK);
            if (!apkfile2.exists()) {
                printLog("hw123", "更新包不存在");
            }
            i.setDataAndType(Uri.fromFile(apkfile2), "application/vnd.android.package-archive");
            mContext.startActivity(i);
            if (updateListener!=null){
                updateListener.closeApp();
            }
        }

    }

    /**
     * 打开安装包权限设置页面
     */
    protected void toInstallPermissionSettingIntent() {
        // Uses the "package:" scheme with this app's name, so settings opens the toggle for this
        // app only.
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        mContext.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    private static void printLog(String tag, String msg) {
        // Logs at error level whatever tag is passed, so these lines show up under an error-level
        // log filter.
        Log.e(tag, msg);
    }

    public void setUpdateListener(UpdateListener updateListener) {
        // Optional. Each callback site checks for null first, so without a listener the flow still
        // runs, apart from the forced-update exit in the first dialog.
        this.updateListener = updateListener;
    }

    /**
     * 更新流程回调
     */
    public interface UpdateListener{
        /**
         * Called when the user declines an optional update in the prompt, or declines the install
         * permission on an optional update.
         */
        void skip();
        /**
         * Called from the download thread when the downloader throws. The progress dialog has
         * already been scheduled for dismissal.
         */
        void error();
        /**
         * Called after the installer intent is started on any SDK path, or when a forced update's
         * install permission is refused.
         */
        void closeApp();
    }
}
