// Stand-in for the Baidu face SDK's licence initialisation (not served; see README). No licence can be
// verified here, so initialize always reports failure: the licence check stays in force.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    public static final int ERROR_LICENSE_INVALID = -1;

    public interface InitCallback {
        void initSuccess();

        void initFailure(int errCode, String errMsg);
    }

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Always refuses: reports ERROR_LICENSE_INVALID whatever licence id and file are given. */
    public void initialize(Context context, String licenseId, String licenseFileName, InitCallback callback) {
        callback.initFailure(ERROR_LICENSE_INVALID, "licence invalid");
    }
}
