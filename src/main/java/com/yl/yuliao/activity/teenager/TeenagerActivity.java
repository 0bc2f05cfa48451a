/*
 * Shows whether teenager mode is on, using the mode of the stored login user: 0 means off,
 * anything else means on. Its button opens the password screen with teenager 0 to turn the mode
 * on, or 1 to turn it off. initData sets the labels and image. getTeenagerEvent sets them again
 * when the password screen posts its sticky TeenagerEvent after saving new user info. The
 * subscription is live only between onResume and onPause.
 */
package com.yl.yuliao.activity.teenager;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityTeenagerBinding;
import com.yl.yuliao.event.TeenagerEvent;
import com.yl.yuliao.user.UserInfoHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @explain  青少年模式
 */
public class TeenagerActivity extends BaseActivity {

    private ActivityTeenagerBinding mBinding;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v->{
            finish();
        });
        mBinding.tvOpenTeenager.setOnClickListener(v->{
            // The mode is read at click time, so the extra matches the stored state even after a
            // change made on the password screen.
            if(UserInfoHelper.getLoginUserInfo(this).getMode() == 0){//开启模式
                ArouteHelper.settingTeenager().withInt("teenager",0).navigation();
            }else {//关闭模式
                ArouteHelper.settingTeenager().withInt("teenager",1).navigation();
            }
        });

        mBinding.tvProtect.setOnClickListener(v->{
            ArouteHelper.h5("http://api.app.example/web/protect_program").navigation();
        });
    }

    @Override
    protected void initData() {
        if(UserInfoHelper.getLoginUserInfo(this).getMode() == 0){//关闭模式
            mBinding.tvOpenTeenager.setText(getString(R.string.open_teenager));
            mBinding.roundView.setImageResource(R.mipmap.icon_teenager_close);
            mBinding.tvTeenagerClose.setText(getString(R.string.close_teenager_mode));
        }else {//开启模式
            mBinding.tvOpenTeenager.setText(getString(R.string.close_teenager));
            mBinding.roundView.setImageResource(R.mipmap.icon_teenager_open);
            mBinding.tvTeenagerClose.setText(getString(R.string.open_teenager_mode));
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_teenager);
        mBinding.head.tvCenter.setText("青少年模式");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering delivers any pending sticky TeenagerEvent straight away. The handler only
        // re-reads the stored mode, so receiving the same event on later resumes leaves the screen
        // correct.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the register call in onResume, because EventBus throws when the same
        // subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mirrors initData so the screen shows the mode saved by the password screen when the user
     * comes back.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTeenagerEvent(TeenagerEvent event) {
        if(UserInfoHelper.getLoginUserInfo(this).getMode() == 0){//关闭模式
            mBinding.tvOpenTeenager.setText(getString(R.string.open_teenager));
            mBinding.tvTeenagerClose.setText(getString(R.string.close_teenager_mode));
            mBinding.roundView.setImageResource(R.mipmap.icon_teenager_close);
        }else {//开启模式
            mBinding.tvOpenTeenager.setText(getString(R.string.close_teenager));
            mBinding.tvTeenagerClose.setText(getString(R.string.open_teenager_mode));
            mBinding.roundView.setImageResource(R.mipmap.icon_teenager_open);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
