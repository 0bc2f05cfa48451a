/*
 * Request codes for runtime permission prompts, matching each result to its request, plus an app
 * error code.
 */
package com.yl.yuliao.util.agutil;

public class ConstantApp {

    public static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 4;

    public static final int PERMISSION_REQ_ID_PHONE = 3;

    public static final int PERMISSION_REQ_ID_RECORD_AUDIO = 2;

    public static final int BASE_VALUE_PERMISSION = 1;

    public static class AppError {
        public static final int NO_NETWORK_CONNECTION = 3;
    }


}
