/*
 * Edits one field of the logged-in user's profile, chosen by the injected type: 1 nickname, 2
 * signature, 3 weight, 4 height, 5 occupation. initView sets the title and the character limit max
 * for that type. initData then shows the matching input with the stored value and an "n/max"
 * counter, and the text watchers show the save button only while the input is non-empty. Saving
 * sends the trimmed text through UserModel; on an accepted result it stores the returned user,
 * posts an EventBus event and closes the screen.
 */
package com.yl.yuliao.activity.mine;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.databinding.ActivityEditNickNameBinding;
import com.yl.yuliao.event.ModifyEvent;
import com.yl.yuliao.event.SignatureEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑昵称
 */
public class EditNickNameActivity extends BaseActivity {

    private ActivityEditNickNameBinding mBinding;

    /**
     * Character limit for the current type, set in initView to 10, 100, 4, 3 or 5 and shown after
     * the slash in each counter; it stays 0 when type is outside 1–5.
     */
    private int max;

    /**
     * Which field is edited, from 1 to 5; it selects the title, limit, visible input, request and
     * posted event in every method below.
     */
    @Autowired
    int type;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        // The save button is made visible only through notifySave, so it can be tapped only while
        // the shown input holds text; the loading dialog opened here is closed in both callbacks
        // of each branch.
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            showLoadingDialog();

            if(type == 1){ // 编辑昵称
                UserModel.getInstance().nickName(mBinding.edit.getText().toString().trim(), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean resultData) {
                        hideLoadingDialog();
                        // A false isRet means the server rejected the change; its message is shown
                        // and the screen stays open so the user can edit and try again.
                        if(resultData.isRet()){
                            ToastKit.showShort(EditNickNameActivity.this,"修改成功");
                            // Replaces the stored login user with the returned one, so later
                            // getLoginUserInfo calls, such as initData on the next visit, read the
                            // new value.
                            UserInfoHelper.saveLoginUserInfo(EditNickNameActivity.this, resultData.getInfo());
                            // A nickname change posts ModifyEvent, while the other types post
                            // SignatureEvent carrying their type number (2 to 5), so listeners can
                            // tell which field changed.
                            EventBus.getDefault().post(new ModifyEvent());
                            finish();
                        }else{
                            ToastKit.showShort(EditNickNameActivity.this,resultData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        hideLoadingDialog();
                        ToastKit.showShort(EditNickNameActivity.this,errorMessage);
                    }
                });
            }else  if(type == 2){ // 编辑签名
                // The signature is read from the multi-line editSignature, the input that initData
                // shows for type 2, not from edit.
                UserModel.getInstance().signature(mBinding.editSignature.getText().toString().trim(), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean resultData) {
                        hideLoadingDialog();
                        if(resultData.isRet()){
                            ToastKit.showShort(EditNickNameActivity.this,"修改成功");
                            UserInfoHelper.saveLoginUserInfo(EditNickNameActivity.this, resultData.getInfo());
                            EventBus.getDefault().post(new SignatureEvent(2));
                            finish();
                        }else{
                            ToastKit.showShort(EditNickNameActivity.this,resultData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        hideLoadingDialog();
                        ToastKit.showShort(EditNickNameActivity.this,errorMessage);
                    }
                });
            }else  if(type == 3){ // 编辑体重
                // Adds the "kg" unit that initData strips off again, so "65" is sent as "65kg" and
                // later shows as "65".
                UserModel.getInstance().weight(mBinding.edit.getText().toString().trim()+"kg", new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean resultData) {
                        hideLoadingDialog();
                        if(resultData.isRet()){
                            ToastKit.showShort(EditNickNameActivity.this,"修改成功");
                            UserInfoHelper.saveLoginUserInfo(EditNickNameActivity.this, resultData.getInfo());
                            EventBus.getDefault().post(new SignatureEvent(3));
                            finish();
                        }else{
                            ToastKit.showShort(EditNickNameActivity.this,resultData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        hideLoadingDialog();
                        ToastKit.showShort(EditNickNameActivity.this,errorMessage);
                    }
                });
            }else  if(type == 4){ // 编辑身高
                // Adds the "cm" unit; "170" is sent as "170cm".
                UserModel.getInstance().height(mBinding.edit.getText().toString().trim()+"cm", new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean resultData) {
                        hideLoadingDialog();
                        if(resultData.isRet()){
                            ToastKit.showShort(EditNickNameActivity.this,"修改成功");
                            UserInfoHelper.saveLoginUserInfo(EditNickNameActivity.this, resultData.getInfo());
                            EventBus.getDefault().post(new SignatureEvent(4));
                            finish();
                        }else{
                            ToastKit.showShort(EditNickNameActivity.this,resultData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        hideLoadingDialog();
                        ToastKit.showShort(EditNickNameActivity.this,errorMessage);
                    }
                });
            }else  if(type == 5){ // 编辑职业
                // Occupation is sent trimmed, with no unit added.
                UserModel.getInstance().career(mBinding.edit.getText().toString().trim(), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean resultData) {
                        hideLoadingDialog();
                        if(resultData.isRet()){
                            ToastKit.showShort(EditNickNameActivity.this,"修改成功");
                            UserInfoHelper.saveLoginUserInfo(EditNickNameActivity.this, resultData.getInfo());
                            EventBus.getDefault().post(new SignatureEvent(5));
                            finish();
                        }else{
                            ToastKit.showShort(EditNickNameActivity.this,resultData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String errorMessage) {
                        hideLoadingDialog();
                        ToastKit.showShort(EditNickNameActivity.this,errorMessage);
                    }
                });
            }
        });

        // Both watchers apply the same rule to their own input: any text shows the save button,
        // and empty text hides it. The counter reads length over max, so 37 signature characters
        // show "37/100".
        mBinding.editSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    notifySave(true);
                }else{
                    notifySave(false);
                }
                mBinding.tvSignatureCount.setText(s.length()+"/"+max);
            }
        });

        // edit is capped at max by its length filter, so this counter never goes above max; a
        // 3-letter nickname shows "3/10".
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    notifySave(true);
                }else{
                    notifySave(false);
                }
                mBinding.tvCount.setText(s.length()+"/"+max);
            }
        });
    }

    /**
     * Shows the header's right button labelled "保存" (save) when isShow is true, and removes it
     * from the layout otherwise.
     */
    private void notifySave(boolean isShow){
        if(isShow){
            mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
            mBinding.head.barRightBtn.setText("保存");
        }else{
            mBinding.head.barRightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each branch shows either the single-line edit with tvCount or editSignature with
        // tvSignatureCount, hides the other pair, then loads the stored value.
        if(type == 1){
            mBinding.edit.setVisibility(View.VISIBLE);
            mBinding.editSignature.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvSignatureCount.setVisibility(View.GONE);
            // The stored nickname passes through edit's 10-character filter from initView, so a
            // longer name is cut to its first 10 characters.
            mBinding.edit.setText(UserInfoHelper.getLoginUserInfo(this).getUser_nicename());
            mBinding.tvCount.setText(mBinding.edit.getText().length()+"/"+max);
        }else if(type == 2){
            mBinding.edit.setVisibility(View.GONE);
            mBinding.editSignature.setVisibility(View.VISIBLE);
            mBinding.tvCount.setVisibility(View.GONE);
            mBinding.tvSignatureCount.setVisibility(View.VISIBLE);
            mBinding.editSignature.setText(UserInfoHelper.getLoginUserInfo(this).getMemo());
            // A null memo shows "0/100"; otherwise the counter uses the memo's full length,
            // because editSignature gets no length filter in this class.
            if(UserInfoHelper.getLoginUserInfo(this)!=null &&
                    UserInfoHelper.getLoginUserInfo(this).getMemo()!=null){
                mBinding.tvSignatureCount.setText(UserInfoHelper.getLoginUserInfo(this).getMemo().length()+"/"+max);
            }else{
                mBinding.tvSignatureCount.setText("0/"+max);
            }
        } else if(type == 3){
            mBinding.edit.setVisibility(View.VISIBLE);
            mBinding.editSignature.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvSignatureCount.setVisibility(View.GONE);
            // Allows digits and a decimal point, so a weight such as "62.5" fits exactly within
            // the 4-character limit.
            mBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mBinding.edit.setHint("kg");
            mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            mBinding.tvCount.setText(mBinding.edit.getText().length()+"/"+max);
            // A missing weight, or the placeholder "未填写" (not filled in), leaves the input empty.
            if(UserInfoHelper.getLoginUserInfo(this).getWeight() == null ||
                    UserInfoHelper.getLoginUserInfo(this).getWeight().equals("未填写")){
                return;
            }
            String weight = UserInfoHelper.getLoginUserInfo(this).getWeight();
            // Strips the "kg" suffix added on save, so "65kg" shows as "65"; a value without the
            // suffix is shown unchanged.
            mBinding.edit.setText(weight.endsWith("kg") ? weight.substring(0, weight.length() - 2) : weight);
        }else if(type == 4){
            mBinding.edit.setVisibility(View.VISIBLE);
            mBinding.editSignature.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvSignatureCount.setVisibility(View.GONE);
            mBinding.edit.setHint("cm");
            // Whole numbers only; with max 3, the largest height that can be typed is 999.
            mBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            mBinding.tvCount.setText(mBinding.edit.getText().length()+"/"+max);
            // Same placeholder rule as for weight: a null height or "未填写" leaves the input empty.
            if(UserInfoHelper.getLoginUserInfo(this).getHeight() == null ||
                    UserInfoHelper.getLoginUserInfo(this).getHeight().equals("未填写")){
                return;
            }
            // The stored height is set unchanged, but setText runs it through the 3-character
            // filter, so "170cm" shows as "170".
            mBinding.edit.setText(UserInfoHelper.getLoginUserInfo(this).getHeight());
        }else if(type == 5){
            mBinding.edit.setVisibility(View.VISIBLE);
            mBinding.editSignature.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvSignatureCount.setVisibility(View.GONE);
            // Hint "职业" means occupation; entries are capped at 5 characters.
            mBinding.edit.setHint("职业");
            mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            mBinding.tvCount.setText(mBinding.edit.getText().length()+"/"+max);
            // Same placeholder rule: a null occupation or "未填写" leaves the input empty.
            if(UserInfoHelper.getLoginUserInfo(this).getCareer() == null ||
                    UserInfoHelper.getLoginUserInfo(this).getCareer().equals("未填写")){
                return;
            }
            mBinding.edit.setText(UserInfoHelper.getLoginUserInfo(this).getCareer());
        }
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_nick_name);
        // Limits per type are nickname 10, signature 100, weight 4, height 3 and occupation 5, and
        // the title follows the same choice; any other type leaves max at 0 and the title unset.
        if(type == 1){
            max = 10;
            mBinding.head.tvCenter.setText("编辑昵称");
        }else if(type == 2){
            max = 100;
            mBinding.head.tvCenter.setText("个性名称");
        }else if(type == 3){
            max = 4;
            mBinding.head.tvCenter.setText("体重");
        }else if(type == 4){
            max = 3;
            mBinding.head.tvCenter.setText("身高");
        }else if(type == 5){
            max = 5;
            mBinding.head.tvCenter.setText("职业");
        }
        // Only edit gets a length filter here; with max 0 it accepts no characters at all.
        mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }
}
