package com.yl.yuliao.client;

import android.app.Activity;

import com.yl.yuliao.auto_update.ClientMultiUpdate;

/**
 * ClientMultiUpdate for the start screen: no description line, and its steps reported through
 * UpdateSoftwareListener.
 */
public class ClientMultiUpdateOne extends ClientMultiUpdate {
    /**
     * Kept because toInstallPermissionSettingIntent runs long after the constructor returns.
     */
    private final UpdateSoftwareListener listener;

    public ClientMultiUpdateOne(Activity context, final UpdateSoftwareListener listener) {
        super(context);
        this.listener = listener;
        // skip and error both pass false, the failed-update case of UpdateSoftwareListener, never
        // the refused case.
        setUpdateListener(new UpdateListener() {
            @Override
            public void skip() {
                listener.cancelUpdateVersion(false);
            }

            @Override
            public void error() {
                listener.downloadError(false);
            }

            @Override
            public void closeApp() {
                listener.closeApp();
            }
        });
    }

    public void StartUpdate(String local, String server, String url, String md5, boolean ifForce) {
        // Fills the description slot with an empty string, which is why this screen shows no
        // description line.
        StartUpdate(local, server, url, "", md5, ifForce);
    }

    /** The screen opens the settings page and calls requestInstallApk() on its return. */
    @Override
    protected void toInstallPermissionSettingIntent() {
        listener.requestInstallPermission();
    }

    /**
     * Public entry to the base class's installApk, so the screen can resume the install once the
     * permission page returns.
     */
    public void requestInstallApk() {
        installApk();
    }
}
