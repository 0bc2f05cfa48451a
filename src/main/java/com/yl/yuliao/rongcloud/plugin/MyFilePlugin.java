/*
 * Turns the SDK's file plugin into a "take photo" entry with its own title and icon. Clicks in any
 * conversation whose target id is in the cached public group list are refused with a toast, and
 * every other click goes to FilePlugin.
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
import io.rong.imkit.widget.provider.FilePlugin;

public class MyFilePlugin extends FilePlugin {
    private Context mContext;
    @Override
    public String obtainTitle(Context mContext) {
        // The context is saved here because onClick has none, so the title must be fetched before
        // the entry can be clicked.
        this.mContext = mContext;
        return mContext.getString(R.string.take_photo);
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_paizhao);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        String targetId = extension.getTargetId();
        // The message "公共群聊不能发送照片" tells the user that photos cannot be sent in a public group
        // chat.
        if (IMCacheHelper.getPublicGroup(mContext).contains(targetId)) {
            ToastKit.showShort(mContext, "公共群聊不能发送照片");
        } else {
            super.onClick(currentFragment, extension);
        }
    }


}
