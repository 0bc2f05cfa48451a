/*
 * A RelativeLayout that stacks a loading placeholder, a SwipeRefreshLayout wrapping a
 * CustomizeWebView, and a load-failure panel, then switches between them from WebViewClient
 * callbacks. The isFirstLoad, isSuccess and loadedRefreshEnable flags are shared between those
 * callbacks and reload(). A failed main-frame load shows the failure panel and replaces the page
 * with about:blank. The next onPageFinished then stops the refresh spinner. Pulling to refresh or
 * pressing the retry button calls reload(), which loads the stored currentUrl again through the
 * web view's cookie-setting path.
 */
package com.yl.yuliao.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yl.yuliao.R;
import com.yl.yuliao.base.AppClient;

public class CustomizeRefreshWebView extends RelativeLayout {
    /**
     * Loaded after an error so the failed page's content does not stay behind the failure panel.
     */
    private static final String BLANK_URL = "about:blank";

    private View loadingView;

    private SwipeRefreshLayout refreshLayout;

    private CustomizeWebView webView;

    private View loadFailView;

    private TextView failTextView;

    /**
     * The URL that reload() reloads; it is set only by loadUrl and loadWebUrl, so reloading before
     * either is called passes null.
     */
    private String currentUrl;

    /**
     * Stays true until the first onPageFinished, which is the only point where the loading
     * placeholder is swapped for the refresh layout.
     */
    private boolean isFirstLoad = true;

    /**
     * Cleared by onErrorViewShow and set back to true by reload(); onPageFinished reads it to
     * decide whether to hide the failure panel.
     */
    private boolean isSuccess = true;

    /**
     * Whether pull-to-refresh stays enabled after a successful load; after a failed load it is
     * always enabled so the user can pull to retry.
     */
    private boolean loadedRefreshEnable = true;

    public CustomizeRefreshWebView(Context context) {
        super(context);
        initView(context);
    }

    public CustomizeRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomizeRefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Children are added in this order, loading view, refresh layout, then failure panel, so
        // the failure panel is drawn on top of the web view.
        loadingView = LayoutInflater.from(context).inflate(R.layout.web_loading, this, false);
        addView(loadingView);

        refreshLayout = (SwipeRefreshLayout) LayoutInflater.from(context).inflate(R.layout.web_view, this, false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        // The cast requires main_web_view in the web_view layout to be a CustomizeWebView.
        webView = (CustomizeWebView) refreshLayout.findViewById(R.id.main_web_view);
        initWebViewAction();
        addView(refreshLayout);

        loadFailView = LayoutInflater.from(context).inflate(R.layout.web_load_fail, this, false);
        failTextView = (TextView) loadFailView.findViewById(R.id.web_load_fail_text);
        loadFailView.findViewById(R.id.web_reload_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        addView(loadFailView);
    }
    private void initWebViewAction() {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
    }
    private final WebViewClient webViewClient = new WebViewClient() {

        // 支付相关链接交给外部应用处理，其余链接在当前WebView中加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Payment URLs are parsed as intent: URIs and started outside the WebView. Clearing
            // the component and selector and adding CATEGORY_BROWSABLE leaves the system to pick a
            // browsable activity. Any parse or start failure is swallowed and nothing is shown.
            if (url.contains("platformapi/startApp") || url.contains("wx.tenpay")) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        AppClient.getInstance().startActivity(intent);
                    } catch (Exception e) {
                        // 处理intent不存在的问题
                    }
                }
            } else {
                // All other URLs are loaded in this same view. This goes straight through
                // WebView.loadUrl, so the cookie in loadWebUrl is not set again. Both branches
                // return true, so the WebView never applies its default navigation.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The legacy callback formats errorCode and description into load_web_fail and shows
            // the failure panel for every error, main frame or not.
            failTextView.setText(getResources().getString(R.string.load_web_fail, errorCode, description));
            onErrorViewShow();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors from subframes and sub-resources are ignored, so a broken image or iframe
            // does not hide the whole page.
            if (!request.isForMainFrame()) {
                return;
            }
            String uri = request.getUrl().toString();
            // DNS failures on image or bridge_loaded URLs are ignored, even for the main frame.
            if (error.getErrorCode() == ERROR_HOST_LOOKUP && (uri.contains("jpeg") || uri.contains("jpg") || uri.contains("bridge_loaded"))) {
                return;
            }
            // 排除百度分享页面，不提示加载失败
            if (!request.getUrl().toString().contains("api.share.baidu")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    failTextView.setText(getResources().getString(R.string.load_web_fail, error.getErrorCode(), error.getDescription()));
                } else {
                    failTextView.setText(getResources().getString(R.string.load_fail));
                }
                onErrorViewShow();
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This also runs for the about:blank load that follows an error. If the first load
            // fails, the placeholder is swapped out, the failure panel stays visible, and the
            // refresh layout's enabled state is not changed.
            if (isFirstLoad) {
                isFirstLoad = false;
                loadingView.setVisibility(GONE);
                refreshLayout.setVisibility(VISIBLE);
                if (isSuccess) {
                    refreshLayout.setEnabled(loadedRefreshEnable);
                }
            } else {
                // Later finishes end the spinner started by reload(). After a failure, refresh is
                // forced on so pulling down retries the load.
                refreshLayout.setRefreshing(false);
                if (isSuccess) {
                    loadFailView.setVisibility(GONE);
                    refreshLayout.setEnabled(loadedRefreshEnable);
                } else {
                    refreshLayout.setEnabled(true);
                }
            }
        }
    };

    public void reload() {
        // The flag is reset before loading so a later error can clear it again. The spinner is
        // forced on even when the retry button triggers the reload, so that onPageFinished has a
        // refresh to end.
        isSuccess = true;
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        if (loadFailView.isShown()) {
            loadFailView.setVisibility(GONE);
        }
        webView.loadWebUrl(currentUrl);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    private void onErrorViewShow() {
        // Loading BLANK_URL makes onPageFinished run again, which ends any refresh in progress
        // while isSuccess is false.
        isSuccess = false;
        loadFailView.setVisibility(VISIBLE);
        webView.loadWebUrl(BLANK_URL);
    }

    public void loadUrl(String url) {
        // Stores the URL for reload() before loading; loadWebUrl below does the same.
        currentUrl = url;
        webView.loadWebUrl(url);
    }

    public void loadWebUrl(String url) {
        currentUrl = url;
        webView.loadWebUrl(url);
    }

    /**
     * 绑定js方法类，必须在loadUrl之前
     * @param object 方法所在的类实例
     * @param name javaScript里调用java方法所属的类名
     */
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     * 释放WebView，调用时机：如承载WebView的Activity不再使用，需释放
     */
    public void destroy() {
        // Stops the spinner, detaches every child, and destroys the web view; this layout cannot
        // load pages again afterwards.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        refreshLayout.removeAllViews();
        webView.removeAllViews();
        webView.destroy();
        removeAllViews();
    }
    public void setWebListener(CustomizeWebView.OnWebListener onWebListener) {
        webView.setWebListener(onWebListener);
    }
    public void sendLoginResult() {
        webView.sendLoginResult();
    }
    public CustomizeWebView getWebView() {
        return webView;
    }
    public void setOnTitleListener(CustomizeWebView.OnTitleListener titleListener) {
        webView.setOnTitleListener(titleListener);
    }
    public void setLoadedRefreshEnable(boolean loadedRefreshEnable) {
        // Takes effect at the next successful onPageFinished, not right away.
        this.loadedRefreshEnable = loadedRefreshEnable;
    }
    public boolean canGoBack() {
        return webView.canGoBack();
    }
    public void goBack() {
        webView.goBack();
    }
}
