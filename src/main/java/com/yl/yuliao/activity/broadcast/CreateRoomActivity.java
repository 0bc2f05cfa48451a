/*
 * Room form screen. initData reads the mode and the existing room from the Intent, prefills the
 * fields when editing, and loads the category list into the parallel catNames and catIds lists.
 * initEvent wires the lock checkbox, the category dialog and the background picker, whose answer
 * comes back through onActivityResult. submit validates the form, then calls modifyBroadcast or
 * createBroadcast with one shared listener that either returns the result code or enters the room.
 * Only the create path registers with EventBus, so JOIN_ROOM closes this screen after entering,
 * and onDestroy unregisters only if registered.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBackgroundBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.talk.TalkListCatsBean;
import com.yl.yuliao.databinding.ActivityCreateRoomBinding;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.TakeModel;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the user's room, or with KEY_IS_MODIFICATION edits the room in KEY_BROADCAST_DATA:
 * title, announcement, category, background and lock password. A created room is entered at once;
 * an edit returns RESULT_CODE so LiveRoomActivity reloads and refreshes the room.
 */
public class CreateRoomActivity extends BaseActivity {
    /**
     * Intent extra: true switches the screen to editing, and an absent extra means create.
     */
    public static final String KEY_IS_MODIFICATION = "KEY_IS_MODIFICATION";
    public static final String KEY_BROADCAST_DATA = "KEY_BROADCAST_DATA";
    /** LiveRoomActivity answers 205 with refreshBroadcastUI(true). */
    public static final int RESULT_CODE = 205;
    /**
     * Request code matched in onActivityResult, so only the background picker's answer can change
     * the background.
     */
    private static final int REQUEST_BACKGROUND = 100;
    private ActivityCreateRoomBinding mBinding;
    private boolean isModification;
    private BroadcastBean.InfoBean broadcastBean;
    /**
     * catNames and catIds are parallel lists: the dialog's chosen index reads both, so they are
     * filled together in the same order.
     */
    private final List<String> catNames = new ArrayList<>();
    private final List<Integer> catIds = new ArrayList<>();
    /**
     * 0 means no category is chosen; submit refuses to send while it is 0, and editing starts it
     * from the room's cat_id.
     */
    private int catId;
    /** BroadcastBackgroundActivity preselects id 1 when given none. */
    private int background = 1;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, CreateRoomActivity.class));
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_room);
    }

    @Override
    protected void initData() {
        isModification = getIntent().getBooleanExtra(KEY_IS_MODIFICATION, false);
        broadcastBean = (BroadcastBean.InfoBean) getIntent().getSerializableExtra(KEY_BROADCAST_DATA);
        mBinding.tvTitle.setText(isModification ? "房间设置" : "创建房间");
        if (isModification && broadcastBean != null) {
            mBinding.etTitle.setText(broadcastBean.getTitle());
            mBinding.etAnnounce.setText(broadcastBean.getAnnounce());
            mBinding.tvCategory.setText(broadcastBean.getCat_name());
            catId = broadcastBean.getCat_id();
            // Keeps the room's background id, so the picker preselects it and submit resends it
            // unchanged if nothing new is picked.
            background = broadcastBean.getBackground();
            GlideUtil.getInstance().load(this, mBinding.ivBackground, broadcastBean.getBackground_img());
            // Any nonzero is_private counts as locked; the password field is never prefilled, so
            // saving a locked room asks for the 4 digits again.
            mBinding.cbLock.setChecked(broadcastBean.getIs_private() != 0);
        } else {
            // Entering the new room through BroadcastUtil ends here with JOIN_ROOM.
            EventBus.getDefault().register(this);
        }
        // Matches the password field to the checkbox's current state, since the change listener
        // only reacts to later changes.
        mBinding.etPassword.setVisibility(mBinding.cbLock.isChecked() ? View.VISIBLE : View.GONE);
        // Categories arrive asynchronously; until they do, catNames is empty and tapping the
        // category does nothing.
        TakeModel.getInstance().getListCats(new HttpAPIModel.HttpAPIListener<TalkListCatsBean>() {
            @Override
            public void onSuccessResponse(TalkListCatsBean bean) {
                // A false ret or null info leaves both lists empty without a message; only
                // onFailResponse shows a toast.
                if (bean.isRet() && bean.getInfo() != null) {
                    for (int i = 0; i < bean.getInfo().size(); i++) {
                        catNames.add(bean.getInfo().get(i).getName());
                        catIds.add(bean.getInfo().get(i).getId());
                    }
                }
            }

            @Override
            public void onFailResponse(String errdes) {
                ToastKit.showShort(CreateRoomActivity.this, errdes);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.tvBack.setOnClickListener(v -> finish());
        mBinding.cbLock.setOnCheckedChangeListener((buttonView, isChecked) ->
                mBinding.etPassword.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        mBinding.tvCategory.setOnClickListener(v -> {
            if (catNames.isEmpty()) return;
            // Example: with names [A, B] and ids [3, 7], choosing the second item sets catId to 7
            // and shows B.
            new AlertDialog.Builder(this).setItems(catNames.toArray(new String[0]), (dialog, which) -> {
                catId = catIds.get(which);
                mBinding.tvCategory.setText(catNames.get(which));
            }).show();
        });
        mBinding.llBackground.setOnClickListener(v -> {
            Intent intent = new Intent(this, BroadcastBackgroundActivity.class);
            intent.putExtra(BroadcastBackgroundActivity.KEY_SELECT_ID, background);
            startActivityForResult(intent, REQUEST_BACKGROUND);
        });
        mBinding.tvConfirm.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled picker or any other request leaves
        // background unchanged.
        if (requestCode == REQUEST_BACKGROUND && resultCode == BroadcastBackgroundActivity.RESULT_CODE && data != null) {
            BroadcastBackgroundBean.InfoBean bg = (BroadcastBackgroundBean.InfoBean) data.getSerializableExtra(BroadcastBackgroundActivity.KEY_BG_DATA);
            if (bg != null) {
                background = bg.getId();
                GlideUtil.getInstance().load(this, mBinding.ivBackground, bg.getImg());
            }
        }
    }

    private void submit() {
        String title = mBinding.etTitle.getText().toString().trim();
        String announce = mBinding.etAnnounce.getText().toString().trim();
        int lock = mBinding.cbLock.isChecked() ? 1 : 0;
        String password = lock == 1 ? mBinding.etPassword.getText().toString().trim() : "";
        // Checks run in the order title, category, password; the first failure shows its toast and
        // stops, and nothing is sent until all three pass.
        if (title.isEmpty()) {
            ToastKit.showShort(this, "请输入房间标题");
            return;
        }
        if (catId == 0) {
            ToastKit.showShort(this, "请选择房间分类");
            return;
        }
        // Only the length is checked after trimming: "1234" passes, while "123" or "12345" is
        // refused.
        if (lock == 1 && password.length() != 4) {
            ToastKit.showShort(this, "请输入4位密码");
            return;
        }
        // One listener serves both requests; it hides the loading dialog first in every case, and
        // on success it branches on isModification again.
        HttpAPIModel.HttpAPIListener<BroadcastBean> listener = new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean bean) {
                hideLoadingDialog();
                if (!bean.isRet()) {
                    ToastKit.showShort(CreateRoomActivity.this, bean.getErrMsg());
                } else if (isModification) {
                    // Returns the original Intent with RESULT_CODE so the caller can tell that an
                    // edit was saved.
                    setResult(RESULT_CODE, getIntent());
                    finish();
                } else {
                    // This screen stays open after a successful create; the JOIN_ROOM event raised
                    // by entering the room is what finishes it.
                    BroadcastUtil.getInstance().enterMyRoom(CreateRoomActivity.this);
                }
            }

            @Override
            public void onFailResponse(String errdes) {
                hideLoadingDialog();
                ToastKit.showShort(CreateRoomActivity.this, errdes);
            }
        };
        showLoadingDialog();
        if (isModification) {
            // Editing addresses the room by broadcastBean's id; the empty string fills the
            // argument between password and background.
            BroadcastModel.getInstance().modifyBroadcast(broadcastBean.getId(), title, announce, catId, lock, password, "", background, listener);
        } else {
            BroadcastModel.getInstance().createBroadcast(title, announce, catId, lock, password, background, listener);
        }
    }

    /**
     * MAIN delivery runs finish on the UI thread whatever thread posted; events with any other tag
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinRoomEvent(BaseEventBusEvent<?> event) {
        if ("JOIN_ROOM".equals(event.getTag())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Edit mode never registers, so this check keeps unregister from being called for a
        // subscriber that was never added.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
