/*
 * A full-screen, centered dialog that shows one of three pages chosen by an int mode. The first
 * page holds a scrollable notice with two tappable document titles, and the third swaps the title
 * for an image. Callers chain setFirst and the listener setters, then call show, which re-applies
 * the page through refreshView. Bottom-button taps record an analytics event and go to
 * OnClickBottomListener. The teenager-mode buttons go to onClickTeenagerListener, and one button
 * ends the process.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;

public class CommonDialog extends Dialog {

    private Context mContext;
    private TextView agreement,privacy;

    /**
     * This field is public and can also be set through setOnTeenager. Both teenager-mode click
     * handlers skip their call when it is null.
     */
    public onClickTeenagerListener onTeenager;
    public OnClickBottomListener onClickBottomListener;

    private TextView cancle, confirm;
    private TextView confirm_again;
    private TextView titleTv;
    private TextView tvConent;
    private LinearLayout rlFirst;
    private LinearLayout llFirst;
    private ScrollView scrollView;
    private RelativeLayout rlSecond;
    private LinearLayout llSecond;
    private RelativeLayout rlThree;
    private LinearLayout llThree;
    private ImageView mImageView;

    private TextView outTv;//退出应用

    private TextView goTeenagerTv;//进入青少年模式
    private TextView knowTv;//我知道了

    /**
     * Page mode read by refreshView: the values 1, 2 and 3 each select a page, and any other value
     * leaves the views as the layout inflated them.
     */
    private int isFirst=1;
    private Thread mMyThread = new Thread() {
        @Override
        public void run() {
            super.run();
            //睡眠两秒后关闭dialog
            try {
                Thread.sleep(2000);
                dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. Views must exist before initView looks them up, refreshView and
        // initEvent then use those references, and the window style is applied last.
        setContentView(R.layout.dialog_common_layout);
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
        initEvent();
        changeDialogStyle();
    }

    //改变dialog的展示方式
    private void changeDialogStyle() {
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            //设置Dialog居中并铺满窗体
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                // Centered, with MATCH_PARENT on both axes, the window covers the whole screen.
                lp.gravity = Gravity.CENTER;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    private void initEvent() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent only when a listener is set, so an unhandled tap
                // records nothing. None of these handlers dismisses the dialog.
                if (onClickBottomListener != null) {
                    MobclickAgent.onEvent(mContext,"ON_AGREE_PROXY");
                    onClickBottomListener.onConfirm();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    MobclickAgent.onEvent(mContext,"ON_REFUCE_PROXY");
                    onClickBottomListener.onCancel();
                }
            }
        });
        confirm_again.setOnClickListener(view -> {
            if (onClickBottomListener!=null){
                MobclickAgent.onEvent(mContext,"ON_AGREE_TEENAGER_PROXY");
                onClickBottomListener.onConfirmgain();
            }
        });
        outTv.setOnClickListener(view -> {
            // Ends the whole process immediately rather than closing the dialog, and no listener
            // is consulted.
            System.exit(0);
        });
        goTeenagerTv.setOnClickListener(view -> {
            if (onTeenager!=null){
                onTeenager.onTeenager();
            }
        });
        knowTv.setOnClickListener(view -> {
            if (onTeenager!=null){
                onTeenager.onKnow();
            }
        });
    }

    /**
     * Toggles each page container by mode. For example, mode 2 hides the scroll view and both
     * first containers, and shows llSecond and rlSecond with the title. It needs the views found
     * in initView, so it can only run after the dialog has been created.
     */
    public void refreshView() {
        if (isFirst==1){
            scrollView.setVisibility(View.VISIBLE);
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
            rlFirst.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.GONE);
            rlSecond.setVisibility(View.GONE);
            rlThree.setVisibility(View.GONE);

        }else if (isFirst==2){
            titleTv.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            llFirst.setVisibility(View.GONE);
            llSecond.setVisibility(View.VISIBLE);
            rlFirst.setVisibility(View.GONE);
            rlSecond.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.GONE);
            rlThree.setVisibility(View.GONE);
        }else if (isFirst==3){
            // Mode 3 is the only mode that hides the title and shows the image.
            titleTv.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            llFirst.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
            rlFirst.setVisibility(View.GONE);
            rlSecond.setVisibility(View.GONE);
            llThree.setVisibility(View.VISIBLE);
            rlThree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // On the first show, the dialog is created inside super.show, so refreshView runs from
        // onCreate and again here. Later shows only pick up a changed mode through this call.
        super.show();
        refreshView();
    }

    private void initView() {
        confirm = (TextView) findViewById(R.id.btn_confirm);
        cancle = (TextView) findViewById(R.id.btn_cancel);
        titleTv=findViewById(R.id.tv_title);
        mImageView=findViewById(R.id.iv_teenager);
        confirm_again = (TextView) findViewById(R.id.btn_confirm_again);
        outTv = (TextView) findViewById(R.id.tv_out);

        llFirst = (LinearLayout) findViewById(R.id.ll_first);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        llSecond = (LinearLayout) findViewById(R.id.ll_second);
        rlFirst = (LinearLayout) findViewById(R.id.rl_first);
        rlSecond = (RelativeLayout) findViewById(R.id.rl_second);
        llThree=findViewById(R.id.ll_three);
        rlThree = (RelativeLayout) findViewById(R.id.rl_three);
        agreement= findViewById(R.id.tv_user_agreement);
        privacy= findViewById(R.id.tv_privacy_policy);
        knowTv= findViewById(R.id.tv_know);
        goTeenagerTv= findViewById(R.id.tv_go_teenager);
        tvConent=findViewById(R.id.tv_content);
        // Runs after tvConent is found, because initContent writes the spanned text into it.
        initContent();
    }

    private void initContent() {
        // The same literal is repeated in each setSpan call so the indexOf offsets line up with
        // the displayed text. Editing one copy without the others shifts or breaks the link
        // ranges.
        SpannableString spannableString=new SpannableString("\n欢迎使用星夜语音APP！\n\n星夜语音是一款高质量语音交友软件，为了提供良好的体验，特向您说明如下：\n\n请授权您的电话权限、设备信息用于账号安全检查及存储内容；\n\n未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n\n您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。");
        // The span range is [start, start + 6), where start is the indexOf result for the
        // six-character bracketed title. INCLUSIVE_EXCLUSIVE ends the span right after the closing
        // bracket. If the title were absent, indexOf would give -1 and setSpan would reject the
        // range.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArouteHelper.h5("http://api.voice.example/web/agreement").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super sets the link color and underline from the text paint. These lines then
                // replace the color with #BE7EFF and force the underline on.
                ds.setColor(Color.parseColor("#BE7EFF"));
                ds.setUnderlineText(true);
            }
        },"\n欢迎使用星夜语音APP！\n\n星夜语音是一款高质量语音交友软件，为了提供良好的体验，特向您说明如下：\n\n请授权您的电话权限、设备信息用于账号安全检查及存储内容；\n\n未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n\n您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。".indexOf("《用户协议》"),"\n欢迎使用星夜语音APP！\n\n星夜语音是一款高质量语音交友软件，为了提供良好的体验，特向您说明如下：\n\n请授权您的电话权限、设备信息用于账号安全检查及存储内容；\n\n未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n\n您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。".indexOf("《用户协议》")+ "《用户协议》".length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Built the same way as the first span, but anchored on the second bracketed title and
        // opening the privacy page through ArouteHelper.h5.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArouteHelper.h5("http://api.voice.example/web/privacy").navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BE7EFF"));
                ds.setUnderlineText(true);
            }
        },"\n欢迎使用星夜语音APP！\n\n星夜语音是一款高质量语音交友软件，为了提供良好的体验，特向您说明如下：\n\n请授权您的电话权限、设备信息用于账号安全检查及存储内容；\n\n未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n\n您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。".indexOf("《隐私政策》"),"\n欢迎使用星夜语音APP！\n\n星夜语音是一款高质量语音交友软件，为了提供良好的体验，特向您说明如下：\n\n请授权您的电话权限、设备信息用于账号安全检查及存储内容；\n\n未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n\n您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以查看《用户协议》和《隐私政策》进行了解。".indexOf("《隐私政策》")+ "《隐私政策》".length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpans. Without it, the titles
        // render styled but do not respond.
        tvConent.setMovementMethod(LinkMovementMethod.getInstance());
        tvConent.setText(spannableString);
    }

    /**
     * Returns this so the setters chain with setFirst and show.
     */
    public CommonDialog setOnTeenager(onClickTeenagerListener onTeenager){
        this.onTeenager=onTeenager;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        public void onConfirm();

        public void onCancel();

        public void onConfirmgain();
    }

    public interface onClickTeenagerListener{
        public void onTeenager();
        public void onKnow();
    }

    /**
     * Only stores the mode; the views change on the next show, so set it before calling show.
     */
    public CommonDialog setFirst(int isFirst){
        this.isFirst=isFirst;
        return this;
    }
}
