/*
 * Shares a web link to WeChat, WeChat Moments, QQ or QZone through JShare. shareUrl first uses
 * isInstallApp to confirm the target client is installed, and shows a toast and stops if it is
 * not. It then builds a ShareParams with the app name as title, the given text and URL, and an app
 * icon bitmap. authorize wraps shareUrl: it shares at once when the platform is already
 * authorized, and otherwise requests authorization and shares only after it completes. The
 * caller's PlatActionListener receives the share result.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;

import java.util.List;

// 分享工具类
public class ShareUtil {
    // 微信包名
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    // QQ包名
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";
    // QQ空间包名
    public static final String PACKAGE_QZONE = "com.qzone";
    /**
     * 分享
     * @param url 分享链接
     * @param text 分享文本
     * @param listener PlatActionListener 回调接口
     */
    public static void shareUrl(final Context context, String type, String text, String url, PlatActionListener listener) {
        // type is dereferenced here, so it must be non-null. Both Wechat and WechatMoments need
        // the WeChat client.
        if ((type.equals(Wechat.Name) || type.equals(WechatMoments.Name)) && !ShareUtil.isInstallApp(context, PACKAGE_WECHAT)) {
            ToastKit.showShort(AppClient.getInstance(), "请安装微信");
            return;
        }
        if (type.equals(QQ.Name) && !ShareUtil.isInstallApp(context, PACKAGE_MOBILE_QQ)) {
            ToastKit.showShort(AppClient.getInstance(), "请安装QQ");
            return;
        }
        // QZone passes if either the QZone app or QQ is installed; it is refused only when both
        // are missing.
        if (type.equals(QZone.Name) && !ShareUtil.isInstallApp(context, PACKAGE_QZONE) && !ShareUtil.isInstallApp(context, PACKAGE_MOBILE_QQ)) {
            ToastKit.showShort(AppClient.getInstance(), "请安装QQ或者QQ空间");
            return;
        }
        // The cast requires icon_slogan to resolve to a BitmapDrawable; its bitmap becomes the
        // share thumbnail.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_slogan);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // 创建自定义分享对象
        ShareParams shareParams = new ShareParams();
        // 网页分享
        shareParams.setShareType(3);
        // The title is always the app name; only the text and URL change per call.
        shareParams.setTitle(context.getString(R.string.app_name));
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setImageData(bitmap);
        JShareInterface.share(type, shareParams, listener);
    }

    /**
     * 授权 分享给好友
     * @param context
     * @param type
     * @param text
     * @param url
     * @param listener
     */
    public static void authorize(final Context context, String type, String text, String url, PlatActionListener listener) {
        // WeChat Moments uses the WeChat account, so authorization is checked and requested for
        // Wechat.Name. shareUrl still receives the original type.
        String targetPlatform;
        if (type.equals(WechatMoments.Name)) {
            targetPlatform = Wechat.Name;
        } else {
            targetPlatform = type;
        }

        // On platforms that do not support authorization, shareUrl is never reached and the user
        // only sees a toast.
        if (JShareInterface.isSupportAuthorize(targetPlatform)) {
            if (JShareInterface.isAuthorize(targetPlatform)) {
                shareUrl(context, type, text, url, listener);
            } else {
                // action 1 表示授权操作
                JShareInterface.authorize(targetPlatform, new AuthListener() {
                    @Override
                    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                        // Each callback acts only on ACTION_AUTHORIZING, so other action codes
                        // delivered to this listener are ignored. Sharing runs only after
                        // authorization succeeds.
                        if (action == Platform.ACTION_AUTHORIZING) {
                            shareUrl(context, type,text, url, listener);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        if (action == Platform.ACTION_AUTHORIZING) {
                            ToastKit.showShort(context, "授权失败");
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        // This logs under the tag "BaseCircleFragment" no matter which screen
                        // called.
                        Logger.dd("BaseCircleFragment", "onCancel:" + platform + ",action:" + action);
                        if (action == Platform.ACTION_AUTHORIZING) {
                            ToastKit.showShort(context, "取消授权");
                        }
                    }
                });
            }
        } else {
            ToastKit.showShort(context, "第三方不支持分享");
        }
    }
    /**
     * 判断当前手机是否安装指定应用
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isInstallApp(final Context context, String pkgName) {
        // Scans every installed package and compares names exactly; pkgName must be non-null.
        // Returns false when the package list is null or the name is absent. For example,
        // "com.qzone" with only "com.tencent.mm" installed returns false.
        boolean isInstall = false;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null) {
            return isInstall;
        }
        for (int i = 0; i < packageInfos.size(); ++i) {
            String installedPkgName = packageInfos.get(i).packageName;
            if (pkgName.equals(installedPkgName)) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }

}
