/*
 * Manual identity review form. actionStart passes a name and ID number that prefill the fields.
 * Each of the four image views opens the picker and records its index in picking. takeSuccess
 * stores the chosen image both as a data URI in photos and as that view's bitmap. submit requires
 * both text fields and all four photos before making one upload call.
 */
package com.yl.yuliao.activity.mine.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.PhotoUpBean;
import com.yl.yuliao.databinding.ActivityAuthArtificialBinding;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.ToastKit;

import org.devio.takephoto.model.TResult;

/**
 * Manual real-name authentication: name, ID number and four photos (ID front, ID back, holding the
 * ID, half body) are sent as base64 data URIs to /bd_auth/upload_photo2 for review.
 */
public class AuthArtificialActivity extends TakePhotoActivity {
    private static final String KEY_NAME = "KEY_NAME";
    private static final String KEY_ID_CARD = "KEY_ID_CARD";
    private ActivityAuthArtificialBinding mBinding;
    /**
     * photoViews[i] and photos[i] describe the same slot; the order front, back, holding, half
     * body is also the order in which the four photos go to authArtificial.
     */
    private ImageView[] photoViews;
    /**
     * A null entry means that slot has no photo yet, and submit refuses until all four are set.
     */
    private final String[] photos = new String[4];
    /** Index of the photo being picked. */
    private int picking;

    public static void actionStart(Context context, String name, String idCardNumber) {
        Intent intent = new Intent(context, AuthArtificialActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_ID_CARD, idCardNumber);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth_artificial);
        photoViews = new ImageView[]{mBinding.ivFrontCard, mBinding.ivBackCard, mBinding.ivHandCard, mBinding.ivHalfBody};
    }

    @Override
    protected void initData() {
        mBinding.etName.setText(getIntent().getStringExtra(KEY_NAME));
        mBinding.etIdCard.setText(getIntent().getStringExtra(KEY_ID_CARD));
    }

    @Override
    protected void initEvent() {
        mBinding.tvBack.setOnClickListener(v -> finish());
        for (int i = 0; i < photoViews.length; i++) {
            final int index = i;
            photoViews[i].setOnClickListener(v -> {
                // Recorded before the picker opens, because the result arrives later in
                // takeSuccess with nothing saying which slot it belongs to.
                picking = index;
                openPick(getTakePhoto());
            });
        }
        mBinding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        // A file that cannot be decoded leaves the slot as it was instead of storing an empty
        // image.
        if (bitmap == null) return;
        // Picking the same slot again overwrites both the stored string and the image shown.
        photos[picking] = "data:image/png;base64," + ImgUtils.bitmap2Base64(bitmap);
        photoViews[picking].setImageBitmap(bitmap);
    }

    private void submit() {
        String name = mBinding.etName.getText().toString().trim();
        String idCard = mBinding.etIdCard.getText().toString().trim();
        // Name and ID number are only checked for emptiness after trimming, not for format.
        if (name.isEmpty() || idCard.isEmpty()) {
            ToastKit.showShort(this, "请填写姓名和身份证号");
            return;
        }
        for (String photo : photos) {
            if (photo == null) {
                ToastKit.showShort(this, "请上传全部照片");
                return;
            }
        }
        showLoadingDialog();
        UserModel.getInstance().authArtificial(name, idCard, photos[0], photos[1], photos[2], photos[3], new HttpAPIModel.HttpAPIListener<PhotoUpBean>() {
            @Override
            public void onSuccessResponse(PhotoUpBean bean) {
                hideLoadingDialog();
                // On success the screen closes; on a refused submission it stays open with the
                // photos kept for another try.
                if (bean.isRet()) {
                    ToastKit.showShort(AuthArtificialActivity.this, "已提交，请等待审核");
                    finish();
                } else {
                    ToastKit.showShort(AuthArtificialActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(AuthArtificialActivity.this, errMsg);
            }
        });
    }
}
