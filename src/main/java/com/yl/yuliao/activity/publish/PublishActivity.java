/*
 * Composes and publishes a post made of text, an optional topic tag, mentioned users, a city
 * location, and either up to nine images or one short video. Picked images are base64-encoded, and
 * the whole list so far is sent to the server, which returns URLs kept in mPublishBean. A video is
 * instead uploaded with a token from SupportModel through Qiniu's UploadManager, and
 * DynamicUpHandler then resolves its playable URL into upLoadUrl. The publish button calls
 * sendUrl, which sends everything through DynamicModel.publish and posts a sticky PublishEvent on
 * success. The shared fields isUpLoad, sendType and type, plus three index-aligned image lists,
 * link these callbacks, and the listeners in initEvent use mBinding and mAddPicAdapter created in
 * initView.
 */
package com.yl.yuliao.activity.publish;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.adapter.publish.AddPicAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.AddFriendBean;
import com.yl.yuliao.bean.PublishBean;
import com.yl.yuliao.bean.PublishImgBean;
import com.yl.yuliao.bean.UpLoadBean;
import com.yl.yuliao.bean.VideoUrlBean;
import com.yl.yuliao.bean.qny.TokenBean;
import com.yl.yuliao.databinding.ActivityPublishBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.FriendEvent;
import com.yl.yuliao.event.PublishEvent;
import com.yl.yuliao.event.TopicEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.VideoUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends TakePhotoActivity for hasPermission, checkSelfPermission, requestPermission and the
 * loading dialog, and overrides its initView, initData and initEvent hooks.
 */
public class PublishActivity extends TakePhotoActivity {

    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 3;//从相册获取图片

    private ActivityPublishBinding mBinding;
    private AddPicAdapter mAddPicAdapter;
    /**
     * Local file paths shown by mAddPicAdapter; base64Url holds the same images as data URIs at
     * the same indices, so a deletion must remove the same position from both.
     */
    private List<String> imgUrl;
    private List<String> base64Url;
    private String smeta;
    /**
     * Milliseconds compared with checkDuration: a clip of 16000 ms or more is rejected, and the
     * message shows 16000 / 1000 - 1 = 15 seconds.
     */
    private int VIDEO_DURATION = 16000;//可选视频时长
    /**
     * Set to 2 after any image pick and to 3 after a video is accepted. It falls back to 0 or 2
     * when getting an upload token fails.
     */
    private int sendType = 0;//发布动态发送的方式
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private List<AddFriendBean> mFriendBeans = new ArrayList<>();
    /**
     * sendUrl sends the city text and province only while this is non-zero.
     */
    private int type = 0;//1 表示开启定位
    private String urlVideo;//上传视频的url
    private String urlImg;//上传视频截图的url
    /**
     * Image URLs returned by upImgList; null until the first successful upload, and also sent as
     * the url list of a video post.
     */
    private List<String> mPublishBean;//存放图片域名
    /**
     * Comma-joined user ids built by getFriendEvent.
     */
    private String target_user_id = "";//@人的id
    private String realVideoUrl;
    /**
     * Written only by DynamicUpHandler once the video URL resolves; while empty, a video post
     * cannot be published.
     */
    private String upLoadUrl;//上传视频后得到的连接
    private String topic;//接收圈子的话题
    private double lat;
    private double lng;
    private String province;


    public static final int READ_CODE = 2;

    /**
     * Set true by the first progress callback and false once the video URL resolves; it gates the
     * back confirmation and video publishing.
     */
    private boolean isUpLoad;//是否正在上传中


    /**
     * Qiniu completion callback: on success it reads key and hash from the response and asks
     * SupportModel for the playable URL; on failure it toasts and disables publishing.
     */
    public class DynamicUpHandler implements UpCompletionHandler {

        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK()) {
                try {
                    // The percentage is hidden as soon as the upload ends, before the URL lookup
                    // finishes.
                    mBinding.tvProgress.setVisibility(View.GONE);
                    String vkey = response.getString("key");
                    String hash = response.getString("hash");
                    SupportModel.getInstance().getVideoUrl(vkey, hash, new HttpAPIModel.HttpAPIListener<VideoUrlBean>() {
                        @Override
                        public void onSuccessResponse(VideoUrlBean bean) {
                            upLoadUrl = bean.getInfo();
                            isUpLoad = false;
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            ToastKit.showShort(PublishActivity.this, msg);
                            isUpLoad = true;
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastKit.showShort(PublishActivity.this, "上传失败");
                //上传失败
                notifyRelease(false);
            }
        }
    }

    //取消上传标志位
    private boolean isCancelled;

    /**
     * 取消上传
     */
    public void cancle() {
        // Read by the UpCancellationSignal built in getToken, which the upload manager checks so
        // the upload stops once this is true.
        isCancelled = true;
    }

    @Override
    protected void initEvent() {
        // While uploading, back asks for confirmation; confirming sets the cancel flag before
        // finishing.
        mBinding.head.llLeft.setOnClickListener(v -> {
            if (isUpLoad) {
                // With no dialog instance the tap does nothing.
                if (dialog == null) return;
                dialog.show(this, "提示", "是否取消上传", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancle();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            } else {
                finish();
            }
        });

        //开启定位clientStart
        mBinding.tvLocation.setOnClickListener(v -> {
            // Marked before the permission result, so the location fields are sent once tapped;
            // with permission it starts the one-shot fix configured in initView, otherwise it
            // requests with code 1, handled in onRequestPermissionsResult.
            type = 1;
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mLocationClient.setLocationOption(mLocationOption);
                // 开始定位
                mLocationClient.startLocation();
                showLoadingDialog();
            } else {
                requestPermission(1, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });

        mBinding.ivLocationClose.setOnClickListener(v -> {
            // Makes sendUrl send an empty city and province; lat and lng keep their last values
            // and are still passed to publish.
            type = 0;
            mBinding.tvLocation.setText(getString(R.string.location));
        });
        // The chosen topic comes back through the sticky TopicEvent in getTopicEvent.
        mBinding.tvTopic.setOnClickListener(v -> ArouteHelper.topic().navigation());
        mBinding.tvTopicClose.setOnClickListener(v -> {
            // Clearing tvTag makes sendUrl send an empty tag.
            mBinding.tvTag.setText("");
            mBinding.llTag.setVisibility(View.GONE);
            mBinding.tvTopic.setText("# 添加话题");
        });
        mBinding.tvFriend.setOnClickListener(v -> {
            // Drops earlier mentions; the friend screen reports its picks through FriendEvent.
            mFriendBeans.clear();
            ArouteHelper.friend().navigation();
        });
        mBinding.edit.setOnKeyCountListener(count -> {
            // The counter matches the 200-character LengthFilter from initView; any text enables
            // publishing and empty text disables it, whatever images are attached.
            mBinding.tvCount.setText(count + "/200");
            if (count > 0) {
                notifyRelease(true);
            } else {
                notifyRelease(false);
            }
        });
        mAddPicAdapter.setOnUpImgClickListener(new AddPicAdapter.OnUpImgClickListener() {
            @Override
            public void upImgClickListener() {
                // Opens the picker only with storage permission; otherwise it requests with
                // READ_CODE, and a grant opens the picker in onRequestPermissionsResult.
                if (!checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE, READ_CODE)) {
                    requestPermission(READ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    choiceImg();
                }
            }
        });

        mAddPicAdapter.setOnDeleteClickListener(new AddPicAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                //imgUrl base64Url mPublishBean
                imgUrl.remove(position);
                base64Url.remove(position);
                // mPublishBean can be null or shorter than the local lists while uploads are
                // pending, so it is trimmed only when the index exists.
                if (mPublishBean != null && position < mPublishBean.size()) {
                    mPublishBean.remove(position);
                }
                mAddPicAdapter.notifyDataSetChanged();
            }
        });

        mBinding.ivClose.setOnClickListener(v -> {
            mBinding.rl.setVisibility(View.GONE);
            mBinding.rvPublishImg.setVisibility(View.VISIBLE);
        });

        // Video posts wait until isUpLoad is false and upLoadUrl is set; other posts publish at
        // once behind a loading dialog, with mPublishBean or an empty list as the URLs.
        mBinding.head.barRightBtn.setOnClickListener(v -> {
            //判断发送类型
            if (sendType == 3) {
                //视频
                if (isUpLoad || TextUtils.isEmpty(upLoadUrl)) {
                    ToastKit.showShort(this, "视频上传中，请稍等");
                } else {
                    PublishBean bean = new PublishBean();
                    PublishBean.UrlBean urlBean = new PublishBean.UrlBean();
                    if (mPublishBean == null) {
                        urlBean.setUrl(new ArrayList<>());
                    } else {
                        urlBean.setUrl(mPublishBean);
                    }
                    bean.setUrl(urlBean);
                    sendUrl(bean, upLoadUrl);
                }
            } else {
                //非视频
                showLoadingDialog();
                PublishBean bean = new PublishBean();
                PublishBean.UrlBean urlBean = new PublishBean.UrlBean();
                if (mPublishBean == null) {
                    urlBean.setUrl(new ArrayList<>());
                } else {
                    urlBean.setUrl(mPublishBean);
                }
                bean.setUrl(urlBean);
                sendUrl(bean, "");
            }
        });
    }

    private void sendUrl(PublishBean bean, String videoUrl) {
        // Text is trimmed and sensitive words are masked with '*'; the Gson JSON of bean has every
        // escaped quote sequence removed before sending, and urlImg carries the video cover.
        String content = mBinding.edit.getText().toString().trim();
        content = SensitiveWordsUtils.replaceSensitiveWord(content, '*');
        DynamicModel.getInstance().publish(sendType, target_user_id, String.valueOf(mBinding.tvTag.getText()),
                "", content, type == 0 ? "" : String.valueOf(mBinding.tvLocation.getText()),
                type == 0 ? "" : province, lat, lng,
                new Gson().toJson(bean).replace("\\\"", ""),
                upLoadUrl, urlImg, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        ToastKit.showShort(PublishActivity.this, "发布成功");
                        // Sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(new PublishEvent());  //广播发布动态
                        finish();
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(PublishActivity.this, msg);
                    }
                });
    }

    private void choiceImg() {
        // Allows every MIME type and at most nine items per pick; the nine-item total across picks
        // is checked in onActivityResult.
        Matisse.from(PublishActivity.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(9)
                .theme(R.style.Matisse_Zhihu)//主题
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .thumbnailScale(0.85f) //选择区域缩放比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 切换发布按钮的可用状态
     */
    private void notifyRelease(boolean isRelease) {
        // Toggles enabled and clickable state along with the background, so a disabled button
        // ignores taps.
        if (isRelease) {
            mBinding.head.barRightBtn.setEnabled(true);
            mBinding.head.barRightBtn.setClickable(true);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_publish);
        } else {
            mBinding.head.barRightBtn.setEnabled(false);
            mBinding.head.barRightBtn.setClickable(false);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the location request; the fix starts here without the loading dialog.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //用于获取定位
            mLocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mLocationClient.startLocation();
        } else if (requestCode == READ_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choiceImg();
        } else {
            ToastKit.showShort(this, "权限被拒绝了");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // An empty selection changes nothing.
            if (Matisse.obtainPathResult(data).size() == 0) return;
            //判断是否超过9张
            if (imgUrl.size() + Matisse.obtainPathResult(data).size() > 9) {
                ToastKit.showShort(this, "请不要超过9张图片");
                return;
            }
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                //如果要发布的是视频
                String mime = getContentResolver().getType(Matisse.obtainResult(data).get(0));
                if (Matisse.obtainPathResult(data).get(0).contains(".mp4") || (mime != null && mime.startsWith("video/"))) {
                    //视频不支持多选，判断如果所选视频超过一个
                    if (Matisse.obtainPathResult(data).size() > 1) {
                        ToastKit.showShort(this, "只可选择一个视频");
                        return;
                    }
                    //选取视频时长超过16秒，则提示用户
                    if (checkDuration(Matisse.obtainPathResult(data).get(0)) >= VIDEO_DURATION) {
                        ToastKit.showShort(this, "只能上传" + (VIDEO_DURATION / 1000 - 1) + "秒以内的视频");
                        Matisse.obtainPathResult(data).clear();
                        return;
                    }
                    // Shows the thumbnail frame instead of the grid and starts the upload; the
                    // loop ends because only one video is allowed.
                    sendType = 3;
                    //视频考虑拿到截取了视频第一帧的图片
                    mBinding.rl.setVisibility(View.VISIBLE);
                    mBinding.rvPublishImg.setVisibility(View.GONE);
                    upLoadVideo(Matisse.obtainPathResult(data).get(0));
                    break;
                } else {
                    //根据所选文件数量设置发送方式
                    if (Matisse.obtainPathResult(data).size() > 1) {
                        sendType = 2;
                    } else {
                        sendType = 1;
                    }
                    String path = Matisse.obtainPathResult(data).get(i);
                    // Each image is decoded and appended as a PNG data URI, with its path appended
                    // at the same index of imgUrl.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    base64Url.add("data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap));
                    imgUrl.add(Matisse.obtainPathResult(data).get(i));
                    showLoadingDialog();
                    sendType = 2;
                    // Each iteration uploads the whole base64Url list, so picking three images
                    // with none attached sends lists of 1, 2 and 3. A response replaces
                    // mPublishBean only when it has more URLs, so a late 1-URL reply cannot shrink
                    // a 3-URL list.
                    DynamicModel.getInstance().upImgList(new Gson().toJson(base64Url), new HttpAPIModel.HttpAPIListener<PublishImgBean>() {
                        @Override
                        public void onSuccessResponse(PublishImgBean bean) {
                            hideLoadingDialog();
                            if (mPublishBean == null || mPublishBean.size() < bean.getInfo().size()) {
                                mPublishBean = bean.getInfo();
                                mAddPicAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            hideLoadingDialog();
                            // A failed upload empties the local paths, `base64Url` and
                            // `mPublishBean` together.
                            imgUrl.clear();
                            base64Url.clear();
                            mPublishBean = null;
                            mAddPicAdapter.notifyDataSetChanged();
                        }
                    });

                    mBinding.rl.setVisibility(View.GONE);
                    mBinding.rvPublishImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取视频时长
     */
    private int checkDuration(String urlVideo) {
        // The path becomes a content Uri through the FileProvider authority; Integer.valueOf
        // throws NumberFormatException if the duration string is not numeric.
        Uri uri = FileProvider.getUriForFile(this, "com.yl.yuliao.FileProvider",//与Manifest中provider的authorities保持一致，fileProvider
                new File(urlVideo));
        return Integer.valueOf(VideoUtil.getVideoDuration(this, uri));
    }

    /**
     * 上传视频
     */
    private void upLoadVideo(String urlVideo) {
        Uri uri = FileProvider.getUriForFile(this, "com.yl.yuliao.FileProvider",//与Manifest中provider的authorities保持一致，fileProvider
                new File(urlVideo));
        // The first-frame bitmap becomes both the preview and urlImg, the data-URI cover later
        // sent by sendUrl.
        Bitmap bitmap = VideoUtil.getVideoThumb(this, uri);
        Log.e("TAG", "onActivityResult: " + bitmap);
        urlImg = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        //上传视频
        this.urlVideo = urlVideo;
        mBinding.roundView.setImageBitmap(bitmap);
        UpLoadBean bean = new UpLoadBean();
        bean.setDescript(mBinding.edit.getText().toString().trim());
        bean.setTitle("");
        bean.setUrlImg(urlImg);
        bean.setUrlVideo(this.urlVideo);
        // The suffix is the path's last three characters, so "/dcim/clip.mp4" gives "mp4"; paths
        // of three characters or fewer keep the "mp4" default.
        String fileSuffix = "mp4";
        if (this.urlVideo.length() > 3 && !TextUtils.isEmpty(this.urlVideo))
            fileSuffix = this.urlVideo.substring(this.urlVideo.length() - 3);

        getToken(fileSuffix);
    }

    /**
     * 获取七牛token
     */
    private void getToken(String fileSuffix) {
        // The server returns a key and token for this suffix, and UploadManager.put then uploads
        // the local file at urlVideo with the AppClient configuration.
        SupportModel.getInstance().getToken(fileSuffix, new HttpAPIModel.HttpAPIListener<TokenBean>() {
            @Override
            public void onSuccessResponse(TokenBean bean) {
                UploadManager uploadManager = new UploadManager(AppClient.getConfig());
                uploadManager.put(urlVideo, bean.getInfo().getKey(), bean.getInfo().getToken(),
                        new DynamicUpHandler(), new UploadOptions(null, null, false, new UpProgressHandler() {
                            @Override
                            public void progress(String s, double percent) {
                                mBinding.tvProgress.setVisibility(View.VISIBLE);
                                // percent runs from 0 to 1, so 0.4567 shows "45.7"; each callback
                                // also marks the upload as running and enables the button.
                                mBinding.tvProgress.setText(new DecimalFormat("#####0.0").format(percent * 100));
                                isUpLoad = true;
                                notifyRelease(true);
                            }
                        }, new UpCancellationSignal() {
                            @Override
                            public boolean isCancelled() {
                                return isCancelled;
                            }
                        }));
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(PublishActivity.this, msg);
                // Without a token there is no video, so the post reverts to an image post if
                // images exist, or else text only, and the grid returns.
                sendType = imgUrl.isEmpty() ? 0 : 2;
                mBinding.rl.setVisibility(View.GONE);
                mBinding.rvPublishImg.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        // Registration lets the topic and friend subscribers receive events, and onDestroy undoes
        // it; the sensitive-word list is loaded before sendUrl uses it.
        EventBus.getDefault().register(this);
        SensitiveWordsUtils.init(this);
    }

    BroadcastYesNoDialog dialog;

    @Override
    protected void initView() {
        // Created first so both back handlers can show it.
        dialog = new BroadcastYesNoDialog();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
        mBinding.head.tvCenter.setText("发布动态");
        mBinding.head.barRightBtn.setText("发布");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        // The publish button starts disabled until text or upload progress enables it.
        mBinding.head.barRightBtn.setClickable(false);
        mBinding.head.barRightBtn.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
        mBinding.edit.setMaxEms(200);
        mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        imgUrl = new ArrayList<>();
        base64Url = new ArrayList<>();
        mAddPicAdapter = new AddPicAdapter(imgUrl, this);
        mAddPicAdapter.setMAX_IMG(9);
        // The images show in a four-column grid backed by imgUrl.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvPublishImg, this, 4, mAddPicAdapter);
        mBinding.tvFriend.setText("@ Ta");
        //初始化定位client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听器
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置请求超时时间20秒
        mLocationOption.setHttpTimeOut(20 * 1000);

        // Storage permission is requested on entry so the picker can open directly later.
        if (!checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE, READ_CODE)) {
            requestPermission(READ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        notifyRelease(false);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 shows obj as a percentage and disables publishing; what 2 hides the
            // percentage and enables it.
            switch (msg.what) {
                case 1:
                    mBinding.tvProgress.setText(msg.obj + "%");
                    notifyRelease(false);
                    break;
                case 2:
                    mBinding.tvProgress.setVisibility(View.GONE);
                    notifyRelease(true);
                    break;
            }
        }
    };


    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // An error code of 0 is a successful fix: the city is shown, coordinates and province
            // are stored for sendUrl, and the client is stopped; any other code only hides the
            // dialog and toasts.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                hideLoadingDialog();
                mBinding.tvLocation.setText(String.valueOf(amapLocation.getCity()));
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                province = amapLocation.getProvince();
                mLocationClient.stopLocation();

            } else {
                //定位失败
                hideLoadingDialog();
                ToastKit.showShort(PublishActivity.this, "定位失败");
            }
        }
    };

    /**
     * Sticky, so a topic posted before this screen registered is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTopicEvent(TopicEvent event) {
        topic = event.getName();
        mBinding.llTag.setVisibility(View.VISIBLE);
        mBinding.tvTag.setText("#" + topic + "#");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFriendEvent(FriendEvent event) {
        Map<Integer, String> map = event.getMap();
        // An empty map leaves earlier mentions and target_user_id unchanged.
        if (map.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Each key is a user id and each value a name; mention text is objectRule plus name plus a
        // space, and ids join in the map's iteration order, so {5:"A", 9:"B"} gives "5,9".
        for (Integer key : map.keySet()) {
            AddFriendBean bean = new AddFriendBean();
            bean.setObjectText(bean.getObjectRule() + map.get(key) + " ");
            mFriendBeans.add(bean);

            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(key);
            target_user_id = sb.toString();
        }
        mBinding.edit.setObject(mFriendBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, destroys the location client and clears any pending handler
        // messages.
        EventBus.getDefault().unregister(this);
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms: a press at t=0 records the time, one at 1500
        // exits or asks, one at 2500 only records again. Back-down events are always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
            } else {
                if (isUpLoad) {
                    dialog.show(this, "提示", "是否取消上传", new BroadcastYesNoDialog.OnClickConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                } else {
                    finish();
                }
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
