/*
 * Builds a horizontal sign-in reward strip from a SignBean, with one column per sign reward. Each
 * column spans four inflated rows: a reward icon, a reward count, a day label and a day marker. A
 * progress bar and a ball are then placed once layout has run. setData fills every row in one pass
 * over the same reward list, so all rows hold their children in the same index order. The bar
 * positioning relies on that order when it reads llBg's child at a reward's index. The child
 * references are filled in onFinishInflate, so setData only works once inflation has finished.
 */
package com.yl.yuliao.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.SignBean;
import com.yl.yuliao.util.DensityUtils;

public class SignProgressView extends LinearLayout {

    private LinearLayout llIcon;
    private LinearLayout llIconTitle;
    private LinearLayout llTitle;
    private LinearLayout llBg;
    private ConstraintLayout clBall;
    private View seekBar;
    private SignBean signBean;
    private ImageView ivBall;


    public SignProgressView(Context context) {
        super(context);
    }

    public SignProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        // Attaches the layout's children directly to this LinearLayout; only this constructor
        // inflates the layout.
        LayoutInflater.from(context).inflate(R.layout.sign_progress_view,this,true);
    }
    /**
     * 初始化属性
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SignProgressView);

        typedArray.recycle();
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        llIcon=findViewById(R.id.ll_icon);
        llIconTitle=findViewById(R.id.ll_icon_title);
        llTitle=findViewById(R.id.ll_title);
        llBg=findViewById(R.id.ll_bg);
        clBall=findViewById(R.id.cl_ball);
        seekBar=findViewById(R.id.seekbar);
        ivBall=findViewById(R.id.iv_ball);
    }

    /**
     * Adds one equal-weight 24dp icon per reward, loaded by Glide with the same drawable as
     * placeholder and error image, so llIcon ends up with one child per reward.
     */
    private void setLlIcon(){
        for(SignBean.InfoBean.SignRewardsBean signRewards:signBean.getInfo().getSign_rewards()){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(getContext(),24),1);
            params.gravity = Gravity.CENTER;
            ImageView iv=new ImageView(getContext());
            Glide.with(getContext()).load(signRewards.getReward().getIcon()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(iv);
            iv.setLayoutParams(params);
            llIcon.addView(iv);
        }
    }
    private void setLlIconTitle(){
        for(SignBean.InfoBean.SignRewardsBean signRewards:signBean.getInfo().getSign_rewards()){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1);
            params.gravity = Gravity.CENTER;
            TextView tv=new TextView(getContext());
            // A count of zero or less is shown as x1; for example, a count of 3 gives x3.
            if(signRewards.getReward().getCount()>0){
                tv.setText(String.format("x%s",signRewards.getReward().getCount()));
            }else{
                tv.setText("x1");
            }
            tv.setTextColor(Color.parseColor("#333333"));
            tv.getPaint().setFakeBoldText(true);
            tv.setTextSize(10);
            tv.setLayoutParams(params);
            tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            llIconTitle.addView(tv);
        }
    }
    private void setLlTitle(){
        for(SignBean.InfoBean.SignRewardsBean signRewards:signBean.getInfo().getSign_rewards()){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1);
            params.gravity = Gravity.CENTER;
            TextView tv=new TextView(getContext());
            // The day threshold of the reward becomes the label; for example, days 7 gives "7天".
            tv.setText(String.format("%s天",signRewards.getDays()));
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(11);
            tv.setLayoutParams(params);
            tv.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            llTitle.addView(tv);
        }
    }
    private void setLlBg(){
        for(int i=0;i<signBean.getInfo().getSign_rewards().size();i++){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(getContext(),12),1);
            params.gravity = Gravity.CENTER;
            ImageView iv=new ImageView(getContext());
            // Only rewards whose day threshold is above the signed days get the unsigned marker.
            // Reached rewards keep an empty 12dp ImageView that still takes its weighted slot, so
            // the column positions stay aligned with the other rows.
            if(signBean.getInfo().getDays()<signBean.getInfo().getSign_rewards().get(i).getDays()){
                iv.setImageResource(R.mipmap.icon_unsign_ball);
            }
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            llBg.addView(iv);
        }
    }
    private void setSeekBar(){
        // Posting defers the work until after layout, when getLocationOnScreen and getWidth return
        // measured values; before layout they would typically be zero.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<signBean.getInfo().getSign_rewards().size();i++){
                    // This runs for every reached reward in index order, and each pass overwrites
                    // the bar and ball params, so the last reached index decides the final
                    // position.
                    if(signBean.getInfo().getDays()>=signBean.getInfo().getSign_rewards().get(i).getDays()) {
                        //设置seekBar的位置、宽度
                        int[] bgLoc=new int[2];
                        llBg.getLocationOnScreen(bgLoc);
                        int bgX=bgLoc[0];
                        int[] location=new int[2];
                        llBg.getChildAt(i).getLocationOnScreen(location);
                        int x=location[0];
                        int iconWidth=llBg.getChildAt(i).getWidth();
                        // The width reaches the centre of that marker, measured from llBg's left
                        // edge; for example, llBg at x=20 and a 60px marker at x=200 give
                        // 200+30-20=210.
                        int width=x+iconWidth/2-bgX;
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) seekBar.getLayoutParams();
                        params.width=width;
                        params.height=DensityUtils.dp2px(getContext(),8);
                        params.leftToLeft = R.id.cl_ball;
                        params.topToTop=R.id.iv_ball;
                        params.bottomToBottom=R.id.iv_ball;
                        seekBar.setLayoutParams(params);
                        seekBar.setVisibility(VISIBLE);
                        //设置iv_ball的位置
                        ConstraintLayout.LayoutParams ballParams = (ConstraintLayout.LayoutParams) ivBall.getLayoutParams();
                        ballParams.topToTop = R.id.cl_ball;
                        ballParams.bottomToBottom=R.id.cl_ball;
                        ballParams.leftToLeft = R.id.cl_ball;
                        // This centres the ball on the bar's end; with width 210 and a 40px ball,
                        // leftMargin is 190.
                        ballParams.leftMargin = width-ivBall.getWidth()/2;
                        ivBall.setLayoutParams(ballParams);
                        ivBall.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }
    //根据签到数据生成奖励图标、数量、天数和进度
    public void setData(SignBean signBean){
        // Children are appended without clearing the rows first, so each call adds another set of
        // columns to every row.
        this.signBean=signBean;
        setLlIcon();
        setLlIconTitle();
        setLlTitle();
        setLlBg();
        setSeekBar();
    }
}
