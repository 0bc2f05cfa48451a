/*
 * Loads a URL in a WebView with JavaScript on and shows an optional title in the header. When type
 * is 1, a custom client takes over navigation. URLs containing "wx.tenpay" are parsed as intent
 * URIs and handed to another app. Any other URL is reloaded in the same view with an extra Referer
 * header. For any other type, the client returns false and the WebView loads pages itself.
 */
package com.yl.yuliao.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityWebviewBinding;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class WebViewH5Activity extends BaseActivity {

    // Filled from the launching intent by WebViewH5Activity$$ARouter$$Autowired
    String url;

    int type;

    String title;

    private ActivityWebviewBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // With a null title, the header keeps whatever text the layout gives it.
        if (title != null) {
            mBinding.head.tvCenter.setText(title);
        }
        WebSettings settings = mBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        mBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (type == 1) {
                    String url = request.getUrl().toString();
                    if (url.contains("wx.tenpay")) {
                        Intent intent = null;
                        try {
                            // URI_INTENT_SCHEME parses "intent:" style URLs into a full Intent,
                            // including its extras and target.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // Requiring BROWSABLE and clearing the component and selector leaves
                            // only browsable activities that match the intent's data, so the URL
                            // cannot name an exact component.
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Returns true even when parsing or launching fails, so the WebView never
                        // loads this URL itself; the error is only printed.
                        return true;
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://这里是号微信支付域名");
                        // The URL is loaded again explicitly so the header can be added; returning
                        // true below stops the WebView from also loading it without the header.
                        view.loadUrl(url, extraHeaders);
                    }
                }
                // true only when type is 1, meaning this client has already handled every URL;
                // otherwise the WebView proceeds normally.
                return type == 1;
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.webview.loadUrl(url);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
