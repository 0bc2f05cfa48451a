/*
 * Receives upload progress, thumbnail, success and failure events, each tagged with the upload
 * type.
 */
package com.yl.yuliao.server;

public interface CallBack {
    void onSuccess(int type);
    void onProgress(int progress,int type);
    void onFailed(String error, int type);
    void onUpdateThumb(String thumb, int type);
}
