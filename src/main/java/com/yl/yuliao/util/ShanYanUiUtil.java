/*
 * Builds the ShanYan one-key login page configuration. It inflates three custom layouts: a header
 * block, an "other phone number" button block and a back button. It sizes and positions each one
 * with RelativeLayout params, wires their click handlers, and adds them to ShanYanUIConfig.Builder
 * along with the text, colors and offsets of the SDK's own number field, login button and privacy
 * line. Each call inflates new views from the given Context.
 */
package com.yl.yuliao.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;

/**
 *
 * Describe :闪验界面辅助类
 */
public class ShanYanUiUtil {

    public static ShanYanUIConfig getCJSConfig(Context context, String mPrivacyName) {

        Drawable returnImgDrawable = ContextCompat.getDrawable(context, R.mipmap.back_left);

        // The height of 400 is in raw pixels, while the top margin of 100 is converted from dp by
        // AbScreenUtils, so the block's height does not scale with screen density.
        RelativeLayout authLayout= (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_auth,null);
        RelativeLayout.LayoutParams authParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);
        authParams.setMargins(0,AbScreenUtils.dp2px(context,100),0,0);
        authParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        authLayout.setLayoutParams(authParams);



        RelativeLayout otherLoginLayout= (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_other,null);
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 140);
        otherLoginLayout.setLayoutParams(otherLoginParams);
        // These margins still take effect after setLayoutParams because the layout holds this same
        // params object. The 130 on each side is in pixels; the top 470 is in dp.
        otherLoginParams.setMargins(130,AbScreenUtils.dp2px(context,470),130,0);
        otherPhone(otherLoginLayout);


        RelativeLayout backLayout= (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_left,null);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        backParams.setMargins(AbScreenUtils.dp2px(context,10),AbScreenUtils.dp2px(context,10),0,0);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        backLayout.setLayoutParams(backParams);
        // The custom back button closes the SDK's authorization activity. The SDK's own navigation
        // bar is hidden below with setAuthNavHidden(true), so this is the only way back.
        RelativeLayout left=backLayout.findViewById(R.id.iv_left);
        left.setOnClickListener(view -> OneKeyLoginManager.getInstance().finishAuthActivity());



        // The SDK's logo, slogan, nav bar and checkbox are hidden. The number field (y 250),
        // slogan (300) and login button (400) are stacked by their y offsets. The privacy state is
        // true while the checkbox is hidden, so the user is never shown a box to tick.
        return new ShanYanUIConfig.Builder()
                .setLogoHidden(true)
                .setNavReturnImgPath(returnImgDrawable)
                .setFullScreen(false)
                .setStatusBarHidden(false)
                .setAuthNavHidden(true)
                .setPrivacyNavReturnImgHidden(false)
                .setShanYanSloganHidden(true)
                .setNumberColor(Color.parseColor("#000000"))//掩码颜色
                .setNumFieldOffsetY(250)//掩码y轴偏移量
                .setNumberSize(26)
                .setNumFieldHeight(50)
                .setSloganOffsetY(300)//slogan y轴偏移量
                .setSloganTextColor(ContextCompat.getColor(context,R.color.color_999999))//slogan 字体颜色
                .setSloganTextSize(13)//slogan 字体大小
                .setLogBtnText("登录")//登录按钮文本
                .setLogBtnTextColor(ContextCompat.getColor(context,R.color.colorWhite))//登录按钮字体颜色
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.bg_shanyan_login))//登录按钮背景
                .setLogBtnTextSize(18)
                .setLogBtnHeight(48)
                .setLogBtnOffsetY(400)
                .setAppPrivacyOne("用户协议", "http://api.app-host.example/web/agreement")//设置协议一名称及URL地
                .setAppPrivacyTwo("隐私协议", "http://api.app-host.example/web/privacy")//设置协议二名称及URL地
                .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#BE7EFF"))//设置隐私条款名称颜色(基准色,协议颜色)
                .setPrivacyText("登录即代表同意"," ", " "," " ,"并授权星夜语音APP获取本机号码")//隐私条款前缀 default "登录即代表同意"
                .setPrivacyOffsetBottomY(50)
                .setPrivacyState(true)
                .setPrivacyTextSize(11)
                .setCheckBoxHidden(true)
                .addCustomView(authLayout,false,false,null)
                .addCustomView(otherLoginLayout,true,false,null)
                .addCustomView(backLayout,false,false,null)
                .build();
    }

    /**
     * This only attaches the listener; navigation to the password login route happens when the
     * button is clicked.
     */
    private static void otherPhone(RelativeLayout relativeLayout) {
        AppCompatButton otherBtn = relativeLayout.findViewById(R.id.btn_login_other);
        otherBtn.setOnClickListener(view -> {
            // 其他手机号登录
            ArouteHelper.password().navigation();
        });
    }

}
