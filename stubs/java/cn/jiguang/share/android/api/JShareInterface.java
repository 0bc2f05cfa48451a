// Stand-in for JShare's JShareInterface (not served; see README). The WeChat/QQ apps and JShare's service
// are not reachable here: authorizing and sharing report onError ("not available here") on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final List<String> PLATFORMS = Arrays.asList(Wechat.Name, WechatMoments.Name, QQ.Name, QZone.Name);

    public static boolean isSupportAuthorize(String platformName) {
        return PLATFORMS.contains(platformName);
    }

    /** No account is ever authorized here. */
    public static boolean isAuthorize(String platformName) {
        return false;
    }

    public static void authorize(String platformName, final AuthListener listener) {
        final Platform platform = new Platform(platformName);
        final Throwable error = notAvailable(platformName);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(platform, Platform.ACTION_AUTHORIZING, ERROR_NOT_AVAILABLE, error));
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        final Throwable error = notAvailable(platformName);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(platform, Platform.ACTION_SHARE, ERROR_NOT_AVAILABLE, error));
    }

    private static Throwable notAvailable(String platformName) {
        return new UnsupportedOperationException(platformName + " is not available here");
    }
}
