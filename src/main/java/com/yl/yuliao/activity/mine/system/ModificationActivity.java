/*
 * Lets the logged-in user set a new password. It shows the user's id and keeps the confirm button
 * disabled until the input is 6 to 12 characters long. A click sends the trimmed text through
 * UserModel, and the screen closes when the server reports success. initData and initEvent both
 * read mBinding, so initView has to have run before them.
 */
package com.yl.yuliao.activity.mine.system;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.databinding.ActivityModificationBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;

public class ModificationActivity extends BaseActivity {

    private ActivityModificationBinding mBinding;

    @Override
    protected void initView() {

        mBinding=DataBindingUtil.setContentView(ModificationActivity.this, R.layout.activity_modification);

        mBinding.head.tvCenter.setText("修改密码");
    }

    @Override
    protected void initData() {

        // The id comes from the stored login user, and String.valueOf turns the number into the
        // text shown.
        mBinding.tvId.setText(String.valueOf(UserInfoHelper.getLoginUserInfo(ModificationActivity.this).getId()));
    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> {
            finish();
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            sendPassWord(mBinding.edit.getText().toString().trim());
        });
        // setOnClickListener makes a view clickable, so this call has to come after it or the
        // button would take taps while the field is still empty.
        mBinding.tvConfirm.setClickable(false);
        //最少6~12位
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: 5 characters gives bg_login_out and no clicks, 6 or 12 give
                // bg_login_out_confirm and clicks, and 13 turns them off again. The count is of
                // the raw text with spaces included, while the click sends the trimmed text.
                if (editable.length()>=6&&editable.length()<=12){
                    mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(ModificationActivity.this,R.drawable.bg_login_out_confirm));
                    mBinding.tvConfirm.setClickable(true);

                }else {
                    mBinding.tvConfirm.setBackground(ContextCompat.getDrawable(ModificationActivity.this,R.drawable.bg_login_out));
                    mBinding.tvConfirm.setClickable(false);
                }
            }
        });
    }

    private void sendPassWord(String pass){
        showLoadingDialog();

        UserModel.getInstance().modification(pass, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean data) {
                hideLoadingDialog();
                // When ret is false, the dialog closes but no message shows and the screen stays
                // open.
                if (data.isRet()){
                    ToastKit.showShort(ModificationActivity.this,"修改成功");
                    finish();

                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                // The message string from the listener is shown as the toast text.
                ToastKit.showShort(ModificationActivity.this,msg);

            }
        });

    }
}
