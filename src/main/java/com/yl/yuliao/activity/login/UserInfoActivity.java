/*
 * Completes a user's profile after login. The screen collects a sex choice, a nickname, an age
 * picked from a list dialog, an invite code, an optional avatar photo and a one-shot location.
 * Confirming posts all of these as JSON, and on success it stores the returned user info and
 * equipment and opens the main screen. Callbacks fill the shared fields type, img, url, lat, lng,
 * province and city, and sendUserInfo reads them at confirm time. initView must create the
 * binding, the list dialog and the location client before initEvent attaches listeners to them. A
 * photo goes from the popup through openCamera or openPick to takeSuccess, then to sendUrl, which
 * sets img.
 */
package com.yl.yuliao.activity.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.idl.face.platform.utils.DeviceUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.bean.UserInfoJsonBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.databinding.ActivityUserInfoBinding;
import com.yl.yuliao.dialog.ListDialog;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.model.MonitorModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.window.ChooseCameraWindow;

import org.devio.takephoto.model.TResult;

/**
 * 登录个人信息
 */
public class UserInfoActivity extends TakePhotoActivity {
    private ActivityUserInfoBinding mBinding;


    /**
     * Confirm refuses to submit while this is -1. chooseSex copies its argument in, so after
     * initView it holds the injected sex.
     */
    private int type = -1;  // 男0 女1
    /**
     * Server value returned by a successful upload, sent as the avatar. It stays null until an
     * upload succeeds.
     */
    private String img;

    private ChooseCameraWindow chooseCameraWindow;

    /**
     * Holds either the injected avatar or the data URI of the picked photo. While it is non-null,
     * chooseSex leaves the current picture in place instead of showing the sex placeholder.
     */
    private String url;


    /**
     * Created in initView, so initEvent depends on initView having run first.
     */
    private ListDialog mListDialog;
    @Autowired
    String username;
    @Autowired
    int sex;
    @Autowired
    String avatar;
    /**
     * 定位
     */

    private double lat;
    private double lng;

    private String province;
    private String city;

    private int commit = 0;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A zero error code is treated as success. Any other code only shows a toast and
            // leaves the earlier lat, lng, province and city as they were.
            if (amapLocation.getErrorCode() == 0) {
                hideLoadingDialog();
                //可在其中解析amapLocation获取相应内容。
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();

                province = amapLocation.getProvince();
                city = amapLocation.getCity();
                hideLoadingDialog();
                // Only the city is shown. Latitude, longitude and province are kept for
                // sendUserInfo.
                mBinding.editLocation.setText(city);
            } else {
                //定位失败
                hideLoadingDialog();
                ToastKit.showShort(UserInfoActivity.this, "定位失败");
            }
        }
    };
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            mBinding.editNickName.getText().toString().replaceAll(" ", "");
            if (type == -1) {
                ToastKit.showShort(UserInfoActivity.this, "请选择性别");
                return;
            }
            // Reads the nickname, age and code from the views at click time, so later edits count
            // until confirm.
            sendUserInfo(mBinding.editNickName.getText().toString(), type, mBinding.editAge.getText().toString(), mBinding.editCode.getText().toString());
            // The report starts at attempt 0. A failure retries through attempts 1, 2 and 3, so
            // the report is sent at most four times.
            monitorConfirm(0);
        });

        mBinding.tvBoy.setOnClickListener(v -> {
            chooseSex(0);
        });

        mBinding.tvGirl.setOnClickListener(v -> {
            chooseSex(1);
        });

        mBinding.head.llLeft.setOnClickListener(v -> finish());

        mBinding.ivTakePhoto.setOnClickListener(view -> {
                    showUpLoadChoose();
                }
        );


        // With focus disabled, a tap runs the click listener, which opens the dialog, instead of
        // starting text entry.
        mBinding.editAge.setFocusable(false);
        mBinding.editAge.setOnClickListener(v -> {
            mListDialog.show();
        });

        // The chosen list item becomes the age text, which is sent as a string.
        mListDialog.setDialogDismissClick(content -> {
            mBinding.editAge.setText(content);
            mListDialog.dismiss();
        });


        mBinding.editLocation.setFocusable(false);
        mBinding.editLocation.setOnClickListener(v -> {
            // Request code 1 must match the check in onRequestPermissionsResult. That path starts
            // location without showing the loading dialog.
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //启动定位
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
                showLoadingDialog();
            } else {
                requestPermission(1, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });


    }

    /**
     * i serves only as the attempt counter for the retry limit.
     */
    private void monitorConfirm(int i) {
        String device_id = DeviceUtils.getImei(this);
        MonitorModel.getInstance().report_qutoutiao(0, device_id, "1",
                new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean baseBean) {
                        baseBean.isRet();
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        // 失败后最多重试3次
                        if (i < 3) {
                            // The retry is posted to run one second later, without blocking the
                            // thread that delivers the failure callback.
                            new Handler().postDelayed(() -> monitorConfirm(i + 1), 1000);
                        }
                    }
                });
    }

    private void showUpLoadChoose() {

        // A window is reused only until it is dismissed, because onDismiss clears the reference.
        // Listeners are attached again on every call.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        if (chooseCameraWindow == null) {
            chooseCameraWindow = new ChooseCameraWindow(this, tintManager.getConfig().getNavigationBarHeight());
        }


        chooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                chooseCameraWindow.toBright();
                // Clearing the reference makes the next showUpLoadChoose build a new window.
                chooseCameraWindow = null;
            }
        });

        chooseCameraWindow.setOnPopItemClick(new OnPopItemClick() {
            @Override
            public void onPopItemClick(View view) {
                switch (view.getId()) {
                    case R.id.camera_tv:
                        // Both choices hand off to the photo base class, whose result comes back
                        // through takeSuccess, takeFail or takeCancel.
                        openCamera(getTakePhoto(), true);
                        break;
                    case R.id.photo_tv:
                        openPick(getTakePhoto());
                        break;
                }
            }
        });

        // showAtLocation uses tvTake only to reach the window token, so the position comes from
        // NO_GRAVITY and the zero offsets, even though tvTake is hidden.
        chooseCameraWindow.showAtLocation(mBinding.tvTake, Gravity.NO_GRAVITY, 0, 0);
    }


    private void chooseSex(int index) {
        type = index;
        // Only 0 and 1 change the views. Any other index still overwrites type but leaves both
        // buttons as they were.
        switch (index) {
            case 0:
                mBinding.tvBoy.setSelected(true);
                mBinding.tvBoy.setBackgroundResource(R.drawable.bg_boy);
                mBinding.tvGirl.setSelected(false);
                mBinding.tvGirl.setBackgroundResource(R.drawable.bg_choose_sex_14dp);
                if (url == null)
                    mBinding.ivTakePhoto.setImageResource(R.mipmap.boy);
                break;
            case 1:
                mBinding.tvGirl.setSelected(true);
                mBinding.tvGirl.setBackgroundResource(R.drawable.bg_girl);
                mBinding.tvBoy.setSelected(false);
                mBinding.tvBoy.setBackgroundResource(R.drawable.bg_choose_sex_14dp);
                if (url == null)
                    mBinding.ivTakePhoto.setImageResource(R.mipmap.girl);
                break;
        }
    }


    /**
     * img, not url, is sent as the avatar. If location never resolved, lat and lng are still 0.0
     * and city and province are null, and Gson's default settings leave null fields out of the
     * JSON.
     */
    private void sendUserInfo(String nickname, int sex, String age, String code) {

        UserInfoJsonBean userInfoJsonBean = new UserInfoJsonBean();
        userInfoJsonBean.setSex(sex);
        userInfoJsonBean.setAge(age);
        userInfoJsonBean.setAvatar(img);
        userInfoJsonBean.setInvite_code(code);
        userInfoJsonBean.setUser_nicename(nickname);

        userInfoJsonBean.setLat(lat);
        userInfoJsonBean.setCity(city);
        userInfoJsonBean.setLng(lng);
        userInfoJsonBean.setProvince(province);

        Gson gson = new Gson();

        showLoadingDialog();
        UserModel.getInstance().userInfo(gson.toJson(userInfoJsonBean),
                new HttpAPIModel.HttpAPIListener<LoginInfoBean>() {
                    @Override
                    public void onSuccessResponse(LoginInfoBean info) {
                        hideLoadingDialog();
                        // When ret is false, the loading dialog closes but nothing else happens,
                        // and the user stays on this screen.
                        if (info.isRet()) {
                            UserInfoHelper.saveLoginUserInfo(UserInfoActivity.this, info.getInfo());
                            UserInfoHelper.saveLoginEquips(UserInfoActivity.this, info.getEquips());


                            // For each equipment entry with state 1, type 0 saves its effect as
                            // the head frame and type 2 saves its title as the bubble name. Both
                            // are keyed by the returned user id.
                            if (info.getEquips() != null && info.getEquips().size() > 0) {
                                for (BroadcastUserDetailsBean.Equip equip : info.getEquips()) {
                                    if (equip.getType() == 0 && equip.getState() == 1) {
                                        UserInfoHelper.saveSVGAHeadFrame(UserInfoActivity.this, String.valueOf(info.getInfo().getId()), equip.getEffect());
                                    }

                                    if (equip.getType() == 2 && equip.getState() == 1) {
                                        UserInfoHelper.saveBubbleDrawableName(UserInfoActivity.this, String.valueOf(info.getInfo().getId()), equip.getTitle());
                                    }
                                }
                            }

                            // Finishing after navigation keeps the back button from returning to
                            // this form.
                            ArouteHelper.main().navigation();
                            finish();
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        // The invite code is cleared on failure, while the other inputs keep their
                        // values.
                        mBinding.editCode.setText("");
                        ToastKit.showShort(UserInfoActivity.this, msg);
                    }
                });

    }

    @Override
    protected void initView() {
        // Everything below depends on the binding being set first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        MobclickAgent.onEvent(this, "ON_LOAD_REGIST");
        UserModel.getInstance().logAction("打开完善信息页", "");
        mBinding.head.tvCenter.setText("完善信息");


        // The filter is installed before setText, and setText applies it, so a 12-character
        // injected username shows only its first 10 characters.
        mBinding.editNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mBinding.editNickName.setText(username);


        mListDialog = new ListDialog(this);


        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // In one-shot mode each startLocation delivers a single result to the listener, which then
        // closes the loading dialog.
        mLocationOption.setOnceLocation(true);
        // The timeout is given in milliseconds, so 20000 allows 20 seconds.
        mLocationOption.setHttpTimeOut(20000);

        mBinding.tvTake.setVisibility(View.GONE);

        // url has to be set before chooseSex runs, so an injected avatar stops the sex placeholder
        // from replacing it. Glide then loads the avatar into the same view.
        url=avatar;
        chooseSex(sex);



        if (url != null && !url.equals(""))
            GlideUtil.getInstance().load(this, mBinding.ivTakePhoto, url);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is accepted only for request code 1 with the first permission granted. Any
        // other request code or a denial shows the denied toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //启动定位
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } else {
            ToastKit.showShort(UserInfoActivity.this, "权限被拒绝了");
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        // The compressed file is decoded and re-encoded as Base64 inside a PNG data URI. The
        // bitmap is recycled only after encoding, because the preview below loads the image again
        // from the same path.
        url = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        bitmap.recycle();
        mBinding.tvTake.setText("");
        mBinding.tvTake.setCompoundDrawables(null, null, null, null);
        mBinding.ivTakePhoto.setImageBitmap(FileUtil.getLoacalBitmap(result.getImage().getCompressPath()));
        // The upload runs in the background. Until it succeeds, confirm still sends the previous
        // img, and a failed upload leaves img unchanged.
        sendUrl(url);
    }

    private void sendUrl(String url) {
        UserModel.getInstance().upImg(url, new HttpAPIModel.HttpAPIListener<UpImgBean>() {
            @Override
            public void onSuccessResponse(UpImgBean upImgBean) {
                if (upImgBean.isRet()) {
                    img = upImgBean.getInfo();
                }
            }

            @Override
            public void onFailResponse(String msg) {

            }
        });
    }

    /**
     * Failure and cancel only defer to the base class, so img, url and the preview stay as they
     * were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

}
