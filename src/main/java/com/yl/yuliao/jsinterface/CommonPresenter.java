package com.yl.yuliao.jsinterface;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.yl.yuliao.jsinterface.interfaces.ICommon;

/**
 * The JavaScript bridge of CustomizeWebView, exposed as window.common. Page script calls these
 * methods off the main thread; each call is passed to the view on the main thread.
 */
public class CommonPresenter {
    public static final String name = "common";

    private final ICommon view;
    /**
     * JavascriptInterface methods run on a WebView thread, not the main thread, so all view work
     * is posted to this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CommonPresenter(ICommon view) {
        this.view = view;
    }

    /**
     * Only methods annotated like this can be called from page script.
     */
    @JavascriptInterface
    public void setTitle(final String title) {
        // post returns at once. The page gets no result, and the title changes later.
        mainHandler.post(() -> view.onSetTitle(title));
    }

    @JavascriptInterface
    public void showToast(final String data) {
        mainHandler.post(() -> view.onShowToast(data));
    }

    @JavascriptInterface
    public void showLoading() {
        mainHandler.post(view::onShowLoading);
    }

    @JavascriptInterface
    public void hideLoading() {
        mainHandler.post(view::onHideLoading);
    }

    @JavascriptInterface
    public void showWarning(final String data) {
        mainHandler.post(() -> view.onShowWarning(data));
    }

    /** callback names the page's function to call once the user has signed in. */
    @JavascriptInterface
    public void login(final String callback) {
        // The callback name is passed on as is; nothing checks it here.
        mainHandler.post(() -> view.onLogin(callback));
    }

    @JavascriptInterface
    public void alert(final String content) {
        mainHandler.post(() -> view.onAlert(content));
    }
}
