/*
 * Turns the stock image plugin into a "背景" (background) entry with its own icon. Clicks go to
 * ImagePlugin. After permissions are granted, it opens the SDK's picture selector through the
 * extension, so onActivityResult receives the result, and this class passes that result back to
 * ImagePlugin.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.plugin.image.PictureSelectorActivity;
import io.rong.imkit.utilities.PermissionCheckUtil;

public class ChangeBackgroundPlugin extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_beijing);
    }

    @Override
    public String obtainTitle(Context context) {
        return "背景";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        super.onClick(currentFragment, extension);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // The selector opens only if every requested permission is granted. With no activity
        // attached, neither the selector nor the alert is shown.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            Intent intent = new Intent(fragment.getActivity(), PictureSelectorActivity.class);
            rongExtension.startActivityForPluginResult(intent, 23, this);
        } else if (fragment.getActivity() != null) {
            rongExtension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }

        // Reports the result as handled in every branch.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegating keeps ImagePlugin's handling of the picked images.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
