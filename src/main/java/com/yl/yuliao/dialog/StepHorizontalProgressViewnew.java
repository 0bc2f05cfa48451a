/*
 * Draws a horizontal row of step markers with labels under them, using bitmaps rather than the
 * stock progress bar. The constructor reads styled attributes into fields, initView builds the
 * paints and decodes four bitmaps, and onMeasure turns the exact width and padding into the line's
 * endpoints and spacing. onDraw then draws the background line and markers, followed by the
 * labels. Only proStep values 0 and 5 draw markers: 0 uses the unsigned bitmaps and 5 the signed
 * ones, while any other value draws just the line. setProgress changes the step and redraws, and
 * setTitles supplies the labels that drawing reads.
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
import android.widget.ProgressBar;

import com.yl.yuliao.R;
import com.yl.yuliao.util.AbScreenUtils;

import java.util.List;
import java.util.Map;

/**
 * 带进度的横向流程view
 */
public class StepHorizontalProgressViewnew extends ProgressBar {
    private Context mContext;
    private int proStep;//进度条的进度
    private int maxStep;//进度条的最大刻度数
    private int lineBgWidth;//进度条底层的厚度
    private float bgRadius;//背景半径
    private float proRadius;//进度圆点半径
    private int bgColor;//底层背景的颜色
    private int proColor;//进度条的颜色
    private int lineProWidth;//进度条的厚度
    private int textColor;//字体颜色
    private int textSize;
    private int textPadding;//字与底部的距离
    private Paint bgPaint;//底色画笔
    private Paint proPaint;//进度条画笔
    private Paint textPaint;//字体画笔
    private List<String> titles;//步骤说明文本
    private Map<String, Integer> map;
    private float startX, stopX;// 横向时起点坐标  结束点坐标
    private float bgCenterY;//横向时背景中心Y坐标
    private int bgWidth;//view宽度
    private int bgHeight;//view高度
    private int interval;//横向时背景的间距
    private float startLine, stopLine;// 横向时的线 起点坐标  线结束点坐标
    /**
     * Fixed marker count: every drawing loop runs i from 1 to ballMax - 1, so five markers and
     * labels are drawn, and index 0 is skipped.
     */
    private int ballMax = 6;
    private Bitmap sign;
    private Bitmap unsign;
    private Bitmap money;
    private Bitmap unmoney;

    public StepHorizontalProgressViewnew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepHorizontalProgressViewnew(Context context) {
        this(context, null);
    }

    public StepHorizontalProgressViewnew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The numeric indices passed to the getters below are positions within the
        // FlowViewHorizontal styleable array, so reordering that styleable changes which value
        // each field receives.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);//获取xml配置文件中的自定义属性
        bgRadius = typedArray.getDimension(1, 40f);
        proRadius = typedArray.getDimension(5, 18f);
        lineBgWidth = (int) typedArray.getDimension(2, 1);
        bgColor = typedArray.getColor(0, Color.parseColor("#333333"));
        lineProWidth = (int) typedArray.getDimension(7, 1);
        proColor = typedArray.getColor(4, Color.parseColor("#FFD400"));
        textColor = typedArray.getColor(8, Color.parseColor("#333333"));
        textPadding = (int) typedArray.getDimension(9, 10);
        maxStep = typedArray.getInt(3, 5);
        textSize = (int) typedArray.getDimension(10, 20);
        proStep = typedArray.getInt(6, 1);//设置颜色进度
        // The TypedArray has to be recycled only after every value has been read, because reading
        // from a recycled array is not allowed.
        typedArray.recycle();
        initView();
    }



    private void initView() {
        //实例化画笔对象并设置
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(lineBgWidth);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setStrokeJoin(Paint.Join.ROUND);
        proPaint.setStrokeCap(Paint.Cap.ROUND);
        proPaint.setTextAlign(Paint.Align.CENTER);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);


        // The bitmaps are decoded once here and reused on every draw, so onDraw does not decode
        // resources.
        sign = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_sign_ball);
        unsign = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_unsign_ball);
        money = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_money_bg);
        unmoney = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_unmoney_bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // bgWidth and bgHeight change only under EXACTLY, so with a wrap_content size they keep
        // their previous value, which starts at 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            bgWidth = widthSpecSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            bgHeight = heightSpecSize;
        }
        // Splits the width left after padding and one marker diameter into maxStep - 1 gaps, e.g.
        // width 1000, bgRadius 40, no padding, maxStep 5 gives (1000 - 80) / 4 = 230. With maxStep
        // 1 the float division gives infinity, and the int cast turns that into Integer.MAX_VALUE.
        interval = (int) ((bgWidth - (2 * bgRadius) - getPaddingRight() - getPaddingLeft()) / (maxStep - 1));//横向时背景间距
        //  线的坐标
        startLine = (2 * bgRadius) + getPaddingLeft();
        stopLine = interval * (maxStep - 1) + getPaddingLeft();

        startX = bgRadius + getPaddingLeft();
        stopX = stopLine;
        bgCenterY = bgRadius + getPaddingTop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawText(canvas);
    }

    //绘制进度的提示文本
    private void drawText(Canvas canvas) {
        float y;
        // Label baseline: below the top padding by a third of the unsigned marker's height plus a
        // quarter of the view's height.
        y = getPaddingTop() + (unsign.getHeight() / 3) + (getHeight() / 4);   //底部文字y坐标
        // Step 0 draws every label plus the unfilled reward bitmap above the first marker, then
        // returns so that the step-5 branch is not also drawn.
        if(proStep == 0){
            for(int i = 1;i < ballMax;i++){
                if(i == 1){
                    // The first label sits startLine plus dp2px(30) across; the middle labels sit
                    // dp2px(45) * i past startLine, and the last is shifted a further 30 px. These
                    // offsets match the marker positions in drawBg.
                    canvas.drawText(titles.get(i),startLine * i + AbScreenUtils.dp2px(mContext,30f),y,textPaint);
                    // The reward bitmap is raised above the top padding by the signed marker's
                    // height, even though the unfilled image is the one drawn.
                    canvas.drawBitmap(unmoney, startLine + AbScreenUtils.dp2px(mContext,20) * i, getPaddingTop() - sign.getHeight(), bgPaint);

                }else if(i == ballMax -1){
                    canvas.drawText(titles.get(i),startLine + AbScreenUtils.dp2px(mContext,45) * i + 30,y,textPaint);
                }else{
                    canvas.drawText(titles.get(i),startLine + AbScreenUtils.dp2px(mContext,45) * i,y,textPaint);
//此处变量初步定义为 6，如果扩展后需对此处判段进行修改，对圆点进行修改.
                }
            }
            return;
        }//foreach文字对圆点循环绘制        //横向绘制
        // Step 5 repeats the step-0 layout but draws the filled reward bitmap; it has no return,
        // so control falls through to the loop below.
        if(proStep == 5) {
            for (int i = 1; i < ballMax; i++) {
                if (i == 1) {
                    canvas.drawText(titles.get(i), startLine * i + AbScreenUtils.dp2px(mContext, 30f), y, textPaint);
                    canvas.drawBitmap(money, startLine + AbScreenUtils.dp2px(mContext, 20) * i, getPaddingTop() - sign.getHeight(), bgPaint);

                } else if (i == ballMax -1) {
                    canvas.drawText(titles.get(i), startLine + AbScreenUtils.dp2px(mContext, 45) * i + 30, y, textPaint);
                } else {
                    canvas.drawText(titles.get(i), startLine + AbScreenUtils.dp2px(mContext, 45) * i, y, textPaint);
//此处变量初步定义为 6，如果扩展后需对此处判段进行修改，对圆点进行修改.
                }
            }
        }
        for(int i = 1; i < proStep; i++)
        {
        }

    }

    //绘制进度条的背景颜色
    private void drawBg(Canvas canvas) {
        // The background line spans startLine to stopLine at the vertical centre worked out in
        // onMeasure, and it is drawn for every step value.
        getProgress();
        canvas.drawLine(startLine, bgCenterY, stopLine, bgCenterY, bgPaint);//背景横线
        //进度条的绘制逻辑

        if(proStep == 0){
            for(int i = 1;i < ballMax;i++){
                if(i == 1){
                    canvas.drawBitmap(unsign, startLine + AbScreenUtils.dp2px(mContext,30) * i, getPaddingTop() + (unsign.getHeight() / 3), bgPaint);
                }else if(i == ballMax -1){
                    canvas.drawBitmap(unsign, startLine + AbScreenUtils.dp2px(mContext,45) * i + 30, getPaddingTop() + (unsign.getHeight() / 3), bgPaint);
                }else{
                    canvas.drawBitmap(unsign, startLine + AbScreenUtils.dp2px(mContext,45) * i, getPaddingTop() + (unsign.getHeight() / 3), bgPaint);
//此处变量初步定义为 6，如果扩展后需对此处判段进行修改，对圆点进行修改.
                }
            }
            return;
        }//foreach文字对圆点循环绘制        //横向绘制
        // Step 5 uses the signed bitmap and raises it by a third of its height minus 5 px, whereas
        // the unsigned bitmap is lowered by a third of its height.
        if(proStep == 5){
            for(int i = 1;i < ballMax;i++){
                if(i == 1){
                    canvas.drawBitmap(sign, startLine + AbScreenUtils.dp2px(mContext,30) * i, getPaddingTop() - (sign.getHeight() / 3) + 5, bgPaint);
                }else if(i == ballMax -1){
                    canvas.drawBitmap(sign, startLine + AbScreenUtils.dp2px(mContext,45) * i + 30, getPaddingTop() - (sign.getHeight() / 3) + 5, bgPaint);
                }else{
                    canvas.drawBitmap(sign, startLine + AbScreenUtils.dp2px(mContext,45) * i, getPaddingTop() - (sign.getHeight() / 3) + 5, bgPaint);
//此处变量初步定义为 6，如果扩展后需对此处判段进行修改，对圆点进行修改.
                }
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_sign_ball);
        for (int i = 1; i < proStep; i++) {//画进度外层
            if(6 == proStep){
                canvas.drawLine(startX, bgCenterY, stopX, bgCenterY, proPaint);
            }
            else{
                canvas.drawLine(startX, bgCenterY, interval * i + startX  - 20, bgCenterY, proPaint);
            }
//此处变量初步定义为 6，如果扩展后需对此处判段进行修改，对圆点进行修改.
        }//进度条底层

        for(int i = 1; i < proStep; i++){
            if(i == 1){
                canvas.drawBitmap(bitmap, interval * i + startLine - 90,bgCenterY - 45,proPaint);
            }else if(i == proStep - 2){
                canvas.drawBitmap(bitmap, interval * i + startLine - 60,bgCenterY - 45,proPaint);
            }else{
                canvas.drawBitmap(bitmap, interval * i + startLine - 60,bgCenterY - 45,proPaint);
            }
        }
        for(int i = 1; i < proStep; i++){
            if(i == 1) {
                canvas.drawBitmap(money, interval * i + startLine - 80, bgCenterY - 150, bgPaint);
            }else if(i == proStep - 1){
                canvas.drawBitmap(money, interval * i + startLine - 70, bgCenterY - 150, bgPaint);
            }else if(i == proStep - 2){
                canvas.drawBitmap(money, interval * i + startLine - 70, bgCenterY - 150, bgPaint);
            }else if(i == proStep - 3){
                canvas.drawBitmap(money, interval * i + startLine - 70, bgCenterY - 150, bgPaint);
            }else if(i == 2){
                canvas.drawBitmap(money, interval * i + startLine - 20 - (money.getWidth() / 2), bgCenterY - 150, bgPaint);
            }else{
                canvas.drawBitmap(money, interval * i + startLine - 80 - (money.getWidth() / 2), bgCenterY - 150, bgPaint);
            }
        }
    }


    /***
     * 设置当前进度/最大值
     * @param step 当前进度
     * @param max  最大值
     */
    public void setProgress(int step, int max) {
        proStep = step;
        // invalidate only redraws, so a new max changes interval and stopLine only after the next
        // onMeasure.
        maxStep = max;
        invalidate();     //重绘
    }

    /**
     * 文本集合
     *
     * @param stringList
     */
    public void setTitles(List<String> stringList) {
        // The list reference is stored as is and no redraw is requested. drawText reads indices 1
        // to 5, so the list needs at least six entries before the first draw, and entry 0 is never
        // shown.
        titles = stringList;
    }

}
