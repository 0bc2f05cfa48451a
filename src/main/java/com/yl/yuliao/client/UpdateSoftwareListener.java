package com.yl.yuliao.client;

/**
 * What the forced update tells its screen.
 */
public interface UpdateSoftwareListener {
    /** flag true: the update was refused and the app cannot go on; false: the update failed. */
    void cancelUpdateVersion(boolean flag);

    void closeApp();

    /**
     * The screen must call requestInstallApk afterwards, or the install never continues.
     */
    void requestInstallPermission();

    void downloadError(boolean flag);
}
