/*
 * Disables the stock image-picker button in public group chats. obtainTitle saves the Context, and
 * onClick checks the conversation's target id against the cached public-group list before letting
 * the parent class open the picker.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.rongcloud.helper.IMCacheHelper;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;

public class MyImagePlugin extends ImagePlugin {
    private Context mContext;
    @Override
    public String obtainTitle(Context context) {
        // onClick reads this saved Context, so obtainTitle must have run before any click, or
        // mContext is still null there.
        mContext=context;
        return "照片";
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_xiangce);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        String targetId = extension.getTargetId();
        // A public group shows a short toast and returns before super.onClick, so no picker opens.
        if (IMCacheHelper.getPublicGroup(mContext).contains(targetId)){
            ToastKit.showShort(mContext,"公共群聊不能发送照片");
            return;
        }
        super.onClick(currentFragment, extension);
    }
}
