/*
 * An activity whose view, data and event hooks are all empty, so it sets no layout.
 */
package com.yl.yuliao.activity.mine;

import com.yl.yuliao.base.BaseActivity;

public class UpLoadVoiceActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
