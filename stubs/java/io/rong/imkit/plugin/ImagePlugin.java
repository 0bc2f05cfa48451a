// Stand-in for RongCloud IMKit's ImagePlugin (not served; see README): picks a picture through
// PictureSelectorActivity. A result for REQUEST_IMAGE is sent as an ImageMessage; a result for
// REQUEST_BACKGROUND (23, the code a subclass passes to pick the chat background) becomes the
// conversation's background.
package io.rong.imkit.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.image.PictureSelectorActivity;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    public static final int REQUEST_IMAGE = 22;
    public static final int REQUEST_BACKGROUND = 23;

    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        String[] permissions = {Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            onRequestPermissionResult(currentFragment, extension, REQUEST_IMAGE, permissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        } else {
            extension.requestPermissionForPluginResult(permissions, REQUEST_IMAGE, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                             String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            extension.startActivityForPluginResult(new Intent(fragment.getActivity(), PictureSelectorActivity.class), REQUEST_IMAGE, this);
        } else if (fragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }

    /**
     * Only the single uri in the result's data is sent, as one ImageMessage; the library's plugin
     * sends every picture chosen in its multi-picture selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || extension == null) {
            return;
        }
        if (requestCode == REQUEST_BACKGROUND) {
            extension.changeBackground(data.getData().toString());
        } else {
            extension.sendMessage(ImageMessage.obtain(data.getData()));
        }
    }
}
