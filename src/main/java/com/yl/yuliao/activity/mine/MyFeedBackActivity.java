/*
 * Lets the user write feedback text with a contact field, attach up to four images and submit
 * them. Picked images come back from the Matisse picker into onActivityResult, which decodes each
 * file to Base64, uploads the new batch and appends the returned values to imgs. imgUrl, base64Url
 * and imgs are meant to line up by index: the adapter shows imgUrl, and a delete removes the same
 * index from all three. The submit button sends the two text fields plus imgs as JSON and closes
 * the page once the server accepts it.
 */
package com.yl.yuliao.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.publish.AddPicAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PublishImgBean;
import com.yl.yuliao.databinding.ActivityMyFeedBackBinding;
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

public class MyFeedBackActivity extends BaseActivity {

    private ActivityMyFeedBackBinding mBinding;
    /**
     * Request code passed with the storage-permission request made before the picker can open.
     */
    public static final int READ_CODE = 2;

    /**
     * Matched in onActivityResult to pick out the result coming back from the Matisse picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 3;
    private static final int MY_READ_PHONE_STATE = 1;
    private AddPicAdapter mAddPicAdapter;
    /**
     * Local file paths of the attached images; this list backs the adapter grid.
     */
    private List<String> imgUrl;
    /**
     * Values returned by the upload call for accepted images; this is what the submit button
     * sends.
     */
    private List<String> imgs;
    /**
     * Base64 data URIs of the attached images, kept in step with imgUrl by index.
     */
    private List<String> base64Url;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_feed_back);

        mBinding.head.tvCenter.setText("我的反馈");
        mBinding.head.barRightBtn.setText("提交");
        mBinding.head.barRightBtn.setVisibility(View.VISIBLE);

        imgUrl = new ArrayList<>();
        imgs = new ArrayList<>();
        base64Url = new ArrayList<>();
        mAddPicAdapter = new AddPicAdapter(imgUrl, this);
        // Caps the grid at four images, the same limit that choiceImg and onActivityResult apply.
        mAddPicAdapter.setMAX_IMG(4);
        RecycleViewMangerUtil.setRecycleViewGrid(mBinding.rvPublishImg, this, 4, mAddPicAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(v -> finish());
        mBinding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(String.valueOf(editable)) && editable.length() == 0) {
                    mBinding.tvCount.setText(String.valueOf(editable.length()) + "/300");
                } else {
                    mBinding.tvCount.setText(String.valueOf(editable.length()) + "/300");
                }
            }

        });
        mAddPicAdapter.setOnUpImgClickListener(new AddPicAdapter.OnUpImgClickListener() {
            @Override
            public void upImgClickListener() {
                // Without storage read permission this only requests it with READ_CODE; the picker
                // opens here only when permission is already granted.
                if (!checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE, READ_CODE))
                    requestPermission(READ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE);
                else
                    choiceImg();
            }
        });
        mAddPicAdapter.setOnDeleteClickListener(new AddPicAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int pos) {
                // The same index is removed from all three lists, so each must hold an entry at
                // pos; List.remove throws IndexOutOfBoundsException otherwise.
                imgUrl.remove(pos);
                base64Url.remove(pos);
                imgs.remove(pos);
                mAddPicAdapter.notifyDataSetChanged();
            }
        });
        mBinding.head.barRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // Sends contact, feedback text and the JSON array of uploaded image values; on ret
                // false the server message is shown and the page stays open.
                ReportModel.getInstance().submitReport(mBinding.etContact.getText().toString(),
                        mBinding.etFeedbackContent.getText().toString(), new Gson().toJson(imgs),
                        new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                            @Override
                            public void onSuccessResponse(BaseResponseBean bean) {
                                hideLoadingDialog();
                                if (!bean.isRet()) {
                                    ToastKit.showShort(MyFeedBackActivity.this, bean.getErrMsg());
                                    return;
                                }
                                ToastKit.showShort(MyFeedBackActivity.this, "反馈成功");
                                MyFeedBackActivity.this.finish();
                            }

                            @Override
                            public void onFailResponse(String errMsg) {
                                hideLoadingDialog();
                                ToastKit.showShort(MyFeedBackActivity.this, "反馈失败");
                            }
                        });
            }
        });


    }

    private void choiceImg() {
        // maxSelectable shrinks with what is already attached, e.g. 1 image allows 3 more, keeping
        // a single pick within four in total.
        Matisse.from(MyFeedBackActivity.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(4 - imgUrl.size())
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE_CHOOSE);

    }

    /**
     * Trims the last count entries from imgUrl and base64Url to undo one batch; count 0 changes
     * nothing, and sizes of 5 with count 2 keep the first 3. imgs is not touched.
     */
    private void dropLastImages(int count) {
        imgUrl.subList(imgUrl.size() - count, imgUrl.size()).clear();
        base64Url.subList(base64Url.size() - count, base64Url.size()).clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // An empty selection returns before any list changes.
            if (Matisse.obtainPathResult(data).size() == 0) {
                return;
            }
            // Rejects the whole batch when it would exceed four, e.g. 3 attached plus 2 picked is
            // 5.
            if (imgUrl.size() + Matisse.obtainPathResult(data).size() > 4) {

                ToastKit.showShort(MyFeedBackActivity.this, "请不要超过4张图片");
                return;
            }
            // A path is accepted if it merely contains one of these extensions anywhere; on the
            // first other path the loop stops and the images appended in this pass are removed.
            List<String> newBase64 = new ArrayList<>();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                if (Matisse.obtainPathResult(data).get(i).contains("jpg") ||
                        Matisse.obtainPathResult(data).get(i).contains("png") || Matisse.obtainPathResult(data).get(i).contains("webp") || Matisse.obtainPathResult(data).get(i).contains("gif")) {


                } else {
                    // newBase64 holds exactly the entries appended earlier in this pass, so its
                    // size is the number to drop.
                    dropLastImages(newBase64.size());
                    ToastKit.showShort(this, "请选择正确的图片");
                    return;
                }

                Bitmap bitmap = BitmapFactory.decodeFile(Matisse.obtainPathResult(data).get(i));
                // Every image gets a PNG data-URI prefix whatever its file type.
                String base64 = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
                base64Url.add(base64);
                newBase64.add(base64);
                imgUrl.add(Matisse.obtainPathResult(data).get(i));
            }

            showLoadingDialog();
            // Only the images added in this pass are uploaded, and the returned info is appended
            // to imgs.
            DynamicModel.getInstance().upImgList(new Gson().toJson(newBase64), new HttpAPIModel.HttpAPIListener<PublishImgBean>() {
                @Override
                public void onSuccessResponse(PublishImgBean bean) {
                    hideLoadingDialog();
                    if (bean.isRet()) {
                        // Appends the server's returned list; the refresh then shows the paths
                        // already added to imgUrl in this pass.
                        imgs.addAll(bean.getInfo());
                        mAddPicAdapter.notifyDataSetChanged();
                    } else {
                        // On failure the images of this pass are removed from imgUrl and
                        // base64Url; imgs keeps its entries.
                        dropLastImages(newBase64.size());
                        mAddPicAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailResponse(String errMsg) {
                    hideLoadingDialog();
                    // A transport failure rolls back the batch the same way as a rejected upload.
                    dropLastImages(newBase64.size());
                    mAddPicAdapter.notifyDataSetChanged();

                }
            });

        }
    }
}
