/*
 * Shows the daily sign-in dialog from one SignBean: today's reward icon and count, the extra
 * reward tied to the current streak length, a progress view and a day-count label. onCreate binds
 * the views, fills the data, sets the label, sizes the card and wires the close button, in that
 * order. The show override refreshes the label after each show. Closing through the button calls
 * the listener and then dismisses; touching outside does not cancel the dialog.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.SignBean;
import com.yl.yuliao.util.ScreenUtil;

public class SignDialog extends Dialog {

    private TextView mSignTextView;
    private SignProgressView mProgressView;
    private ImageView close;
    private Context mContext;
    private SignBean signBean;
    private ImageView ivSignDay;
    private TextView tvSignDayNumber;
    private ImageView ivSignReward;
    private TextView tvSignRewardNumber;
    private ConstraintLayout clReward;
    private TextView tvSignRewardNumberOutDay;
    /**
     * Invoked without a null check when the close icon is tapped, so setOnCloseListener must be
     * called before the user can close the dialog.
     */
    private OnCloseListener onCloseListener;

    public SignDialog(Context context, SignBean signBean) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.signBean = signBean;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        refresh();
        changeDialogStyle();
        initEvent();
    }

    private void initEvent() {
        // Calls the listener before dismiss, so the listener runs while the dialog is still
        // showing.
        close.setOnClickListener(v -> {
            onCloseListener.onClose();
            dismiss();
        });
    }

    private void initData() {
        Glide.with(getContext()).load(signBean.getInfo().getReward().getIcon()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(ivSignDay);
        tvSignDayNumber.setText(String.format("x%s", signBean.getInfo().getReward().getCount()));
        // Looks for the milestone whose days equal the current streak. If none matches, clReward
        // keeps its layout visibility; if several match, the last one's values stay. A count of 0
        // or less is shown as "x1". The value line appears only for a positive demond: demond 50
        // and oudate 3 give "(价值50钻石/3天)", and oudate 0 drops the day part.
        for (SignBean.InfoBean.SignRewardsBean rewardsBean : signBean.getInfo().getSign_rewards()) {
            if(rewardsBean.getDays() == signBean.getInfo().getDays()){
                Glide.with(getContext()).load(rewardsBean.getReward().getIcon()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(ivSignReward);
                if(rewardsBean.getReward().getCount() > 0){
                    tvSignRewardNumber.setText(String.format("x%s", rewardsBean.getReward().getCount()));
                }else{
                    tvSignRewardNumber.setText(String.format("x%s", 1));
                }
                if(rewardsBean.getReward().getDemond() > 0){
                    if(rewardsBean.getReward().getOudate() > 0){
                        tvSignRewardNumberOutDay.setText(String.format("(价值%s钻石/%s天)", rewardsBean.getReward().getDemond(),rewardsBean.getReward().getOudate()));
                    }else {
                        tvSignRewardNumberOutDay.setText(String.format("(价值%s钻石)", rewardsBean.getReward().getDemond()));
                    }
                }
                clReward.setVisibility(View.VISIBLE);
            }
        }
        mProgressView.setData(signBean);
    }

    private void initView() {
        mProgressView = findViewById(R.id.step);
        mSignTextView = findViewById(R.id.tv_sign);
        close = findViewById(R.id.iv_sign_close);
        ivSignDay = findViewById(R.id.iv_sign_day);
        tvSignDayNumber = findViewById(R.id.tv_sign_day_number);
        ivSignReward = findViewById(R.id.iv_sign_reward);
        tvSignRewardNumber = findViewById(R.id.tv_sign_reward_number);
        tvSignRewardNumberOutDay = findViewById(R.id.tv_sign_reward_out_day);
        clReward = findViewById(R.id.cl_reward);
    }

    /**
     * 改变dialog样式
     */
    private void changeDialogStyle() {
        ConstraintLayout constraintLayout = findViewById(R.id.constant);
        // Assumes the container's parent is a FrameLayout. On a 1080×2340 screen the side margins
        // are 1080*57/375 = 164 and the top margin is 2340*152/812 = 438 (integer division).
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
        params.leftMargin = ScreenUtil.getScreenWidthPx(mContext) * 57 / 375;
        params.rightMargin = ScreenUtil.getScreenWidthPx(mContext) * 57 / 375;
        params.topMargin = ScreenUtil.getScreenHeightPx(mContext) * 152 / 812;
        constraintLayout.setLayoutParams(params);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wParams = window.getAttributes();
            if (wParams != null) {
                // 重点:设置宽度满屏，一定要设置
                wParams.gravity = Gravity.CENTER;
                wParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                wParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(wParams);
            }
        }
    }

    @Override
    public void show() {
        // The first show triggers onCreate inside super.show, which already calls refresh, so
        // refresh then runs a second time with the same value.
        super.show();
        refresh();
    }

    private void refresh() {
        // Inserts the streak length, turned into a string, into the sign_day format resource.
        mSignTextView.setText(String.format(mContext.getString(R.string.sign_day), String.valueOf(signBean.getInfo().getDays())));
    }

    public interface OnCloseListener {
        void onClose();
    }
}
