/*
 * Base activity that connects a TakePhoto instance to the activity lifecycle by forwarding
 * creation, state saving, activity results and permission results to it. The instance is created
 * lazily through a proxy that checks permissions in invoke() before each call. If a permission
 * request is pending, the call's InvokeParam is kept so the permission result can resume it.
 * openCamera and openPick apply the compression, capture and square-crop settings and then start
 * capture or gallery picking; the result callbacks here only log.
 */
package com.yl.yuliao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.util.FileStorage;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

	/**
	 * The tag is the library activity's class name, not this class's name.
	 */
	private static final String TAG = org.devio.takephoto.app.TakePhotoActivity.class.getName();
	private TakePhoto takePhoto;
	private InvokeParam invokeParam;

	/**
	 * 在BaseActivity对TakePhoto生命周期的管理
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// TakePhoto is restored from the saved bundle before the base class's onCreate runs.
		getTakePhoto().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		getTakePhoto().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		getTakePhoto().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Converts the raw grant result into a permission type, then lets the manager continue or
		// abandon the call saved in invokeParam.
		PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
	}

	/**
	 * 获取TakePhoto实例
	 */
	public TakePhoto getTakePhoto() {
		if (takePhoto == null) {
			// Wrapping TakePhotoImpl in the invocation handler routes its calls through invoke()
			// below, so permissions are checked first.
			takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
		}
		return takePhoto;
	}

	@Override
	public void takeSuccess(TResult result) {
		// getCompressPath is read because configCompress enables compression before each capture
		// or pick.
		Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
	}

	@Override
	public void takeFail(TResult result, String msg) {
		Log.i(TAG, "takeFail:" + msg);
	}

	@Override
	public void takeCancel() {
		Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
	}

	@Override
	public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
		PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
		// WAIT means a permission request is in progress, so the call is stored for
		// onRequestPermissionsResult to replay.
		if (PermissionManager.TPermissionType.WAIT.equals(type)) {
			this.invokeParam = invokeParam;
		}
		return type;
	}

	protected void openCamera(TakePhoto client, boolean withCrop) {
		//初始化文件存储器
		FileStorage fileStorage = new FileStorage(this);
		//创建一个文件播存储头像
		File file = fileStorage.createIconFile();
		//将文件转换为Uri
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
		} else {
			uri = Uri.fromFile(file);
		}
		//设置压缩参数
		configCompress(client);
		//设置拍照参数
		configTakePhotoOption(client);
		//调用拍照方法：（带裁剪/不带裁剪）
		if (withCrop) {
			client.onPickFromCaptureWithCrop(uri, getCropOptions());
		} else {
			client.onPickFromCapture(uri);
		}
	}

	/**
	 * Gallery picking here always crops, using the same square crop options as the camera path.
	 */
	protected void openPick(TakePhoto client) {
		//调用该方法后会启动图库选择界面
		//设置压缩参数
		configCompress(client);
		//设置拍照参数
		configTakePhotoOption(client);
		//创建用户头像图片
		Uri imageUri = Uri.fromFile(new FileStorage(this).createIconFile());
		client.onPickFromGalleryWithCrop(imageUri, getCropOptions());
	}

	/**
	 * 设置照片压缩参数
	 */
	private void configCompress(TakePhoto takePhoto) {
		//创建压缩参数对象
		CompressConfig config = new CompressConfig.Builder()
				.setMaxSize(102400) //设置照片最大大小
				.setMaxPixel(800)//设置照片最大像素
				.enableReserveRaw(true)//设置压缩后照片是否保存原文件
				.create();
		//设置压缩参数
		takePhoto.onEnableCompress(config, true);
	}

	/**
	 * Applies default capture options, because nothing is set on the builder.
	 */
	private void configTakePhotoOption(TakePhoto takePhoto) {
		//创建一个设置压缩、拍照参数
		TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
		//设置照片参数
		takePhoto.setTakePhotoOptions(builder.create());
	}

	/**
	 * 获取裁剪选项
	 */
	private CropOptions getCropOptions() {
		// Aspect 1000 by 1000 gives a 1:1 square crop.
		CropOptions.Builder builder = new CropOptions.Builder();
		//设置裁剪宽、高比
		builder.setAspectX(1000).setAspectY(1000);
		//设置是否使用TakePhoto自带裁剪工具
		builder.setWithOwnCrop(false);
		return builder.create();
	}

}
