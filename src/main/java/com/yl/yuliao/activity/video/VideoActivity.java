/*
 * Lets the user pick one video with Matisse and rejects clips whose duration is VIDEO_DURATION or
 * more. It then shows the clip's thumbnail. When upload is tapped with a title, it fetches an
 * upload token for the file's extension and hands the video path, thumbnail, title and token to
 * UpLoadService, then closes. urlVideo and urlImg hold the current selection: onActivityResult
 * sets them and the close icon clears them. The upload button's clickable state follows only the
 * title length, so the click handler checks for a missing video itself.
 */
package com.yl.yuliao.activity.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.UpLoadBean;
import com.yl.yuliao.bean.qny.TokenBean;
import com.yl.yuliao.databinding.ActivityVideoBinding;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.server.UpLoadService;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.VideoUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;

/**
 * @explain 发布短视频
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding mBinding;
    private String urlVideo, urlImg;
    /**
     * Compared with the value from checkDuration. The toast derives its limit as 16000 / 1000 - 1
     * = 15 seconds.
     */
    private int VIDEO_DURATION = 16000;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        mBinding.head.barRightBtn.setText("上传");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        // Starts disabled; notifyRelease enables it once the title has text.
        mBinding.head.barRightBtn.setClickable(false);
        mBinding.head.barRightBtn.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> {
            finish();
        });

        mBinding.ivAdd.setOnClickListener(v -> {
            // Only one video may be picked; forResult(66) delivers the choice to onActivityResult.
            int maxSelectable = 1;
            Matisse.from(this)
                    .choose(MimeType.ofVideo())
                    .countable(true)
                    .maxSelectable(maxSelectable)
                    .theme(R.style.Matisse_Zhihu)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(false) // Default is `true`
                    .forResult(66);
        });

        mBinding.head.barRightBtn.setOnClickListener(v -> {
            if (urlVideo == null) {
                ToastKit.showShort(this, "请选择视频");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editTitle.getText().toString())) {
                ToastKit.showShort(this, "请输入标题");
                return;
            }
            // Defaults to mp4. For paths longer than five characters the last three characters are
            // used, so "/sdcard/v.mov" gives "mov".
            String type = "mp4";
            if (urlVideo.length() > 5 && !TextUtils.isEmpty(urlVideo)) {
                type = urlVideo.substring(urlVideo.length() - 3);
            }
            getToken(type);
        });

        // Drops the selection and restores the add button; the upload button's state is left as
        // the title set it.
        mBinding.ivClose.setOnClickListener(v -> {
            urlVideo = null;
            urlImg = null;
            mBinding.ivClose.setVisibility(View.GONE);
            mBinding.ivImg.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        });

        // Example: a count of 12 shows "12/50" and enables upload; 0 disables it.
        mBinding.editTitle.setOnKeyCountListener(count -> {
            mBinding.tvTitleCount.setText(count + "/50");
            if (count > 0) {
                notifyRelease(true);
            } else {
                notifyRelease(false);
            }
        });
    }

    private void getToken(String type) {
        showLoadingDialog();
        SupportModel.getInstance().getToken(type, new HttpAPIModel.HttpAPIListener<TokenBean>() {
            @Override
            public void onSuccessResponse(TokenBean tokenBean) {
                hideLoadingDialog();
                UpLoadBean upLoadBean = new UpLoadBean();
                // The trimmed title is converted by CharsetUtil.stringToUnicode into the descript
                // field, while title is sent empty.
                upLoadBean.setDescript(CharsetUtil.stringToUnicode(mBinding.editTitle.getText().toString().trim()));
                upLoadBean.setTitle("");
                upLoadBean.setKey(tokenBean.getInfo().getKey());
                upLoadBean.setToken(tokenBean.getInfo().getToken());
                upLoadBean.setUrlImg(urlImg);
                upLoadBean.setUrlVideo(urlVideo);
                // The activity finishes right after the hand-off, without waiting for the upload.
                UpLoadService.startService(upLoadBean, VideoActivity.this, 2);
                finish();
            }

            @Override
            public void onFailResponse(String msg) {
                // A token failure hides the dialog and shows the message.
                hideLoadingDialog();
                ToastKit.showShort(VideoActivity.this, msg);
            }
        });
    }


    /**
     * Builds a content Uri through the app's FileProvider authority and parses VideoUtil's
     * duration string as an int. A non-numeric string throws NumberFormatException.
     */
    private int checkDuration(String path) {
        Uri uri = FileProvider.getUriForFile(VideoActivity.this,
                "com.yl.yuliao.FileProvider",
                new File(path));
        return Integer.valueOf(VideoUtil.getVideoDuration(this, uri));
    }

    private void notifyRelease(boolean isRelease) {
        if (isRelease) {
            // 可以发布
            mBinding.head.barRightBtn.setClickable(true);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_publish);
        } else {
            // 不可以发布
            mBinding.head.barRightBtn.setClickable(false);
            mBinding.head.barRightBtn.setBackgroundResource(R.drawable.bg_unpublish);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when the picker was cancelled (null data) or nothing was chosen.
        if (data == null || Matisse.obtainPathResult(data).size() == 0) {
            return;
        }
        // Example: a duration of 16000 or more is rejected, while 15999 is accepted.
        if (checkDuration(Matisse.obtainPathResult(data).get(0)) >= VIDEO_DURATION) {
            ToastKit.showShort(this, "只能上传" + (VIDEO_DURATION / 1000 - 1) + "秒以内的视频");
            Matisse.obtainPathResult(data).clear();
            return;
        }
        urlVideo = Matisse.obtainPathResult(data).get(0);
        Uri uri = FileProvider.getUriForFile(VideoActivity.this,
                "com.yl.yuliao.FileProvider",
                new File(urlVideo));
        Bitmap bitmap = VideoUtil.getVideoThumb(this, uri);
        Log.e("TAG", "onActivityResult: "+bitmap );
        // urlImg holds the thumbnail as a PNG data URI: a fixed prefix followed by
        // ImgUtils.bitmap2Base64's output.
        urlImg = "data:image/png;base64,"+ImgUtils.bitmap2Base64(bitmap);
        // Swaps the add button for the preview and its close icon.
        mBinding.ivAdd.setVisibility(View.GONE);
        mBinding.ivImg.setVisibility(View.VISIBLE);
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mBinding.ivImg.setImageBitmap(bitmap);
    }
}
