/*
 * Hosts a web page for a room game. initData builds the entry URL from the KEY_ID extra (default
 * 1) plus the stored session id, loads it, and exposes a CommodityInfoWebPresenter to page script
 * under the name commodityInfoWebPresenter. That presenter reports back through the
 * ICommodityInfoWebView callbacks, and this activity posts each one to the UI thread before acting
 * on it.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityBroadcastGameBinding;
import com.yl.yuliao.util.SharedPreferenceUtils;
import com.yl.yuliao.util.StyleConfig;

public class BroadcastGameActivity extends BaseActivity implements ICommodityInfoWebView {
    private static final String ENTER_GAME = "/game/entry";
    public static final String KEY_ID = "KEY_ID";
    private ActivityBroadcastGameBinding mBinding;
    private Context mContext;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_game);
        StyleConfig.setAndroidNativeLightStatusBar(BroadcastGameActivity.this, false);
    }


    @Override
    protected void initData() {
        mContext = this;
        int id = getIntent().getIntExtra(KEY_ID, 1);
        Log.i("lhy", "https://api.voice.example" + ENTER_GAME + "?id=" + id);
        mBinding.webview.loadWebUrl("https://api.voice.example" + ENTER_GAME + "?id=" + id + "&session_id="
                + SharedPreferenceUtils.getSessionId(mContext));
        mBinding.webview.setLoadedRefreshEnable(false);//true 允许H5页面回退时刷新
        mBinding.webview.addJavascriptInterface(new CommodityInfoWebPresenter(this), "commodityInfoWebPresenter");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; only when there is nothing left to go back
        // to does the activity close.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void OnGoBack() {
        // Callbacks coming from page script may arrive off the main thread, and onBackPressed
        // touches the WebView, so it is posted to the UI thread.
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
                //打开背包页面
                ArouteHelper.rucksack().navigation();
            }
        });
    }
}
