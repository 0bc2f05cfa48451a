package com.yl.yuliao.client;

import android.app.Activity;

import com.yl.yuliao.auto_update.ClientMultiUpdate;

/**
 * ClientMultiUpdate for the start screen: no description line, and its steps reported through
 * UpdateSoftwareListener.
 */
public class ClientMultiUpdateOne extends ClientMultiUpdate {

    public ClientMultiUpdateOne(Activity context, final UpdateSoftwareListener listener) {
        super(context);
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
        StartUpdate(local, server, url, "", md5, ifForce);
    }

    public void requestInstallApk() {
        installApk();
    }
}
