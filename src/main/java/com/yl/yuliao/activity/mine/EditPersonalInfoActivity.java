/*
 * Shows and edits the logged-in user's profile. initView builds the binding, the age dialog and a
 * one-shot, high-accuracy location client, and registers for EventBus. initData fills the fields
 * from the locally stored login info and fetches the voice intro, and initEvent wires the row
 * clicks; it uses mListDialog and mLocationClient, so initView must run first. Age, avatar and
 * location changes each show a loading dialog, then either save the returned info locally and
 * update the view, or toast the error. Fields edited on other screens return as EventBus events
 * that re-read the stored info, and voice playback state lives in isFinish and isPause, which
 * AudioHelper callbacks set and the play row reads.
 */
package com.yl.yuliao.activity.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LocationBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.databinding.ActivityPersonalInfoBinding;
import com.yl.yuliao.dialog.ListDialog;
import com.yl.yuliao.event.ModifyAvatorEvent;
import com.yl.yuliao.event.ModifyEvent;
import com.yl.yuliao.event.SignatureEvent;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AudioHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.window.ChooseCameraWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPersonalInfoActivity extends TakePhotoActivity {
    private ActivityPersonalInfoBinding mBinding;
    private ListDialog mListDialog;
    /**
     * Decoded only to build the base64 avatar payload, and recycled right after that in
     * takeSuccess.
     */
    Bitmap bitmap;
    /**
     * Created lazily on an avatar tap and set back to null on dismiss, so the next tap after a
     * dismissal builds a fresh window.
     */
    ChooseCameraWindow mChooseCameraWindow;

    AudioHelper audioHelper;
    /**
     * Local path of the downloaded voice file; it stays null until a download succeeds, and play
     * taps do nothing while it is null or empty.
     */
    private String sound_path;
    /**
     * True before the first play and after playback ends, so a tap restarts the clip instead of
     * toggling pause; written by AudioHelper callbacks and read on a worker thread.
     */
    Boolean isFinish = true;
    /**
     * Meaningful only while isFinish is false: true means a tap resumes, false means a tap pauses.
     */
    Boolean isPause = true;

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> finish());

        //编辑昵称
        mBinding.rlNickname.setOnClickListener(view -> {
            // The number passed to editNickName picks which field the shared editor screen edits;
            // types 2 to 5 come back as the SignatureEvent types handled in getSignatureEvent.
            if (UserInfoHelper.getLoginUserInfo(this)!=null){
                ArouteHelper.editNickName(1).navigation();
            }

        });

        mBinding.circleView.setOnClickListener(view -> {
            // The navigation bar height is passed to the window so it can size itself around the
            // bar.
            SystemBarTintManager tintManager = new SystemBarTintManager(EditPersonalInfoActivity.this);
            if (mChooseCameraWindow == null) {
                mChooseCameraWindow = new ChooseCameraWindow(EditPersonalInfoActivity.this, tintManager.getConfig().getNavigationBarHeight());
            }
            // Reset on each tap; on dismiss the window restores screen brightness and the field is
            // cleared so the next tap builds a new one.
            mChooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mChooseCameraWindow.toBright();
                    mChooseCameraWindow = null;
                }
            });
            mChooseCameraWindow.setOnPopItemClick(view1 -> {
                switch (view1.getId()) {
                    case R.id.camera_tv:
                        // Both choices run through TakePhotoActivity; the picked image arrives in
                        // takeSuccess.
                        openCamera(getTakePhoto(), true);
                        break;
                    case R.id.photo_tv:
                        openPick(getTakePhoto());
                        break;
                }
            });
            mChooseCameraWindow.showAtLocation(mBinding.circleView, Gravity.NO_GRAVITY, 0, 0);
        });
        //编辑个性签名
        mBinding.rlSignature.setOnClickListener(view -> {
            ArouteHelper.editNickName(2).navigation();
        });

        //编辑年龄
        mBinding.rlAge.setOnClickListener(view -> {
            // The selected value comes back through the dismiss callback set below and is sent by
            // sendAge.
            mListDialog.show();
        });

        //体重
        mBinding.rlWeight.setOnClickListener(view -> {
            ArouteHelper.editNickName(3).navigation();
        });

        //身高
        mBinding.rlHeight.setOnClickListener(view -> {
            ArouteHelper.editNickName(4).navigation();
        });

        //职业
        mBinding.rlJob.setOnClickListener(view -> {
            ArouteHelper.editNickName(5).navigation();
        });

        mListDialog.setDialogDismissClick(new ListDialog.DialogDismissClick() {
            @Override
            public void dissmiss(String s) {
                sendAge(s);
                mListDialog.dismiss();
            }
        });

        mBinding.rlLocation.setOnClickListener(view -> {
            // Without permission, this requests code 1 and onRequestPermissionsResult starts the
            // fix; otherwise the fix starts here and mLocationListener hides the loading dialog on
            // either outcome.
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermission(1, Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                mLocationClient.setLocationOption(mLocationOption);
                isLocating = true;
                mLocationClient.startLocation();
                showLoadingDialog();
            }
        });
        //语音设置
        mBinding.rlYlSetting.setOnClickListener(v -> {
            // Request code 2 matches the voice-settings branch in onRequestPermissionsResult.
            if (!checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)) {
                requestPermission(2, Manifest.permission.RECORD_AUDIO);
            } else {
                ArouteHelper.yuyin().navigation();
            }
        });
        //播放声音：播放结束则重新播放，播放中则暂停，暂停中则继续
        mBinding.rlPlay.setOnClickListener(view -> {
            // Uses the same version guard as getAudio, so on older devices sound_path is never set
            // and the row does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (sound_path != null && !sound_path.equals("")) {
                    // The audio calls run off the main thread; the listener callbacks post the
                    // icon changes back with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // After a finish this re-initialises the player and plays from the
                            // start; otherwise it toggles, pausing when playing and resuming when
                            // paused.
                            if (isFinish) {
                                audioHelper.initAudio();
                                audioHelper.playAudio();
                            } else {
                                if (!isPause) {
                                    audioHelper.pause();
                                } else {
                                    audioHelper.resume();
                                }
                            }
                        }
                    }).start();
                }
            }

        });

        //复制邀请码
        mBinding.tvInvitationCode.setOnClickListener(view -> {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText(null, UserInfoHelper.getLoginUserInfo(this).getUni_id());
            myClipboard.setPrimaryClip(myClip);
            ToastKit.showShort(this, "复制成功");
        });

    }

    //发送年龄
    private void sendAge(String s) {
        // The age label is only updated after the server accepts the value, and the returned info
        // replaces the stored login info.
        showLoadingDialog();
        UserModel.getInstance().age(s, new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
            @Override
            public void onSuccessResponse(LoginInfoBean loginInfoBean) {
                hideLoadingDialog();
                if (loginInfoBean.isRet()) {
                    UserInfoHelper.saveLoginUserInfo(EditPersonalInfoActivity.this, loginInfoBean.getInfo());
                    mBinding.tvAge.setText(s);
                } else {
                    ToastKit.showShort(EditPersonalInfoActivity.this, loginInfoBean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(EditPersonalInfoActivity.this, error);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // The compressed image is decoded once for the payload, then recycled; the image view gets
        // a separately loaded bitmap from FileUtil, so recycling does not clear the display.
        bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        // The payload is a data URI: the fixed prefix followed by the base64 of the bitmap.
        String img = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        mBinding.circleView.setImageBitmap((FileUtil.getLoacalBitmap(result.getImage().getCompressPath())));
        bitmap.recycle();
        upLoad(img);
        // Posted right away with the local path, before the upload reply arrives, so listeners
        // show the new avatar even if the upload fails.
        EventBus.getDefault().post(new ModifyAvatorEvent(result.getImage().getCompressPath()));

    }

    //上传头像
    private void upLoad(String avatar) {
        showLoadingDialog();
        UserModel.getInstance().updateAvatar(avatar, new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
            @Override
            public void onSuccessResponse(LoginInfoBean loginInfoBean) {
                hideLoadingDialog();
                if (loginInfoBean.isRet()) {
                    UserInfoHelper.saveLoginUserInfo(EditPersonalInfoActivity.this, loginInfoBean.getInfo());
                    // The numeric id is turned into a string with "" + id, and RongIM's cache is
                    // refreshed so chat views show the new nickname and avatar.
                    UserInfo userInfo = new UserInfo("" + loginInfoBean.getInfo().getId(), loginInfoBean.getInfo().getUser_nicename(), Uri.parse(loginInfoBean.getInfo().getAvatar()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                } else {
                    ToastKit.showShort(EditPersonalInfoActivity.this, loginInfoBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(EditPersonalInfoActivity.this, error);
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    protected void initData() {
        // Null when no user is stored; the view fields are then left unset and no audio is
        // fetched.
        LoginInfoBean.InfoBean loginUserInfo = UserInfoHelper.getLoginUserInfo(this);

        if (loginUserInfo != null) {
            GlideUtil.getInstance().load(EditPersonalInfoActivity.this, mBinding.circleView, loginUserInfo.getAvatar());
            mBinding.tvName.setText(loginUserInfo.getUser_nicename());
            mBinding.tvInvitationCode.setText(loginUserInfo.getUni_id());
            // Concatenating with "" turns a null memo into the text "null", which is not empty, so
            // the second check is what catches null; an empty memo is caught by the first; both
            // show the placeholder.
            if (TextUtils.isEmpty(loginUserInfo.getMemo() + "") || loginUserInfo.getMemo() == null) {
                mBinding.edit.setText("本宝宝的个性签名还没有想好呀…");
            } else {
                mBinding.edit.setText(loginUserInfo.getMemo() + "");
            }
            // Sex 0 shows male; any other value shows female.
            if (loginUserInfo.getSex() == 0) {
                mBinding.tvSex.setText("男");
            } else {
                mBinding.tvSex.setText("女");
            }
            mBinding.tvAge.setText(String.valueOf(loginUserInfo.getAge()));
            // A null height or weight shows the "not filled" label instead of the text "null".
            mBinding.tvHeightRight.setText(loginUserInfo.getHeight() == null ? "未填写" : loginUserInfo.getHeight() + "");
            mBinding.tvWeightRight.setText(loginUserInfo.getWeight() == null ? "未填写" : loginUserInfo.getWeight() + "");
            mBinding.tvLocationRight.setText(loginUserInfo.getCity());
            mBinding.tvJob.setText(loginUserInfo.getCareer());

        }
        // The helper must exist before getAudio, because the download callback calls setFileName
        // and initAudio on it.
        initAudioHelper();
        if (loginUserInfo != null) {
            getAudio(loginUserInfo.getId());
        }
    }

    /**
     * Each callback sets the state flags at once, then posts the icon change to the UI thread:
     * play and resume show the playing icon, pause and finish show the paused one. The duration is
     * shown with a ″ mark after it.
     */
    private void initAudioHelper() {
        audioHelper = AudioHelper.getInstance();
        audioHelper.setAudioListener(new AudioHelper.OnAudioListener() {
            @Override
            public void onPlay() {
                isPause = false;
                isFinish = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_bofang);
                    }
                });
            }

            @Override
            public void onResume() {
                isFinish = false;
                isPause = false;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_bofang);
                    }
                });
            }

            @Override
            public void onPause() {
                isFinish = false;
                isPause = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    }
                });

            }

            @Override
            public void onFinish() {
                isFinish = true;
                isPause = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    }
                });
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDuration(int duration) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvMediaDuration.setText(duration + " ″");
                    }
                });
            }
        });
    }

    /**
     * Fetches the user's profile and shows the play row only when it has a sound URL, then
     * downloads the file and prepares the player. A failed download leaves the row visible but
     * sound_path null, so taps do nothing; request failures are silent.
     */
    private void getAudio(int user_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UserModel.getInstance().getInfo(user_id, new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
                @Override
                public void onSuccessResponse(PersonalInfoBean bean) {
                    if (bean.isRet()) {
                        if (bean.getInfo().getSound() != null) {
                            mBinding.rlPlay.setVisibility(View.VISIBLE);

                            FileUtil.downloadFile(bean.getInfo().getSound(), new FileUtil.OnDownloadListener() {
                                @Override
                                public void onSuccess(String fileUrl) {
                                    sound_path = fileUrl;
                                    audioHelper.setFileName(sound_path);
                                    audioHelper.initAudio();
                                }

                                @Override
                                public void onFailed(Exception e) {

                                }
                            });
                        } else {
                            mBinding.rlPlay.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailResponse(String error) {

                }
            });
        }

    }

    //定位客户端
    public AMapLocationClient mLocationClient = null;
    /**
     * Set true when a fix is started from the row tap, and false once a fix succeeds.
     */
    private boolean isLocating = false;
    //定位参数的设置
    public AMapLocationClientOption mLocationOption = null;

    /**
     * An error code of 0 means a fix was obtained. The coordinates, province and city go into a
     * LocationBean, the client is stopped, and the bean is sent to the server.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location.getErrorCode() == 0) {
                hideLoadingDialog();
                double lat = location.getLatitude();    //获取纬度
                double lng = location.getLongitude();   //获取经度
                String province = location.getProvince();
                String city = location.getCity();   //获取城市
                LocationBean bean = new LocationBean();
                bean.setCity(city);
                bean.setLat(lat);
                bean.setLng(lng);
                bean.setProvince(province);
                Log.i("location", "lat:" + lat + "  " + "lng:" + lng + "  " + "city:" + city);
                isLocating = false;
                mLocationClient.stopLocation();
                sendLocation(bean, city);

            } else {
                hideLoadingDialog();
                ToastKit.showShort(EditPersonalInfoActivity.this, "定位失败");
            }
        }
    };

    /**
     * The bean is sent as Gson JSON; city is passed separately so the label can be set only after
     * the server accepts the location.
     */
    private void sendLocation(LocationBean bean, String city) {

        showLoadingDialog();
        UserModel.getInstance().location(new Gson().toJson(bean), new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
            @Override
            public void onSuccessResponse(LoginInfoBean loginInfoBean) {
                hideLoadingDialog();
                if (loginInfoBean.isRet()) {
                    mBinding.tvLocationRight.setText(city + "");
                    UserInfoHelper.saveLoginUserInfo(EditPersonalInfoActivity.this, loginInfoBean.getInfo());
                } else {
                    ToastKit.showShort(EditPersonalInfoActivity.this, loginInfoBean.getErrMsg());
                    mLocationClient.stopLocation();
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(EditPersonalInfoActivity.this, error);
                mLocationClient.stopLocation();

            }
        });
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        mBinding.head.tvCenter.setText("编辑个人资料");
        mListDialog = new ListDialog(this);
        // The application context is passed to the location client rather than the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //对定位参数进行配置
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //设置请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        // Balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the tap path, this branch neither shows the loading dialog nor sets isLocating.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } else if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ArouteHelper.yuyin().navigation();
        } else {
            // Reached on denial, on empty grant results, and for any other request code.
            ToastKit.showShort(this, "权限被拒绝了");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getModifyEvent(ModifyEvent event) {
        // The new nickname is read from the stored login info, which the editor screen is expected
        // to have saved before posting.
        mBinding.tvName.setText(UserInfoHelper.getLoginUserInfo(this).getUser_nicename());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSignatureEvent(SignatureEvent event) {
        // Types match the numbers passed to editNickName: 2 signature, 3 weight, 4 height, 5
        // career; other types are ignored.
        if (event.getType() == 2) {
            mBinding.edit.setText(UserInfoHelper.getLoginUserInfo(this).getMemo());
        } else if (event.getType() == 3) {
            mBinding.tvWeightRight.setText(UserInfoHelper.getLoginUserInfo(this).getWeight());
        } else if (event.getType() == 4) {
            mBinding.tvHeightRight.setText(UserInfoHelper.getLoginUserInfo(this).getHeight());
        } else if (event.getType() == 5) {
            mBinding.tvJob.setText(UserInfoHelper.getLoginUserInfo(this).getCareer());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases the player so nothing plays while the screen is hidden; onStart
        // rebuilds it.
        audioHelper.stop();
        audioHelper.releaseAudio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-attaches the listener to the singleton, then re-prepares the player only if a file
        // was already downloaded; on the first start sound_path is null, so getAudio prepares it
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initAudioHelper();
            if (sound_path != null) {
                audioHelper.setFileName(sound_path);
                audioHelper.initAudio();
            }
        }
    }
}
