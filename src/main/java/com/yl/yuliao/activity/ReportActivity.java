/*
 * Lets the user report an item identified by the injected type and id. The user picks one of five
 * reasons, writes up to 300 characters and attaches up to four pictures. Picked images flow
 * through three index-aligned lists: imgUrl holds local paths for the thumbnail grid, base64Url
 * holds data-URI encodings sent for upload, and imgs holds the URLs the server returns. The
 * confirm button sends type, id, the reason, the trimmed text and imgs as a JSON array through
 * ReportModel, and closes the screen when the server accepts the report.
 */
package com.yl.yuliao.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.ReportAdapter;
import com.yl.yuliao.adapter.publish.AddPicAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PublishImgBean;
import com.yl.yuliao.databinding.ActivityReportBinding;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.model.ReportModel;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ToastKit;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity {

    /**
     * This request code is passed both to the storage permission check and to the permission
     * request.
     */
    public static final int READ_CODE = 2;
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE_CHOOSE = 3;
    private ActivityReportBinding mBinding;
    List<String> reportList;
    private ReportAdapter mReportAdapter;
    /**
     * Starts at the first reason in reportList, so confirming without tapping a reason reports
     * that one. The reason grid's child-click listener updates it.
     */
    private String reportString = "污秽色情";//原因

    /*添加照片*/
    private List<String> imgUrl;
    /**
     * Data-URI strings of the picked images, index-aligned with imgUrl.
     */
    private List<String> base64Url;
    private AddPicAdapter mAddPicAdapter;
    /**
     * URLs returned by the upload, appended in response order. Only this list is sent with the
     * report.
     */
    private List<String> imgs;

    /**
     * The ARouter injector sets both type and id from intent extras, and they are sent unchanged
     * with the report.
     */
    int type;

    int id;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        mBinding.head.tvCenter.setText("举报");

        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);
        mBinding.head.barRightBtn.setText("确定");

        reportList = new ArrayList<>();
        reportList.add("污秽色情");
        reportList.add("垃圾广告");
        reportList.add("谩骂骚扰");
        reportList.add("政治敏感");
        reportList.add("其他");
        mReportAdapter = new ReportAdapter(this, reportList);
        // Five reasons in a four-column grid, so the fifth reason wraps to a second row.
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvReport, this, 4, mReportAdapter);

        imgUrl = new ArrayList<>();
        base64Url = new ArrayList<>();
        imgs = new ArrayList<>();
        mAddPicAdapter = new AddPicAdapter(imgUrl, this);
        // Caps the adapter's picture slots at four, matching the limit used in choiceImg and
        // onActivityResult.
        mAddPicAdapter.setMAX_IMG(4);
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvPublishImg, this, 4, mAddPicAdapter);

        /*意见反馈*/
        mBinding.etFeedbackContent.setMaxEms(300);
        // setMaxEms only limits the field's width. This filter is what caps the text at 300
        // characters, so the counter never goes above 300/300.
        mBinding.etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(view -> onBackPressed());

        mBinding.head.barRightBtn.setOnClickListener(view -> {
            // reportString is non-empty from the start, so this check stops a report only when the
            // chosen reason string is itself empty.
            if (TextUtils.isEmpty(reportString)) {
                ToastKit.showShort(this, "请选择举报原因");
                return;
            }

            showLoadingDialog();
            // imgs is serialized rather than imgUrl, so pictures whose upload has not yet returned
            // are not included.
            ReportModel.getInstance().report(type, id, reportString, mBinding.etFeedbackContent.getText().toString().trim(),
                    new Gson().toJson(imgs), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            hideLoadingDialog();
                            // ret separates acceptance from a server-side refusal. A refusal shows
                            // the server's message and keeps the screen open.
                            if (bean.isRet()) {
                                ToastKit.showShort(ReportActivity.this, "举报成功");
                                finish();
                            } else {
                                ToastKit.showShort(ReportActivity.this, bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            hideLoadingDialog();
                            ToastKit.showShort(ReportActivity.this, msg);
                        }
                    });
        });

        /*意见反馈*/
        mBinding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches produce the same text, the length over 300; for example, 12
                // characters shows 12/300.
                if (s.length() == 0 && TextUtils.isEmpty(s)) {
                    mBinding.tvCount.setText(String.valueOf(s.length() + "/300"));
                } else {
                    mBinding.tvCount.setText(String.valueOf(s.length()) + "/300");
                }
            }
        });

        mReportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stores the reason text and passes the tapped position to the adapter before
            // redrawing it.
            reportString = reportList.get(position);
            mReportAdapter.setPosition(position);
            mReportAdapter.notifyDataSetChanged();
        });

        /*添加照片*/
        mAddPicAdapter.setOnUpImgClickListener(new AddPicAdapter.OnUpImgClickListener() {
            @Override
            public void upImgClickListener() {

                // Opens the picker directly when read access is already granted; otherwise it only
                // requests the permission.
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
                // All three lists are removed at the same index to keep them aligned. imgs can be
                // shorter than the others while an upload has not returned.
                imgUrl.remove(position);
                base64Url.remove(position);
                if (position < imgs.size()) imgs.remove(position);

                mAddPicAdapter.notifyDataSetChanged();
            }
        });

    }

    private void choiceImg() {
        // The user can pick at most the free slots, which is 4 minus the pictures already
        // attached; for example, 1 attached allows 3. MimeType.ofAll admits non-image files, which
        // onActivityResult screens by path.
        Matisse.from(ReportActivity.this) //启动
                .choose(MimeType.ofAll()) //图片类型
                .countable(true)
                .maxSelectable(4 - imgUrl.size()) //最大张数
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //方向
                .thumbnailScale(0.85f) //列表缩放
                .imageEngine(new GlideEngine())//图片加载方式
                .showPreview(false)//预览
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*选择图片*/
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() == 0) return;//选择的图片数量为0，则返回

            // Rejects the whole pick when it would raise the total above four, for example 3
            // attached plus 2 picked, and adds nothing.
            if (imgUrl.size() + Matisse.obtainPathResult(data).size() > 4) {
                ToastKit.showShort(this, "请不要超过4张图片");
                return;
            }

            // Index where this pick's entries begin, used to roll back or upload only the new
            // ones.
            int start = imgUrl.size();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                // Paths are checked only by substring. The first non-matching path stops the loop
                // and drops the images already added in this pass.
                if (!Matisse.obtainPathResult(data).get(i).contains("jpg") && !Matisse.obtainPathResult(data).get(i).contains("png")
                        && !Matisse.obtainPathResult(data).get(i).contains("webp") && !Matisse.obtainPathResult(data).get(i).contains("gif")) {
                    ToastKit.showShort(this, "请选择正确的图片");
                    imgUrl.subList(start, imgUrl.size()).clear();
                    base64Url.subList(start, base64Url.size()).clear();
                    return;
                }

                // Each file is decoded in full and re-encoded, and every string gets the same PNG
                // data-URI prefix whatever the source format.
                Bitmap bitmap = BitmapFactory.decodeFile(Matisse.obtainPathResult(data).get(i));
                base64Url.add("data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap));
                imgUrl.add(Matisse.obtainPathResult(data).get(i));

            }

            showLoadingDialog();
            // Only the images from this pick are uploaded, and the returned URLs are appended to
            // imgs.
            DynamicModel.getInstance().upImgList(new Gson().toJson(base64Url.subList(start, base64Url.size())), new HttpAPIModel.HttpAPIListener<PublishImgBean>() {
                @Override
                public void onSuccessResponse(PublishImgBean bean) {
                    hideLoadingDialog();
                    // A refused upload is undone like a failed one.
                    if (!bean.isRet()) {
                        onFailResponse(bean.getErrMsg());
                        return;
                    }
                    // Server URLs are appended after earlier ones, so imgs catches up with the
                    // other two lists once the upload returns.
                    imgs.addAll(bean.getInfo());
                    mAddPicAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailResponse(String msg) {
                    hideLoadingDialog();

                    // All three lists are cleared so they stay aligned.
                    imgUrl.clear();
                    base64Url.clear();
                    imgs.clear();
                    mAddPicAdapter.notifyDataSetChanged();
                }
            });

        }

    }

    @Override
    protected void initData() {

    }

}
