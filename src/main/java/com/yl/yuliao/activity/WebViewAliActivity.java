/*
 * Loads the given URL in the layout's web view and exposes CommodityInfoWebPresenter to page
 * scripts under the name "commodityInfoWebPresenter". The page's calls come back through OnGoBack
 * and OnOpenRucksack. isShare decides whether the header's share icon is shown, and tapping it
 * opens the share dialog.
 */
package com.yl.yuliao.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.CommodityInfoWebPresenter;
import com.yl.yuliao.activity.broadcast.ICommodityInfoWebView;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityWebviewAliBinding;
import com.yl.yuliao.dialog.ActivityShareDialog;

public class WebViewAliActivity extends BaseActivity implements ICommodityInfoWebView {

    // Filled from the launching intent by WebViewAliActivity$$ARouter$$Autowired
    String url;

    int type;

    boolean isShare;

    private ActivityWebviewAliBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_ali);

    }

    @Override
    protected void initData() {
        mBinding.webview.loadUrl(url);
        mBinding.webview.setLoadedRefreshEnable(false);
        // The JavaScript name given here is the one page scripts must use to reach the presenter.
        mBinding.webview.addJavascriptInterface(new CommodityInfoWebPresenter(this), "commodityInfoWebPresenter");
        if (isShare){
            mBinding.head.barRightImg.setVisibility(View.VISIBLE);
        }else {
            mBinding.head.barRightImg.setVisibility(View.GONE);
        }
        // The icon is set even when hidden, so it is already in place if the view is made visible.
        mBinding.head.barRightImg.setImageResource(R.mipmap.icon_fenixang);
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.head.barRightImg.setOnClickListener(view -> {
            new ActivityShareDialog(this).showDialog();
        });
    }

    @Override
    public void OnGoBack() {
        // Calls from page JavaScript arrive on a WebView background thread, so navigation is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    @Override
    public void OnOpenRucksack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArouteHelper.rucksack().navigation();
            }
        });
    }
}
