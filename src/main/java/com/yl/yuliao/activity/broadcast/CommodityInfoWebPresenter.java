/*
 * Exposes goBack and openRucksack to page JavaScript and forwards each call to the view.
 */
package com.yl.yuliao.activity.broadcast;

import android.webkit.JavascriptInterface;

public class CommodityInfoWebPresenter {

    public final static String name = "commodityInfoWebPresenter";
    private ICommodityInfoWebView view;

    public CommodityInfoWebPresenter(ICommodityInfoWebView view) {
        this.view = view;
    }

    /**
     * JavaScript calls reach these methods on the WebView's background thread, so the view
     * callbacks run off the UI thread.
     */
    @JavascriptInterface
    public void goBack() {
        view.OnGoBack();
    }

    @JavascriptInterface
    public void openRucksack() {
        view.OnOpenRucksack();
    }
}
