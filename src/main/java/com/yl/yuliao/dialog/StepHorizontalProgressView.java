/*
 * Draws a stepped horizontal progress track directly on a ProgressBar canvas. The background is a
 * line with an unsigned ball and a money icon per step, and text titles sit under the steps. The
 * reached steps are then drawn in the progress colour over them. Sizes, colours and step counts
 * come from styled attributes in the constructor, and onMeasure turns the measured width into the
 * step spacing and line ends. onDraw uses those fields in the order background, titles, progress,
 * while setProgress changes the step counts and redraws and setTitles supplies labels indexed by
 * step.
 */
package com.yl.yuliao.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import com.yl.yuliao.R;

import java.util.List;
import java.util.Map;

public class StepHorizontalProgressView extends ProgressBar {

    private float bgRadius;//背景半径
    private float proRadius;//进度半径
    private int lineBgWidth;//画笔背景宽度
    private int lineProWidth;//画笔进度宽度
    private int bgColor;//背景颜色
    private int proColor;//进度颜色
    private int interval;//每段的间距
    private int maxStep;//总步数
    private int proStep;//当前进度
    private float startLine;//初始线条
    private float stopLine;//结束线条
    private float startX;//进度开始X轴
    private float stopX;//进度结束X轴
    private float bgCenterY;//背景圆的Y轴
    private Context mContext;
    private int bgWidth,bgHeight;//view的宽高
    private Paint bgPaint,proPaint,textPaint;//进度条画笔
    private int textSize;
    private int textColor;
    private int textPadding;
    private Bitmap sign,unsign,money,unmoney;

    private Map<String, Integer> map;
    private List<String> titles;

    public StepHorizontalProgressView(Context context) {
        this(context, null);
    }

    public StepHorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepHorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attributes are read by index into the FlowViewHorizontal styleable, so each index must
        // match the order of that declared array; absent attributes fall back to the defaults
        // given here, in pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);
        bgRadius = ta.getDimension(1, 40f);
        proRadius = ta.getDimension(5, 18f);
        lineBgWidth = (int) ta.getDimension(2, 1f);
        bgColor = ta.getColor(0, Color.parseColor("#333333"));
        lineProWidth = (int) ta.getDimension(7, 1f);
        proColor = ta.getColor(4, Color.parseColor("#FFD400"));
        textColor=ta.getColor(8, Color.parseColor("#333333"));
        textPadding= (int) ta.getDimension(9, 10f);
        maxStep = ta.getInt(3, 5);
        textSize=(int) ta.getDimension(10, 20f);
        proStep = ta.getInt(6, 1);
        ta.recycle();
        initView();
    }

    private void initView() {
        //背景
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(lineBgWidth);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        //进度
        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setStrokeJoin(Paint.Join.ROUND);
        proPaint.setStrokeCap(Paint.Cap.ROUND);
        proPaint.setTextAlign(Paint.Align.CENTER);
        //标题
        textPaint=new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        //签到
        sign = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unsign_ball);
        unsign = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unsign_ball);
        money = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_money_bg);
        unmoney = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unmoney_bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an EXACTLY spec updates the size; otherwise bgWidth and bgHeight keep their
        // previous value, which is zero on the first pass.
        if (widthMode == MeasureSpec.EXACTLY) {
            bgWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            bgHeight = heightSize;
        }
        // The spacing between steps is the width minus one ball diameter and the horizontal
        // padding, divided by maxStep-1. For example, width 1000, bgRadius 40, no padding and
        // maxStep 5 give interval 230, startLine 80, stopLine 920, startX 40 and stopX 920.
        interval = (int) ((bgWidth - bgRadius * 2 - getPaddingRight() - getPaddingLeft()) / (maxStep - 1));
        startLine = getPaddingLeft() + bgRadius * 2;
        stopLine = getPaddingLeft() + interval * (maxStep - 1);
        startX = getPaddingLeft() + bgRadius;
        stopX = stopLine;
        bgCenterY = getPaddingTop() + bgRadius;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is drawn last so that its line, balls and money icons cover the background ones
        // at the same steps.
        drawBg(canvas);
        drawText(canvas);
        drawProgress(canvas);
    }

    private void drawText(Canvas canvas) {
        // Steps start at index 1, so titles.get(0) is never drawn, and a step is skipped when its
        // index is not below titles.size().
        for (int i = 1; i < maxStep; i++) {
            if(i==1){
                if(titles!=null) {
                    if(i<titles.size()){
                        String string = titles.get(i);
                        // Step 1 is shifted 60px left and the other branches 50px; y sits below
                        // the line by the larger of the two radii plus textPadding.
                        canvas.drawText(string, startLine + interval * i-60, bgCenterY + textPadding + (bgRadius < proRadius ? proRadius : bgRadius), textPaint);
                    }
                }
            }else if(i==maxStep-2) {
                if(titles!=null) {
                    if(i<titles.size()){
                        String string = titles.get(i);
                        canvas.drawText(string, startLine + interval * i-50, bgCenterY + textPadding + (bgRadius < proRadius ? proRadius : bgRadius), textPaint);
                    }
                }
            }else if(i<proStep){
                if(titles!=null){
                    if(i<titles.size()){
                        String string = titles.get(i);
                        canvas.drawText(string, startLine + interval * i-50, bgCenterY + textPadding + (bgRadius < proRadius ? proRadius : bgRadius), textPaint);
                    }
                }
            }else{
                if(titles!=null) {
                    if(i<titles.size()){
                        String string=titles.get(i);
                        if(string!=null) {
                            canvas.drawText(string, startLine + interval * i-50, bgCenterY + textPadding + (bgRadius < proRadius ? proRadius : bgRadius), textPaint);
                        }
                    }
                }
            }
        }
    }

    private void drawBg(Canvas canvas) {
        // The background line spans startLine to stopLine using bgPaint's stroke width.
        canvas.drawLine(startLine, bgCenterY, stopLine, bgCenterY, bgPaint);
        Log.e("TAG", "drawBg: "+unsign.getWidth()/2 +"bgY"+bgCenterY );
        for (int i = 1; i < maxStep; i++) {
            // Returning at maxStep-2 ends the loop there, so the step at maxStep-1 gets no
            // background icons; for example, maxStep 5 draws steps 1, 2 and 3. With maxStep 3 this
            // branch takes step 1 before the i==1 branch can.
            if(i==maxStep-2){
                // The ball is drawn 15px above the line and the money icon 150px above it, at
                // fixed pixel offsets that do not scale with density.
                canvas.drawBitmap(unsign, startLine + interval * i-40.0f, bgCenterY - 15.0f, bgPaint);
                canvas.drawBitmap(unmoney, startLine + interval * i- 20.0f-unmoney.getWidth()/2, bgCenterY -150.0f, bgPaint);
                return;
            }else if(i==1){
                canvas.drawBitmap(unsign, startLine + interval * i-50.0f, bgCenterY - 15.0f, bgPaint);
                canvas.drawBitmap(unmoney, startLine + interval * i- 50.0f-unmoney.getWidth()/3, bgCenterY -150.0f, bgPaint);
            }else {
                canvas.drawBitmap(unsign, startLine + interval * i -40.0f, bgCenterY - 15.0f, bgPaint);
                canvas.drawBitmap(unmoney, startLine + interval * i- 20.0f-unmoney.getWidth()/2, bgCenterY -150.0f, bgPaint);
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        // Decodes the signed ball bitmap on every draw into a local variable that hides the sign
        // field.
        Bitmap  sign = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sign_ball);
        // Each pass draws from startX to one interval further, minus 20px, overlapping the earlier
        // passes, so the visible line ends at startX+interval*(proStep-1)-20. For example, proStep
        // 3 and interval 230 from startX 40 reach 480. When proStep is exactly 6, every pass draws
        // the full line to stopX instead.
        for (int i = 1; i < proStep ; i++) {
            if (6 == proStep) {
                canvas.drawLine(startX, bgCenterY, stopX, bgCenterY, proPaint);
            } else {
                canvas.drawLine(startX, bgCenterY, startX + interval * i -20, bgCenterY, proPaint);
            }
        }
        // Signed balls go on steps 1 to proStep-1, 45px above the line, with step 1 shifted 90px
        // left and the rest shifted 60px left.
        for(int i=1;i<proStep;i++){
            if(i==1){
                canvas.drawBitmap(sign, startLine + interval * i-90.0f, bgCenterY - 45.0f, proPaint);
            }else if(i== proStep-2){
                canvas.drawBitmap(sign, startLine + interval * i- 60.0f, bgCenterY -45.0f, proPaint);
            }else{
                canvas.drawBitmap(sign, startLine + interval * i- 60.0f, bgCenterY -45.0f, proPaint);
            }
        }
        // Draws the money icons for reached steps 150px above the line. The branches are tested in
        // order, so step 2 only gets its own offset when it is not one of the last three reached
        // steps.
        for(int i=1;i<proStep;i++){
            if(i==1){
                canvas.drawBitmap(money, startLine + interval * i-80.0f, bgCenterY - 150.0f, bgPaint);
            }else if(i==proStep-1){
                canvas.drawBitmap(money, startLine + interval * i- 70.0f, bgCenterY -150.0f, bgPaint);
            }else if(i== proStep -2){
                canvas.drawBitmap(money, startLine + interval * i- 70.0f, bgCenterY -150.0f, bgPaint);
            }else if(i==proStep-3){
                canvas.drawBitmap(money, startLine + interval * i- 70.0f, bgCenterY -150.0f, bgPaint);
            }else if(i==2) {
                canvas.drawBitmap(money, startLine + interval * i- 20.0f-money.getWidth()/2, bgCenterY -150.0f, bgPaint);
            }else{
                canvas.drawBitmap(money, startLine + interval * i- 80.0f-money.getWidth()/2, bgCenterY -150.0f, bgPaint);
            }
        }
    }

    /**
     * progress is the reached step count and maxStep is the total. The interval and line ends are
     * recomputed only in onMeasure, and invalidate redraws without remeasuring, so a new maxStep
     * is drawn with the old spacing until the next layout pass.
     */
    public void setProgress(int progress, int maxStep) {
        this.proStep = progress;
        this.maxStep = maxStep;
        invalidate();
    }

    /**
     * Titles are stored without calling invalidate, so they appear on the next redraw; the entry
     * at index i labels step i.
     */
    public void setTitles(List<String> titles) {
        this.titles=titles;
    }

}
