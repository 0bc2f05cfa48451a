/*
 * Adds an extension entry that invites the chat partner into the user's own room. A click shows a
 * confirm dialog. Confirming fetches the user's broadcast from the server, and a successful fetch
 * with room info sends a ContactMessage that describes that room. The message goes to the target
 * as a private message with a push text naming both users.
 */
package com.yl.yuliao.rongcloud.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yl.yuliao.R;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class InviteRoomPlugin implements IPluginModule {
    private String content;
    private String title;
    private String imgUrl;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_tianjia_kaifangj);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.create_room);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {

        // The dialog is built from the fragment's context, so it needs the fragment to be attached
        // when the entry is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentFragment.getContext());
        builder.setTitle("进入我的房间");

        // getUserInfo can return null when the target is not cached; the target id is shown then.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(extension.getTargetId());
        builder.setMessage("进入我的房间，同时分享房间给" + (userInfo != null ? userInfo.getName() : extension.getTargetId()));

        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing is fetched or sent unless the user confirms. The negative button just
                // closes the dialog.
                getMyBroadcast(currentFragment, extension);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Only a successful response with non-null info leads to an invite. A successful response with
     * null info does nothing, and a failed or error response shows a toast.
     */
    private void getMyBroadcast(final Fragment currentFragment, final RongExtension rongExtension) {
        BroadcastModel.getInstance().getMyBroadcast(new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean broadcastBean) {
                if (broadcastBean.isRet()) {
                    if (broadcastBean.getInfo() != null) {
                        BroadcastBean.InfoBean broadcast = broadcastBean.getInfo();
                        inviteRoom(rongExtension.getTargetId(), broadcast);
                    }
                } else {
                    ToastKit.showShort(currentFragment.getContext(), broadcastBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(currentFragment.getContext(), errMsg);
            }
        });
    }

    private void inviteRoom(String targetId, BroadcastBean.InfoBean broadcast) {
        // The ContactMessage is filled with the room's id as a string, its title, its thumbnail,
        // the current and target user ids, and the announcement. For example, a room with id 42 is
        // sent as "42".
        ContactMessage contactMessage = ContactMessage.obtain(broadcast.getId() + "", broadcast.getTitle(), broadcast.getThumb(),
                RongIMClient.getInstance().getCurrentUserId(), targetId, broadcast.getAnnounce());
        UserInfo currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // Uses the user names in the push text, or the user ids when the info is not cached.
        String pushContent = (currentUserInfo != null ? currentUserInfo.getName() : RongIMClient.getInstance().getCurrentUserId())
                + "邀请" + (userInfo != null ? userInfo.getName() : targetId) + "进入房间";
        // Always sent as a private conversation to the target, whatever kind of conversation the
        // plugin sits in.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, contactMessage);
        // The callbacks only log, so a failed send is not shown to the user.
        RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i("invite_room", "onAttached");
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("invite_room", "成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i("invite_room", "失败：" + errorCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
