package com.yl.yuliao.model;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the models that get raw answers off the main thread (PayModel).
 */
public class BaseModel {

    /**
     * One handler is shared by all models. Posted runnables run in order on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
