/*
 * Routes the user into a voice room. It checks the microphone permission, asks the server through
 * BroadcastModel about the room, then decides whether to join directly, ask for a password,
 * confirm a room switch or reopen the current room. The current room comes from the worker
 * thread's EngineConfig: an empty mChannel means the user is in no room. A loading dialog covers
 * each server request. Switching rooms posts LEAVE_ROOM on EventBus, and every entry ends in
 * goToLiveRoomActivity, which posts JOIN_ROOM. There are two paths: getRoomInfo → enterRoom →
 * showEnterPassword or enterBroadcast, and enterMyRoom → getMyBroadcast → enterBroadcast or room
 * creation.
 */
package com.yl.yuliao.util.agutil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.CreateRoomActivity;
import com.yl.yuliao.activity.broadcast.LiveRoomActivity;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.RoomInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.dialog.broadcast.BroadcastEditTextYesNoDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ToastKit;

import org.greenrobot.eventbus.EventBus;

public class BroadcastUtil {

    private static BroadcastUtil instance;


    /**
     * Created on the first call, after which every caller shares it and its loadingDialog.
     */
    public static BroadcastUtil getInstance() {
        if (null==instance){
            instance=new BroadcastUtil();
        }
        return instance;
    }

    /**
     * A single dialog kept across calls, bound to the context it was built with.
     */
    protected Dialog loadingDialog;

    protected void showLoadingDialog(Context context){
        // The existing dialog is reused only when it belongs to the same context. Otherwise a new
        // one is built for this context and replaces the reference.
        if (loadingDialog!=null&&context.equals(loadingDialog.getContext())){

        }else {
            loadingDialog=new Dialog(context,R.style.Transparent_Dialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCanceledOnTouchOutside(false);

        }
        // Prevents a second show call when the dialog is already on screen.
        if (!loadingDialog.isShowing())
            loadingDialog.show();

    }
    /**
     * Does nothing when no dialog was built or it is already hidden.
     */
    protected void hideLoadingDialog(){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();

        }
    }

    /**
     * Looks up room info and then joins through enterRoom, but only once the microphone permission
     * is granted.
     */
    public void getRoomInfo(Context context, int channelId){
        // lacksPermission returns true when the permission is missing, so this flag means
        // "missing".
        boolean lacksRecordAudio=lacksPermission(context,Manifest.permission.RECORD_AUDIO);

        // Microphone missing: request the missing ones and stop; the user must retry afterwards.
        // Storage alone does not stop the join, as Android 13+ never grants it to this target SDK.
        if (lacksRecordAudio){
            checkSelfPermission(context,Manifest.permission.RECORD_AUDIO,ConstantApp.PERMISSION_REQ_ID_RECORD_AUDIO);


            // Storage gets its own request code, so the permission result can be told apart from
            // the microphone one.
            checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE,ConstantApp.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
        }else {
            // On success, the room's id, owner id and is_private flag decide how enterRoom joins.
            // A ret of false shows the server's message instead.
            BroadcastModel.getInstance().getInfo(channelId, new HttpAPIModel.HttpAPIListener<RoomInfoBean>() {
                @Override
                public void onSuccessResponse(RoomInfoBean model) {
                    if (model.isRet()){
                        // is_private is 1 for a locked room. For example, 0 gives false, and a
                        // non-owner then joins with an empty password.
                        enterRoom(context,model.getInfo().getId(),model.getInfo().getMaster_id(),model.getInfo().getIs_private()==1?true:false);
                    }else {
                        ToastKit.showShort(context,model.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String message) {
                    ToastKit.showShort(context,message);

                }
            });
        }


    }


    /**
     * Takes the user to their own room, with the same microphone gate as getRoomInfo.
     */
    public void enterMyRoom(Context context){
        boolean lacksRecordAudio=lacksPermission(context,Manifest.permission.RECORD_AUDIO);

        if (lacksRecordAudio){
            checkSelfPermission(context,Manifest.permission.RECORD_AUDIO,ConstantApp.PERMISSION_REQ_ID_RECORD_AUDIO);


            checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE,ConstantApp.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
        }else {
            // isOneselfChannel marks the room currently joined as the user's own.
            String mChannel = AppClient.getInstance().getWorkerThread().getEngineConfig().mChannel;
            boolean isOneselfChannel = AppClient.getInstance().getWorkerThread().getEngineConfig().isOneselfChannel;
            // In no room, so the server is asked which room the user owns.
            if (TextUtils.isEmpty(mChannel)){
                getMyBroadcast(context);
            }else {
                if (isOneselfChannel){
                    // Already in the user's own room: the room screen is reopened with null info
                    // and no server request.
                    goToLiveRoomActivity(context,null);
                }else {
                    BroadcastYesNoDialog dialog=new BroadcastYesNoDialog();
                    dialog.show(context, "提示", "您确定要切换房间吗", new BroadcastYesNoDialog.OnClickConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // On confirmation, LEAVE_ROOM is posted before the user's own room is
                            // fetched.
                            EventBus.getDefault().post(new BaseEventBusEvent<>("LEAVE_ROOM",null) );
                            getMyBroadcast(context);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }



        }
    }

    /**
     * If the user is already in this channel, the room screen is reopened. If the user is in no
     * room, the owner (uId equal to the login id) joins without a password, a private room asks
     * for one, and any other room joins with an empty password. Being in a different room first
     * needs a confirmed switch.
     */
    public void enterRoom(Context context, int channelId,int uId,boolean isPrivate){

        String mChannel = AppClient.getInstance().getWorkerThread().getEngineConfig().mChannel;
        LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(context);

        if (TextUtils.isEmpty(mChannel)){
            if (uId==userInfo.getId()){
                enterBroadcast(context,channelId,"");
            }else {
                if (isPrivate){
                    showEnterPassword(context,channelId);
                }else {
                    enterBroadcast(context,channelId,"");

                }
            }



        }else {
            // mChannel holds the channel id as decimal text. For example, "1024" with channelId
            // 1024 reopens the room instead of entering it again.
            if (Integer.parseInt(mChannel)==channelId){
                goToLiveRoomActivity(context,null);
            }else {
                BroadcastYesNoDialog dialog=new BroadcastYesNoDialog();
                dialog.show(context, "提示", "您确定要切换房间吗", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // Posted before the new room is requested. After this, the same owner,
                        // private and public choice applies as for a user in no room.
                        EventBus.getDefault().post(new BaseEventBusEvent<>("LEAVE_ROOM",null) );
                        if (uId==userInfo.getId()){
                            enterBroadcast(context,channelId,"");
                        }else {
                            if (isPrivate){
                                showEnterPassword(context,channelId);
                            }else {
                                enterBroadcast(context,channelId,"");

                            }
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }







    }

    /**
     * Whatever is typed goes to the server as the password without any local check of its length.
     * Cancel leaves the user where they are.
     */
    private void showEnterPassword(Context context, int channelId) {
        BroadcastEditTextYesNoDialog dialog=new BroadcastEditTextYesNoDialog();
        dialog.show(context, "房间已上锁", "请输入4位密码", new BroadcastEditTextYesNoDialog.OnClickConfirmListener() {
            @Override
            public void onConfirm(String text) {
                enterBroadcast(context,channelId,text);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The loading dialog covers the request and is hidden on both outcomes. On ret true, the
     * returned room info is handed to the room screen.
     */
    private void enterBroadcast(Context context, int channelId,String password) {
        showLoadingDialog(context);
        BroadcastModel.getInstance().enterBroadcast(channelId, password, new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean model) {
                hideLoadingDialog();
                if (model.isRet()){
                    goToLiveRoomActivity(context,model.getInfo());

                }else {
                    ToastKit.showShort(context,model.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(context,message);

            }
        });
    }

    /**
     * ret true with null info means the user owns no room, so creation starts. Otherwise the user
     * enters their room with an empty password.
     */
    private void getMyBroadcast(Context context) {
        showLoadingDialog(context);
        BroadcastModel.getInstance().getMyBroadcast(new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean model) {
                hideLoadingDialog();
                if (model.isRet()){
                    if (model.getInfo()!=null){
                        enterBroadcast(context,model.getInfo().getId(),"");
                    }else {
                        CreateRoomActivity.actionStart(context);

                    }

                }else {
                    ToastKit.showShort(context,model.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(context,message);

            }
        });
    }

    /**
     * Posts JOIN_ROOM with true before the screen starts. The context must be an Activity because
     * of the cast. info is null when the current room is only being reopened.
     */
    public void goToLiveRoomActivity(Context context,BroadcastBean.InfoBean info ) {
        EventBus.getDefault().post(new BaseEventBusEvent<>("JOIN_ROOM",true) );
        Activity activity = (Activity) context;

        Intent intent=new Intent(activity, LiveRoomActivity.class);
        intent.putExtra("KEY_INFO",info);
        activity.startActivity(intent);
        // Applied right after startActivity, so the push animation replaces the default
        // transition.
        activity.overridePendingTransition(R.anim.push_in,R.anim.push_out);


    }

    /**
     * 动态权限   无权限为true 有权限为false
     */
    public boolean lacksPermission(Context context, String permission){
        // Only checks and never prompts.
        return (ContextCompat.checkSelfPermission(context,
                permission) != PackageManager.PERMISSION_GRANTED);
    }


    /**
     * 动态加权限 ，已有为true 无权限为false
     */
    public boolean checkSelfPermission(Context context, String permission, int requestCode){

        // The context must be an Activity. When the permission is missing, the prompt is started
        // and false is returned at once. The user's answer arrives later with requestCode, so the
        // result never reflects what the user chose.
        if (ContextCompat.checkSelfPermission(context,
              permission) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{permission}, requestCode);

            return  false;
        }else {
            return  true;
        }


    }

}
