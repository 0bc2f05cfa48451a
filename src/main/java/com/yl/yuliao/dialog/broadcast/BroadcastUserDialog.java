/*
 * Shows a bottom-sheet profile card for one room user. showDialog stores the target user and the
 * viewer's context and loads the user's details through BroadcastModel; the success callback runs
 * initUI, which fills the card, builds the action grid and opens the dialog if a show was
 * requested. The grid is driven by two index-aligned lists, one of label resource ids and one of
 * KEY_ action codes, filled according to seat type and viewer permission. initEvent maps a tapped
 * code to one OnBroadcastUserListener call that uses the stored userId or seatNo, or the loaded
 * details. Every button except the avatar acts only when a listener is set, and closes the card
 * after reporting.
 */
package com.yl.yuliao.dialog.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserBtnAdapter;
import com.yl.yuliao.activity.mine.PersonalInfoDetailActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.databinding.DialogBroadcastUserBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AssetsUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.ToastKit;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 广播-个人中心dialog
 */
public class BroadcastUserDialog {
    // 键（状态）
    // 喜欢TA->
    private static final int KEY_LIKE_TA = 0;
    // 切换用户到观众席
    private static final int KEY_CHANGE_USER_TO_AUDIENCE = 1;
    // 切换用户到麦上
    private static final int KEY_CHANGE_USER_TO_BROADCAST = 2;
    // 禁言
    private static final int KEY_BANNED_TO_POST = 3;
    // 踢出
    private static final int KEY_KICK_OUT = 4;
    // 锁坑
    private static final int KEY_SEAT_LOCK = 5;
    // 解坑
    private static final int KEY_SEAT_UNLOCK = 6;
    // 设置管理员
    private static final int KEY_SET_ADMINISTRATORS = 7;
    // 取消管理员
    private static final int KEY_UN_ADMINISTRATORS = 8;
    // 清空爱心
    private static final int KEY_CLEAR_HEART = 9;

    // 座位
    // 房主麦位
    public static final int HOUSE_OWNER_SEAT = 0;
    // 广播麦位
    public static final int BROADCAST_SEAT = 1;
    // 聊天区
    public static final int CHAT_AREA = 3;

    /**
     * Label resource ids for the action grid, kept index-aligned with valueList, so each add here
     * is paired with an add there at the same position; for example a like button adds
     * R.string.like_ta here and KEY_LIKE_TA there.
     */
    private List<Integer> stringList = new ArrayList<>();
    /**
     * Action codes aligned with stringList; the value handed to onItemClick is matched against
     * these codes in initEvent.
     */
    private List<Integer> valueList = new ArrayList<>();

    // 数据返回后是否显示dialog
    private boolean isShow = false;
    private Activity activity;
    private Dialog dialog;
    private DialogBroadcastUserBinding binding;
    private BroadcastUserBtnAdapter adapter;
    private OnBroadcastUserListener onBroadcastUserListener;

    // 座位 0：房主麦位 1：广播麦位 3：聊天区
    private int userRole;
    /**
     * Id of the user whose card is shown; it is passed to most listener callbacks and compared
     * with the logged-in id to hide self-directed actions.
     */
    private int userId;
    /**
     * Sent with the details request; the one-argument showDialog leaves the previous value in
     * place.
     */
    private int roomId;
    // 座位号
    private int seatNo;
    // 当前登录人权限 0：房主 1：超管
    private int permission;
    /**
     * Re-read on every showDialog; its id decides which self-only buttons and bars appear.
     */
    private LoginInfoBean.InfoBean loginInfo;
    /**
     * Details from the last response whose ret flag was true; read by initUI and by the click
     * handlers at tap time.
     */
    private BroadcastUserDetailsBean userInfo;
    /**
     * Chooses between the unlock and lock buttons on a broadcast seat.
     */
    private boolean isLock;
    /**
     * Gates the clear-heart button together with owner or super-admin permission.
     */
    private boolean isShowHeart;

    /**
     * Builds the dialog once so it can be reused across showDialog calls: it inflates and binds
     * the layout, stretches the window across the display at the bottom with 0.5 dim, and wires
     * the grid to the two action lists.
     */
    public BroadcastUserDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_broadcast_user, null);
        dialog = new Dialog(activity, R.style.BottomAnimDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.5f);
        binding = DataBindingUtil.bind(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The display width in pixels becomes the window width, so the sheet spans the whole
            // screen.
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        adapter = new BroadcastUserBtnAdapter(activity, stringList, valueList);
        // Four columns: the seven actions of an owner viewing another user on an unlocked
        // broadcast seat with hearts shown (audience, ban, kick, lock, like, admin, clear heart)
        // fill one row of four and one of three.
        binding.rvUserBtn.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvUserBtn.setAdapter(adapter);
        // Listeners are attached once; they read the fields when tapped, so they see the values
        // from the latest showDialog and response.
        initEvent();
    }

    /**
     * 显示dialog
     */
    public void showDialog(int userId, int seatNo, int userRole, int permission, int roomId, boolean isLock, boolean isShowHeart) {
        // Full entry point: every context field is overwritten before the request, so initUI
        // builds the buttons from this call's values.
        this.userId = userId;
        this.seatNo = seatNo;
        this.userRole = userRole;
        this.permission = permission;
        this.roomId = roomId;
        this.isLock = isLock;
        this.isShowHeart = isShowHeart;
        loginInfo = UserInfoHelper.getLoginUserInfo(activity);
        // true asks initUI to build the action grid; the dialog itself is opened only from initUI
        // on a successful response.
        getUserInfo(true);
        // Marks that the next successful load should open the dialog; initUI clears the flag after
        // showing, so a later direct getUserInfo call refreshes the content without reopening it.
        if (!isShow) {
            isShow = true;
        }
    }


    /**
     * 显示dialog
     */
    public void showDialog(int userId) {
        // Profile-only entry: only userId is replaced, and seat, role, permission, lock, heart and
        // roomId keep their values from any earlier call, with that roomId still sent in the
        // request.
        this.userId = userId;
        loginInfo = UserInfoHelper.getLoginUserInfo(activity);
        // false hides the action grid, leaving only the profile card and the bottom actions.
        getUserInfo(false);
        if (!isShow) {
            isShow = true;
        }
    }

    /**
     * Rebuilds the whole card from userInfo and the stored context each time a load succeeds.
     */
    private void initUI(boolean isShowBtn) {
        // These are the list instances handed to the adapter in the constructor, so they are
        // emptied and refilled in place rather than reassigned.
        stringList.clear();
        valueList.clear();
        // Visibilities are reset first because the dialog is reused and a previous call may have
        // hidden these views.
        binding.rvUserBtn.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvAttention.setVisibility(View.VISIBLE);
        binding.ivUserMore.setVisibility(View.VISIBLE);
        if (isShowBtn) {
            // 根据不同座位以及不同操作者权限 判断按钮的显示
            switch (userRole) {// 座位
                // 房主麦位
                case HOUSE_OWNER_SEAT:
                    // The label follows is_like, but the code is KEY_LIKE_TA either way; the
                    // current state travels inside the userInfo passed to onLikeTA.
                    if (userInfo.isIs_like()) {
                        stringList.add(R.string.un_like_ta);
                    } else {
                        stringList.add(R.string.like_ta);
                    }
                    valueList.add(KEY_LIKE_TA);

                    // 房主或超管
                    if ((permission == 0 || permission == 1) && isShowHeart) {
                        stringList.add(R.string.clear_heart);
                        valueList.add(KEY_CLEAR_HEART);
                    }
                    break;
                // 广播麦位
                case BROADCAST_SEAT:
                    // 房主或超管
                    if (permission == 0 || permission == 1) {
                        // 切换用户到观众席
                        stringList.add(R.string.change_user_to_audience);
                        valueList.add(KEY_CHANGE_USER_TO_AUDIENCE);
                        // Ban and kick are left out when the viewer is the seated user.
                        if (userId != loginInfo.getId()) {
                            // 禁言
                            stringList.add(R.string.banned_to_post);
                            valueList.add(KEY_BANNED_TO_POST);
                            // 踢出
                            stringList.add(R.string.kick_out);
                            valueList.add(KEY_KICK_OUT);
                        }
                        // Exactly one of unlock or lock is offered, chosen by the isLock value
                        // passed to showDialog.
                        if (isLock) {
                            stringList.add(R.string.seat_unlock);
                            valueList.add(KEY_SEAT_UNLOCK);
                        } else {
                            stringList.add(R.string.seat_lock);
                            valueList.add(KEY_SEAT_LOCK);
                        }
                    } else {
                        // A viewer without rights is offered the move to the audience only on
                        // their own seat; this compares with the loaded user's id rather than
                        // userId.
                        if (loginInfo.getId() == userInfo.getInfo().getId()) {
                            // 切换用户到观众席
                            stringList.add(R.string.change_user_to_audience);
                            valueList.add(KEY_CHANGE_USER_TO_AUDIENCE);
                        }
                    }

                    if (userInfo.isIs_like()) {
                        stringList.add(R.string.un_like_ta);
                    } else {
                        stringList.add(R.string.like_ta);
                    }
                    valueList.add(KEY_LIKE_TA);

                    // 房主
                    if (permission == 0) {
                        if (userInfo.getIs_admin() == 0) {
                            stringList.add(R.string.set_administrators);
                            valueList.add(KEY_SET_ADMINISTRATORS);
                        } else {
                            stringList.add(R.string.un_administrators);
                            valueList.add(KEY_UN_ADMINISTRATORS);
                        }
                    }
                    // Same clear-heart rule as on the owner seat.
                    if ((permission == 0 || permission == 1) && isShowHeart) {
                        stringList.add(R.string.clear_heart);
                        valueList.add(KEY_CLEAR_HEART);
                    }
                    break;
                case CHAT_AREA:
                    // 房主或超管
                    if (permission == 0 || permission == 1) {
                        if (userId != loginInfo.getId()) {
                            // 切换用户到麦上
                            stringList.add(R.string.change_user_to_broadcast);
                            valueList.add(KEY_CHANGE_USER_TO_BROADCAST);
                            // 禁言
                            stringList.add(R.string.banned_to_post);
                            valueList.add(KEY_BANNED_TO_POST);
                            // 踢出
                            stringList.add(R.string.kick_out);
                            valueList.add(KEY_KICK_OUT);
                        } else {
                            binding.rvUserBtn.setVisibility(View.GONE);
                        }
                    } else {
                        binding.rvUserBtn.setVisibility(View.GONE);
                    }

                    // 房主
                    if (permission == 0) {
                        if (userInfo.getIs_admin() == 0) {
                            stringList.add(R.string.set_administrators);
                            valueList.add(KEY_SET_ADMINISTRATORS);
                        } else {
                            stringList.add(R.string.un_administrators);
                            valueList.add(KEY_UN_ADMINISTRATORS);
                        }
                    }
                    break;
            }
        } else {
            // Profile-only mode: the grid is hidden and the lists stay empty after the clear
            // above.
            binding.rvUserBtn.setVisibility(View.GONE);
        }
        // Called once after all adds, so the grid redraws from the refilled lists.
        adapter.notifyDataSetChanged();
        // Self view: the bottom bar, follow and more are hidden, overriding the resets at the top.
        if (userId == loginInfo.getId()) {
            binding.llBottom.setVisibility(View.GONE);
            binding.tvAttention.setVisibility(View.GONE);
            // 隐藏更多按钮
            binding.ivUserMore.setVisibility(View.GONE);
        }
        // For example uni_id 10086 renders as "ID:10086".
        binding.tvUserId.setText(String.format("ID:%s", userInfo.getInfo().getUni_id()));
        binding.tvUserName.setText(userInfo.getInfo().getUser_nicename());
        // The same image is shown while loading and when loading fails.
        Glide.with(activity).load(userInfo.getInfo().getAvatar())
                .error(R.mipmap.icon_take_photo_bg)
                .placeholder(R.mipmap.icon_take_photo_bg)
                .into(binding.ivUserAvatar);
        // Sex 0 selects the male style and label; every other value selects the female one.
        if (userInfo.getInfo().getSex() == 0) {
            binding.llSex.setBackgroundResource(R.drawable.bg_boy);
            binding.ivSex.setImageResource(R.mipmap.icon_boy);
            binding.tvSex.setText("男");
        } else {
            binding.llSex.setBackgroundResource(R.drawable.bg_girl);
            binding.ivSex.setImageResource(R.mipmap.icon_girl);
            binding.tvSex.setText("女");
        }

        binding.tvCity.setText(userInfo.getInfo().getCity());
        // For example a fans count of 12 renders as "12 人关注Ta".
        binding.tvAttentionNum.setText(String.format("%s 人关注Ta", userInfo.getFans()));
        // The add-friend button is shown only when the users are not already friends.
        if (userInfo.isIs_friend()) {
            binding.tvAddFriend.setVisibility(View.GONE);
        } else {
            binding.tvAddFriend.setVisibility(View.VISIBLE);
        }
        // The label reflects is_fav, the same flag the follow click handler reports.
        if (userInfo.isIs_fav()) {
            binding.tvAttention.setText("已关注");
        } else {
            binding.tvAttention.setText("关注");
        }


        // Shown after the content is filled, so the card opens with data in place; the flag is
        // cleared so only a load started by showDialog opens it.
        if (isShow) {
            dialog.show();
            isShow = false;
        }

        // The equip list may be absent; only entries of type 0 are played on the head view as SVGA
        // animations.
        if (userInfo.getEquips() != null) {
            for (BroadcastUserDetailsBean.Equip equip : userInfo.getEquips()) {
                if (equip.getType() == 0) {
                    // The library's shared parser, initialised with this activity before each
                    // decode.
                    final SVGAParser parser = SVGAParser.Companion.shareParser();
                    parser.init(activity);
                    // A bundled asset named after the equip title is used when present, for
                    // example title "abc" gives "abc.svga"; otherwise the equip's effect URL is
                    // fetched.
                    String fileName = String.format("%s.svga", equip.getTitle());
                    if (AssetsUtil.isAssetsExist(activity, fileName)) {
                        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                Log.d("SVGA", "complete");
                                // On the asset path the entity is set directly, and stepToFrame(0,
                                // true) starts playback from the first frame.
                                binding.svgaHead.setVideoItem(svgaVideoEntity);
                                binding.svgaHead.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {
                                Log.d("SVGA", "error");
                            }
                        });
                    } else {
                        try {
                            // Installs an HTTP response cache of 1024 * 1024 * 128 = 134,217,728
                            // bytes (128 MiB) in the app cache folder "svga", so fetched files can
                            // be served from disk later; a malformed URL lands in the catch below.
                            HttpResponseCache.install(new File(activity.getApplicationContext().getCacheDir(), "svga"), 1024 * 1024 * 128);
                            parser.parse(new URL(equip.getEffect()), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    //设置Drawable到SVGAImageView对象上
                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                    // On the network path the entity is wrapped in an SVGADrawable
                                    // before it is set, then played from frame 0.
                                    binding.svgaHead.setImageDrawable(drawable);
                                    binding.svgaHead.stepToFrame(0, true);
                                }

                                @Override
                                public void onError() {
                                    // Failures are only logged; the head view keeps whatever it
                                    // showed before.
                                    LogUtils.e("播放svga动画失败");
                                }
                            });
                        } catch (Exception e) {
                            // The catch sits inside the loop, so an exception for one equip does
                            // not stop the remaining equips.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置监听
     */
    private void initEvent() {
        // Maps the tapped code to one listener call; with no listener set, taps do nothing and the
        // dialog stays open.
        adapter.setOnItemClickListener(new BroadcastUserBtnAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int value) {
                if (onBroadcastUserListener != null) {
                    switch (value) {
                        case KEY_LIKE_TA:
                            onBroadcastUserListener.onLikeTA(userInfo);
                            break;
                        case KEY_CHANGE_USER_TO_AUDIENCE:
                            // Role 1 means audience and 0 means seat, per the interface comment;
                            // seatNo is the stored seat.
                            onBroadcastUserListener.onChangeUserToAudienceOrBroadcast(userInfo, seatNo, 1);
                            break;
                        case KEY_CHANGE_USER_TO_BROADCAST:
                            onBroadcastUserListener.onChangeUserToAudienceOrBroadcast(userInfo, seatNo, 0);
                            break;
                        case KEY_BANNED_TO_POST:
                            onBroadcastUserListener.onBannedToPost(userId);
                            break;
                        case KEY_KICK_OUT:
                            onBroadcastUserListener.onKickOut(userId);
                            break;
                        case KEY_SEAT_LOCK:
                            // The lock state is passed to the listener as the string "lock" or
                            // "unlock".
                            onBroadcastUserListener.onChangeLock(seatNo, "lock");
                            break;
                        case KEY_SEAT_UNLOCK:
                            onBroadcastUserListener.onChangeLock(seatNo, "unlock");
                            break;
                        case KEY_SET_ADMINISTRATORS:
                            // 1 grants admin and 0 revokes it, matching the interface comment.
                            onBroadcastUserListener.onChangeAdministrator(userId, 1);
                            break;
                        case KEY_UN_ADMINISTRATORS:
                            onBroadcastUserListener.onChangeAdministrator(userId, 0);
                            break;
                        case KEY_CLEAR_HEART:
                            onBroadcastUserListener.onClearHeart(seatNo);
                            break;
                    }
                    // Closes after any code, including a value that matches no case.
                    dismiss();
                }
            }
        });

        // 更多
        binding.ivUserMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserListener != null) {
                    // Hands off to the caller, which may open the separate more-options menu for
                    // this userId.
                    onBroadcastUserListener.onUserMore(userId);
                    dismiss();
                }
            }
        });

        // 聊天
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserListener != null) {
                    // The name comes from the last loaded userInfo.
                    onBroadcastUserListener.onChat(userId, userInfo.getInfo().getUser_nicename());
                    dismiss();
                }
            }
        });

        // 加好友
        binding.tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserListener != null) {
                    onBroadcastUserListener.onAddFriend(userId);
                    dismiss();
                }
            }
        });

        // 送礼物
        binding.tvGiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserListener != null) {
                    // Also passes the stored seatNo along with the target's id and name.
                    onBroadcastUserListener.onGiveGift(userId, userInfo.getInfo().getUser_nicename(), seatNo);
                    dismiss();
                }
            }
        });

        // 关注
        binding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastUserListener != null) {
                    // Reports the current follow state: 1 when already followed, 0 when not.
                    if (userInfo.isIs_fav()) {
                        onBroadcastUserListener.onChangeFavSate(userId, 1);
                    } else {
                        onBroadcastUserListener.onChangeFavSate(userId, 0);
                    }
                    dismiss();
                }
            }
        });

        // 头像
        binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full profile with an "id" extra and request code 150, so the
                // activity's onActivityResult receives 150; this works without a listener.
                Intent intent = new Intent(activity, PersonalInfoDetailActivity.class);
                intent.putExtra("id", userId);
                activity.startActivityForResult(intent, 150);
                dismiss();
            }
        });
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        // 如果正在显示，则关闭
        if (dialog != null && dialog.isShowing()) {
            // The isShowing check makes repeated dismiss calls harmless.
            dialog.dismiss();
        }
    }

    /**
     * Same as dismiss, for callers that close the dialog from outside.
     */
    public void close() {
        dismiss();
    }

    /**
     * 获取数据
     *
     * @param isShowBtn
     */
    public void getUserInfo(boolean isShowBtn) {
        // Requests details for userId in roomId. A response with ret true is stored, the name is
        // coloured, and initUI rebuilds the card. A false ret or a failure only shows a toast,
        // leaving the earlier userInfo and content in place; isShow stays true, so the next
        // successful load opens the card.
        BroadcastModel.getInstance().getUserInfo(userId, roomId, new HttpAPIModel.HttpAPIListener<BroadcastUserDetailsBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserDetailsBean response) {
                if (response.isRet()) {
                    userInfo = response;
                    // The member-name right picks the nickname colour before initUI runs, and
                    // initUI does not change the colour.
                    boolean hasMemberName = MemberRightsUtil.hasMemberName(response.getRights());
                    if (hasMemberName) {
                        binding.tvUserName.setTextColor(activity.getResources().getColor(R.color.color_c5116a));
                    } else {
                        binding.tvUserName.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    }
                    initUI(isShowBtn);
                } else {
                    ToastKit.showShort(activity, response.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                ToastKit.showShort(activity, failMsg);
            }
        });
    }

    /**
     * Must be set for any action except the avatar tap to do anything.
     */
    public void setOnBroadcastUserListener(OnBroadcastUserListener onBroadcastUserListener) {
        this.onBroadcastUserListener = onBroadcastUserListener;
    }


    // 事件监听
    public interface OnBroadcastUserListener {
        // 更多
        void onUserMore(int userId);

        // 聊天
        void onChat(int userId, String name);

        // 加好友
        void onAddFriend(int userId);

        // 送礼物
        void onGiveGift(int userId, String name, int seatNo);

        // 关注
        void onChangeFavSate(int userId, int isFav);

        // 喜欢TA->
        void onLikeTA(BroadcastUserDetailsBean userInfo);

        // 切换用户到观众席或麦上
        // role 0：麦上 1：观众席
        void onChangeUserToAudienceOrBroadcast(BroadcastUserDetailsBean userInfo, int seatNo, int role);

        // 禁言
        void onBannedToPost(int userId);

        // 踢出
        void onKickOut(int userId);

        // 锁坑 解坑 status（lock：锁坑，unlock：解坑）
        void onChangeLock(int seatNo, String status);

        // 设置管理员
        // isAdministrator 是否是管理员 0-否 1-是
        void onChangeAdministrator(int userId, int isAdministrator);

        // 清空爱心
        void onClearHeart(int seatNo);
    }
}
