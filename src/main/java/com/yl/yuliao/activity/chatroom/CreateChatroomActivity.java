/*
 * Lets the user create a group chat. A cover image is picked from the album or camera through a
 * popup, encoded as a base64 data URI and uploaded, and the returned URL is kept in thumb_url. The
 * create button sends the name, the logged-in user's uni_id, the summary, thumb_url and the
 * join-review switch to ImGroupModel.createGroup. On success the screen closes and a Rong IM group
 * conversation is opened for the new group. Picking an image also posts a ModifyAvatorEvent
 * carrying the compressed file path.
 */
package com.yl.yuliao.activity.chatroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.bean.im_group.CreateGroupBean;
import com.yl.yuliao.databinding.ActivityCreateChatroomBinding;
import com.yl.yuliao.event.ModifyAvatorEvent;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.ImgUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.window.ChooseCameraWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

/**
 * 创建聊天室
 */
public class CreateChatroomActivity extends TakePhotoActivity {

    private ActivityCreateChatroomBinding mBinding;
    private Bitmap bitmap;
    /**
     * Stays null until an upload succeeds, so creating before or without an upload sends null as
     * the cover.
     */
    private String thumb_url=null;//群封面
    /**
     * Filled in initData from the saved login info; the create handler reads its uni_id.
     */
    private LoginInfoBean.InfoBean infoBean;
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_chatroom);
        mBinding.head.tvCenter.setText("创建群聊");
    }

    @Override
    protected void initData() {
        infoBean= UserInfoHelper.getLoginUserInfo(this);
    }

    @Override
    protected void initEvent() {
        mBinding.head.barLeftImg.setOnClickListener(v -> finish());
        mBinding.btnCreate.setOnClickListener(v ->{
            // The switch is sent as 1 when checked and 0 otherwise; the text fields are sent as
            // typed, including empty strings.
            ImGroupModel.getInstance().createGroup(mBinding.edtGroupName.getText().toString(), infoBean.getUni_id(),
                    mBinding.edtGroupSummary.getText().toString(),thumb_url, mBinding.switchApply.isChecked()?1:0, new HttpAPIModel.HttpAPIListener<CreateGroupBean>() {
                @Override
                public void onSuccessResponse(CreateGroupBean bean) {
                    // A response with ret false shows nothing and keeps the screen open.
                    if (bean.isRet()) {
                        ToastKit.showShort(CreateChatroomActivity.this,"创建成功");
                        // finish is called first. The conversation is then started from this
                        // activity's context, with the group's unique_id turned into a string as
                        // the target id and its title as the name.
                        finish();
                        RongIM.getInstance().startConversation(CreateChatroomActivity.this,
                                Conversation.ConversationType.GROUP,bean.getInfo().getUnique_id()+"",bean.getInfo().getTitle(),null );
                    }
                }

                @Override
                public void onFailResponse(String error) {
                    ToastKit.showShort(CreateChatroomActivity.this,error);

                }
            });
        });

        // The popup is built lazily with the navigation bar height. Its dismiss listener clears
        // mChooseCameraWindow, so each tap after a dismissal builds a fresh one.
        mBinding.ivThumb.setOnClickListener(v ->{
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            if (mChooseCameraWindow == null) {
                mChooseCameraWindow = new ChooseCameraWindow(this,
                        tintManager.getConfig().getNavigationBarHeight());
            }
            mChooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // toBright runs before the reference is dropped.
                    mChooseCameraWindow.toBright();
                    mChooseCameraWindow = null;
                }
            });
            mChooseCameraWindow.setOnPopItemClick(v1 -> {
                // Only the photo and camera items act; any other id is ignored.
                switch (v1.getId()) {
                    case R.id.photo_tv:
                        openPick(getTakePhoto());
                        break;
                    case R.id.camera_tv:
                        openCamera(getTakePhoto(), true);
                        break;
                }
            });
            mChooseCameraWindow.showAtLocation(mBinding.ivThumb, Gravity.NO_GRAVITY, 0, 0);
        });
        // The label is updated on click so it tracks the switch's new checked state.
        mBinding.switchApply.setOnClickListener(v->{
            mBinding.tvApply.setText(mBinding.switchApply.isChecked()?"开启加群审核":"关闭加群审核");
        });
    }
    /**
     * 选择的照片
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed copy from the picker is decoded, so the uploaded data comes from that
        // file.
        bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        String path = ImgUtils.bitmap2Base64(bitmap);
        // The prefix always says PNG, whatever the compressed file's format.
        path = "data:image/png;base64," + path;
        // The preview is loaded separately from the same path, which lets the decoded bitmap be
        // recycled right after encoding.
        mBinding.ivThumb.setImageBitmap(FileUtil.getLoacalBitmap(result.getImage().getCompressPath()));
        bitmap.recycle();
        // The upload starts after the preview is shown; thumb_url changes only when the upload
        // answers with ret true.
        upLoad(path);
        // The event is posted whether or not the upload later succeeds.
        EventBus.getDefault().post(new ModifyAvatorEvent(result.getImage().getCompressPath()));
    }


    /**
     * 上传图片
     */
    private void upLoad(String path) {
        // The loading dialog is hidden in both callbacks. On failure thumb_url keeps its previous
        // value and the user is asked to upload again.
        showLoadingDialog();
        UserModel.getInstance().upImg(path, new HttpAPIModel.HttpAPIListener<UpImgBean>() {
            @Override
            public void onSuccessResponse(UpImgBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    thumb_url=bean.getInfo();
                }
            }

            @Override
            public void onFailResponse(String error) {
                hideLoadingDialog();
                ToastKit.showShort(CreateChatroomActivity.this, error + ", 上传图片失败，请重新上传");
            }
        });
    }
    /**
     * 取消了选择
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }
    /**
     * Non-null only while a picker popup exists; reset to null on dismiss.
     */
    ChooseCameraWindow mChooseCameraWindow;
}
