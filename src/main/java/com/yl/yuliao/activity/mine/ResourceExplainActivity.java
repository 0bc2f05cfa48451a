/*
 * Shows a titled web page explaining diamonds or score, chosen by the resource_type extra, loading
 * the matching address into the layout's web view as soon as the view is built.
 */
package com.yl.yuliao.activity.mine;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityResourceExplainBinding;

public class ResourceExplainActivity extends BaseActivity {

    private ActivityResourceExplainBinding mBinding;
    private int resource_type;
    private String url = "";

    @Override
    protected void initView() {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resource_explain);
        resource_type = getIntent().getIntExtra("resource_type", 1);
        // Only 1 selects the diamond page; a missing extra also defaults to 1, and every other
        // value shows the score page.
        if (resource_type == 1) {
            mBinding.head.tvCenter.setText("钻石说明");
            url = "http://api.app.example/web/readme/demond";
        } else {
            mBinding.head.tvCenter.setText("积分说明");
            url = "http://api.app.example/web/readme/score";
        }
        mBinding.webview.loadUrl(url);


    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.webview.setLoadedRefreshEnable(false);

    }


}
