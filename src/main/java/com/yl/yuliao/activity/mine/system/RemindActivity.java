/*
 * Shows five on/off switches and keeps them in step with a settings JSON string stored on the
 * user's server profile. initData loads the profile, parses the setting into switchBean, copies
 * four flags into SharedPreferences and sets the five switches. Each switch click builds a full
 * settings object in the shared bean from switchBean plus the one toggled value, then sends it
 * through setSwitch. On success, setSwitch replaces switchBean with the setting the server
 * returns; on failure it sets the switch back. Clicks made before the first load returns are
 * undone at once, because every merge reads switchBean.
 */
package com.yl.yuliao.activity.mine.system;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.SwitchBean;
import com.yl.yuliao.databinding.ActivityRemindBinding;
import com.yl.yuliao.model.SystemModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.LogHelper;
import com.yl.yuliao.util.NotificationUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;

public class RemindActivity extends BaseActivity {

    private ActivityRemindBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(RemindActivity.this, R.layout.activity_remind);

        mBinding.head.tvCenter.setText("系统设置");

    }


    /**
     * Scratch object reused by every switch click. Each branch below sets the same nine fields on
     * it before it is serialized, so nothing from an earlier click is sent again.
     */
    SwitchBean bean = new SwitchBean();
    /**
     * The last settings confirmed by the server. It stays null until getInfo returns; with no
     * stored setting it holds the five switches shown on.
     */
    private SwitchBean switchBean;
    private boolean isClick;

    @Override
    protected void initData() {
        // The dialog opened here is closed in both callbacks, so the screen cannot stay blocked
        // whichever way the request ends.
        showLoadingDialog();
        UserModel.getInstance().getInfo(UserInfoHelper.getLoginUserInfo(RemindActivity.this).getId(), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {

            @Override
            public void onSuccessResponse(PersonalInfoBean data) {
                hideLoadingDialog();
                // With no stored setting, all five switches show on. In that case switchBean holds
                // those five flags, with location and room on as SystemActivity's defaults, and
                // nothing is written to SharedPreferences.
                if (data.getInfo().getSetting()!=null){
                    switchBean = new Gson().fromJson(data.getInfo().getSetting(), SwitchBean.class);


                    // Only four flags go to SharedPreferences. Sign is shown on its switch but has
                    // no local key.
                    saveData(switchBean);
                    //赋值
                    setData(switchBean);


                }else {
                    switchBean = new SwitchBean();
                    switchBean.setSign(true);
                    switchBean.setStranger(true);
                    switchBean.setApply(true);
                    switchBean.setShake(true);
                    switchBean.setVoice(true);
                    switchBean.setLocation(true);
                    switchBean.setRoom(true);
                    // setChecked does not fire the click listeners, so showing these defaults
                    // sends nothing to the server.
                    mBinding.switchSign.setChecked(true);
                    mBinding.switchStranger.setChecked(true);
                    mBinding.switchApply.setChecked(true);
                    mBinding.switchShake.setChecked(true);
                    mBinding.switchVoice.setChecked(true);

                }
            }

            @Override
            public void onFailResponse(String msg) {
                // switchBean stays null here, so every later switch click is undone by the guard
                // at the top of its listener.
                hideLoadingDialog();

            }

        });
    }

    /**
     * Maps flags to keys: voice to AUDIO_STATUS, shake to SHAKE_STATUS, apply to
     * APPLY_ATTENTION_STATUS and stranger to STRANGER_DISTURB_STATUS. The click listeners write
     * the same keys, so both places must keep the same names.
     */
    private void saveData(SwitchBean switchBean) {
        if (switchBean.isVoice()){
            SharedPreferencesUtils.getInstance().saveBoolean("AUDIO_STATUS", true);
        }else {
            SharedPreferencesUtils.getInstance().saveBoolean("AUDIO_STATUS", false);
        }

        if (switchBean.isShake()){
            SharedPreferencesUtils.getInstance().saveBoolean("SHAKE_STATUS", true);
        }else {
            SharedPreferencesUtils.getInstance().saveBoolean("SHAKE_STATUS", false);
        }

        if (switchBean.isApply()){
            SharedPreferencesUtils.getInstance().saveBoolean("APPLY_ATTENTION_STATUS", true);
        }else {
            SharedPreferencesUtils.getInstance().saveBoolean("APPLY_ATTENTION_STATUS", false);
        }

        if (switchBean.isStranger()){
            SharedPreferencesUtils.getInstance().saveBoolean("STRANGER_DISTURB_STATUS", true);
        }else {
            SharedPreferencesUtils.getInstance().saveBoolean("STRANGER_DISTURB_STATUS", false);
        }

    }

    /**
     * Sets the five switches from the flags. Location, room, refuse and visit have no switch on
     * this screen and live only in switchBean.
     */
    private void setData(SwitchBean switchBean) {
        if (switchBean.isVoice()) {
            mBinding.switchVoice.setChecked(true);
        } else {
            mBinding.switchVoice.setChecked(false);
        }
        if (switchBean.isShake()) {
            mBinding.switchShake.setChecked(true);
        } else {
            mBinding.switchShake.setChecked(false);
        }
        if (switchBean.isApply()) {
            mBinding.switchApply.setChecked(true);
        } else {
            mBinding.switchApply.setChecked(false);
        }
        if (switchBean.isStranger()) {
            mBinding.switchStranger.setChecked(true);
        } else {
            mBinding.switchStranger.setChecked(false);
        }
        if (switchBean.isSign()) {
            mBinding.switchSign.setChecked(true);
        } else {
            mBinding.switchSign.setChecked(false);
        }
    }

    @Override
    protected void initEvent() {
        //返回
        mBinding.head.llLeft.setOnClickListener(view -> {
            finish();
        });
        //通知
        mBinding.rlMessageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 996 is the request code that onActivityResult checks for.
                NotificationUtil.gotoNotificationSetting(RemindActivity.this,996);
            }
        });

        //开关  1.音频 2.震动 3.应用关注的 4.陌生人消息 5.签名
        mBinding.switchVoice.setOnClickListener(view -> {
            // A Switch has already flipped itself when its click listener runs. toggle() flips it
            // back, so a tap does nothing until switchBean is set, and no dialog is opened.
            if (switchBean == null) { mBinding.switchVoice.toggle(); return; }
            // The dialog is opened only after the guard, because it is setSwitch's callbacks that
            // close it.
            showLoadingDialog();
            // The preference takes the new state before the request is sent. setSwitch's failure
            // path resets only the switch, not this key.
            SharedPreferencesUtils.getInstance().saveBoolean("AUDIO_STATUS", mBinding.switchVoice.isChecked());

            // At click time isChecked already holds the new state the user toggled to. The branch
            // sends that state and copies the other eight fields from switchBean, including
            // location, room, refuse and visit, which have no switch on this screen.
            if (!mBinding.switchVoice.isChecked()) {
                bean.setVoice(false);
                // This reads switchBean, which is set once the first load has returned.
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setShake(switchBean.isShake());
                bean.setVisit(switchBean.isVisit());
                // Example: voice is on and the user taps it. isChecked is then false, so
                // bean.voice becomes false, the other eight fields are copied, and setSwitch gets
                // false. A rejected or failed request sets the switch back to checked.
                setSwitch(new Gson().toJson(bean), mBinding.switchVoice, false);
            } else {
                bean.setVoice(true);
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setShake(switchBean.isShake());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchVoice, true);
            }

        });

        mBinding.switchShake.setOnClickListener(view -> {
            if (switchBean == null) { mBinding.switchShake.toggle(); return; }
            showLoadingDialog();
            // Same flow as the voice switch, with SHAKE_STATUS as the key and shake as the toggled
            // field.
            SharedPreferencesUtils.getInstance().saveBoolean("SHAKE_STATUS", mBinding.switchShake.isChecked());

            // Unchecked means the user just turned shake off, so false is sent and passed on as
            // the state to keep on success.
            if (!mBinding.switchShake.isChecked()) {

                bean.setShake(false);
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchShake, false);
            } else {
                bean.setShake(true);
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVoice(switchBean.isVoice());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchShake, true);
            }

        });

        mBinding.switchApply.setOnClickListener(view -> {
            if (switchBean == null) { mBinding.switchApply.toggle(); return; }
            showLoadingDialog();
            // Same flow as the voice switch, with APPLY_ATTENTION_STATUS as the key and apply as
            // the toggled field.
            SharedPreferencesUtils.getInstance().saveBoolean("APPLY_ATTENTION_STATUS", mBinding.switchApply.isChecked());

            if (!mBinding.switchApply.isChecked()) {
                bean.setApply(false);
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setShake(switchBean.isShake());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVoice(switchBean.isVoice());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchApply, false);
            } else {
                bean.setApply(true);
                bean.setSign(switchBean.isSign());
                bean.setStranger(switchBean.isStranger());
                bean.setShake(switchBean.isShake());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchApply, true);
            }

        });

        mBinding.switchStranger.setOnClickListener(view -> {
            if (switchBean == null) { mBinding.switchStranger.toggle(); return; }
            showLoadingDialog();
            // Same flow as the voice switch, with STRANGER_DISTURB_STATUS as the key and stranger
            // as the toggled field.
            SharedPreferencesUtils.getInstance().saveBoolean("STRANGER_DISTURB_STATUS", mBinding.switchStranger.isChecked());

            if (!mBinding.switchStranger.isChecked()) {
                bean.setStranger(false);
                bean.setSign(switchBean.isSign());
                bean.setShake(switchBean.isShake());
                bean.setVoice(switchBean.isVoice());
                bean.setApply(switchBean.isApply());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchStranger, false);
            } else {
                bean.setStranger(true);
                bean.setSign(switchBean.isSign());
                bean.setApply(switchBean.isApply());
                bean.setShake(switchBean.isShake());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchStranger, true);
            }

        });
        mBinding.switchSign.setOnClickListener(view -> {
            if (switchBean == null) { mBinding.switchSign.toggle(); return; }
            showLoadingDialog();
            // Unlike the other four, this switch writes no SharedPreferences key, in line with
            // saveData, which stores no sign flag.
            if (!mBinding.switchSign.isChecked()) {
                bean.setSign(false);
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setShake(switchBean.isShake());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchSign, false);
            } else {
                bean.setSign(true);
                bean.setStranger(switchBean.isStranger());
                bean.setApply(switchBean.isApply());
                bean.setShake(switchBean.isShake());
                bean.setVoice(switchBean.isVoice());
                bean.setLocation(switchBean.isLocation());
                bean.setRoom(switchBean.isRoom());
                bean.setRefuse(switchBean.isRefuse());
                bean.setVisit(switchBean.isVisit());
                setSwitch(new Gson().toJson(bean), mBinding.switchSign, true);
            }

        });


    }

    /**
     * Sends the full settings JSON. On success it sets the switch to checked and replaces
     * switchBean with the server's returned setting, so the next click starts from the confirmed
     * state.
     */
    private void setSwitch(String modification, Switch aSwitch, boolean checked) {
        // The reply is a PersonalInfoBean, so it carries the user's info with the setting string
        // as the server now holds it.
        SystemModel.getInstance().modification(modification, new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean data) {
                hideLoadingDialog();
                // A ret of false is treated like a failed request: the switch returns to its state
                // before the click and switchBean keeps its old value.
                if (!data.isRet()) { aSwitch.setChecked(!checked); return; }
                aSwitch.setChecked(checked);
                // Gson returns null for a null string, so a reply with no setting would set
                // switchBean back to null and make the click guards undo taps again.
                switchBean = new Gson().fromJson(data.getInfo().getSetting(), SwitchBean.class);

            }

            @Override
            public void onFailResponse(String msg) {
                // On failure the dialog closes, the switch is set back and switchBean keeps the
                // old value.
                hideLoadingDialog();
                aSwitch.setChecked(!checked);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This only logs. The switches and stored flags are not reloaded after returning from the
        // notification settings.
        if (requestCode==996&&resultCode== Activity.RESULT_OK){
            LogHelper.d("tag","成功了");
        }
    }
}
