/*
 * Uploads a video to Qiniu cloud storage from a started service, then registers it with the app's
 * own server and reports to a single CallBack. startService packs an UpLoadBean and a type into an
 * intent. For type 2, onStartCommand starts the Qiniu put with a progress handler, and
 * UpComplitHandler takes the Qiniu reply and calls SupportModel.upLoadVideo. A client binds, gets
 * the instance through UpLoadBinder.getService and calls setCallBack. While no callback is set,
 * every event is dropped, and a later setCallBack replaces the earlier one.
 */
package com.yl.yuliao.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.UpLoadBean;
import com.yl.yuliao.model.SupportModel;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadService extends Service {
    private UpLoadBinder mUpLoadBinder = new UpLoadBinder();
    private UploadManager mUploadManager;
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate, which runs before the first onStartCommand.
        mUploadManager = new UploadManager(AppClient.getConfig());
    }

    /**
     * Intent extra keys shared by startService and onStartCommand.
     */
    private static String UP_DATA = "up_data";
    private static String UP_TYPE = "up_type";

    /**
     *
     * @param type 2是视频
     * */
    public static void startService(UpLoadBean mUpLoadBean,Context context,int type){
        Intent intent = new Intent(context,UpLoadService.class);
        intent.putExtra(UP_DATA, mUpLoadBean);
        intent.putExtra(UP_TYPE, type);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service can be restarted with a null intent; in that case nothing is uploaded.
        if (intent != null) {
            final UpLoadBean mUpLoadBean = (UpLoadBean) intent.getSerializableExtra(UP_DATA);
            // A missing type reads as 0. Only type 2 starts an upload, so other types are ignored.
            final int type = intent.getIntExtra(UP_TYPE,0);
            if (type == 2) {
                //开始上传视频
                mUploadManager.put(mUpLoadBean.getUrlVideo(), mUpLoadBean.getKey(),
                        mUpLoadBean.getToken(), new UpComplitHandler(mUpLoadBean,type), new UploadOptions(null, null,
                                false, new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                // Percent is a 0.0-1.0 fraction; listeners get whole percents.
                                if (mCallBack != null)
                                    mCallBack.onProgress((int) (percent * 100),type);

                                // The same thumbnail URL from the bean is reported on every
                                // progress tick.
                                if (mCallBack != null)
                                    mCallBack.onUpdateThumb(mUpLoadBean.getUrlImg(),type);
                            }
                        }, null));
            }
        }
        // The superclass return value decides whether the system restarts the service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Keeps the bean and type from the start request so that completion can pass on the
     * description, thumbnail and type.
     */
    public class UpComplitHandler implements UpCompletionHandler{
        private int type;
        private UpLoadBean mUpLoadBean;
        public UpComplitHandler(UpLoadBean mUpLoadBean,int type){
            this.type = type;
            this.mUpLoadBean = mUpLoadBean;
        }
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // On success, Qiniu's JSON reply supplies the stored file's key and hash.
            if(info.isOK()){
                try {
                    // If either field is missing, the JSONException below is printed and no
                    // callback is made.
                    String fileKey = response.getString("key");
                    String fileHash = response.getString("hash");
                    //传到自己的服务器，入库视频
                    SupportModel.getInstance().upLoadVideo(fileKey, fileHash, mUpLoadBean.getDescript(),
                            mUpLoadBean.getUrlImg(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                                @Override
                                public void onSuccessResponse(BaseResponseBean objResponse) {
                                    // onSuccess is reported only when the app server accepts the
                                    // video; a false flag or a server failure reports onFailed.
                                    if(objResponse.isRet()) {
                                        if(mCallBack!=null)
                                            mCallBack.onSuccess(type);
                                    } else {
                                        if(mCallBack!=null)
                                            mCallBack.onFailed("", type);
                                    }
                                }
                                @Override
                                public void onFailResponse(String error) {
                                    if(mCallBack!=null)
                                        mCallBack.onFailed(error, type);
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Qiniu's error text is passed on as the failure message.
                if (mCallBack != null)
                    mCallBack.onFailed(info.error,type);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same binder.
        return mUpLoadBinder;
    }

    /**
     * Gives a bound client in the same process the service instance, which it needs to call
     * setCallBack.
     */
    public class UpLoadBinder extends Binder{
        public UpLoadService getService(){
            return UpLoadService .this;
        }
    }
    
}
