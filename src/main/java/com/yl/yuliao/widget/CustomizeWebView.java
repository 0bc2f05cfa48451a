/*
 * A WebView set up for wide-viewport pages with JavaScript enabled; its constructor registers a
 * CommonPresenter bridge built around this view. It implements ICommon by mapping each call to
 * Android UI: a reusable loading dialog, toasts, and a warning dialog. Title and login calls are
 * forwarded to optional listeners. For login, onLogin stores a JavaScript function name and
 * notifies OnWebListener; once login is done, the host calls sendLoginResult, which invokes that
 * function in the page. loadWebUrl applies the stored cookie before each load.
 */
package com.yl.yuliao.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.login.LoginActivity;
import com.yl.yuliao.jsinterface.CommonPresenter;
import com.yl.yuliao.jsinterface.interfaces.ICommon;
import com.yl.yuliao.util.SharedPreferenceUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.UserCache;

/**
 * 自定义WebView，包含js交互及Cookies的设置
 */
public class CustomizeWebView  extends WebView implements ICommon {
    private Context context;

    private AlertDialog.Builder warningBuilder;

    private Dialog loadingDialog;

    private OnTitleListener titleListener;

    private OnWebListener webListener;

    /**
     * Name of the JavaScript function passed to the last onLogin; it stays null until onLogin runs
     * with a web listener set.
     */
    private String loginJsCode;

    public void setWebListener(OnWebListener onWebListener) {
        this.webListener = onWebListener;
    }

    public CustomizeWebView(Context context) {
        this(context, null);
    }

    public CustomizeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public CustomizeWebView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        // The context is stored for the cookie lookup in loadWebUrl and the user lookup in
        // checkLogin.
        this.context = context;
        initSetting();
        initAction();
    }

    private void initSetting() {
        final WebSettings webSettings = this.getSettings();

        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 关闭系统默认缩放按钮
        webSettings.setDisplayZoomControls(false);

        // 支持与web交互
        webSettings.setJavaScriptEnabled(true);
    }

    private void initAction() {
        // 绑定js方法类，必须在loadUrl之前
        this.addJavascriptInterface(new CommonPresenter(this), CommonPresenter.name);
    }

    public void loadWebUrl(String url) {
        // Before API 21, CookieSyncManager must be created before CookieManager is used.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this.getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Sets the cookie saved in shared preferences for this exact URL, so only loads made
        // through this method carry it.
        cookieManager.setCookie(url, SharedPreferenceUtils.getCookie(context));
        loadUrl(url);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void onHideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onShowToast(String tip) {
        ToastKit.showLong(getContext(), tip);
    }

    @Override
    public void onShowWarning(String content) {
        // The builder is created once and reused. Each call replaces the message, and each show()
        // builds a new dialog. Both buttons have null listeners, so they only dismiss it.
        if (warningBuilder == null) {
            warningBuilder = new AlertDialog.Builder(getContext());
            warningBuilder.setTitle(R.string.tips_str).setCancelable(false)
                    .setNegativeButton(R.string.cancel_str, null)
                    .setPositiveButton(R.string.confirm_str,null);
        }
        warningBuilder.setMessage(content);
        warningBuilder.show();
    }

    @Override
    public void onAlert(String msg) {
        ToastKit.showLong(getContext(), msg);
    }

    @Override
    public void onLogin(String callback) {
        // Without a web listener, the callback name is not stored and the request is dropped.
        if (webListener != null) {
            this.loginJsCode = callback;
            webListener.onLogin();
        }
    }

    /**
     * 在用户登录完成后调用，将事件回调给web
     */
    public void sendLoginResult() {
        // Builds a javascript: URL that calls the stored function with no arguments; for example,
        // a callback of "done" runs "javascript:done()". It relies on onLogin having stored the
        // name first.
        loadUrl("javascript:" + loginJsCode + "()");
    }

    public void setOnTitleListener(OnTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onSetTitle(String title) {
        if (titleListener != null) {
            titleListener.onSetTitle(title);
        }
    }

    private void showLoadingDialog() {
        // The dialog is created on first use and reused afterwards; touches outside it do not
        // cancel it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(R.layout.dialog_loading);
        }
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any loading dialog so it does not stay over a paused page.
        hideLoadingDialog();
    }

    private boolean checkLogin() {
       // Returns true when a cached user exists; otherwise it shows a toast, opens LoginActivity,
       // and returns false.
       if (UserCache.getUser(context) != null) {
            return true;
       } else {
           ToastKit.showShort(getContext(), R.string.tips_please_login_before_proceeding);
            // 如果未登录，直接跳转到登录页面
           getContext().startActivity(new Intent(getContext(), LoginActivity.class));
          return false;
       }
    }

    public interface OnTitleListener {
        void onSetTitle(String title);
    }

    public interface OnWebListener {
        void onLogin();
    }
}
