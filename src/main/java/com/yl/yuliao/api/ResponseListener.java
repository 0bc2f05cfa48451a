package com.yl.yuliao.api;

/**
 * Raw answer of ApiUtil.enqueueGet, called on OkHttp's thread (callers switch to the main thread).
 */
public interface ResponseListener {
    void onSuccessResponse(String response);

    /**
     * code is the HTTP status, or -1 when no answer came.
     */
    void onFailResponse(String message, int code);
}
