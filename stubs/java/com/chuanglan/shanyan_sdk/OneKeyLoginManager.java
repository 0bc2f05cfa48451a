// Stand-in for ShanYan one-key login's OneKeyLoginManager (not served; see README). One-key login needs the
// carrier's gateway on a real SIM, which this host has not got: the pre-fetch and the auth page both report
// that it is not available, so the app falls back to its phone + SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Any code other than the SDK's success codes (1022 pre-fetch, 1000 auth page) is a failure. */
    private static final int CODE_UNAVAILABLE = 1023;
    private static final String UNAVAILABLE = "One-key login is not available on this device";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** No SIM operator is reachable here. */
    public String getOperatorType(Context context) {
        return "";
    }

    /** The theme only styles the auth page, which never opens here. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** The auth page never opens, so only the open listener hears back. */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        new Handler(Looper.getMainLooper()).post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** No auth page is showing, so there is no loading view to change. */
    public void setLoadingVisibility(boolean visible) {
    }

    /** No auth page is showing, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
