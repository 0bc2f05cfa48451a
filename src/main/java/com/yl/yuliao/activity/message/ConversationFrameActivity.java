/*
 * Runs the chat screen for one private, group or chatroom conversation. Its id, title and type are
 * read from the launch Intent's data URI, and the message list itself lives in a
 * MyConversationFragment. initView calls getConversationTitle to fill target_id, title and
 * conversationType, and initData, the click handlers and the EventBus subscribers then branch on
 * those values by substring. Private chats load the partner's profile to build the friend/ban
 * menu, store equipment effects and drive the cp heart gauge and CP dialogs. Group and chatroom
 * chats load the member count, the join-request dot and pending red packets. Gift animations from
 * events, stored unread lists and own sends pass through playList and isPlaying, while a
 * background thread advances the game pager every 10 seconds.
 */
package com.yl.yuliao.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.http.HttpResponseCache;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.BroadcastGameActivity;
import com.yl.yuliao.activity.broadcast.RedPacketActivity;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketCanGetAdapter;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.GameListBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.bean.chat.GroupMemberInfoBean;
import com.yl.yuliao.bean.im_group.GroupBean;
import com.yl.yuliao.databinding.ActivityConversationFrameBinding;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastGiftDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketCanGetDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketDialog;
import com.yl.yuliao.dialog.group.GroupGiftDialog;
import com.yl.yuliao.event.BeCPEvent;
import com.yl.yuliao.event.ChooseMemberEvent;
import com.yl.yuliao.event.ReceiveGiftEvent;
import com.yl.yuliao.event.RedBagInGroupEvent;
import com.yl.yuliao.event.chat.ImSetAdminEvent;
import com.yl.yuliao.event.chat.UpdateConversationFrameEvent;
import com.yl.yuliao.fragment.FragmentBroadcastGame;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.CpModel;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.rongcloud.MyConversationFragment;
import com.yl.yuliao.rongcloud.message.GiftMessage;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.MyPageAdapter;
import com.yl.yuliao.util.SVGAUtil;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.widget.message.SuspendMessageGiveGiftView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFrameActivity extends BaseActivity {
    /**
     * Static handle to the activity that last ran initView; getInstance returns whatever was
     * stored last, so it is null until some instance has been initialised.
     */
    private static ConversationFrameActivity instance;
    ViewGroup.LayoutParams lp;
    public static ConversationFrameActivity getInstance() {
        return instance;
    }
    private final String TAG = "lhy";
    private ActivityConversationFrameBinding mBinding;
    private boolean isClick;
    private float initialX;
    private float initialY;
    private List<String> menulist;
    private MenuDialog menuDialog;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * These labels also act as keys: the menu click handler compares menulist entries against
     * these constants with equals, so the text shown and the text dispatched on must stay the same
     * string.
     */
    private static final String ADD_FRIEND = "加好友";
    private static final String DEL_FRIEND = "删除好友";
    private static final String REPORT = "举报";
    private static final String CANCEL = "取消";
    private static final String ADD_BAN = "拉黑";
    private static final String REMOVE_BAN = "取消拉黑";
    private WindowManager.LayoutParams wmParams;
    private LoginInfoBean.InfoBean selfInfo;
    private String title = "";
    private SuspendMessageGiveGiftView suspendMessageGiveGiftView;
    private GroupGiftDialog groupGiftDialog;
    /**
     * Path of the launch URI. Every branch tests it with contains for "private", "group" or
     * "chatroom", so a path that matches none of these gets neither the private nor the group
     * setup.
     */
    private String conversationType;
    /**
     * FIFO queue of SVGA urls. While isPlaying is true, index 0 is the url currently shown, and
     * onFinished removes it before starting the next one.
     */
    private List<String> playList;
    /**
     * Prevents overlapping animations. setSvgaAnimator sets it to true on entry, and it returns to
     * false only when the queue drains or a url cannot be turned into a URL.
     */
    private boolean isPlaying = false;
    private RedPacketCanGetDialog redPacketCanGetDialog;
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    /**
     * Backing list passed to redPacketCanGetAdapter at construction; getRedPacketCanGetList clears
     * and refills this same list instead of assigning a new one.
     */
    private List<RedPacketCanGetListBean.InfoBean> redPacketCanGetInfo = new ArrayList<>();
    /**
     * One running countdown per pending red packet. Each timer removes itself in onFinish, and
     * onDestroy cancels whatever is left.
     */
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();

    @Override
    protected void initView() {
        instance = this;
        // Keeps the soft keyboard closed when the screen opens, so the game pager and extension
        // panel start from the unshifted layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The binding must exist before any mBinding access below, including getConversationTitle,
        // which writes the header title.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_conversation_frame);
        mBinding.head.llLeft.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setVisibility(View.VISIBLE);
        mBinding.head.barRightImg.setImageResource(R.mipmap.icon_three_point);

        menulist = new ArrayList<>();
        // The dialog starts with the empty list; checkFriend fills it once the profile arrives, so
        // for a private chat the menu shows nothing until then.
        menuDialog = new MenuDialog(this,menulist);

        redPacketCanGetDialog = new RedPacketCanGetDialog(this);
        redPacketCanGetAdapter = new RedPacketCanGetAdapter(this,redPacketCanGetInfo);

        initConversationView();
        // Must run before initData and before any EventBus delivery, because those read
        // conversationType and target_id, which are only assigned here.
        getConversationTitle();

        playList = new ArrayList<>();
        // Queues the stored unread gift urls for this partner; there may be none (null).
        List<String> unreadList = UserInfoHelper.getUnreadGiftAnimation(this,target_id);
        // Only the first stored url is started here. The rest follow one at a time through
        // onFinished. Clearing storage now keeps the same list from being queued again if the
        // screen is reopened before it drains.
        if(unreadList != null && unreadList.size() > 0){
            playList.addAll(unreadList);
            UserInfoHelper.clearUnreadGiftAnimation(this,target_id);
            setSvgaAnimator(playList.get(0));
        }


    }

    private void initSVGACache(){
        try {
            File cacheDir = new File(this.getApplicationContext().getCacheDir(), "svga");
            // 1024 * 1024 * 128 = 134,217,728 bytes, an HTTP response cache of 128 MiB in the
            // "svga" folder of the app cache directory. An install failure is only logged, and
            // loading continues without the cache.
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Registering also delivers any sticky UpdateConversationFrameEvent, RedBagInGroupEvent or
        // ChooseMemberEvent posted earlier, so those handlers can run during this call. By then
        // conversationType is already set.
        EventBus.getDefault().register(this);

        selfInfo = UserInfoHelper.getLoginUserInfo(this);
        // Group and chatroom chats load group info and schedule countdowns for red packets (isInit
        // true), while private chats build the menu and cp state through checkFriend.
        if(conversationType.contains("group") || conversationType.contains("chatroom")){
            initGroupInfo();
            getRedPacketCanGetList(true);
        }else  if(conversationType.contains("private")){
            checkFriend();

        }

        // The game list is loaded for every conversation type, independent of the branches above.
        getGameList();



    }

    /**
     * Profile from the most recent successful checkFriend response.
     */
    PersonalInfoBean userInfo;

    /**
     * Fetches the partner's profile. target_id is parsed with Integer.valueOf, so a private chat
     * needs a numeric target id. BeCPEvent reruns this method to refresh the menu and cp state.
     */
    private void checkFriend(){
        showLoadingDialog();
        UserModel.getInstance().getInfo(Integer.valueOf(target_id), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean bean) {
                hideLoadingDialog();
                if(bean.isRet()){
                    userInfo = bean;
                    // Rebuilt from scratch on every call so a refresh does not append duplicates.
                    // The order is always friend toggle, ban toggle, report, cancel, and the menu
                    // handler swaps labels in place at the clicked position.
                    menulist.clear();

                    if (!bean.isIs_friend()) {
                        menulist.add(ADD_FRIEND);
                    } else {
                        menulist.add(DEL_FRIEND);

                    }
                    if (!bean.isIs_ban()) {
                        menulist.add(ADD_BAN);
                    } else {
                        menulist.add(REMOVE_BAN);
                    }
                    menulist.add(REPORT);
                    menulist.add(CANCEL);
                    menuDialog.setList(menulist);


                    // Stores the partner's equipment keyed by the partner's user id, which is read
                    // from the response rather than from target_id.
                    saveEquips(bean.getEquips(),bean.getInfo().getId());

                    // Keeps a local copy so giveGift can add to cp without refetching and updateCp
                    // can redraw the heart from it.
                    cp = bean.getCp();
                    maxCp = bean.getBase_cp();
                    cp_status = bean.getCp_status();
                    cp_force = bean.isCp_force();
                    cp_force_need_demond = bean.getCp_force_need_demond();
                    updateCp(bean.getCp(),bean.getBase_cp());

                    // Status 2 opens the incoming-apply prompt and status 4 opens the cancel
                    // prompt. Any other status opens neither, and the two cannot both fire for one
                    // value.
                    checkCpApply(bean.getCp_status() == 2);
                    checkCpCancel(bean.getCp_status() == 4);


                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    /**
     * Equipment type 0 saves its effect as the SVGA head frame, and type 2 saves its title as the
     * chat bubble drawable name. Other types are skipped.
     */
    private void saveEquips(List<EquipsBean> data,int id){
        for(EquipsBean bean : data){
            if(bean.getType() == 0){
                UserInfoHelper.saveSVGAHeadFrame(this,String.valueOf(id),bean.getEffect());
            }
            if(bean.getType() == 2){
                UserInfoHelper.saveBubbleDrawableName(this,String.valueOf(id),bean.getTitle());
            }
        }

    }

    BroadcastYesDialog broadcastYesDialog;
    BroadcastYesNoDialog broadcastYesNoDialog;
    private int cp_status;
    private boolean cp_force;
    private int cp_force_need_demond;
    /**
     * The BroadcastYesNoDialog is created lazily and shared by checkCpApply, checkCpCancel and
     * applyCp. Button labels are set on every show because applyCp puts different ones on the same
     * instance.
     */
    private void checkCpApply(boolean isApply){
        if(isApply){
            if(broadcastYesNoDialog == null){
                broadcastYesNoDialog = new BroadcastYesNoDialog();
            }
            broadcastYesNoDialog.setPositiveBtnString("同意");
            broadcastYesNoDialog.setNegativeBtnString("拒绝");
            broadcastYesNoDialog.show(this, "CP申请",title + "申请与你成为CP", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    // Agreeing sends 1 to the server and refusing sends 0; the toast in
                    // answerApply picks its text from the same value.
                    answerApply(1);
                }

                @Override
                public void onCancel() {
                    answerApply(0);
                }
            });
        }
    }

    private void checkCpCancel(boolean isCancel){
        if(isCancel){
            if(broadcastYesNoDialog == null){
                broadcastYesNoDialog = new BroadcastYesNoDialog();
            }
            broadcastYesNoDialog.setPositiveBtnString("同意");
            broadcastYesNoDialog.setNegativeBtnString("拒绝");
            broadcastYesNoDialog.show(this, "取消CP申请",title + "申请与你取消CP关系", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    answerCancel(1);
                }

                @Override
                public void onCancel() {
                    answerCancel(0);
                }
            });
        }
    }

    /**
     * Sends the answer and dismisses the shared dialog in both the success and failure callbacks,
     * so the prompt closes even when the request fails. accept 1 toasts "已同意"; any other value
     * toasts "已拒绝".
     */
    private void answerApply(int accept){
        showLoadingDialog();
        CpModel.getInstance().answerApply(target_id, accept, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                broadcastYesNoDialog.dismiss();
                if(bean.isRet()){
                    ToastKit.showShort(ConversationFrameActivity.this,accept == 1 ? "已同意" : "已拒绝");
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                broadcastYesNoDialog.dismiss();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    /**
     * Same flow as answerApply, for a request to end the CP relation: 1 agrees, 0 refuses.
     */
    private void answerCancel(int cancel){
        showLoadingDialog();
        CpModel.getInstance().answerCancel(target_id, cancel, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                broadcastYesNoDialog.dismiss();
                if(bean.isRet()){
                    ToastKit.showShort(ConversationFrameActivity.this,cancel == 1 ? "已同意" : "已拒绝");
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                broadcastYesNoDialog.dismiss();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }




    /**
     * Two chained requests: group info first, then the caller's own member record, because the red
     * dot needs both the pending application count and the caller's member type. The header
     * becomes title plus count, for example "Chat(12)", and the settings button is hidden for
     * public groups.
     */
    private void initGroupInfo() {
        showLoadingDialog();
        ImGroupModel.getInstance().getInfo(target_id, new HttpAPIModel.HttpAPIListener<GroupBean>() {
            @Override
            public void onSuccessResponse(GroupBean responseObject) {
                hideLoadingDialog();
                if(responseObject.isRet()){
                    mBinding.head.tvCenter.setText(title+"("+responseObject.getInfo().getMember_count()+")");
                    mBinding.head.llRight.setVisibility(responseObject.getInfo().isIs_public() ? View.GONE : View.VISIBLE);
                    // Runs only after group info succeeds and reads responseObject from the outer
                    // callback. A failure here is silent and leaves the dot as it was.
                    ImGroupModel.getInstance().getUserInfo(target_id,""+selfInfo.getId()
                            , new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
                        @Override
                        public void onSuccessResponse(GroupMemberInfoBean bean) {
                            if(bean.isRet()){
                                // Both conditions must hold: at least one pending application, and
                                // a member type above 0. A member of type 0 never gets the dot set
                                // here.
                                if(responseObject.getInfo().getApplied_count() > 0 && bean.getInfo().getType() > 0){
                                    //有人申请入群  显示小红点
                                    mBinding.ivRedTips.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {

                        }
                    });
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,responseObject.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    /**
     * Wraps the member lookup with a loading dialog. The listener is called only when ret is true;
     * errors and failures just toast, so callers need no failure path.
     */
    private void getMemberInfo(String targetId,String id,OnGetMemberListener listener){
        showLoadingDialog();
        ImGroupModel.getInstance().getUserInfo(targetId,id
                , new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
            @Override
            public void onSuccessResponse(GroupMemberInfoBean bean) {
                hideLoadingDialog();
                if(bean.isRet()){
                    listener.onGetMember(bean);
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    /**
     * Success-only callback used by getMemberInfo.
     */
    interface OnGetMemberListener{
        void onGetMember(GroupMemberInfoBean bean);
    }

    @Override
    protected void initEvent() {
        // Installs the RongIM portrait-click handler before the header and menu listeners.
        setRongCloudEvent();
        mBinding.head.llLeft.setOnClickListener(v->finish());

        // In group chats, the caller's own member type is fetched first and passed to the config
        // route. In private chats, the menu built by checkFriend opens.
        mBinding.head.llRight.setOnClickListener(v->{
            if(conversationType.contains("group")|| conversationType.contains("chatroom")){
                getMemberInfo(target_id,""+ selfInfo.getId(), new OnGetMemberListener() {
                    @Override
                    public void onGetMember(GroupMemberInfoBean bean) {
                        ArouteHelper.goConfig(target_id, bean.getInfo().getType()).navigation();
                    }
                });


            }else  if(conversationType.contains("private")){
                menuDialog.show();
            }
        });


        // Dispatches on the label at the clicked position, not on the index. After a request it
        // writes the opposite label into the same slot, so the next click on that row performs the
        // reverse action.
        menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                if (menulist.get(position).equals(CANCEL)) {
                    menuDialog.dismiss();
                } else if (menulist.get(position).equals(ADD_FRIEND)) {
                    FriendModel.getInstance().addFriend(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            menuDialog.dismiss();
                            menulist.set(position,DEL_FRIEND);
                            menuDialog.setList(menulist);
                            if(bean.isRet()){
                                ToastKit.showShort(ConversationFrameActivity.this,"添加成功");
                            }else {
                                ToastKit.showShort(ConversationFrameActivity.this,"添加失败"+bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            hideLoadingDialog();
                            menuDialog.dismiss();
                            ToastKit.showShort(ConversationFrameActivity.this,"添加失败："+msg);
                        }
                    });
                } else if (menulist.get(position).equals(DEL_FRIEND)) {
                    FriendModel.getInstance().delFriend(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            menuDialog.dismiss();
                            menulist.set(position,ADD_FRIEND);
                            menuDialog.setList(menulist);
                            if(bean.isRet()){
                                ToastKit.showShort(ConversationFrameActivity.this,"删除成功");
                            }else {
                                ToastKit.showShort(ConversationFrameActivity.this,"删除失败:"+bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String msg) {
                            hideLoadingDialog();
                            menuDialog.dismiss();
                            ToastKit.showShort(ConversationFrameActivity.this,"删除失败："+msg);
                        }
                    });
                } else if (menulist.get(position).equals(REPORT)) {
                    // The report route gets type 0 and the numeric target id, and the menu closes
                    // straight away without waiting for any result.
                    ArouteHelper.report(0,Integer.valueOf(target_id)).navigation();
                    menuDialog.dismiss();
                } else if (menulist.get(position).equals(ADD_BAN)) {
                    // Ban and unban swap the label and close the menu only when ret is true. On an
                    // error response, the menu stays open with the old label.
                    UserModel.getInstance().addBan(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if(bean.isRet()){
                                menuDialog.dismiss();
                                menulist.set(position,REMOVE_BAN);
                                menuDialog.setList(menulist);
                                ToastKit.showShort(ConversationFrameActivity.this, "拉黑成功");
                            }else {
                                ToastKit.showShort(ConversationFrameActivity.this, bean.getErrMsg());
                            }

                        }

                        @Override
                        public void onFailResponse(String msg) {
                            ToastKit.showShort(ConversationFrameActivity.this, msg);
                        }
                    });
                } else if (menulist.get(position).equals(REMOVE_BAN)) {
                    UserModel.getInstance().delBan(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if(bean.isRet()){
                                menuDialog.dismiss();
                                menulist.set(position,ADD_BAN);
                                menuDialog.setList(menulist);
                                ToastKit.showShort(ConversationFrameActivity.this, "已取消拉黑");
                            }else {
                                ToastKit.showShort(ConversationFrameActivity.this, bean.getErrMsg());
                            }


                        }

                        @Override
                        public void onFailResponse(String msg) {
                            ToastKit.showShort(ConversationFrameActivity.this, msg);
                        }
                    });
                }
            }
        });

        // The dialog's button leads to the full RedPacketActivity with KEY_FROM 1 and the room id,
        // the same extras and request code 150 used by the empty-list path of
        // getRedPacketCanGetList.
        redPacketCanGetDialog.setOnChickListener(new RedPacketCanGetDialog.OnChickListener() {
            @Override
            public void goToRedPacket() {
                redPacketCanGetDialog.dismiss();
                Intent intent = new Intent(ConversationFrameActivity.this, RedPacketActivity.class);
                intent.putExtra("KEY_FROM",1);
                intent.putExtra("KEY_ROOM_ID",target_id);
                startActivityForResult(intent,150);
            }
        });

        // Tapping a listed packet builds the same bean shape as setRedPacketList, without the
        // start-receive time, and opens RedPacketDialog straight away without any countdown.
        redPacketCanGetAdapter.setOnItemClickListener(new RedPacketCanGetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RedPacketCanGetListBean.InfoBean bean) {

                redPacketCanGetDialog.dismiss();

                BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
                RedPacketDetailsBean redPacketDetailsBean = new RedPacketDetailsBean();
                redPacketDetailsBean.setRed_id(bean.getId());
                redPacketDetailsBean.setRed_hash(bean.getHash());
                redPacketDetailsBean.setCurrent_time(bean.getCreate_date());
                redPacketDetailsBean.setDemonds(bean.getDemonds());
                redPacketDetailsBean.setDelay(bean.getDelay());
                broadcastMessageBean.setUser_avatar(bean.getAvatar());
                broadcastMessageBean.setUser_name(bean.getUser_nicename());
                broadcastMessageBean.setUid(bean.getMaster_id());
                broadcastMessageBean.setReadPickerBean(redPacketDetailsBean);

                RedPacketDialog dialog = new RedPacketDialog(ConversationFrameActivity.this);
                dialog.showDialog(broadcastMessageBean,1,target_id);
            }
        });

        // The profile is fetched again on each tap instead of reusing the stored cp, so the gauge
        // decision uses the server's current values.
        mBinding.ivHeartFrame.setOnClickListener(v->{
            showLoadingDialog();
            UserModel.getInstance().getInfo(Integer.valueOf(target_id), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
                @Override
                public void onSuccessResponse(PersonalInfoBean bean) {
                    hideLoadingDialog();
                    if(bean.isRet()){
                        cp = bean.getCp();
                        maxCp = bean.getBase_cp();
                        // The latest cp and base are fetched on each click. Below the base, the
                        // progress is shown. At or above it, the answer tells whether the two are
                        // a CP already.
                        if(cp < maxCp){
                            if(broadcastYesDialog == null){
                                broadcastYesDialog = new BroadcastYesDialog();
                            }
                            // For example, cp 30 and base 100 show "亲密值（30/100）" followed by the
                            // hint line. No listener is attached, so the dialog is informational
                            // only.
                            broadcastYesDialog.show(ConversationFrameActivity.this,"提示","亲密值（" + cp + "/" + maxCp + "）\n亲密值达到满格还可以申请成为CP哦~",null);
                        }else {
                            if(bean.isIs_my_cp()){
                                showCp();
                            }else {
                                applyCp();
                            }
                        }
                    }else {
                        ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String msg) {
                    hideLoadingDialog();
                    ToastKit.showShort(ConversationFrameActivity.this,msg);
                }
            });

        });

        // Moves the game pager when the RongIM input extension panel opens or closes. The position
        // is computed from the bottom of the window's visible display frame.
        RongIM.getInstance().setExtensionListener(new RongIM.ExtensionListener() {
            @Override
            public void onExtensionCollapsed() {
                int screenHeight2 = ScreenUtil.getScreenHeightPx(ConversationFrameActivity.this);
                Rect r2 = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r2);
                int usableHeight2 = r2.bottom;
                // Integer math left to right equals 0.4 of the visible bottom. For example, bottom
                // 2000 gives 4000, then 24000, then 2400, then 800.
                int showY = usableHeight2*2*6/10/3;

                mBinding.gameViewpager.setY(showY);
            }

            @Override
            public void onExtensionExpanded() {
                int screenHeight = ScreenUtil.getScreenHeightPx(ConversationFrameActivity.this);
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int usableHeight = r.bottom;
                // hideY is the part of the screen below the visible frame. For example, screen
                // 2200 and bottom 1400 give hideY 800 and showY 800 + 420 = 1220.
                int hideY = screenHeight - usableHeight;
                int showY = hideY + usableHeight*3/10;
                mBinding.gameViewpager.setY(showY);
            }
        });

    }

    /**
     * Reports the cp value stored by the last fetch; the dialog has no listener.
     */
    final void showCp(){
        if(broadcastYesDialog == null){
            broadcastYesDialog = new BroadcastYesDialog();
        }
        broadcastYesDialog.show(ConversationFrameActivity.this,"CP","您与"+title+"的亲密值为："+cp,null);
    }

    /**
     * Only the confirm button sends applyCp; cancel just closes the dialog. The labels are set
     * here because checkCpApply and checkCpCancel change them on the shared instance.
     */
    final void applyCp(){
        if(broadcastYesNoDialog == null){
            broadcastYesNoDialog = new BroadcastYesNoDialog();
        }
        broadcastYesNoDialog.setPositiveBtnString("确定");
        broadcastYesNoDialog.setNegativeBtnString("取消");
        broadcastYesNoDialog.show(this, "申请","您要申请与"+title+"成为CP吗？", new BroadcastYesNoDialog.OnClickConfirmListener() {
            @Override
            public void onConfirm() {

                showLoadingDialog();
                CpModel.getInstance().applyCp(target_id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        hideLoadingDialog();
                        if(bean.isRet()){
                            ToastKit.showShort(ConversationFrameActivity.this,"申请CP成功");
                        }else {
                            ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(ConversationFrameActivity.this,msg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void getConversationTitle() {
        Intent intent = getIntent();
        // getData must be non-null: title and target_id come from the "title" and "targetId" query
        // parameters, and the URI path becomes conversationType.
        title = intent.getData().getQueryParameter("title");
        target_id = intent.getData().getQueryParameter("targetId");
        conversationType = intent.getData().getPath();

        mBinding.head.tvCenter.setText(title);

        // The gift view is created for every conversation type but shown only in private chats.
        // onDestroy closes it unconditionally, which relies on it always existing.
        suspendMessageGiveGiftView = new SuspendMessageGiveGiftView(this,target_id,title,new BroadcastGiftDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp(int type) {
                Intent intent1 = new Intent(ConversationFrameActivity.this, MyResourceActivity.class);
                intent1.putExtra("resource_type",type);
                // Top-up opens MyResourceActivity with the requested resource type, using
                // RESULT_CODE as the request code.
                startActivityForResult(intent1,RESULT_CODE);
            }

            @Override
            public void onGiveGift(String roomId, String roomName, GiftListBean.InfoBean.GiftsBean item, int count) {
                // Knapsack gifts are sent with free = 1; bought gifts use 0.
                int free = 0;
                if(item.isKnapsack()){
                    free = 1;
                }
                giveGift(roomId,roomName,item,count,free);
            }
        });
        if(conversationType.contains("private")){
            suspendMessageGiveGiftView.show();
        }

    }

    /**
     * Request code shared by the private gift view and the group gift dialog when they open
     * MyResourceActivity.
     */
    public static final int RESULT_CODE = 230;

    private void initConversationView() {
        // Replaces whatever is in fl_frame; commit is asynchronous, so the fragment attaches after
        // this method returns.
        MyConversationFragment fragment = new MyConversationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_frame, fragment);
        transaction.commit();
    }

    /**
     * Conversation target from the launch URI: the partner's user id in private chats, the group
     * id otherwise. Private-only paths parse it with Integer.valueOf.
     */
    String target_id;

    /**
     * Delivered on the main thread and passed through playGiftAnimation, so it waits behind any
     * animation already running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReceiveGiftEvent(ReceiveGiftEvent event){
        if(target_id.equals(event.getSenderId())){//只处理和当前聊天对象相关的礼物消息
            playGiftAnimation(event.getUrl());
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBeCPEvent(BeCPEvent event){
        // Refreshes only a private chat with the matching partner. checkFriend rebuilds the menu,
        // reloads cp and may reopen an apply or cancel prompt.
        if(conversationType.contains("private") && target_id.equals(event.getTarget_id())){
            checkFriend();
        }


    }

    /**
     * Sticky, so the last event posted before registration is also delivered from inside initData.
     * Only group and chatroom chats react.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getUpdateConversationFrame(UpdateConversationFrameEvent event){
        if(conversationType.contains("group")|| conversationType.contains("chatroom")){
            initGroupInfo();
        }


    }

    /**
     * The flag chooses between scheduling countdowns for each packet (true) and showing the list
     * or opening RedPacketActivity (false). This handler does not check the conversation type.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getRedBagInGroupEvent(RedBagInGroupEvent event){
        getRedPacketCanGetList(event.isShowAllRedPacket());
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getChooseMemberEvent(ChooseMemberEvent event){
        // Only type 0 opens the group gift dialog for the chosen member; other types are ignored.
        if(event.getType() == 0){
            groupGiftDialog = GroupGiftDialog.getInstance(this);
            groupGiftDialog.showDialog(getSupportFragmentManager(),event.getId(),event.getSelectName(),target_id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImSetAdminEvent(ImSetAdminEvent event){
    }

    /**
     * Builds one countdown per packet that ends at its start-receive time. When a countdown ends,
     * it closes the list dialog and opens RedPacketDialog for that packet. The empty case
     * schedules nothing.
     */
    private void setRedPacketList(List<RedPacketCanGetListBean.InfoBean> data){

        for(RedPacketCanGetListBean.InfoBean bean : data) {

            BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
            RedPacketDetailsBean redPacketDetailsBean = new RedPacketDetailsBean();
            redPacketDetailsBean.setRed_id(bean.getId());
            redPacketDetailsBean.setRed_hash(bean.getHash());
            redPacketDetailsBean.setCurrent_time(bean.getCreate_date());
            redPacketDetailsBean.setStart_receive_time(bean.getStart_receive_date());
            redPacketDetailsBean.setDemonds(bean.getDemonds());
            redPacketDetailsBean.setDelay(bean.getDelay());
            broadcastMessageBean.setUser_avatar(bean.getAvatar());
            broadcastMessageBean.setUser_name(bean.getUser_nicename());
            broadcastMessageBean.setUid(bean.getMaster_id());
            broadcastMessageBean.setReadPickerBean(redPacketDetailsBean);


            // The duration is start_receive_time minus System.currentTimeMillis, so that field is
            // treated as epoch milliseconds. For example, a start 5000 ms ahead logs roughly 4, 3,
            // 2, 1 seconds left and then calls onFinish. A start time already passed gives a
            // non-positive duration, and CountDownTimer then calls onFinish immediately on start.
            CountDownTimer timer = new CountDownTimer(redPacketDetailsBean.getStart_receive_time() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.e("红包 ："+redPacketDetailsBean.getRed_id()+" "+millisUntilFinished / 1000);

                }

                @Override
                public void onFinish() {
                    // Removing the finished timer from the list means onDestroy only cancels
                    // timers that are still running. Removal happens in onFinish, while the list
                    // is iterated only in onDestroy.
                    cancel();
                    redPacketDownTimerList.remove(this);
                    redPacketCanGetDialog.dismiss();

                    RedPacketDialog dialog = new RedPacketDialog(ConversationFrameActivity.this);
                    dialog.showDialog(broadcastMessageBean,1,target_id);

                }
            };
            timer.start();
            // Timers are tracked here so that onDestroy can cancel the ones still running.
            redPacketDownTimerList.add(timer);
        }

    }

    /**
     * Requests the room's claimable packets with type 1. isInit true schedules countdowns; false
     * shows them in a list.
     */
    private void getRedPacketCanGetList(boolean isInit) {
        BroadcastModel.getInstance().getRedPacketCanGetList(target_id,1, new HttpAPIModel.HttpAPIListener<RedPacketCanGetListBean>() {
            @Override
            public void onSuccessResponse(RedPacketCanGetListBean bean) {
                if(bean.isRet()){
                    if(isInit){
                        setRedPacketList(bean.getInfo());
                    }else {
                        // A non-empty result refills the shared list and shows the dialog; an
                        // empty one goes directly to RedPacketActivity with request code 150.
                        if(bean.getInfo().size() > 0){
                            redPacketCanGetInfo.clear();
                            redPacketCanGetInfo.addAll(bean.getInfo());
                            createRedPacketList();
                        }else {
                            Intent intent = new Intent(ConversationFrameActivity.this, RedPacketActivity.class);
                            intent.putExtra("KEY_FROM",1);
                            intent.putExtra("KEY_ROOM_ID",target_id);
                            startActivityForResult(intent,150);
                        }
                    }
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    private void createRedPacketList(){
        // A new RecyclerView is built on every call, bound to the single shared adapter, and
        // handed to the dialog through addFrameLayout before showing it.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFadingEdgeLength(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setAdapter(redPacketCanGetAdapter);

        redPacketCanGetDialog.addFrameLayout(recyclerView);
        redPacketCanGetDialog.showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SVGA HTTP cache is installed on every resume, not once per activity.
        initSVGACache();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * When idle, the url becomes the head of the queue and starts immediately. Otherwise it waits,
     * and onFinished reaches it in arrival order.
     */
    private void playGiftAnimation(String url){
        if(isPlaying){
            // Urls that arrive while an animation is playing wait behind it.
            playList.add(url);
        }else {
            playList.add(url);
            setSvgaAnimator(url);
        }
    }

    /**
     * Gift inside a group: groupId is the conversation and targetId is the receiving member's user
     * id, parsed as an int. On success the returned effect plays directly without entering the
     * queue, and a GROUP GiftMessage is sent to groupId.
     */
    public void giveGiftInGroup(String groupId,String targetId,String targetName,GiftListBean.InfoBean.GiftsBean giftsBean,int number,int free){
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(this);
        showLoadingDialog();
        ImGroupModel.getInstance().giveGift(groupId, giftsBean.getId(), Integer.valueOf(targetId), number, free, new HttpAPIModel.HttpAPIListener<GiveGiftBean>() {
            @Override
            public void onSuccessResponse(GiveGiftBean bean) {
                hideLoadingDialog();
                if(bean.isRet()){
                    setSvgaAnimator(bean.getInfo().getEffect());
                    sendGroupGiftMessage(Conversation.ConversationType.GROUP,"GIVE_GIFT",bean.getInfo(),infoBean.getUser_nicename(),infoBean.getId()+"",number,targetName,targetId,groupId);
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }

    /**
     * Gift in a private chat: roomId is the partner's id. On success, cp is raised locally and
     * redrawn, a PRIVATE GiftMessage is sent, and the returned effect plays directly without
     * entering the queue.
     */
    private void giveGift(String roomId,String roomName,GiftListBean.InfoBean.GiftsBean giftsBean,int number,int free){
        LoginInfoBean.InfoBean infoBean = UserInfoHelper.getLoginUserInfo(this);
        showLoadingDialog();
        FriendModel.getInstance().giveGift(roomId, giftsBean.getId(), number, free, new HttpAPIModel.HttpAPIListener<GiveGiftBean>() {
            @Override
            public void onSuccessResponse(GiveGiftBean bean) {
                hideLoadingDialog();
                if(bean.isRet()){
                    // Integer math left to right: demond 52 times 3 gifts gives 156, then /10
                    // gives 15 added. A total below 10 adds 0. updateCp clamps only what is drawn;
                    // cp itself keeps the unclamped sum.
                    cp += giftsBean.getDemond() * number/10;
                    updateCp(cp,maxCp);
                    sendRoomGiftMessage(Conversation.ConversationType.PRIVATE,"GIVE_GIFT",bean.getInfo(),infoBean.getUser_nicename(),infoBean.getId()+"",number,roomName,roomId);
                    setSvgaAnimator(bean.getInfo().getEffect());
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this,bean.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(ConversationFrameActivity.this,msg);
            }
        });
    }


    private void sendRoomGiftMessage(Conversation.ConversationType conversationType, String messageStr
            ,GiveGiftBean.InfoBean bean,String nickName,String senderId,int gift_amount,String target_name,String target_id){

        // The message is addressed to target_id and carries the effect, sender, receiver, count
        // and gift title. The push text reads "<nick>送了你<count>个<title>". All three send callbacks
        // only log.
        Message message = Message.obtain(target_id,conversationType,new GiftMessage(bean.getEffect(),senderId,nickName,target_id,target_name,gift_amount,bean.getTitle()));

        RongIM.getInstance().sendMessage(message,nickName+"送了你"+gift_amount + "个"+bean.getTitle(), "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onAttached");
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError"+errorCode);
            }
        });
    }

    private void sendGroupGiftMessage(Conversation.ConversationType conversationType, String messageStr
            ,GiveGiftBean.InfoBean bean,String nickName,String senderId,int gift_amount,String target_name,String target_id,String uniqueId){

        // The group version addresses the message to uniqueId, the group, while the GiftMessage
        // inside still names the receiving member through target_id.
        Message message = Message.obtain(uniqueId,conversationType,new GiftMessage(bean.getEffect(),senderId,nickName,target_id,target_name,gift_amount,bean.getTitle()));

        RongIM.getInstance().sendMessage(message,nickName+"送了你"+gift_amount + "个"+bean.getTitle(), "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onAttached");
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError"+errorCode);
            }
        });
    }


    /**
     * Each animation gets a new SVGAImageView that plays once and keeps its last frame until
     * onFinished clears and removes it. isPlaying is set before anything else, so calls arriving
     * meanwhile are queued by playGiftAnimation.
     */
    private void setSvgaAnimator(String url) {
        isPlaying = true;
        try {

            SVGAImageView svgaImageView = new SVGAImageView(this);
            svgaImageView.setLoops(1);
            svgaImageView.setClearsAfterStop(false);
            SVGAParser parser = new SVGAParser(this);
            SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.e("播放svga动画失败");
                    // Ends like a finished animation, so the next queued one still plays.
                    svgaImageView.getCallback().onFinished();
                }
            };
            // Looks for a file named from buildCacheKey in the SVGA cache folder. On a hit it
            // decodes from that key; on a miss it downloads with decodeFromURL. new URL throws
            // MalformedURLException, an IOException, for a bad string, and the catch below handles
            // that.
            File cacheDir = new File(SVGAUtil.getCacheAbsoluteDest(this)+"/svga/"+SVGAUtil.buildCacheKey(url)+".svga");
            if(cacheDir.exists()){
                parser._decodeFromCacheKey(SVGAUtil.buildCacheKey(url), completion);
            }else {
                parser.decodeFromURL(new URL(url), completion);
            }

            // Fills cl_animation by constraining the view to its top, left and right with
            // MATCH_PARENT size, so each animation covers the whole animation layer.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.topToTop = R.id.cl_animation;
            layoutParams.leftToLeft = R.id.cl_animation;
            layoutParams.rightToRight = R.id.cl_animation;
            mBinding.clAnimation.addView(svgaImageView, layoutParams);

            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // Clearing and removing the view before starting the next one keeps only one
                    // SVGAImageView in cl_animation at a time.
                    svgaImageView.clear();
                    mBinding.clAnimation.removeView(svgaImageView);

                    // Takes the finished url off the queue and moves to the next. isPlaying goes
                    // back to false once the queue is empty, or when it was already empty (an
                    // own gift is played without being queued).
                    if(playList != null && playList.size() > 0){
                        playList.remove(0);
                        if(playList.size() > 0){
                            setSvgaAnimator(playList.get(0));
                        }else {
                            isPlaying = false;
                            UserInfoHelper.clearUnreadGiftAnimation(ConversationFrameActivity.this,target_id);
                        }
                    }else {
                        isPlaying = false;
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            // A malformed url (an empty effect, say) resets the flag. A queued url is dropped like
            // a finished one, and the next one plays.
            isPlaying = false;
            if(playList.remove(url) && playList.size() > 0){
                setSvgaAnimator(playList.get(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdowns here stops onFinish from opening a RedPacketDialog after the
        // activity is gone. Unregistering from EventBus happens after super.onDestroy.
        suspendMessageGiveGiftView.close();
        for(CountDownTimer c:redPacketDownTimerList){
            c.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getGameList() {
        // Loaded once per activity. On success it fills gameViewpager with isCocos false, which
        // decides what a game click does.
        BroadcastModel.getInstance().getGameList(new HttpAPIModel.HttpAPIListener<GameListBean>() {
            @Override
            public void onSuccessResponse(GameListBean bean) {
                if(bean.isRet()){
                    initGameViewPager(bean.getInfo(),mBinding.gameViewpager,false);
                }else {
                    ToastKit.showShort(ConversationFrameActivity.this, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(ConversationFrameActivity.this, msg);
            }
        });
    }

    private void setRongCloudEvent() {
        // Portrait clicks in a private chat open that user's profile with the user id parsed as an
        // int. In group chats they open the group gift dialog for that member, wired to
        // giveGiftInGroup with this activity's target_id as the group. Every callback returns
        // false.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                if(conversationType.getName().contains("private")){
                    ArouteHelper.personalInfoDetail(Integer.valueOf(user.getUserId())).navigation();
                }else if(conversationType.getName().contains("group") || conversationType.getName().contains("chatroom")){

                    groupGiftDialog = GroupGiftDialog.getInstance(ConversationFrameActivity.this);
                    groupGiftDialog.setOnGroupGiftListener(new GroupGiftDialog.OnGroupGiftListener() {
                        @Override
                        public void onTopUp(Context context, int type) {
                            Intent intent1 = new Intent(context, MyResourceActivity.class);
                            intent1.putExtra("resource_type",1);
                            ((FragmentActivity) context).startActivityForResult(intent1,RESULT_CODE);
                        }

                        @Override
                        public void onGiveGift(String targetId, String targetName, GiftListBean.InfoBean.GiftsBean item, int count) {
                            int free = 0;
                            if(item.isKnapsack()){
                                free = 1;
                            }

                            // target_id is the group conversation, while targetId and targetName
                            // come from the dialog's chosen recipient.
                            giveGiftInGroup(target_id,targetId,targetName,item,count,free);
                        }
                    });
                    // The dialog gets the clicked member's id and name, plus the targetId that
                    // RongIM passed for the conversation.
                    groupGiftDialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager(),user.getUserId(),user.getName(),targetId);
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    private void initGameViewPager(List<GameListBean.InfoBean>bean,ViewPager viewPager,boolean isCocos){
        // Removes the pager's current views, then creates one FragmentBroadcastGame per game with
        // its title for the tabs. A new looper is bound to the new adapter.
        viewPager.removeAllViews();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        ArrayList<String> titleList = new ArrayList<>();
        for(GameListBean.InfoBean item : bean){
            FragmentBroadcastGame fragmentBroadcastGame = new FragmentBroadcastGame().newInstance(item);
            fragmentBroadcastGame.setOnItemClickListener(new FragmentBroadcastGame.OnItemClickListener() {
                @Override
                public void onClick() {
                    // getGameList passes isCocos false, so a click opens BroadcastGameActivity
                    // with the game's id and request code 150.
                    if(!isCocos){
                        Intent intent = new Intent(ConversationFrameActivity.this,BroadcastGameActivity.class);
                        intent.putExtra("KEY_ID",item.getId());
                        startActivityForResult(intent,150);
                    }
                }
            });
            fragmentList.add(fragmentBroadcastGame);
            titleList.add(item.getTitle());
        }
        MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(),fragmentList,titleList);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        startLooper(fragmentList.size(),viewPager);
    }

    private void startLooper(int size,ViewPager viewPager){
        // The adapter is captured once. The thread keeps running only while the pager still holds
        // this same adapter, so calling initGameViewPager again stops the old loop.
        final Object adapter = viewPager.getAdapter();
        Thread thread = new Thread(){
            @Override
            public void run() {
                // The loop ends once the activity is destroyed or the pager gets a new adapter, so
                // each call to initGameViewPager replaces the earlier looper. It advances the
                // pager every 10 seconds.
                while (true){
                    try {
                        // The stop check comes after each sleep, so a stop takes effect within
                        // about 10 seconds. An interrupt is only logged, and the loop carries on.
                        Thread.sleep(1000 * 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (ConversationFrameActivity.this.isDestroyed() || viewPager.getAdapter() != adapter) {
                        break;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps from the last page back to the first. For example, with 3
                            // games the pages go 0, 1, 2, 0.
                            if(viewPager.getCurrentItem() == size - 1){
                                viewPager.setCurrentItem(0);
                            }else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                }

            }
        };
        thread.start();
    }

    /**
     * Defaults 0 and 1 let updateCp compute a fraction before the first profile response arrives.
     */
    int cp = 0;
    int maxCp = 1;
    /**
     * Sets the inner heart's height to the same fraction of the frame height minus 8 px. For
     * example, a 108 px frame gives a 100 px track, and cp 30 of 120 gives 100 * 30 / 120 = 25 px.
     * max 0 becomes 1, and cp 150 of 120 is clamped to 120, a full 100 px. Multiplying before
     * dividing keeps int precision, since 30 / 120 alone would be 0.
     */
    private void updateCp(int current,int max){
        if(max == 0){
            max = 1;
        }
        if(current > max){
            current = max;
        }
        int parentHeight = mBinding.ivHeartFrame.getLayoutParams().height -8;
        ViewGroup.LayoutParams layoutParams = mBinding.ivHeartHeight.getLayoutParams();
        layoutParams.height = parentHeight * current/max;
        mBinding.ivHeartHeight.setLayoutParams(layoutParams);
    }

    private long startTime = 0;
    private long endTime = 0;
}
