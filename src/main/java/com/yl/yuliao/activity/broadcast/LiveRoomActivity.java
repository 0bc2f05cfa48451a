/*
 * Runs one voice chat room. Signalling goes over an RTM channel and speech over an audio channel,
 * both named after the room id. Room, seat and user data are loaded over HTTP through
 * BroadcastModel and turned into the seat grid, the chat list, gift and vehicle effects, and mini
 * games. initData picks the local role and joins the RTM channel; onJoinRtmChannelSuccess then
 * joins audio and starts the data loads. Actions that change the room mostly follow one pattern: a
 * server call, then refreshBroadcastUI, which refetches details and sends REFRESH_BROADCAST_UI so
 * other members refetch too. Messages are BroadcastMessageBean JSON whose type field picks the
 * handler, and getBroadcast and setBroadcastData rewrite the shared seat list, permission and ban
 * state that the click handlers and animations read.
 */
package com.yl.yuliao.activity.broadcast;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastStatementAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.MusicLocationListAdapter;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketCanGetAdapter;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastExpressionDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastGiftDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastLogDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMoreDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastMusicDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastShareDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserMoreDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserSeatDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketCanGetDialog;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.agutil.AGEventHandler;
import com.yl.yuliao.util.agutil.ConstantApp;
import com.yl.yuliao.util.music.info.MusicInfo;
import com.yl.yuliao.window.ChooseCameraWindow;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.yl.yuliao.activity.ReportActivity;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.bean.broadcast.BroadcastUserDetailsBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.dialog.broadcast.BroadcastEditTextYesNoDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastNoticeDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketDialog;
import com.yl.yuliao.interfaces.OnPopItemClick;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.SensitiveWordsUtils;
import com.yl.yuliao.util.SystemBarTintManager;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.WhiteToast;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.SVGAUtil;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import android.graphics.drawable.Drawable;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AssetsUtil;
import com.yl.yuliao.util.JacksonObjectMapper;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.widget.seatView.SeatView;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.util.Random;
import android.annotation.SuppressLint;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.bean.RanklistBean;
import com.yl.yuliao.util.GlideUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.util.music.MusicUtils;
import android.app.Activity;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.yl.yuliao.bean.broadcast.GameListBean;
import com.yl.yuliao.dialog.broadcast.BroadcastYesDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.fragment.FragmentBroadcastGame;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.util.MyPageAdapter;
import io.rong.imlib.model.Conversation;
import java.util.Locale;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.content.ContextCompat;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.broadcast.BroadcastUserBean;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.ImgUtils;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.ErrorInfo;
import java.util.SplittableRandom;
import org.devio.takephoto.model.TResult;
import android.text.Spanned;
import android.util.Log;
import android.webkit.ValueCallback;
import com.yl.yuliao.bean.broadcast.BroadcastMessageListBean;
import io.agora.rtm.RtmChannelMember;
import java.util.Iterator;
import org.json.JSONObject;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import com.yl.yuliao.activity.MainActivity;
import com.yl.yuliao.bean.RoomInfoBean;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    /**
     * Type tags carried in BroadcastMessageBean.type. The sending calls and the switch statements
     * in the message callbacks spell the same text out as string literals, so changing a tag means
     * changing every literal that matches it as well as this constant.
     */
    private static final String CHANGE_TO_BROADCAST = "CHANGE_TO_BROADCAST";
    private static final String CHANGE_TO_AUDIENCE = "CHANGE_TO_AUDIENCE";
    private static final String START_COCOS_GAME = "START_COCOS_GAME";
    private static final String COCOS_GAME_DATA = "COCOS_GAME_DATA";
    private static final String LOAD_COCOS_GAME = "LOAD_COCOS_GAME";
    private static final String LIKE_TA = "LIKE_TA";
    private static final String BANNED_TO_POST = "BANNED_TO_POST";
    private static final String SEAT_BANNED_MICROPHONE = "SEAT_BANNED_MICROPHONE";
    private static final String SEAT_VOLUME = "SEAT_VOLUME";
    private static final String SEAT_UN_VOLUME = "SEAT_UN_VOLUME";
    private static final String STATEMENT = "STATEMENT";
    private static final String SEND_EXPRESSION = "SEND_EXPRESSION";
    private static final String REFRESH_BROADCAST_UI = "REFRESH_BROADCAST_UI";
    private static final String HOUSE_OWNER_LEAVE = "HOUSE_OWNER_LEAVE";
    private static final String VEHICLE_JOIN_ROOM = "VEHICLE_JOIN_ROOM";
    private static final String KICK_USER = "KICK_USER";
    private static final String SEND_MAGIC_EXPRESSION = "SEND_MAGIC_EXPRESSION";

    /**
     * One request code for every startActivityForResult in this activity. onActivityResult tells
     * the returning screens apart only by their result codes, so each opened screen needs a
     * distinct RESULT_CODE for its result to be handled.
     */
    public static final int REQUEST_CODE = 150;
    /**
     * Role flags. BROADCAST is handed to MusicLocationListAdapter in initData; the role itself is
     * switched by changeBroadcast and changeAudience, not by these values.
     */
    public static final int BROADCAST = 0;
    public static final int AUDIENCE = 1;

    /**
     * 1 管理员
     * 0 未管理员
     */
    public static final int KEY_SET_ADMINISTRATOR = 1;
    public static final int KEY_UN_ADMINISTRATOR = 0;
    /**
     * Action tags for the seat management calls; the dialog callbacks pass the same texts as
     * literals ("lock", "unlock", "clear_heart") to setOpRoom.
     */
    public static final String KEY_LOCK = "lock";
    public static final String KEY_UNLOCK = "unlock";
    public static final String KEY_CLEAR_HEART = "clear_heart";

    /**
     * Intent extra holding the room's BroadcastBean.InfoBean. actionStart writes it and initData
     * reads it.
     */
    public static final String KEY_INFO = "KEY_INFO";
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    /**
     * Created by getBroadcastInfo and used only for the three-minute room info poll; onDestroy
     * removes that poll from it if it was ever created.
     */
    private Handler mHandler;
    /**
     * Reports soft keyboard height changes to onKeyboardChange and shows or hides the keyboard for
     * the chat input.
     */
    private KeyboardChangeUtil mKeyboardChangeUtil;
    /**
     * Dialogs are built once in initView and reused for the whole stay. Their listeners are
     * attached in initEvent, which therefore needs these instances already set.
     */
    private BroadcastDialog broadcastDialog;
    private BroadcastMenuDialog broadcastMenuDialog;
    private BroadcastMusicDialog broadcastMusicDialog;
    private BroadcastGiftDialog broadcastGiftDialog;
    private BroadcastExpressionDialog broadcastExpressionDialog;
    private BroadcastUserDialog broadcastUserDialog;
    private BroadcastUserMoreDialog broadcastUserMoreDialog;
    private BroadcastUserSeatDialog broadcastUserSeatDialog;
    private BroadcastMoreDialog broadcastMoreDialog;
    private BroadcastShareDialog broadcastShareDialog;
    private RedPacketCanGetDialog redPacketCanGetDialog;
    private BroadcastLogDialog broadcastLogDialog;
    /**
     * Photo source picker. It is created on the first tap and set back to null when dismissed, so
     * each open builds a fresh window.
     */
    private ChooseCameraWindow chooseCameraWindow;

    /**
     * The logged-in user. Its id is compared with the room owner id and with seat user ids
     * throughout the class to decide what the local user may do and which seat is its own.
     */
    private LoginInfoBean.InfoBean loginInfoBean;
    private MusicLocationListAdapter musicLocationListAdapter;
    private BroadcastSeatAdapter broadcastSeatAdapter;
    private BroadcastStatementAdapter broadcastStatementAdapter;
    private BroadcastUserSeatAdapter broadcastUserSeatAdapter;
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    /**
     * Invitation built when the invite toggle sends. The cancel press that follows reuses this
     * same object.
     */
    private LocalInvitation localInvitation;
    /**
     * Line being answered, set by a long press or a welcome tap. The sending overloads copy it
     * into the outgoing message and then set it back to null, so it applies to exactly one sent
     * message.
     */
    private BroadcastMessageBean target;
    /**
     * Room closing countdown started by closeRoom while the owner is away. It is cancelled when
     * the owner rejoins, when the room turns out to be persistent, and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Channel attributes written back to the RTM channel. onSeatBannedMicrophoneSuccess fills it,
     * and onClientRoleChanged sends it again after each role change.
     */
    private List<RtmChannelAttribute> rtmChannelAttributeList = new ArrayList<>();
    /**
     * One options object shared by every channel attribute add, update and clear call in this
     * class.
     */
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    /**
     * Local user attributes. The owner keeps HOUSE_OWNER_LEAVE in it: "0" while present, and the
     * leave time in milliseconds once exit has run.
     */
    private List<RtmAttribute> rtmAttributesList = new ArrayList<>();
    /**
     * Room being shown. It starts as the intent extra and is replaced by the server copy on every
     * successful getBroadcast, so later reads see the current room settings.
     */
    private BroadcastBean.InfoBean broadcastBean;

    /**
     * Local user's rights in this room, one of the three values below. It stays COMMON_USER until
     * setBroadcastData first runs, so early seat taps are treated as an ordinary user's.
     */
    private int permission = COMMON_USER;

    public static final int HOUSE_OWNER = 0;
    public static final int ADMINISTRATOR = 1;
    public static final int COMMON_USER = 2;

    /**
     * Counts silent volume reports for the local user in a row. onExtraCallback resets it on any
     * non-zero volume and broadcasts SEAT_UN_VOLUME only while it is below 10.
     */
    private int volumeIndex = 0;

    //游戏判断
    private boolean isGame = false;
    /**
     * True between the page's start_game and result calls. While set, the local speaker volume is
     * fed into the game page.
     */
    private boolean isSendCocosData = false;

    //麦位
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    //麦位禁麦
    private String seatBannedMicrophone = "NO";

    /**
     * Set from seatBannedMicrophone when an owner or admin has banned the seat the local user sits
     * on. isBannedMyMicrophone below is the user's own mute toggle; changedMicrophoneState
     * combines both.
     */
    private boolean isBannedMicrophone = false;
    private boolean isBannedMyMicrophone = false;

    /**
     * Bullet comment mode for the next chat message. Each send clears it, so the mode must be
     * chosen again for every bullet comment.
     */
    private boolean isDuangMu = false;

    //房间消息流
    private List<BroadcastMessageBean> broadcastStatementList = new ArrayList<>();

    //音乐
    public static List<MusicInfo> musicPaths = new ArrayList<>();
    /**
     * True until the first setBroadcastData finishes. It gates the loading dialog, the one-time
     * attribute reads and entry message, the flower badges, and the refresh in onResume.
     */
    private boolean isFirst = true;

    //判断GetChannelAttribute
    private boolean isGetChannelAttribute = true;

    //发消息时间
    private long bannedToPostTime = 0;

    //房间内人气值
    private int onlineNumber = 0;

    /**
     * Message type and channel attribute key for gifts. sendRedPacket stores its message under the
     * same attribute key.
     */
    public static final String GIVE_GIFT = "GIVE_GIFT";

    public static final String SEN_RED_PACKET = "SEN_RED_PACKET";

    /**
     * Full room details from getBroadcast. It is null until the first response, and the notice,
     * gift and expression dialogs receive it as it is.
     */
    private BroadcastDetailsBean broadcastDetailsBean;

    /**
     * statement_type values for chat lines. The senders pass the matching numbers as literals, for
     * example 2 for the entry line, 4 for an image and 6 for a red packet.
     */
    public static final int STATEMENT_COMMON = 0;
    public static final int STATEMENT_NOTICE = 1;
    public static final int STATEMENT_JOIN_ROOM = 2;
    public static final int STATEMENT_WELCOME = 3;
    public static final int STATEMENT_PICTURE = 4;//消息图片
    public static final int STATEMENT_ATTENTION = 5;//关注成功
    public static final int STATEMENT_RED_PACKET = 6;//红包
    public static final int STATEMENT_EXPRESSION = 7;//魔法表情

    /**
     * Five-minute timer that adds the follow prompt line; addFav for the owner cancels it.
     */
    private CountDownTimer attentionDownTimer;
    /**
     * Thirty-second limit on loading one SVGA gift; when it fires, the gift queue moves on.
     */
    private CountDownTimer giftAnimationTime;

    /**
     * Set by exit so that getBroadcast stops fetching. It is cleared again when the RTM channel is
     * joined.
     */
    private boolean isExit = false;

    //声音
    private AudioManager audioManager = null;

    /**
     * Room info poll built once by getBroadcastInfo; it posts itself again every three minutes.
     */
    private Runnable runnable;
    //当前红包
    private List<RedPacketCanGetListBean.InfoBean> redPacketCanGetInfo = new ArrayList<>();
    //当前红包timer
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();

    //人物装备
    private List<EquipsBean> userEquipsList = new ArrayList<>();

    /**
     * Becomes true after the first equipment reply that holds a list. The vehicle entry message
     * therefore goes out at most once, even though onResume fetches equipment again.
     */
    private boolean isSendVehicle = false;

    /**
     * Comes from the room info poll. When true, closeRoom returns at once and any countdown
     * already running is stopped.
     */
    private boolean isPersistence = false;

    //礼物动画
    private LinkedList<BroadcastMessageBean> giftAnimList = new LinkedList<>();
    /**
     * True while no gift animation is running. setGiftAnimListData starts the chain only when it
     * is true, and startGiftAnim sets it back once the queue is empty.
     */
    private boolean isStartGiftAnim = true;

    @Override
    protected void initView() {
        // The binding is set first because every later step here, and every dialog and listener,
        // reads views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);

        config().room_id = -1;

        // volume keys control the voice call stream
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Remote playback starts at full level; the sound toggle in initEvent switches between 0
        // and this 100.
        rtcEngine().adjustPlaybackSignalVolume(100);

        // isBannedMicrophone is still false at this point, so local audio starts unmuted until
        // seat data says otherwise.
        rtcEngine().muteLocalAudioStream(isBannedMicrophone);

        // Registers this activity for engine and RTM callbacks; exit removes it again.
        event().addEventHandler(this);

        StyleConfig.setAndroidNativeLightStatusBar(this, false);

        broadcastDialog = new BroadcastDialog(this);
        broadcastMusicDialog = new BroadcastMusicDialog(this);
        broadcastMenuDialog = new BroadcastMenuDialog(this);
        broadcastGiftDialog = new BroadcastGiftDialog();
        broadcastExpressionDialog = new BroadcastExpressionDialog();
        broadcastUserDialog = new BroadcastUserDialog(this);
        broadcastUserMoreDialog = new BroadcastUserMoreDialog(this);
        broadcastUserSeatDialog = new BroadcastUserSeatDialog(this);
        broadcastMoreDialog = new BroadcastMoreDialog(this);
        broadcastShareDialog = new BroadcastShareDialog(this);
        redPacketCanGetDialog = new RedPacketCanGetDialog(this);
        broadcastLogDialog = new BroadcastLogDialog();

        mKeyboardChangeUtil = new KeyboardChangeUtil(this);
        mKeyboardChangeUtil.setKeyBoardListener(this);

        // Starts the bullet comment view; onDestroy stops its handler.
        mBinding.roomDanmu.startPlay(false);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //检查录音权限
        checkSelfPermission(Manifest.permission.RECORD_AUDIO, ConstantApp.PERMISSION_REQ_ID_RECORD_AUDIO);

        // From here on, a throwable that escapes a main thread message is printed and the message
        // loop carries on instead of ending the process; see crash.
        crash();
    }

    @Override
    protected void initData() {
        mContext = this;
        // Registers the @Subscribe methods at the end of the class; onDestroy unregisters them.
        EventBus.getDefault().register(this);

        // The extra must be present: the lines below call getId on it straight away.
        broadcastBean = (BroadcastBean.InfoBean) getIntent().getSerializableExtra(KEY_INFO);
        loginInfoBean = UserInfoHelper.getLoginUserInfo(mContext);

        // The room id as text names both the RTM channel and the audio channel joined later.
        config().mChannel = String.valueOf(broadcastBean.getId());
        config().mRoomImg = broadcastBean.getThumb();
        config().mRoomTitle = broadcastBean.getTitle();

        // The channel is created here and joined at the end of this method, after the adapters
        // exist.
        worker().createRtmChannel(config().mChannel);

        // Both seat adapters wrap the same broadcastSeatList, so getBroadcast clearing and
        // refilling that list updates the room grid and the seat picker together.
        broadcastSeatAdapter = new BroadcastSeatAdapter(mContext, broadcastSeatList);
        mBinding.rvRoomSeats.setAdapter(broadcastSeatAdapter);
        mBinding.rvRoomSeats.setLayoutManager(new GridLayoutManager(LiveRoomActivity.this, 4));
        mBinding.rvRoomSeats.setNestedScrollingEnabled(false);
        mBinding.rvRoomSeats.addItemDecoration(new BroadcastSeatAdapter.SpaceItemDecoration(4, -30, true));

        broadcastStatementAdapter = new BroadcastStatementAdapter(mContext, broadcastStatementList);
        mBinding.rvRoomStatement.setAdapter(broadcastStatementAdapter);
        mBinding.rvRoomStatement.setLayoutManager(new LinearLayoutManager(this));

        musicLocationListAdapter = new MusicLocationListAdapter(mContext, BROADCAST, musicPaths);

        broadcastUserSeatAdapter = new BroadcastUserSeatAdapter(mContext, broadcastSeatList);

        redPacketCanGetAdapter = new RedPacketCanGetAdapter(mContext, redPacketCanGetInfo);

        // The owner enters directly as broadcaster; every other user starts as audience until
        // changeRole puts them on a seat.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            changeBroadcast();
            config().isOneselfChannel = true;
        } else {
            changeAudience();
        }

        // Joined last because the success callback, onJoinRtmChannelSuccess, uses the adapters
        // built above and starts every data load.
        worker().joinRtmChannel();
    }


    @Override
    protected void initEvent() {
        //返回
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through onBackPressed, which only moves the room to the background;
                // the RTM and audio channels stay joined.
                onBackPressed();
            }
        });


        //点击在线人数
        mBinding.tvRoomCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BroadcastOnLineUserActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                // Like the other screens opened in this method, the online list reports back
                // through onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });


        /**************************************房间条*******************************************/
        //更多
        mBinding.ivRoomMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag tells the dialog whether the viewer owns the room, which decides the
                // choices it offers.
                broadcastMoreDialog.showDialog(broadcastBean.getUser_id() == loginInfoBean.getId());
            }
        });
        broadcastMoreDialog.setOnBroadcastMenuListener(new BroadcastMoreDialog.OnBroadcastMoreListener() {
            @Override
            public void onExitRoom() {
                exit(true);
            }

            @Override
            public void onCloseRoom() {
                // Closing the room differs from leaving it only by this confirmation; both end in
                // exit(true), which leaves the channels and finishes the screen.
                new BroadcastYesNoDialog().show(mContext, "关闭房间", "退出2分钟后房间将从房间列表消失，确定退出吗?", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        exit(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onConveneFriend() {
                broadcastShareDialog.showDialog(broadcastBean);
            }

            @Override
            public void onReportRoom() {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", 0);//主播举报
                intent.putExtra("id", broadcastBean.getUser_id());//主播id
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        //设置
        mBinding.ivRoomSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the room form in edit mode. Its RESULT_CODE makes onActivityResult refetch
                // the room and tell every member to refresh.
                Intent intent = new Intent(mContext, CreateRoomActivity.class);
                intent.putExtra("KEY_IS_MODIFICATION", true);
                intent.putExtra("KEY_BROADCAST_DATA", broadcastBean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        //关注
        mBinding.tvRoomAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFav(broadcastBean.getUser_id());
            }
        });
        //公告
        mBinding.tvRoomNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // broadcastDetailsBean is null until the first details reply, so the notice dialog
                // can receive null if tapped early.
                new BroadcastNoticeDialog(LiveRoomActivity.this).showDialog(broadcastDetailsBean);
            }
        });
        //座位房主
        mBinding.seatHouseOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner seat is passed as seat -1. The last flag shows the heart counter only
                // when heart_status is 0; the same rule is used by every user card opened in this
                // class.
                broadcastUserDialog.showDialog(broadcastBean.getUser_id(), -1, 0, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);

            }
        });
        //用户信息操作
        broadcastUserDialog.setOnBroadcastUserListener(new BroadcastUserDialog.OnBroadcastUserListener() {
            @Override
            public void onLikeTA(BroadcastUserDetailsBean data) {
                // is_like holds the current state, so the same button removes an existing like and
                // adds a missing one.
                if (data.isIs_like()) {
                    delLike(data.getInfo().getId());
                } else {
                    addLike(data.getInfo().getId());
                }
            }

            @Override
            public void onChangeUserToAudienceOrBroadcast(BroadcastUserDetailsBean data, int seatNo, int inOrOutSeat) {
                // Seat -1 means no seat has been chosen yet, so the seat picker opens. Otherwise
                // the move happens now: for the local user changeRole switches roles in place, for
                // anyone else it sends them a peer message after the server agrees.
                if (seatNo != -1) {
                    if (data.getInfo().getId() == loginInfoBean.getId()) {
                        changeRole(true, config().mChannel, data.getInfo().getId(), seatNo, inOrOutSeat);
                    } else {
                        changeRole(false, config().mChannel, data.getInfo().getId(), seatNo, inOrOutSeat);

                    }

                } else {
                    broadcastUserSeatDialog.showDialog(data, broadcastSeatList);
                }

            }

            @Override
            public void onBannedToPost(int userId) {
                // The ban is recorded by the banned client itself: its peer handler reads the
                // BANNED_TO_POST attribute, and onBannedToPostUpdateSuccess appends an entry with
                // its own id and the current time.
                sendUserMessage(userId, "BANNED_TO_POST", -1);

            }

            @Override
            public void onKickOut(int userId) {
                kickUser(userId);
            }

            @Override
            public void onChangeLock(int id, String lock) {
                setOpRoom(id, lock);
            }

            @Override
            public void onChangeAdministrator(int userId, int isRoomAdmin) {
                //设置取消管理员
                setRoomAdministrator(userId, isRoomAdmin);
            }

            @Override
            public void onClearHeart(int userId) {
                setOpRoom(userId, "clear_heart");
            }

            @Override
            public void onChat(int userId, String userName) {
                // Opens a private chat with that user through the app's own conversation link; see
                // rongIMChat.
                rongIMChat(userId, userName);
            }

            @Override
            public void onAddFriend(int userId) {
                addFriend(String.valueOf(userId));
            }

            @Override
            public void onGiveGift(int userId, String userName, int broadcastSeatNo) {
                broadcastGiftDialog.showDialog(getSupportFragmentManager(), userId, userName, null);
            }

            @Override
            public void onChangeFavSate(int broadcastUid, int state) {
                // State 0 means the viewer does not follow this user yet.
                if (state == 0) {
                    //添加关注
                    addFav(broadcastUid);
                } else {
                    //取消关注
                    delFav(broadcastUid);
                }
            }

            @Override
            public void onUserMore(int broadcastUid) {
                broadcastUserMoreDialog.showDialog(broadcastUid);
            }
        });
        //拉黑 举报用户
        broadcastUserMoreDialog.setOnBroadcastMenuListener(new BroadcastUserMoreDialog.OnBroadcastUserMoreListener() {
            @Override
            public void onReport(int uid) {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", uid);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onBlackList(int uid) {
                addBlackList(uid);
            }
        });
        //房主 管理员 点击图片上麦
        broadcastUserSeatDialog.setOnBroadcastUserSeatListener(new BroadcastUserSeatDialog.OnBroadcastUserSeatListener() {
            @Override
            public void onConfirm(BroadcastUserDetailsBean data, int seatNo) {
                // Clears the grid selection, then invites the user. The invited client shows
                // inviteBroadcast and moves itself onto the seat if it confirms.
                broadcastUserSeatAdapter.setSelectSeatNo(-1);
                sendUserMessage(data.getInfo().getId(), "CHANGE_TO_BROADCAST", seatNo);
            }

            @Override
            public void onCancel() {
                broadcastUserSeatAdapter.setSelectSeatNo(-1);
            }
        });
        broadcastUserSeatAdapter.setOnItemClickListener(new BroadcastUserSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int selectSeatNo) {
                // Keeps the seat chosen in the grid so the dialog's confirm can hand it back with
                // the user.
                broadcastUserSeatDialog.setSeatNo(selectSeatNo);
            }
        });
        /**************************************背景音乐*******************************************/
        mBinding.ivRoomMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastMusicDialog.showDialog();
            }
        });
        broadcastMusicDialog.setOnBroadcastMusicListener(new BroadcastMusicDialog.OnBroadcastMusicListener() {
            @Override
            public void onStopMusic() {
                // Pausing keeps the playback position, which lets onPlayMusic resume instead of
                // restarting.
                rtcEngine().pauseAudioMixing();
            }

            @Override
            public void onPlayMusic() {
                // Resumes while more than 100 ms are left, otherwise starts the cached file from
                // the start. Example: with duration 200000, position 150000 resumes, while
                // position 199950 starts over.
                if (rtcEngine().getAudioMixingDuration() - 100 > rtcEngine().getAudioMixingCurrentPosition()) {
                    rtcEngine().resumeAudioMixing();
                } else {
                    // Every startAudioMixing call in this class plays the dialog's current cached
                    // file once.
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);

                }
            }

            @Override
            public void onUp() {
                // Runs after the dialog has moved to another track; an empty cache path stops the
                // mix instead of starting on nothing.
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void onDown() {
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void addMusic() {
                // The music list screen's RESULT_CODE reloads the saved list through
                // getMyMusic(-2).
                Intent intent = new Intent(mContext, MusicLocationListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onChangeVolume(int progress) {
                rtcEngine().adjustAudioMixingVolume(progress);
            }

            @Override
            public void onCacheSuccess(String musicCachePhat) {
                // Playback of the chosen song begins only once it has been cached.
                rtcEngine().startAudioMixing(musicCachePhat, false, false, 1);
            }

            @Override
            public void onPlay() {
                if (TextUtils.isEmpty(broadcastMusicDialog.getMusicCachePhat())) {
                    rtcEngine().stopAudioMixing();
                } else {
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }
        });
        musicLocationListAdapter.setOnMusicItemClickListener(new MusicLocationListAdapter.OnMusicItemClickListener() {
            @Override
            public void onItemClick(int playingPosition, int position, MusicInfo musicInfo) {
                // Tapping the song already playing does nothing; another song moves the dialog's
                // position and plays that song's cached file.
                if (playingPosition != position) {
                    broadcastMusicDialog.setPlayPosition(position);
                    rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);
                }
            }

            @Override
            public void onDelete(int position, MusicInfo musicInfo) {
                // The saved music list is a string of song ids, each followed by a comma. Removing
                // the whole "id," entry drops the song. The list is reloaded only if the save
                // succeeds.
                String music = SaveDataUtil.getMusicList(mContext).replaceAll("(?<![^,])" + Pattern.quote(musicInfo.songId + ","), "");
                // Example: saved "13,3,45," and songId 3. The "3," inside "13," is preceded by "1"
                // and stays; the one after a comma goes, leaving "13,45,". On success getMyMusic
                // reloads the list with the deleted position.
                if (SaveDataUtil.saveMusicList(mContext, music)) {
                    ToastKit.showShort(mContext, "删除成功");
                    getMyMusic(position);
                } else {
                    ToastKit.showShort(mContext, "删除失败");
                }
            }
        });
        /**************************************聊天 表情*******************************************/
        mBinding.clEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed area around the input closes both the input bar and the
                // keyboard.
                mBinding.clEditText.setVisibility(View.GONE);
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
            }
        });
        //公屏
        mBinding.ivRoomStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // publicchat_status 0 means chat is open. The ban check counts whole minutes since
                // bannedToPostTime: 59000 ms gives 0 and blocks, 60000 ms gives 1 and allows. The
                // starting value 0 lies decades back, so users never banned pass.
                if (broadcastBean.getPublicchat_status() == 0) {
                    //互动
                    if ((System.currentTimeMillis() - bannedToPostTime) / (1000 * 60) < 1) {
                        ToastKit.showShort(mContext, "您已被禁言，不可发言");
                    } else {
                        mBinding.etText.requestFocus();
                        mKeyboardChangeUtil.showSoftKeyboard(LiveRoomActivity.this, mBinding.etText);
                        // The bar is shown 500 ms later, after the keyboard has begun to open;
                        // onKeyboardChange also shows or hides it as the keyboard height changes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.clEditText.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                } else {
                    ToastKit.showShort(mContext, "管理已关闭公屏消息，不可发言");
                }
            }
        });
        mBinding.ivDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the mode and its icon; the mode is read when the message is sent.
                if (isDuangMu) {
                    mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_not_danmu);
                    isDuangMu = false;
                } else {
                    mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_danmu);
                    isDuangMu = true;
                }
            }
        });
        //照片
        mBinding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                SystemBarTintManager tintManager = new SystemBarTintManager(LiveRoomActivity.this);
                // A new window is made when the previous one was dismissed; its dismiss listener
                // restores screen brightness and drops the reference.
                if (chooseCameraWindow == null) {
                    chooseCameraWindow = new ChooseCameraWindow(LiveRoomActivity.this, tintManager.getConfig().getNavigationBarHeight());
                }
                chooseCameraWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        chooseCameraWindow.toBright();
                        chooseCameraWindow = null;
                    }
                });
                chooseCameraWindow.setOnPopItemClick(new OnPopItemClick() {
                    @Override
                    public void onPopItemClick(View v) {
                        switch (v.getId()) {
                            case R.id.photo_tv://相册
                                // Images picked from the gallery or taken with the camera arrive
                                // in takeSuccess.
                                openPick(getTakePhoto());
                                break;
                            case R.id.camera_tv://相机
                                openCamera(getTakePhoto(), true);
                                break;
                        }
                    }
                });
                chooseCameraWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        //发送
        mBinding.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                // Sensitive words are masked with '*'. Bullet comments go through sendDanMu, which
                // posts only after the server accepts; plain messages go straight to the channel.
                // Either way the input is cleared and the mode resets to plain.
                if (!TextUtils.isEmpty(mBinding.etText.getText().toString())) {
                    if (isDuangMu) {
                        sendDanMu(SensitiveWordsUtils.replaceSensitiveWord(mBinding.etText.getText().toString(), '*'));
                    } else {
                        sendRoomMessage(isDuangMu, 0, "STATEMENT", SensitiveWordsUtils.replaceSensitiveWord(mBinding.etText.getText().toString(), '*'));
                    }
                    mBinding.etText.setText("");
                    isDuangMu = false;
                } else {
                    ToastKit.showShort(mContext, "不能发送空消息");
                }
                mBinding.clEditText.setVisibility(View.GONE);
            }
        });
        mBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                // Behaves like the send button. true is returned for every editor action, so other
                // actions from the keyboard are consumed as well.
                if (id == EditorInfo.IME_ACTION_SEND) {
                    mKeyboardChangeUtil.hideSoftKeyboard(LiveRoomActivity.this, v);
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        if (isDuangMu) {
                            sendDanMu(SensitiveWordsUtils.replaceSensitiveWord(v.getText().toString(), '*'));
                        } else {
                            sendRoomMessage(isDuangMu, 0, "STATEMENT", SensitiveWordsUtils.replaceSensitiveWord(v.getText().toString(), '*'));
                        }
                        mBinding.etText.setText("");
                        isDuangMu = false;
                    } else {
                        ToastKit.showShort(mContext, "不能发送空消息");
                    }
                    mBinding.clEditText.setVisibility(View.GONE);
                }
                return true;
            }
        });
        broadcastStatementAdapter.setOnItemClickListener(new BroadcastStatementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BroadcastMessageBean data) {
                // Tapping a chat line opens its sender's user card.
                broadcastUserDialog.showDialog(data.getUid(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
            }

            @Override
            public void onItemLongClick(BroadcastMessageBean data) {
                // A long press on another user's line adds an @ mention and keeps that line as the
                // target of the next message; long presses on the user's own lines are ignored.
                if (data.getUid() != loginInfoBean.getId()) {
                    mBinding.etText.addAtSpan("@", data.getUser_name());
                    mBinding.etText.setSelection(mBinding.etText.getText().length());
                    mBinding.etText.requestFocus();
                    target = data;
                    mKeyboardChangeUtil.showSoftKeyboard(LiveRoomActivity.this, mBinding.etText);
                }
            }

            @Override
            public void onWelcome(BroadcastMessageBean data) {
                //欢迎
                String message = String.format("@%s %s", data.getUser_name(), "欢迎欢迎~");
                target = data;
                // Statement type 3 marks a welcome line; the target set just above goes out with
                // it and is then cleared.
                sendRoomMessage(isDuangMu, 3, "STATEMENT", message);
            }

            @Override
            public void onAttention(BroadcastMessageBean data) {
                // The follow prompt line is removed as soon as it is tapped, before the follow
                // request returns.
                broadcastStatementList.remove(data);
                broadcastStatementAdapter.notifyDataSetChanged();
                //关注
                addFav(broadcastBean.getUser_id());
            }

            @Override
            public void onRedPacket(BroadcastMessageBean data) {
                // With packets pending a picker list is shown; with none, getRedPacketCanGetList
                // opens the send screen instead.
                getRedPacketCanGetList(false);

            }
        });
        /**************************************麦克风*******************************************/
        //本地麦克风开关
        mBinding.ivMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag keeps the last state. First tap: the tag is null, so the user is
                // muted and true is stored; next tap: the tag is true, so the mute is lifted and
                // false is stored.
                Object tags = v.getTag();
                isBannedMyMicrophone = true;
                if (tags != null && (boolean) tags) {
                    isBannedMyMicrophone = false;
                }
                changedMicrophoneState(isBannedMyMicrophone, true);
                v.setTag(isBannedMyMicrophone);
            }
        });
        //禁音
        mBinding.ivRoomVoiced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tag toggle as the microphone: the first tap silences every remote stream by
                // setting playback volume to 0, the next restores 100.
                Object tags = v.getTag();
                boolean isPlayOriginalSound = true;
                if (tags != null && (boolean) tags) {
                    isPlayOriginalSound = false;
                }
                v.setTag(isPlayOriginalSound);
                if (isPlayOriginalSound) {
                    mBinding.ivRoomVoiced.setImageResource(R.mipmap.icon_room_banned_voiced);
                    rtcEngine().adjustPlaybackSignalVolume(0);
                } else {
                    mBinding.ivRoomVoiced.setImageResource(R.mipmap.icon_room_voiced);
                    rtcEngine().adjustPlaybackSignalVolume(100);
                }
            }
        });
        //邀请
        mBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tags = v.getTag();
                boolean isInvite = true;
                if (tags != null && (boolean) tags) {
                    isInvite = false;
                }
                v.setTag(isInvite);
                // Alternate presses send and cancel one invitation. The cancel uses the invitation
                // kept from the send before it, with the channel id as both channel and content.
                if (isInvite) {
                    //对应的UID
                    localInvitation = rtmClient().getRtmCallManager().createLocalInvitation("对应的UID");
                    localInvitation.setChannelId(config().mChannel);
                    localInvitation.setContent(config().mChannel);
                    rtmClient().getRtmCallManager().sendLocalInvitation(localInvitation, event().mResultCallback);
                    mBinding.tvInvite.setTextColor(getResources().getColor(R.color.color_000000));
                } else {
                    rtmClient().getRtmCallManager().cancelLocalInvitation(localInvitation, event().mResultCallback);
                    mBinding.tvInvite.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        mBinding.tvChangeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tags = v.getTag();
                boolean isChangeVoice = true;
                if (tags != null && (boolean) tags) {
                    isChangeVoice = false;
                }
                // Turning on sets an audio profile and a voice changer preset; turning off resets
                // only the voice changer, so the profile chosen on turning on stays in place.
                if (isChangeVoice) {
                    //变音
                    rtcEngine().setAudioProfile(4, 0);
                    rtcEngine().setLocalVoiceChanger(6);
                    mBinding.tvChangeVoice.setTextColor(getResources().getColor(R.color.color_000000));
                } else {
                    rtcEngine().setLocalVoiceChanger(0);
                    mBinding.tvChangeVoice.setTextColor(getResources().getColor(R.color.color_999999));
                }
                v.setTag(isChangeVoice);
            }
        });
        //上麦
        mBinding.tvMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A last seat in state 2 (set by setBroadcastData when that seat is free and
                // boss_seat_status is 0) is taken first. Otherwise the first seat in list order
                // with state 0 is taken. An empty list skips the loop and shows the toast.
                for (int i = 0; i < broadcastSeatList.size(); i++) {
                    if (broadcastSeatList.get(broadcastSeatList.size() - 1).getSeat_state() == 2) {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), broadcastSeatList.get(broadcastSeatList.size() - 1).getNo(), 0);
                        return;
                    }
                    SeatsBean seatsBean = broadcastSeatList.get(i);
                    if (seatsBean.getSeat_state() == 0) {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
                        return;
                    }
                }
                ToastKit.showShort(mContext, "无麦位可上！");

            }
        });
        /**************************************底部座位*******************************************/
        broadcastSeatAdapter.setOnItemClickListener(new BroadcastSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatsBean seatsBean) {
                // Owners and admins get the user card on an occupied seat (state 3) and the seat
                // menu on any other. Other users get a toast on state 1, the card on state 3, and
                // are moved onto the seat in any other state, including 2.
                if (permission == HOUSE_OWNER || permission == ADMINISTRATOR) {
                    if (seatsBean.getSeat_state() == 3) {
                        broadcastUserDialog.showDialog(seatsBean.getUser_id(), seatsBean.getNo(), 1, permission, broadcastBean.getId(), seatsBean.isLocked(), broadcastBean.getHeart_status() == 0);
                    } else {
                        broadcastDialog.showDialog(seatsBean, permission == ADMINISTRATOR, broadcastBean.getHeart_status() == 0);
                    }
                } else {
                    if (seatsBean.getSeat_state() == 3 || seatsBean.getSeat_state() == 1) {
                        if (seatsBean.getSeat_state() == 1) {
                            WhiteToast.makeText(mContext, "该位置已上锁").show();
                        } else {
                            broadcastUserDialog.showDialog(seatsBean.getUser_id(), seatsBean.getNo(), 1, permission, broadcastBean.getId(), seatsBean.isLocked(), broadcastBean.getHeart_status() == 0);
                        }
                    } else {
                        changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
                    }
                }
            }

            @Override
            public void onSeatHeartClick(SeatsBean seatsBean) {
            }

            @Override
            public void onSeatMicrophoneClick(SeatsBean seatsBean, boolean bannedMicrophone) {
                // seatBannedMicrophone starts as "NO" and holds banned seat numbers run together.
                // Banning seats 3 then 5 gives "NO35"; unbanning 3 then removes every "3", giving
                // "NO5". bannedMicrophone true means the seat is banned now, so its number is
                // taken out.
                if (bannedMicrophone) {
                    seatBannedMicrophone = seatBannedMicrophone.replace(String.valueOf(seatsBean.getNo()), "");
                } else {
                    seatBannedMicrophone = seatBannedMicrophone + String.valueOf(seatsBean.getNo());
                }
                // When the local user sits on that seat, the new state is applied to the local
                // microphone at once.
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                    changedMicrophoneState(isBannedMicrophone, true);
                }
                //禁麦与取消禁麦命令
                sendRoomMessage("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                // The attribute read requested here is answered by onSeatBannedMicrophoneSuccess,
                // which after the first read writes the local ban string back as the channel
                // attribute, so members joining later see it.
                rtmClient().getChannelAttributes(config().mChannel, event().mSeatBannedMicrophoneAttribute);
            }
        });
        broadcastDialog.setOnBroadcastListener(new BroadcastDialog.OnBroadcastListener() {
            @Override
            public void onLock(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "lock");
            }

            @Override
            public void onAllLock() {
                // Seat -1 asks the server to lock every seat at once.
                setOpRoom(-1, "lock");
            }

            @Override
            public void onUnlock(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "unlock");
            }

            @Override
            public void onChangeUserToBroadcast(SeatsBean seatsBean) {
                // Picks a user for this seat; onActivityResult then sends the chosen user an
                // invitation for it.
                Intent intent = new Intent(mContext, BroadcastUserActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                intent.putExtra("KEY_SEAT_NO", seatsBean.getNo());
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onChangeUserToAudience(SeatsBean seatsBean) {
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    // Side 1 takes the user off the seat; changeRole then chooses between a local
                    // switch and a peer message.
                    changeRole(true, config().mChannel, seatsBean.getUser_id(), seatsBean.getNo(), 1);
                } else {
                    changeRole(false, config().mChannel, seatsBean.getUser_id(), seatsBean.getNo(), 1);
                }
            }

            @Override
            public void onChangeToBroadcast(SeatsBean seatsBean) {
                changeRole(true, config().mChannel, loginInfoBean.getId(), seatsBean.getNo(), 0);
            }

            @Override
            public void onClearHeart(SeatsBean seatsBean) {
                setOpRoom(seatsBean.getNo(), "clear_heart");
            }
        });
        /**************************************更多*******************************************/
        mBinding.ivRoomMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastMenuDialog.showDialog(broadcastBean, broadcastBean.getUser_id() == loginInfoBean.getId());
            }
        });
        broadcastMenuDialog.setOnBroadcastMenuListener(new BroadcastMenuDialog.OnBroadcastMenuListener() {
            @Override
            public void onConveneFriend() {
                broadcastShareDialog.showDialog(broadcastBean);
            }

            @Override
            public void onBlacklist() {
                Intent intent = new Intent(mContext, BroadcastBlackActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onSetAdministrators() {
                Intent intent = new Intent(mContext, BroadcastAdministratorActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onClearHeat(String hotNum) {
                setOpRoom(hotNum);
            }

            @Override
            public void onSetRoom(String type, int state) {
                setRoomStatus(type, state);
            }

            @Override
            public void onSetRoomLock(int state) {
                // State 0 unlocks with an empty password. Locking asks for a password and passes
                // the entered text on unchanged.
                if (state == 0) {
                    modifyBroadcast(state, "");
                } else {
                    new BroadcastEditTextYesNoDialog().show(mContext, "房间上锁", "请输入4位密码", new BroadcastEditTextYesNoDialog.OnClickConfirmListener() {

                        @Override
                        public void onConfirm(String msg) {
                            modifyBroadcast(state, msg);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

            }
        });
        //召集好友
        broadcastShareDialog.setOnBroadcastShareListener(new BroadcastShareDialog.OnBroadcastShareListener() {
            @Override
            public void onGotoInviteFriends() {
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                intent.putExtra("id", broadcastBean.getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        /**************************************礼物*******************************************/
        //礼物
        mBinding.ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of -1 and an empty name mean the gift dialog opens with no recipient
                // chosen.
                broadcastGiftDialog.showDialog(getSupportFragmentManager(), -1, "", broadcastDetailsBean);
            }
        });
        //表情
        mBinding.ivRoomExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastExpressionDialog.showDialog(getSupportFragmentManager(), broadcastDetailsBean);
            }
        });
        //送礼弹窗
        broadcastGiftDialog.setOnBroadcastGiftListener(new BroadcastGiftDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp(int resourceType) {
                Intent intent = new Intent(mContext, MyResourceActivity.class);
                intent.putExtra("resource_type", resourceType);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onGiveGift(String consumerId, String consumerName, GiftListBean.InfoBean.GiftsBean giftsBean, int giftNum) {
                // Gifts taken from the backpack use source 1, bought ones 0.
                int giftSource = giftsBean.isKnapsack() ? 1 : 0;
                giveGift(consumerId, consumerName, giftsBean, giftNum, giftSource);
            }
        });
        //送表情
        broadcastExpressionDialog.setOnBroadcastGiftListener(new BroadcastExpressionDialog.OnBroadcastGiftListener() {
            @Override
            public void onTopUp() {
                Intent intent = new Intent(mContext, MyResourceActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onSend(GiftListBean.InfoBean.GiftsBean giftsBean) {
                // Plain expressions play on the sender's own seat; magic ones fly toward the users
                // named in message.
                sendExpression(giftsBean, "SEND_EXPRESSION", "");
            }

            @Override
            public void onSendMagic(GiftListBean.InfoBean.GiftsBean giftsBean, String message) {
                sendExpression(giftsBean, "SEND_MAGIC_EXPRESSION", message);

            }
        });
        /**************************************排行*******************************************/
        mBinding.ivRoomExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the room ranking screen with the room's background and id.
                Intent intent = new Intent(mContext, BroadcastRankingActivity.class);
                intent.putExtra("KEY_ROOM_BG", broadcastBean.getBackground_img());
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        mBinding.ivRoomDiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the user id written by getRankingData and is null when that rank
                // is empty, so a tap on an empty slot does nothing.
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        mBinding.ivRoomDier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        mBinding.ivRoomDisan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    broadcastUserDialog.showDialog((Integer) v.getTag(), -1, 3, permission, broadcastBean.getId(), false, broadcastBean.getHeart_status() == 0);
                }
            }
        });
        //红包
        mBinding.ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRedPacketCanGetList(false);
            }
        });
        //可领取红包弹窗
        redPacketCanGetDialog.setOnChickListener(new RedPacketCanGetDialog.OnChickListener() {
            @Override
            public void goToRedPacket() {
                redPacketCanGetDialog.dismiss();
                Intent intent = new Intent(mContext, RedPacketActivity.class);
                intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        redPacketCanGetAdapter.setOnItemClickListener(new RedPacketCanGetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RedPacketCanGetListBean.InfoBean bean) {
                // Builds a message from the list entry so RedPacketDialog can show it the same way
                // as a packet received in the channel.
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
                new RedPacketDialog(LiveRoomActivity.this).showDialog(broadcastMessageBean, 0, null);
            }
        });
        //送礼日志
        mBinding.llGiftNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadcastLogDialog.showDialog(getSupportFragmentManager());
            }
        });
    }



    /**
     * Asks the server to give the gift; the loading dialog covers the request and is hidden on
     * either outcome.
     */
    private void giveGift(String target_id, String target_name, GiftListBean.InfoBean.GiftsBean giftBean, int number, int giftSource) {
        // On success the gift is animated and broadcast by sendRoomGiftMessage and the top three
        // ranking is refreshed; a refusal shows the server's message.
        showLoadingDialog();
        BroadcastModel.getInstance().giveGift(target_id, giftBean.getId(), number, giftSource,
                new HttpAPIModel.HttpAPIListener<GiveGiftBean>() {

                    @Override
                    public void onSuccessResponse(GiveGiftBean result) {
                        hideLoadingDialog();
                        if (result.isRet()) {
                            // number is passed on as the gift count. target_id and target_name may
                            // hold several comma-separated values that are split again in the
                            // order they were joined.
                            sendRoomGiftMessage("GIVE_GIFT", result.getInfo(), loginInfoBean.getUser_nicename(), number, target_name, target_id);
                            getRankingData();
                        } else {
                            ToastKit.showShort(mContext, result.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailResponse(String failMsg) {
                        hideLoadingDialog();
                        ToastKit.showShort(mContext, failMsg);
                    }
                });
    }



    /**
     * 赠送礼物动画setGiftAnimList
     */
    private void setGiftAnimListData(BroadcastMessageBean broadcastMessageBean) {
        // Seat data is fetched again so the seat indexes used for flight targets match the current
        // seating.
        getBroadcast();
        // Every gift is queued. The UI thread check below starts the chain only when no animation
        // runs; otherwise the running chain reaches this gift through startGiftAnim.
        giftAnimList.offer(broadcastMessageBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isStartGiftAnim is cleared before starting, so gifts arriving during the
                // animation are only queued and never start a second chain.
                if (isStartGiftAnim && giftAnimList.size() > 0) {
                    mBinding.llGiftNotice.setVisibility(View.VISIBLE);
                    mBinding.ivGiftNotice.setVisibility(View.INVISIBLE);
                    isStartGiftAnim = false;
                    startGiftAnim();
                }
            }
        });
    }



    /**
     * Takes the next queued gift and plays it. Each animation calls back here when it ends, so
     * gifts play strictly one after another.
     */
    private void startGiftAnim() {
        if (giftAnimList.size() > 0) {//直播间动画列表数据>0
            BroadcastMessageBean broadcastMessageBean = giftAnimList.poll();//导出一条给实体bean
            GiveGiftBean.InfoBean giftBean = broadcastMessageBean.getGiftsBean();
            // SVGA effect when the gift has no details or its first detail carries the gift's own
            // title; otherwise the details are separate items flown by setBoxAnimator. Example:
            // gift "A" with details [A] plays SVGA, details [B, C] fly two icons.
            if (giftBean.getDetails() == null || giftBean.getDetails().size() <= 0
                    || giftBean.getTitle().equals(giftBean.getDetails().get(0).getTitle())) {
                try {
                    // Installs an HTTP response cache of 128 MiB in the app cache's "svga" folder
                    // before the effect is fetched.
                    HttpResponseCache.install(new File(getApplicationContext().getCacheDir(), "svga"), 1024 * 1024 * 128);
                    //如果是特效礼物,播放svga动画
                    setSvgaAnimator(broadcastMessageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setBoxAnimator(broadcastMessageBean);
            }
        } else {
            // Queue empty: the next setGiftAnimListData call may start a new chain.
            isStartGiftAnim = true;
        }
    }



    /**
     * 开拆礼物动画
     */
    private void setBoxAnimator(BroadcastMessageBean broadcastMessageBean) {
        GiveGiftBean.InfoBean giftBean = broadcastMessageBean.getGiftsBean();
        String user_name = broadcastMessageBean.getUser_name();
        int number = broadcastMessageBean.getNumber();
        String target_name = broadcastMessageBean.getTarget_name();
        // Ids and names are parallel comma-separated lists; a recipient's name is taken from the
        // index where its id matches.
        String[] selectUidList = broadcastMessageBean.getTarget_id().split(",");//此礼物送给的uid
        String[] selectNameList = target_name.split(",");//此礼物送给的名字
        // A one-element array so the inner callbacks can count down. Each finished detail
        // subtracts one, and the last one to finish calls startGiftAnim.
        final int[] remainingItems = {giftBean.getDetails().size()};
        for (GiveGiftBean.InfoBean infoBean : giftBean.getDetails()) {
            // Position -1 is the owner seat, 0 and above a seat list index, and -2 a recipient on
            // no seat.
            int position = -2;//不在座位上
            String toUser = String.valueOf(infoBean.getTarget_id());
            String toName = "";
            for (int i = 0; i < selectUidList.length; i++) {
                if (toUser.equals(selectUidList[i])) {
                    toName = selectNameList[i];
                    break;
                }
            }
            if (broadcastBean.getUser_id() == Integer.parseInt(toUser)) {//房主
                position = -1;//房主特殊位置
            } else {
                for (int i = 0; i < broadcastSeatList.size(); i++) {
                    if (broadcastSeatList.get(i).getUser_id() == Integer.parseInt(toUser)) {
                        position = i;
                        break;
                    }
                }
            }
            // The notice is rewritten for each detail; with several recipients it shows their
            // count instead of a name.
            if (selectUidList.length > 1) {//送给多人的情况
                mBinding.tvGiftNotice.setText(spannableString(String.format("%s 送给 %s人 %s x%s", user_name, selectUidList.length, giftBean.getTitle(), number), user_name, ""));
            } else {
                mBinding.tvGiftNotice.setText(spannableString(String.format("%s 送给 %s %s x%s", user_name, toName, infoBean.getTitle(), number), user_name, toName));
            }
            View viewhole;
            if (position == -1) {//房主
                viewhole = mBinding.seatHouseOwner;
            } else if (position == -2) {//弹幕
                viewhole = mBinding.roomDanmu;
            } else {
                // The seat list index is used as the grid's child index, so the list and the grid
                // must keep the same order.
                viewhole = mBinding.rvRoomSeats.getChildAt(position);
            }

            int[] viewLocation = new int[2];
            viewhole.getLocationOnScreen(viewLocation);
            // The flight target is the centre of the recipient's view on screen.
            int toX = viewLocation[0] + viewhole.getWidth() / 2;
            int toY = viewLocation[1] + viewhole.getHeight() / 2;
            ImageView imageView = new ImageView(mContext);
            Glide.with(mContext).load(infoBean.getIcon()).into(imageView);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_200);
            layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_200);
            layoutParams.topToTop = R.id.cl_animation;
            layoutParams.bottomToBottom = R.id.cl_animation;
            layoutParams.leftToLeft = R.id.cl_animation;
            layoutParams.rightToRight = R.id.cl_animation;
            mBinding.clAnimation.addView(imageView, layoutParams);
            if (position != -2) {//不是弹幕
                // post waits until the icon has been laid out, so its position on screen is known.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] imageLocation = new int[2];
                        imageView.getLocationOnScreen(imageLocation);
                        int coordinateX = imageLocation[0] + imageView.getWidth() / 2;
                        int coordinateY = imageLocation[1] + imageView.getHeight() / 2;
                        // A 1 s scale from 1 to 1 only holds the icon still; the flight starts in
                        // its end listener.
                        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 1.0F);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.setDuration(1000);
                        animSet.play(objectAnimatorScaleX);
                        animSet.start();
                        animSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Moves by the gap between the two centres while shrinking to 0.3.
                                // Example: icon centre x 540 and seat centre x 180 give
                                // translationX from 0 to -360.
                                ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "translationX", 0, toX - coordinateX);
                                ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "translationY", 0, toY - coordinateY);
                                ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 0.3f);
                                ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0F, 0.3f);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.setDuration(1000);
                                animatorSet.play(animatorX).with(animatorY).with(animatorScaleX).with(animatorScaleY);
                                animatorSet.start();
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        mBinding.clAnimation.removeView(imageView);
                                        // The icon is removed before the count is checked, so no
                                        // landed icon stays on screen.
                                        if (--remainingItems[0] == 0) {
                                            startGiftAnim();
                                        }
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                super.onAnimationEnd(animation);
                            }
                        });
                    }
                });
            } else {//弹幕
                // Recipient not seated: the icon is removed on the next frame without a flight but
                // still counts toward the total, so the chain goes on.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (--remainingItems[0] == 0) {
                            startGiftAnim();
                        }
                        mBinding.clAnimation.removeView(imageView);
                    }
                });
            }
        }
    }



    /**
     * 贵重礼物动画
     */
    private void setSvgaAnimator(BroadcastMessageBean broadcastMessageBean) throws MalformedURLException {
        GiveGiftBean.InfoBean giftBean = broadcastMessageBean.getGiftsBean();
        String user_name = broadcastMessageBean.getUser_name();
        int number = broadcastMessageBean.getNumber();
        String target_name = broadcastMessageBean.getTarget_name();
        String[] selectUidList = broadcastMessageBean.getTarget_id().split(",");//此礼物送给的uid
        String[] selectNameList = target_name.split(",");//此礼物送给的名字
        // The main view plays the effect once and keeps its last frame; the second view plays an
        // extra full-screen effect for certain gift counts.
        SVGAImageView svgaImageView = new SVGAImageView(mContext);
        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(false);//false表示执行完成动画不清除
        SVGAImageView svgaImageViewSpecial = new SVGAImageView(mContext);
        svgaImageViewSpecial.setLoops(-1);
        svgaImageViewSpecial.setClearsAfterStop(false);
        // Copies of the effect, one per seated recipient, that fly to their seats after the main
        // view finishes.
        List<SVGAImageView> imageViewList = new ArrayList<>();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.topToTop = R.id.cl_animation;
        layoutParams.bottomToBottom = R.id.cl_animation;
        layoutParams.leftToLeft = R.id.cl_animation;
        layoutParams.rightToRight = R.id.cl_animation;
        mBinding.clAnimation.addView(svgaImageView, layoutParams);
        mBinding.clAnimation.addView(svgaImageViewSpecial, layoutParams);

        SVGAParser parser = new SVGAParser(mContext);
        // Set when the 30 s limit fires; a parse result that arrives after that is ignored.
        final boolean[] longTime = {false};//如果动画时间过长就跳过
        giftAnimationTime = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Moves on to the next gift and removes both views, so a late load has nothing to
                // draw into.
                longTime[0] = true;
                LogUtils.e("加载svga动画失败");
                startGiftAnim();
                svgaImageView.clear();
                svgaImageViewSpecial.clear();
                mBinding.clAnimation.removeView(svgaImageView);
                mBinding.clAnimation.removeView(svgaImageViewSpecial);
            }
        };
        giftAnimationTime.start();
        SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (longTime[0]) {//过了指定时间后不做任何操作
                    return;
                }
                // Loaded in time: the limit timer is stopped and dropped.
                giftAnimationTime.cancel();
                giftAnimationTime = null;
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                // An asset named after the count adds the special effect, for example a count of
                // 99 looks for "99个.svga" in the asset root.
                if (isFileExists(String.format("%s个.svga", number))) {//如果有特殊全屏效果
                    SVGAParser svgaParser = new SVGAParser(mContext);
                    svgaParser.decodeFromAssets(String.format("%s个.svga", number), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svgaImageViewSpecial.setImageDrawable(drawable);
                            svgaImageViewSpecial.startAnimation();
                        }

                        @Override
                        public void onError() {
                            LogUtils.e("播放svga动画失败");
                        }
                    });
                }
                // Each seated recipient gets a copy sharing the same drawable, tagged with its
                // seat index; recipients at -2 get none. The name list must have at least as many
                // entries as the id list.
                for (int i = 0; i < selectUidList.length; i++) {
                    String toUser = selectUidList[i];
                    String toName = selectNameList[i];
                    int position = -2;
                    if (broadcastBean.getUser_id() == Integer.parseInt(toUser)) {//房主
                        position = -1;//房主特殊位置
                    } else {
                        for (int j = 0; j < broadcastSeatList.size(); j++) {
                            if (broadcastSeatList.get(j).getUser_id() == Integer.parseInt(toUser)) {
                                position = j;
                                break;
                            }
                        }
                    }
                    if (position != -2){
                        SVGAImageView svgaImageViewTag = new SVGAImageView(mContext);
                        svgaImageViewTag.setLoops(1);
                        svgaImageViewTag.setClearsAfterStop(false);
                        svgaImageViewTag.setTag(position);//设置tag
                        svgaImageViewTag.setImageDrawable(drawable);
                        imageViewList.add(svgaImageViewTag);
                    }
                    if (selectUidList.length > 1) {//送给多人的情况
                        mBinding.tvGiftNotice.setText(spannableString(String.format("%s 送给 %s人 %s x%s", user_name, selectUidList.length, giftBean.getTitle(), number), user_name, ""));
                    } else {
                        mBinding.tvGiftNotice.setText(spannableString(String.format("%s 送给 %s %s x%s", user_name, toName, giftBean.getTitle(), number), user_name, toName));
                    }

                }
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
            @Override
            public void onError() {
                LogUtils.e("播放svga动画失败");
                startGiftAnim();//解析失败就马上进行下一个动画
                svgaImageView.clear();
                svgaImageViewSpecial.clear();
                mBinding.clAnimation.removeView(svgaImageView);
                mBinding.clAnimation.removeView(svgaImageViewSpecial);
            }
        };

        //判断缓存
        String path = SVGAUtil.getCacheAbsoluteDest(mContext) + "/svga/" + SVGAUtil.buildCacheKey(giftBean.getEffect()) + ".svga";
        // An existing cache file means the effect was fetched before, so it is decoded from the
        // cache key instead of the network.
        File file = new File(path);
        if (file.exists()) {
            //从缓存中载入
            parser._decodeFromCacheKey(SVGAUtil.buildCacheKey(giftBean.getEffect()), parseCompletion);
        } else {
            //如果缓存没有从网络加载
            parser.decodeFromURL(new URL(giftBean.getEffect()), parseCompletion);
        }

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // When the main effect ends, each copy is added, played through to its end and
                // then flown to its seat. The last copy to land calls startGiftAnim.
                if (imageViewList.size() > 0) {
                    final int[] remainingTags = {imageViewList.size()};
                    for (SVGAImageView imageView : imageViewList) {
                        int position = (int) imageView.getTag();
                        View viewHead = null;
                        if (position == -1) {
                            viewHead = mBinding.seatHouseOwner;
                        } else {
                            viewHead = mBinding.rvRoomSeats.getChildAt(position);
                        }
                        int[] viewLocation = new int[2];
                        viewHead.getLocationOnScreen(viewLocation);
                        int toX = viewLocation[0] + viewHead.getWidth() / 2;
                        int toY = viewLocation[1] + viewHead.getHeight() / 2;
                        // Jumps the copy to the end of its animation with play set; its onFinished
                        // then starts the flight.
                        imageView.stepToPercentage(1, true);
                        mBinding.clAnimation.addView(imageView, layoutParams);
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                int[] imageLocation = new int[2];
                                imageView.getLocationOnScreen(imageLocation);
                                int coordinateX = imageLocation[0] + imageView.getWidth() / 2;
                                int coordinateY = imageLocation[1] + imageView.getHeight() / 2;
                                ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "translationX", 0, toX - coordinateX);
                                ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "translationY", 0, toY - coordinateY);
                                ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 0.3f);
                                ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0F, 0.3f);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.setDuration(1000);
                                animatorSet.play(animatorX).with(animatorY).with(animatorScaleX).with(animatorScaleY);
                                animatorSet.start();
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        imageView.clear();
                                        mBinding.clAnimation.removeView(imageView);
                                        if (--remainingTags[0] == 0) {
                                            startGiftAnim();
                                        }
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                // The shared main and special views are cleared and removed once a
                                // copy has finished its effect.
                                svgaImageView.clear();
                                svgaImageViewSpecial.clear();
                                mBinding.clAnimation.removeView(svgaImageView);
                                mBinding.clAnimation.removeView(svgaImageViewSpecial);
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });
                    }
                } else {
                    // No seated recipient: clean up and go straight to the next gift.
                    svgaImageView.clear();
                    svgaImageViewSpecial.clear();
                    mBinding.clAnimation.removeView(svgaImageView);
                    mBinding.clAnimation.removeView(svgaImageViewSpecial);
                    startGiftAnim();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }


    /**
     * 设置赠送礼物动画部分内容高亮
     */
    private SpannableString spannableString(String content, String subContentUser, String subContentTo) {
        // Colours the first occurrence of each name. Example: content "Ann to Bob x1" with "Ann"
        // and "Bob" colours indexes 0 to 3 and 7 to 10. An empty second name gives an empty span
        // at 0, which colours nothing.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), content.indexOf(subContentUser), content.indexOf(subContentUser) + subContentUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), content.indexOf(subContentTo), content.indexOf(subContentTo) + subContentTo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 判断本地是否有该数量的全屏特效
     */
    private boolean isFileExists(String number) {
        // Only the asset root is listed, and a name must match exactly after trimming; an
        // IOException counts as not found.
        AssetManager am = getAssets();
        try {
            String[] listFile = am.list("");
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].equals(number.trim())) {//比较文件名
                    return true;
                }
            }
            return false;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    private Drawable getImgDrawable(int id) {
        Drawable drawable = getResources().getDrawable(id);
        // Bounds are set because setCompoundDrawables draws nothing for a drawable without them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    private void sendExpression(GiftListBean.InfoBean.GiftsBean bean, String type, String selectUid) {
        // Four game expressions get a random result that is sent along, so every client shows the
        // same outcome; other expressions send their effect with index "-1".
        if (bean.getTitle().equals("摇麦") ||
                bean.getTitle().equals("猜麦位") ||
                bean.getTitle().equals("猜拳") ||
                bean.getTitle().equals("摇骰子")) {

            String index = "";
            // The range is picked by title: 8, 6, 3 or 10.
            Random random = new Random();
            int length = -1;
            if (bean.getTitle().equals("猜麦位")){
                length = 8;
            } else if (bean.getTitle().equals("摇骰子")){
                length = 6;
            } else if (bean.getTitle().equals("猜拳")){
                length = 3;
            } else if (bean.getTitle().equals("摇麦")){
                length = 10;
            }

            if (bean.getTitle().equals("摇麦")){
                // The expression with range 10 draws three numbers from 0 to 9 joined with
                // trailing commas, for example "4,0,7,"; the others draw one number below their
                // range, so range 6 gives 0 to 5.
                for (int i = 0; i < 3; i++)
                    index = index + random.nextInt(length) + ",";
            } else {
                if (length != -1){
                    index = String.valueOf(random.nextInt(length));
                }
            }

            // The sender draws the result itself. A plain expression plays on its own seat and
            // adds a type 7 chat line; a magic one flies toward the selected users.
            if(type.equals("SEND_EXPRESSION")) {
                sendExpression(loginInfoBean.getId(), bean.getTitle(),index);
                sendRoomMessage(7, "STATEMENT", bean.getTitle(), index);
            } else {
                sendMagicExpression(loginInfoBean.getId(),bean.getTitle(),index,selectUid);
            }
            // Receivers replay the expression from this message in onMessageReceived with the same
            // index.
            sendRoomMessage(type, bean.getTitle(), index, selectUid);
        } else {
            if (type.equals("SEND_EXPRESSION")){
                sendExpression(loginInfoBean.getId(), bean.getEffect(),"-1");
                sendRoomMessage(7, "STATEMENT", bean.getEffect(),"-1");
            } else {
                sendMagicExpression(loginInfoBean.getId(),bean.getEffect(),"-1",selectUid);
            }
            sendRoomMessage(type, bean.getEffect(), "-1", selectUid);
        }
    }


    private void sendExpression(int userId, String effect, String index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The owner uses the owner seat; other users use the grid child at their list
                    // index. A user on no seat shows nothing. Exceptions, such as a missing child
                    // view, are printed and ignored.
                    if (userId != broadcastBean.getUser_id()) {
                        for (int i = 0; i < broadcastSeatList.size(); i++) {
                            if (broadcastSeatList.get(i).getUser_id() == userId) {
                                SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                                seatView.setSvga(effect, index);
                                return;
                            }
                        }
                    } else {
                        mBinding.seatHouseOwner.setSvga(effect, index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void sendMagicExpression(int uid, String effect, String index, String selectUid){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // selectUid is a comma-separated list of ids; one flight runs per id.
                String[] split = selectUid.split(",");
                int startSeatNumber;
                // Start and end use -1 for the owner, the list index for a seated user and -2 for
                // anyone else.
                if (uid != broadcastBean.getUser_id()) {
                    startSeatNumber = -2;
                    for (int i = 0; i < broadcastSeatList.size(); i++) {
                        if (broadcastSeatList.get(i).getUser_id() == uid) {
                            startSeatNumber = i;
                            break;
                        }
                    }
                } else {
                    startSeatNumber = -1;
                }

                for (int i = 0; i < split.length; i++) {
                    String id = split[i];
                    int endSeatNumber;
                    if (broadcastBean.getUser_id() != Integer.parseInt(id)) {
                        endSeatNumber = -2;
                        for (int j = 0; j < broadcastSeatList.size(); j++) {
                            if (broadcastSeatList.get(j).getUser_id() == Integer.parseInt(id)) {
                                endSeatNumber = j;
                                break;
                            }
                        }
                    } else {
                        endSeatNumber = -1;
                    }

                    setMagicExpressionAnimator(startSeatNumber,effect,index,endSeatNumber);
                }
            }
        });
    }


    /**
     * Flies an effect from one seat to another over clAnimation. Seat -1 is the owner's seat; any
     * other value is used as a child index of rvRoomSeats, so -2 or an index past the child count
     * gives a null view and nothing is animated.
     */
    private void setMagicExpressionAnimator(int startSeatNumber, String effect, String index, int endSeatNumber){
        try {
            View startView;
            if (startSeatNumber == -1) {
                startView = mBinding.seatHouseOwner;
            } else {
                startView = mBinding.rvRoomSeats.getChildAt(startSeatNumber);
            }
            if (startView == null) {
                return;
            }
            int[] startLocation = new int[2];
            startView.getLocationOnScreen(startLocation);
            // Subtracting the 75 dimen centres the 150 square on the start view horizontally;
            // vertically it is centred on one fifth of the view's height.
            int startX = (int) (startLocation[0] + startView.getWidth() / 2 - getResources().getDimension(R.dimen.qb_px_75));
            int startY = (int) (startLocation[1] + startView.getHeight() / 5 - getResources().getDimension(R.dimen.qb_px_75));

            ConstraintLayout.LayoutParams magicExpressionParams = new ConstraintLayout.LayoutParams(-1,-1);
            magicExpressionParams.width = (int) getResources().getDimension(R.dimen.qb_px_150);
            magicExpressionParams.height = (int) getResources().getDimension(R.dimen.qb_px_150);
            magicExpressionParams.topToTop = R.id.cl_animation;
            // A negative left margin is avoided: the view is anchored to the right edge instead,
            // with a right margin that puts its left side at the same startX.
            if (startX < 0){
                magicExpressionParams.rightToRight = R.id.cl_animation;
                magicExpressionParams.rightMargin = mBinding.clAnimation.getWidth() - magicExpressionParams.width - startX;
            } else {
                magicExpressionParams.leftToLeft = R.id.cl_animation;
                magicExpressionParams.leftMargin = startX;
            }
            magicExpressionParams.topMargin = startY;

            View endView;
            if (endSeatNumber == -1) {
                endView = mBinding.seatHouseOwner;
            } else {
                endView = mBinding.rvRoomSeats.getChildAt(endSeatNumber);
            }
            if (endView == null) {
                return;
            }
            int[] endLocation = new int[2];
            endView.getLocationOnScreen(endLocation);
            int endX = (int) (endLocation[0] + endView.getWidth() / 2 - getResources().getDimension(R.dimen.qb_px_75));
            int endY = (int) (endLocation[1] + endView.getHeight() / 5 - getResources().getDimension(R.dimen.qb_px_75));

            boolean isLocality = false;
            SVGAImageView svgaImageView = new SVGAImageView(mContext);
            svgaImageView.setLoops(1);
            svgaImageView.setClearsAfterStop(false);
            // The flight covers the gap between start and end positions over 2 s.
            ObjectAnimator oaX = ObjectAnimator.ofFloat(svgaImageView, "translationX",0,endX - startX);
            ObjectAnimator oaY = ObjectAnimator.ofFloat(svgaImageView, "translationY",0,endY - startY);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(2000);
            // Effects given as a URL (containing "http" or ".svga") play while flying, because
            // stepToFrame is called with play set; asset effects play only after landing, through
            // the end listener below.
            if (effect.contains("http") || effect.contains(".svga")) {
                SVGAParser svgaParser = new SVGAParser(mContext);
                svgaParser.decodeFromURL(new URL(effect), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.stepToFrame(0, true);
                        animatorSet.play(oaX).with(oaY);
                        animatorSet.start();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("播放svga动画失败");
                    }
                });
            } else {
                String magicExpression =  String.format("%s.svga", effect);
                // When no asset with that name exists, nothing is decoded and the flight never
                // starts.
                if (AssetsUtil.isAssetsExist(mContext, magicExpression)) {
                    SVGAParser svgaParser = new SVGAParser(mContext);
                    svgaParser.decodeFromAssets(magicExpression, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.stepToFrame(0, true);
                            animatorSet.play(oaX).with(oaY);
                            animatorSet.start();
                        }

                        @Override
                        public void onError() {
                            LogUtils.e("播放svga动画失败");
                        }
                    });
                }
                isLocality = true;
            }

            boolean finalIsLocality = isLocality;
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (finalIsLocality){
                        svgaImageView.startAnimation();
                    }
                    super.onAnimationEnd(animation);
                }
            });

            svgaImageView.setCallback(new SVGACallback() {

                @Override
                public void onRepeat() {

                }

                @Override
                public void onFinished() {
                    // The view removes itself once its playback ends.
                    svgaImageView.clear();
                    mBinding.clAnimation.removeView(svgaImageView);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });


            mBinding.clAnimation.addView(svgaImageView,magicExpressionParams);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the broadcaster controls and hides the seat request button.
     */
    private void changeBroadcast() {
        mBinding.tvChangeVoice.setVisibility(View.VISIBLE);
        mBinding.tvInvite.setVisibility(View.VISIBLE);
        mBinding.ivMicrophone.setVisibility(View.VISIBLE);
        mBinding.ivRoomVoiced.setVisibility(View.VISIBLE);
        mBinding.tvMicrophone.setVisibility(View.GONE);
        mBinding.ivRoomExpression.setVisibility(View.VISIBLE);
        // broadcaster role
        worker().configEngine(1);
        // Reapplies the current mute state without the "you may speak" toast.
        changedMicrophoneState(isBannedMyMicrophone, false);
    }


    /**
     * Hides the broadcaster controls; the microphone mute state is left as it is.
     */
    private void changeAudience() {
        mBinding.tvChangeVoice.setVisibility(View.GONE);
        mBinding.tvInvite.setVisibility(View.GONE);
        mBinding.ivMicrophone.setVisibility(View.GONE);
        mBinding.ivRoomVoiced.setVisibility(View.VISIBLE);
        mBinding.tvMicrophone.setVisibility(View.VISIBLE);
        mBinding.ivRoomExpression.setVisibility(View.GONE);
        // audience role
        worker().configEngine(2);
    }


    private void inviteBroadcast(int seatNo) {
        String message = String.format("您被邀请上%s号麦，是否上麦？", seatNo);
        // Shown on the top activity known to ActivityUtil, so the prompt appears even when another
        // screen is in front of the room.
        new BroadcastYesNoDialog().show(ActivityUtil.getInstance().getLastActivity(), "邀请上麦", message, new BroadcastYesNoDialog.OnClickConfirmListener() {
            @Override
            public void onConfirm() {
                changeRole(true, config().mChannel, loginInfoBean.getId(), seatNo, 0);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void sendUserMessage(int userId, String rule, int seatNo) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        // uid carries the recipient's id, not the sender's.
        messageBean.setUid(userId);
        messageBean.setType(rule);
        messageBean.setSeat_no(seatNo);
        messageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        messageBean.setMember_level_icon(loginInfoBean.getIcon());

        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(messageBean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            // define an object of type "SendMessageOptions"
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            // Offline messaging is enabled on every send in this class.
            sendMessageOptions.enableOfflineMessaging = true;
            // Sent to one peer, whose onMessageReceived(RtmMessage, String) handles it. A
            // serialisation failure is printed and nothing is sent.
            rtmClient().sendMessageToPeer(String.valueOf(userId), rtmMessage, sendMessageOptions, event().mResultCallback);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    private void sendRoomMessage(String rule, String data) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        messageBean.setType(rule);
        messageBean.setData(data);
        messageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        messageBean.setMember_level_icon(loginInfoBean.getIcon());
        // Expression messages carry the sender's id so receivers can find the sender's seat.
        if (rule.equals("SEND_EXPRESSION") || rule.equals("SEND_MAGIC_EXPRESSION")){
            messageBean.setUid(loginInfoBean.getId());
        }

        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(messageBean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            // define an object of type "SendMessageOptions"
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            sendMessageOptions.enableOfflineMessaging = true;
            // Channel message, handled by the other members' onMessageReceived(RtmMessage,
            // RtmChannelMember).
            rtmChannel().sendMessage(rtmMessage, sendMessageOptions, event().mResultCallback);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant that also carries a position (the random result) and a comma-separated list of
     * target ids.
     */
    private void sendRoomMessage(String rule, String data, String position, String selectUid) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        messageBean.setType(rule);
        messageBean.setData(data);
        messageBean.setPosition(position);
        messageBean.setSelectId(selectUid);
        messageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        messageBean.setMember_level_icon(loginInfoBean.getIcon());
        if (rule.equals("SEND_EXPRESSION") || rule.equals("SEND_MAGIC_EXPRESSION")){
            messageBean.setUid(loginInfoBean.getId());
        }

        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(messageBean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            // define an object of type "SendMessageOptions"
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            sendMessageOptions.enableOfflineMessaging = true;
            rtmChannel().sendMessage(rtmMessage, sendMessageOptions, event().mResultCallback);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Full sender variant used for chat lines that carry a result index; it adds the sender's
     * name, avatar and equipment to the message.
     */
    private void sendRoomMessage(int statement_type, String rule, String data, String position) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        messageBean.setUid(loginInfoBean.getId());
        messageBean.setUser_name(loginInfoBean.getUser_nicename());
        messageBean.setUser_avatar(loginInfoBean.getAvatar());
        messageBean.setSeat_no(-1);
        messageBean.setIs_danmu(false);
        messageBean.setStatement_type(statement_type);
        messageBean.setType(rule);
        messageBean.setData(data);
        messageBean.setPosition(position);
        messageBean.setTarget(target);
        messageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        messageBean.setMember_level_icon(loginInfoBean.getIcon());
        // STATEMENT carries the first equipment of type 0, VEHICLE_JOIN_ROOM the first of type 1;
        // any other rule carries none.
        for (EquipsBean equips : userEquipsList){
            if (rule.equals("STATEMENT")){
                if (equips.getType() == 0){
                    messageBean.setEquips(equips.getEffect());
                    messageBean.setEquips_title(equips.getTitle());
                    break;
                }
            } else if (rule.equals("VEHICLE_JOIN_ROOM")){
                if (equips.getType() == 1){
                    messageBean.setEquips(equips.getEffect());
                    messageBean.setEquips_title(equips.getTitle());
                    break;
                }
            }
        }

        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(messageBean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            // define an object of type "SendMessageOptions"
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            sendMessageOptions.enableOfflineMessaging = true;
            rtmChannel().sendMessage(rtmMessage, sendMessageOptions, event().mResultCallback);
            // The sender's own chat list and vehicle effect are updated here, directly from the
            // message just sent.
            if (rule.equals("STATEMENT")){
                refreshStatement(messageBean);
            }
            if (rule.equals("VEHICLE_JOIN_ROOM")){
                startVehicleAnimation(messageBean);
            }
            // The reply target applies to one message only.
            target = null;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the variant above, with a bullet comment flag and no position.
     */
    private void sendRoomMessage(boolean isDanmu, int statement_type, String rule, String data) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        messageBean.setUid(loginInfoBean.getId());
        messageBean.setUser_name(loginInfoBean.getUser_nicename());
        messageBean.setUser_avatar(loginInfoBean.getAvatar());
        messageBean.setSeat_no(-1);
        messageBean.setIs_danmu(isDanmu);
        messageBean.setStatement_type(statement_type);
        messageBean.setType(rule);
        messageBean.setData(data);
        messageBean.setTarget(target);
        messageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        messageBean.setMember_level_icon(loginInfoBean.getIcon());
        for (EquipsBean equips : userEquipsList){
            if (rule.equals("STATEMENT")){
                if (equips.getType() == 0){
                    messageBean.setEquips(equips.getEffect());
                    messageBean.setEquips_title(equips.getTitle());
                    break;
                }
            } else if (rule.equals("VEHICLE_JOIN_ROOM")){
                if (equips.getType() == 1){
                    messageBean.setEquips(equips.getEffect());
                    messageBean.setEquips_title(equips.getTitle());
                    break;
                }
            }
        }

        try {
            String message = JacksonObjectMapper.getInstance().writeValueAsString(messageBean);
            RtmMessage rtmMessage = rtmClient().createMessage();
            rtmMessage.setText(message);
            // define an object of type "SendMessageOptions"
            SendMessageOptions sendMessageOptions = new SendMessageOptions();
            sendMessageOptions.enableOfflineMessaging = true;
            rtmChannel().sendMessage(rtmMessage, sendMessageOptions, event().mResultCallback);
            if (rule.equals("STATEMENT")){
                refreshStatement(messageBean);
            }
            if (rule.equals("VEHICLE_JOIN_ROOM")){
                startVehicleAnimation(messageBean);
            }
            target = null;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Variant that carries the sender's wealth, charm and online levels; getMeUserEqupsInfo uses
     * it for the vehicle entry.
     */
    private void sendRoomMessage(int user_id, String user_name, String user_avatar, int wealth_level, int charm_level, int online_level, String type, String data) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        broadcastMessageBean.setUid(user_id);
        broadcastMessageBean.setUser_name(user_name);
        broadcastMessageBean.setUser_avatar(user_avatar);
        broadcastMessageBean.setWealth_level(wealth_level);
        broadcastMessageBean.setCharm_level(charm_level);
        broadcastMessageBean.setOnline_level(online_level);
        broadcastMessageBean.setType(type);
        broadcastMessageBean.setData(data);
        broadcastMessageBean.setTarget(target);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        for (EquipsBean equipsBean : userEquipsList) {
            if (type.equals("STATEMENT")) {
                if (equipsBean.getType() == 0) {
                    broadcastMessageBean.setEquips(equipsBean.getEffect());
                    broadcastMessageBean.setEquips_title(equipsBean.getTitle());
                    break;
                }
            } else {
                if (type.equals("VEHICLE_JOIN_ROOM")) {
                    if (equipsBean.getType() == 1) {
                        broadcastMessageBean.setEquips(equipsBean.getEffect());
                        broadcastMessageBean.setEquips_title(equipsBean.getTitle());
                        break;
                    }
                }
            }
        }
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option = new SendMessageOptions();
            option.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option, event().mResultCallback);
            if (type.equals("STATEMENT")) {
                refreshStatement(broadcastMessageBean);
            }
            if (type.equals("VEHICLE_JOIN_ROOM")) {
                startVehicleAnimation(broadcastMessageBean);
            }
            target = null;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param type         礼物
     * @param giftsBean    赠送的礼物信息
     * @param user_name    赠送人
     * @param number       赠送数量
     * @param target_name  被赠送人
     * @param target_ids   被赠送人索引
     */
    private void sendRoomGiftMessage(String type, GiveGiftBean.InfoBean giftsBean, String user_name, int number, String target_name, String target_ids) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        // target_length is the recipient count taken from the name list, for example "Ann,Bob"
        // gives 2; onLastGiftSuccess uses it for the notice text.
        String[] split = target_name.split(",");
        broadcastMessageBean.setType(type);
        broadcastMessageBean.setUser_name(user_name);
        broadcastMessageBean.setTarget_name(target_name);
        broadcastMessageBean.setTarget_id(target_ids);
        broadcastMessageBean.setNumber(number);
        broadcastMessageBean.setGiftsBean(giftsBean);
        broadcastMessageBean.setTarget_length(split.length);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        // The sender queues its own gift animation before the message goes out.
        setGiftAnimListData(broadcastMessageBean);///////////////设置礼物动画列表数据
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option1 = new SendMessageOptions();
            option1.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option1, event().mResultCallback);
            // The same JSON is stored as the GIVE_GIFT channel attribute, so members joining later
            // can show it through onLastGiftSuccess.
            List<RtmChannelAttribute> personalList = new ArrayList<>();
            RtmChannelAttribute personal = new RtmChannelAttribute("GIVE_GIFT", jsonMessage);
            personalList.add(personal);
            rtmClient().addOrUpdateChannelAttributes(config().mChannel, personalList, options, event().mResultCallback);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    private void sendRedPacket(RedPacketDetailsBean readPickerBean) {
        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
        // Red packets are sent as statement type 6 with the sender's name, avatar and id.
        broadcastMessageBean.setType("SEN_RED_PACKET");
        broadcastMessageBean.setUser_name(loginInfoBean.getUser_nicename());
        broadcastMessageBean.setUser_avatar(loginInfoBean.getAvatar());
        broadcastMessageBean.setUid(loginInfoBean.getId());
        broadcastMessageBean.setReadPickerBean(readPickerBean);
        broadcastMessageBean.setStatement_type(6);
        broadcastMessageBean.setRights(MemberRightsUtil.getMyMemberRights(mContext));
        broadcastMessageBean.setMember_level_icon(loginInfoBean.getIcon());
        try {
            String jsonMessage = JacksonObjectMapper.getInstance().writeValueAsString(broadcastMessageBean);
            RtmMessage message = rtmClient().createMessage();
            message.setText(jsonMessage);
            final SendMessageOptions option1 = new SendMessageOptions();
            option1.enableOfflineMessaging = true;
            rtmChannel().sendMessage(message, option1, event().mResultCallback);
            List<RtmChannelAttribute> personalList = new ArrayList<>();
            // Stored under the gift attribute key, replacing the last gift; onLastGiftSuccess
            // tells the two apart by whether readPickerBean is set.
            RtmChannelAttribute personal = new RtmChannelAttribute("GIVE_GIFT", jsonMessage);
            personalList.add(personal);
            rtmClient().addOrUpdateChannelAttributes(config().mChannel, personalList, options, event().mResultCallback);
            // Shows the notice and schedules the packet dialog on the sender's own screen.
            refreshRedPacket(broadcastMessageBean);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 按需重新请求房间数据, 并通知房间内成员刷新UI
     */
    private void refreshBroadcastUI(boolean isNetWork) {
        if (isNetWork) {
            // isNetWork true refetches the room here as well.
            getBroadcast();
        }
        // Every other member's channel handler calls getBroadcast when this message arrives.
        sendRoomMessage("REFRESH_BROADCAST_UI", "");//刷新数据
    }


    /**
     * 发送公告
     */
    private void sendNotice(String data) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
        // Adds two notice lines: the text passed in, then the room announcement.
        messageBean.setStatement_type(1);
        messageBean.setData(data);
        refreshStatement(messageBean);
        BroadcastMessageBean announceBean = new BroadcastMessageBean();
        announceBean.setStatement_type(1);
        announceBean.setData(broadcastBean.getAnnounce());
        refreshStatement(announceBean);
    }


    private void changeRole(boolean isOneself, String room_id, int account, int seat_no, int side) {
        showLoadingDialog();
        // Side 0 puts the user on seat_no, side 1 takes them off; the server call comes first.
        BroadcastModel.getInstance().changeRole(room_id, account, seat_no, side, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    // For the local user the role changes here. For another user, that user's
                    // client changes role when the peer message arrives.
                    if (isOneself) {
                        if (side == 0) {
                            changeBroadcast();
                        } else if (side == 1) {
                            changeAudience();
                        }
                        // Whether the local user is muted depends on the new seat number appearing
                        // in the seatBannedMicrophone text, which runs one-digit seat numbers
                        // together.
                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seat_no));
                    } else {
                        if (side == 0) {
                            sendUserMessage(account, "CHANGE_TO_BROADCAST", seat_no);
                        } else if (side == 1) {
                            sendUserMessage(account, "CHANGE_TO_AUDIENCE", seat_no);
                        }
                    }
                    // Every successful move refetches the room and tells all members to refresh.
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }

//是否退出

    private void getBroadcast() {
        // Does nothing once exit has run.
        if (!isExit) {
            // The loading dialog shows only before the first details arrive.
            if (isFirst) {
                showLoadingDialog();
            }
            BroadcastModel.getInstance().getBroadcastDetails(config().mChannel, new HttpAPIModel.HttpAPIListener<BroadcastDetailsBean>() {
                @Override
                public void onSuccessResponse(BroadcastDetailsBean broadcastDetailsInfoBean) {
                    hideLoadingDialog();
                    if (broadcastDetailsInfoBean.isRet()) {
                        // The list is cleared and refilled in place because both seat adapters
                        // hold this same list.
                        broadcastSeatList.clear();
                        broadcastDetailsBean = broadcastDetailsInfoBean;
                        broadcastBean = broadcastDetailsInfoBean.getInfo();
                        broadcastSeatList.addAll(broadcastDetailsInfoBean.getSeats());
                        setBroadcastData();
                    } else {
                        ToastKit.showShort(mContext, broadcastDetailsInfoBean.getErrMsg());
                    }
                }

                @Override
                public void onFailResponse(String failMsg) {
                    hideLoadingDialog();
                    // On failure it calls itself again at once, so it keeps asking until a reply
                    // arrives or exit sets isExit.
                    getBroadcast();
                    ToastKit.showShort(mContext, failMsg);
                }
            });
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void setBroadcastData() {
        // Rights are worked out again on every refresh: owner by id, admin from is_admin, everyone
        // else common.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            mBinding.ivRoomMenu.setVisibility(View.VISIBLE);//房主
            permission = HOUSE_OWNER;
        } else if (broadcastDetailsBean.isIs_admin()) {
            mBinding.ivRoomMenu.setVisibility(View.VISIBLE);//管理员
            permission = ADMINISTRATOR;
        } else {
            mBinding.ivRoomMenu.setVisibility(View.GONE);
            permission = COMMON_USER;
        }
        // Seat microphone switches and the game pager are shown to owners and admins only.
        if (permission == HOUSE_OWNER || permission == ADMINISTRATOR) {
            broadcastSeatAdapter.showSeatMicrophone(true);
            mBinding.cocosGameViewpager.setVisibility(View.VISIBLE);
        } else {
            broadcastSeatAdapter.showSeatMicrophone(false);
            mBinding.cocosGameViewpager.setVisibility(View.GONE);
        }
        //刷新房间内静音话筒
        broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);

        //设置麦位心动显示或隐藏
        broadcastSeatAdapter.showSeatHeart(broadcastBean.getHeart_status() == 0);

        //判断麦位是否有人状态
        for (SeatsBean seatBean : broadcastSeatList) {
            // A user_id of 0 means the seat is empty.
            if (seatBean.getUser_id() != 0) {
                seatBean.setSeat_state(3);//有人
            } else {
                seatBean.setSeat_state(0);//没人
            }
            //更新个人麦位
            if (seatBean.getUser_id() == loginInfoBean.getId()) {
                // Sitting on a seat re-checks that seat's ban and switches the local user to
                // broadcaster.
                isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatBean.getNo()));
                changeBroadcast();
            }
        }
        //判断老板麦上或麦下
        if (broadcastBean.getBoss_seat_status() == 0) {
            if (broadcastSeatList.size() > 0) {
                // An empty last seat gets state 2 when boss_seat_status is 0; tvMicrophone takes
                // that seat first.
                if (broadcastSeatList.get(broadcastSeatList.size() - 1).getSeat_state() != 3) {/*没人*/
                    broadcastSeatList.get(broadcastSeatList.size() - 1).setSeat_state(2);
                }
            }
        }

        //判断是否弹出了公屏消息
        if (broadcastStatementAdapter.getItemCount() <= 1 && broadcastBean.getPublicchat_status() == 0) {
            // The notices go out when the chat holds at most one line, as on entry.
            sendNotice(broadcastDetailsBean.getBroadcast());
            // Only a later refresh, such as after chat is reopened, adds the chat opened line.
            if (!isFirst) {///进入直播间不提示公屏消息打开
                BroadcastMessageBean messageBean1 = new BroadcastMessageBean();
                messageBean1.setStatement_type(1);
                messageBean1.setData("公屏消息已打开");
                refreshStatement(messageBean1);
            }
        } else if (broadcastBean.getPublicchat_status() == 1) {/*公屏关闭*/
            // While chat is closed, each refresh clears the list and leaves only the closed
            // notice.
            broadcastStatementList.clear();
            broadcastStatementAdapter.notifyDataSetChanged();
            BroadcastMessageBean messageBean1 = new BroadcastMessageBean();
            messageBean1.setStatement_type(1);
            messageBean1.setData("公屏消息已关闭");
            refreshStatement(messageBean1);
        }

        if (isFirst) {
            // One-time reads after entry: the seat ban string, the owner's presence, the post ban
            // list and the last gift, each answered by its own callback.
            rtmClient().getChannelAttributes(config().mChannel, event().mSeatBannedMicrophoneAttribute);//初始化房间静音话筒
            // The owner marks itself present with "0". Others read the owner's attribute, and
            // onHouseOwnerSuccess starts the closing countdown if the owner is away.
            if (broadcastBean.getUser_id() == loginInfoBean.getId()) {
                RtmAttribute rtmAttribute = new RtmAttribute("HOUSE_OWNER_LEAVE", String.valueOf(0));
                rtmAttributesList.add(rtmAttribute);
                rtmClient().addOrUpdateLocalUserAttributes(rtmAttributesList, event().mLocalUserAttributesResultCallback);
            } else {
                rtmClient().getUserAttributes(String.valueOf(broadcastBean.getUser_id()), event().mHouseOwnerResultCallback);
            }
            rtmClient().getChannelAttributes(config().mChannel, event().mBannedToPostAttribute);//初始化房间禁言
            rtmClient().getChannelAttributes(config().mChannel, event().mLastGiftAttribute);//初始化最新赠送的礼物
            ////发送进入房间
            if (loginInfoBean.getType() != 3) {
                // The entry line's data is "0" for a first visit and "1" otherwise; users of type
                // 3 send none.
                if (broadcastDetailsBean.isIs_first()) {
                    sendRoomMessage(isDuangMu, 2, "STATEMENT", "0");
                } else {
                    sendRoomMessage(isDuangMu, 2, "STATEMENT", "1");
                }
            }
            //////未关注房间且不是房主时, 5分钟后提示关注
            if (!broadcastDetailsBean.isIs_fav() && loginInfoBean.getId() != broadcastBean.getUser_id()) {
                // Members who do not follow the room and are not the owner get a follow prompt
                // line after five minutes.
                attentionDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        BroadcastMessageBean broadcastMessageBean = new BroadcastMessageBean();
                        broadcastMessageBean.setStatement_type(5);
                        broadcastStatementList.add(broadcastMessageBean);
                        broadcastStatementAdapter.notifyDataSetChanged();
                    }
                };
                attentionDownTimer.start();
            }
        }
        // The owner seat's flower count comes from the details on every refresh.
        mBinding.seatHouseOwner.setSeatFlower(broadcastDetailsBean.getLikes());
        showBroadcastUI();
        broadcastSeatAdapter.notifyDataSetChanged();
        broadcastUserSeatAdapter.notifyDataSetChanged();
        // Cleared last, so this pass still runs the first-entry steps above.
        isFirst = false;
    }


    /**
     * Adds a likes badge to clFlower next to a seat. X is the seat's screen x plus an offset; Y is
     * the seat's screen y measured from the top of clFlower plus an offset. The owner seat (isView
     * true) uses its own offsets.
     */
    private void setSeatFlower(long likes, View one_seat_layout, boolean isView) {
        int[] clFlower = new int[2];
        mBinding.clFlower.getLocationOnScreen(clFlower);
        int[] viewOld = new int[2];
        one_seat_layout.getLocationOnScreen(viewOld);
        int withPX;
        int heightPX;
        int withPX1;
        int heightPX1;
        if (isView) {
            withPX = (int) (viewOld[0] + getResources().getDimension(R.dimen.qb_px_55));
            heightPX = (int) (viewOld[1] - clFlower[1] + getResources().getDimension(R.dimen.qb_px_20));
        } else {
            withPX = (int) (viewOld[0] + getResources().getDimension(R.dimen.qb_px_58));
            heightPX = (int) (viewOld[1] - clFlower[1] + getResources().getDimension(R.dimen.qb_px_25));
        }
        TextView giftNameTv = new TextView(mContext);
        giftNameTv.setBackgroundResource(R.drawable.bg_seat_view_flower_bg);
        giftNameTv.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        giftNameTv.setTextSize(13);
        giftNameTv.getPaint().setFakeBoldText(true);//设置字体加粗
        giftNameTv.setGravity(Gravity.CENTER);//居中的
        giftNameTv.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_flower), null, null, null);
        giftNameTv.setText(String.valueOf(likes));
        int withPXX = (int) getResources().getDimension(R.dimen.qb_px_5);
        giftNameTv.setPadding(withPXX, 0, withPXX, 0);
        withPX1 = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        heightPX1 = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(withPX1, heightPX1);
        layoutParams.topToTop = R.id.cl_flower;
        layoutParams.leftToLeft = R.id.cl_flower;
        layoutParams.leftMargin = withPX;
        layoutParams.topMargin = heightPX;
        mBinding.clFlower.addView(giftNameTv, layoutParams);
    }


    private void getRankingData() {
        BroadcastModel.getInstance().getRankList(0, 2, broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RanklistBean>() {
            @Override
            public void onSuccessResponse(RanklistBean ranklistBean) {
                if (ranklistBean.isRet()) {
                    // Each of the three slots shows the matching rank's avatar and keeps that
                    // user's id in its tag; a missing rank gets the default picture and a null
                    // tag.
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 1) {
                        mBinding.ivRoomDiyi.setTag(ranklistBean.getInfo().getTop_ranks().get(0).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDiyi, ranklistBean.getInfo().getTop_ranks().get(0).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDiyi.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDiyi);
                    }
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 2) {
                        mBinding.ivRoomDier.setTag(ranklistBean.getInfo().getTop_ranks().get(1).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDier, ranklistBean.getInfo().getTop_ranks().get(1).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDier.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDier);
                    }
                    if (ranklistBean.getInfo().getTop_ranks().size() >= 3) {
                        mBinding.ivRoomDisan.setTag(ranklistBean.getInfo().getTop_ranks().get(2).getUser_id());
                        GlideUtil.getInstance().loadRadius(mContext, mBinding.ivRoomDisan, ranklistBean.getInfo().getTop_ranks().get(2).getAvatar(), 360);
                    } else {
                        mBinding.ivRoomDisan.setTag(null);
                        Glide.with(mContext).load(R.mipmap.icon_room_default_pic).into(mBinding.ivRoomDisan);
                    }
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                hideLoadingDialog();
            }
        });
    }


    private void exitBroadcast() {
        BroadcastModel.getInstance().exitBroadcast(new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {

            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                // Only a refused reply is shown; success is silent.
                if (!baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String failMsg) {
                ToastKit.showShort(mContext, failMsg);
            }
        });
    }



    private void showBroadcastUI() {
        // Room picture, title and uni_id are kept in config so code outside this screen can read
        // them.
        config().mRoomImg = broadcastBean.getThumb();
        config().mRoomTitle = broadcastBean.getTitle();
        config().uni_id = broadcastBean.getUni_id();
        mBinding.tvRoomTitle.setText(broadcastBean.getTitle());
        mBinding.tvRoomTheme.setText(broadcastBean.getTags());
        mBinding.tvRoomId.setText(String.format("ID: %s", broadcastBean.getUni_id()));
        mBinding.tvRoomCount.setText(String.format("在线 %s", onlineNumber));
        mBinding.tvRoomTitle.post(new Runnable() {
            @Override
            public void run() {
                // After layout the title is capped at the bar width divided by 2.5, for example a
                // 1000 px bar gives 400 px.
                if (mBinding.tvRoomTitle.getWidth() > mBinding.llBar.getWidth() / 2.5) {
                    mBinding.tvRoomTitle.setWidth((int) (mBinding.llBar.getWidth() / 2.5));
                }
            }
        });
        if (broadcastBean.getIs_private() == 1) {
            mBinding.ivRoomLock.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivRoomLock.setVisibility(View.GONE);
        }
        mBinding.seatHouseOwner.setSeatUrlImg(broadcastBean.getUser_avatar());
        mBinding.seatHouseOwner.setSeatTitle(broadcastBean.getUser_nicename());
        mBinding.seatHouseOwner.setShowSeatHeart(broadcastBean.getHeart_status() == 0);
        mBinding.seatHouseOwner.setSeatHeart(broadcastBean.getHeart());
        // Owner headwear is the first equipment of type 0; entries before it clear the head
        // effect, and an empty or missing list clears it too.
        if (broadcastDetailsBean != null && broadcastDetailsBean.getEquips() != null && broadcastDetailsBean.getEquips().size() > 0) {
            for (EquipsBean equipsBean : broadcastDetailsBean.getEquips()) {
                if (equipsBean.getType() == 0) {
                    //头饰
                    mBinding.seatHouseOwner.setSvgaHead(equipsBean.getEffect(), equipsBean.getTitle(), true);
                    break;
                } else {
                    mBinding.seatHouseOwner.setSvgaHead("", "", true);
                }
            }
        } else {
            mBinding.seatHouseOwner.setSvgaHead("", "", true);
        }

        // The owner sees settings and music. Others see the follow button only while not
        // following, and admins sitting on a seat also get music.
        if (broadcastBean.getUser_id() == loginInfoBean.getId()) {
            mBinding.tvRoomAttention.setVisibility(View.GONE);
            mBinding.ivRoomSetting.setVisibility(View.VISIBLE);
            mBinding.ivRoomMusic.setVisibility(View.VISIBLE);
        } else {
            if (broadcastDetailsBean != null && !broadcastDetailsBean.isIs_fav()) {
                mBinding.tvRoomAttention.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvRoomAttention.setVisibility(View.GONE);
            }
            mBinding.ivRoomSetting.setVisibility(View.GONE);
            mBinding.ivRoomMusic.setVisibility(View.GONE);
            for (SeatsBean seatsBean : broadcastSeatList) {
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    if (permission == ADMINISTRATOR) {
                        mBinding.ivRoomMusic.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Badges are redrawn from scratch after the first load; seat grid children are matched by
        // list index.
        if (!isFirst) {
            mBinding.clFlower.removeAllViews();
            if (broadcastDetailsBean.getLikes() > 0) {
                setSeatFlower(broadcastDetailsBean.getLikes(), mBinding.seatHouseOwner, true);
            }
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                SeatsBean seatsBean = broadcastSeatList.get(i);
                if (seatsBean.getLikes() > 0) {
                    setSeatFlower(seatsBean.getLikes(), mBinding.rvRoomSeats.getChildAt(i), false);
                }
            }
        }
        //房间背景图
        RequestOptions requestOptions = RequestOptions.fitCenterTransform().transform(new RoundedCorners(1));
        // Background loaded with a fit-centre transform and corner rounding of 1.
        Glide.with(this).setDefaultRequestOptions(requestOptions)
                .load(broadcastBean.getBackground_img())
                .into(mBinding.ivRoomBg);
    }


    private void sendImage(String path) {
        showLoadingDialog();
        // The path is the base64 data URL built in takeSuccess.
        UserModel.getInstance().upImg(path, new HttpAPIModel.HttpAPIListener<UpImgBean>() {
            @Override
            public void onSuccessResponse(UpImgBean upImgBean) {
                hideLoadingDialog();
                if (upImgBean.isRet()) {
                    // The uploaded image's returned info is sent as a type 4 chat line.
                    sendRoomMessage(false, 4, "STATEMENT", upImgBean.getInfo());
                } else {
                    ToastKit.showShort(mContext, upImgBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, errMsg);
            }
        });
    }


    private void refreshStatement(BroadcastMessageBean messageBean) {
        broadcastStatementList.add(messageBean);
        broadcastStatementAdapter.notifyDataSetChanged();
        // Keeps the newest line in view.
        mBinding.rvRoomStatement.scrollToPosition(broadcastStatementList.size() - 1);
        // Bullet comment lines also scroll across the danmu view.
        if (messageBean.isIs_danmu()) {
            mBinding.roomDanmu.add(messageBean);
        }
    }


    private void refreshRedPacket(BroadcastMessageBean messageBean) {
        RedPacketDetailsBean redPacketDetailsBean = messageBean.getReadPickerBean();
        mBinding.llGiftNotice.setVisibility(View.VISIBLE);
        mBinding.ivGiftNotice.setVisibility(View.VISIBLE);
        String str = String.format("%s 发出 %s钻石红包", messageBean.getUser_name(), messageBean.getReadPickerBean().getDemonds());
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), str.indexOf(messageBean.getUser_name()), str.indexOf(messageBean.getUser_name()) + messageBean.getUser_name().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvGiftNotice.setText(spannableString);
        //添加到聊天
        refreshStatement(messageBean);
        // Counts down to start_receive_time, then opens the packet dialog. A start time already
        // passed gives a zero or negative length, and CountDownTimer then finishes at once.
        // Example: a start 10 s ahead gives about ten ticks, then the dialog.
        CountDownTimer c = new CountDownTimer(redPacketDetailsBean.getStart_receive_time() - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.e("红包 ：" + redPacketDetailsBean.getRed_id() + " " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Finished timers remove themselves from the list and close the pending packet
                // list before the dialog opens.
                cancel();
                redPacketDownTimerList.remove(this);
                redPacketCanGetDialog.dismiss();
                new RedPacketDialog(LiveRoomActivity.this).showDialog(messageBean, 0, null);
            }
        };
        c.start();
        // Kept so onDestroy can cancel timers still running.
        redPacketDownTimerList.add(c);
    }



    private void getRedPacketCanGetList(boolean isInit) {
        BroadcastModel.getInstance().getRedPacketCanGetList(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RedPacketCanGetListBean>() {
            @Override
            public void onSuccessResponse(RedPacketCanGetListBean bean) {
                if (bean.isRet()) {
                    // isInit only schedules dialogs for pending packets. A tap instead shows the
                    // pending list, or the send screen when nothing is pending.
                    if (isInit) {
                        //初始化
                        setRedPacketList(bean.getInfo());
                    } else {
                        //创建红包列表
                        if (bean.getInfo().size() > 0) {
                            redPacketCanGetInfo.clear();
                            redPacketCanGetInfo.addAll(bean.getInfo());
                            createRedPacketList();
                        } else {
                            Intent intent = new Intent(mContext, RedPacketActivity.class);
                            intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    }
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(mContext, errMsg);
            }
        });
    }


    private void createRedPacketList() {
        // A new list view is made on each call and added to the dialog's frame.
        RecyclerView rvRedPacketList = new RecyclerView(mContext);
        rvRedPacketList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRedPacketList.setFadingEdgeLength(0);
        rvRedPacketList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        rvRedPacketList.setAdapter(redPacketCanGetAdapter);
        redPacketCanGetDialog.addFrameLayout(rvRedPacketList);
        redPacketCanGetDialog.showDialog();
    }


    private void startVehicleAnimation(BroadcastMessageBean messageBean) {
        mBinding.svgaVehicle.setLoops(1);
        mBinding.svgaVehicle.setClearsAfterStop(true);
        //坐骑
        if (MemberRightsUtil.hasMemberName(messageBean.getRights())) {
            // Users with the member name right get their name coloured; data is the entry
            // background image.
            String text = "  " + messageBean.getUser_name() + " 坐在 " + messageBean.getEquips_title() + " 进入房间" + "       ";
            Glide.with(mContext).load(messageBean.getData()).into(mBinding.ivVehicleBg);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C5116A")), text.indexOf(messageBean.getUser_name()), text.indexOf(messageBean.getUser_name()) + messageBean.getUser_name().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvVehicle.setText(spannableString);
        } else {
            Glide.with(mContext).load(messageBean.getData()).into(mBinding.ivVehicleBg);
            mBinding.tvVehicle.setText("  " + messageBean.getUser_name() + " 坐在 " + messageBean.getEquips_title() + " 进入房间" + "       ");
        }
        Glide.with(mContext).load(messageBean.getUser_avatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(mBinding.ivUserAvatar);
        // Tag icons: the member badge when allowed, then the wealth, online and charm level icons
        // looked up in the saved level tables.
        List<String> infoList = new ArrayList<>();
        ExpBean.InfoBean expBean = UserInfoHelper.getExpInfo(mContext);
        if (MemberRightsUtil.hasMemberTag(messageBean.getRights())) {
            //会员标识
            infoList.add(messageBean.getMember_level_icon());
        }
        infoList.add(getExpIconUrl(expBean.getWealths(), messageBean.getWealth_level()));
        infoList.add(getExpIconUrl(expBean.getOnlines(), messageBean.getOnline_level()));
        infoList.add(getExpIconUrl(expBean.getCharms(), messageBean.getCharm_level()));
        SearchUserChildAdapter searchUserChildAdapter = new SearchUserChildAdapter(infoList, mContext);
        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(mContext);
        taskLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTag.setLayoutManager(taskLayoutManager);
        mBinding.rvTag.setAdapter(searchUserChildAdapter);
        // A bundled asset named after the vehicle title is used when present; otherwise the equips
        // URL is fetched through the same 128 MiB response cache.
        if (isFileExists(String.format("%s.svga", messageBean.getEquips_title()))) {
            //本地文件存在
            SVGAParser svgaParser = new SVGAParser(mContext);
            svgaParser.decodeFromAssets(String.format("%s.svga", messageBean.getEquips_title()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    mBinding.clVehicle.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mBinding.svgaVehicle.setImageDrawable(drawable);
                    mBinding.svgaVehicle.startAnimation();
                }

                @Override
                public void onError() {
                    LogUtils.e("播放svga动画失败");
                }
            });
        } else {
            //本地文件不存在
            SVGAParser svgaParser1 = new SVGAParser(mContext);
            try {
                File cacheDir = new File(getApplicationContext().getCacheDir(), "svga");
                HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
                URL url = new URL(messageBean.getEquips());
                svgaParser1.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        mBinding.clVehicle.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mBinding.svgaVehicle.setImageDrawable(drawable);
                        mBinding.svgaVehicle.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("播放svga动画失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The vehicle bar hides when the effect ends.
        mBinding.svgaVehicle.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                mBinding.clVehicle.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }


    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> iconBeanList, int level) {
        for (ExpBean.InfoBean.IconBean iconBean : iconBeanList) {
            if (iconBean.getLevel() == level) {
                return iconBean.getIcon();
            }
        }
        // A level with no matching icon gives null.
        return null;
    }


    //设置红包列表
    private void setRedPacketList(List<RedPacketCanGetListBean.InfoBean> info) {
        // One timer per pending packet, each opening its own dialog when receiving starts.
        for (RedPacketCanGetListBean.InfoBean infoBean : info) {
            BroadcastMessageBean redPacket = new BroadcastMessageBean();
            RedPacketDetailsBean redPacketDetailsBean = new RedPacketDetailsBean();
            redPacketDetailsBean.setRed_id(infoBean.getId());
            redPacketDetailsBean.setRed_hash(infoBean.getHash());
            redPacketDetailsBean.setCurrent_time(infoBean.getCreate_date());
            redPacketDetailsBean.setStart_receive_time(infoBean.getStart_receive_date());
            redPacketDetailsBean.setDemonds(infoBean.getDemonds());
            redPacketDetailsBean.setDelay(infoBean.getDelay());
            redPacket.setUser_avatar(infoBean.getAvatar());
            redPacket.setUser_name(infoBean.getUser_nicename());
            redPacket.setUid(infoBean.getMaster_id());
            redPacket.setReadPickerBean(redPacketDetailsBean);
            CountDownTimer c = new CountDownTimer(redPacketDetailsBean.getStart_receive_time() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.e("红包 ：" + redPacketDetailsBean.getRed_id() + " " + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    cancel();
                    redPacketDownTimerList.remove(this);
                    redPacketCanGetDialog.dismiss();
                    new RedPacketDialog(LiveRoomActivity.this).showDialog(redPacket, 0, null);
                }
            };
            c.start();
            redPacketDownTimerList.add(c);
        }
    }


    private void createMusicList() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFadingEdgeLength(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setAdapter(musicLocationListAdapter);
        broadcastMusicDialog.addFrameLayout(recyclerView);
    }


    private void createUserSeatList() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setFadingEdgeLength(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setAdapter(broadcastUserSeatAdapter);
        broadcastUserSeatDialog.addFrameLayout(recyclerView);
    }


    private void getMyMusic(int index) {
        // musicPaths is static, so the list is shared by every instance of this screen.
        musicPaths.clear();
        musicPaths.addAll(MusicUtils.querySaveMusic(this));
        broadcastMusicDialog.updateMusicList(musicPaths);
        musicLocationListAdapter.notifyDataSetChanged();
        // index -1 is the first load, -2 comes after adding songs, and 0 or more is the position
        // just deleted.
        if (index != -1) {
            musicLocationListAdapter.setPlayPosition(broadcastMusicDialog.getPlayPosition());
        }
        // Replays only after deleting the playing position or when the position is 0, and only
        // while music plays. Example: deleting 2 while 2 plays replays; deleting 3 while 1 plays
        // does nothing.
        if (index == broadcastMusicDialog.getPlayPosition() || broadcastMusicDialog.getPlayPosition() == 0) {
            if (index >= 0) {
                if (broadcastMusicDialog.getPlayState()) {
                    broadcastMusicDialog.play();
                }
            }

        }
    }


    private void deleteMusic(int musicId, int playPosition) {
        showLoadingDialog();
        // The list is reloaded whenever the server answers, whatever result it returns.
        BroadcastModel.getInstance().deleteMusic(musicId, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                getMyMusic(playPosition);
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    /**
     * 设置房间状态
     */
    private void setRoomStatus(String tag, int status) {
        showLoadingDialog();
        // Success refetches the room and tells all members to refresh; a refusal shows the server
        // message.
        BroadcastModel.getInstance().setRoomStatus(broadcastBean.getId(), tag, status, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    /**
     * 房间功能管理
     */
    private void setOpRoom(String tag) {
        showLoadingDialog();
        // Room-wide action, such as clearing heat with the given tag; success refreshes everyone.
        BroadcastModel.getInstance().setOpRoom(broadcastBean.getId(), tag, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    /**
     * 单个麦位功能管理
     */
    private void setOpRoom(int seatid, String tag) {
        showLoadingDialog();
        // Action on one seat, or on every seat when seatid is -1; success refreshes everyone.
        BroadcastModel.getInstance().setOpRoomSeat(broadcastBean.getId(), seatid, tag, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    private void sendDanMu(String content) {
        showLoadingDialog();
        // The server call comes first; the bullet comment is posted only if it succeeds.
        BroadcastModel.getInstance().senDanMu(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    sendRoomMessage(true, 0, "STATEMENT", content);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 获取游戏列表
    private void getGameList() {
        BroadcastModel.getInstance().getGameList(new HttpAPIModel.HttpAPIListener<GameListBean>() {
            @Override
            public void onSuccessResponse(GameListBean gameListBean) {
                if (gameListBean.isRet()) {
                    // Plain games open in their own screen; cocos games, in the other pager, open
                    // in the room's web view.
                    initGameViewPager(gameListBean.getInfo(), mBinding.gameViewpager, false);
                } else {
                    ToastKit.showShort(mContext, gameListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    private void getCocosGameList() {
        BroadcastModel.getInstance().getCocosGameList(new HttpAPIModel.HttpAPIListener<GameListBean>() {
            @Override
            public void onSuccessResponse(GameListBean gameListBean) {
                if (gameListBean.isRet()) {
                    initGameViewPager(gameListBean.getInfo(), mBinding.cocosGameViewpager, true);
                } else {
                    ToastKit.showShort(mContext, gameListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    private void initGameViewPager(List<GameListBean.InfoBean> gameList, ViewPager viewpager, boolean isCocos) {
        // Clears the pager before one page per game is added.
        viewpager.removeAllViews();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        for (GameListBean.InfoBean gameBean : gameList) {
            FragmentBroadcastGame fragmentBroadcastGame = new FragmentBroadcastGame().newInstance(gameBean);
            fragmentBroadcastGame.setOnItemClickListener(new FragmentBroadcastGame.OnItemClickListener() {
                @Override
                public void onClick() {
                    // Starting a cocos game loads it here, marks this client as the player, and
                    // tells other members to load the same id.
                    if (isCocos) {
                        loadWebUrl(String.valueOf(gameBean.getId()));
                        isGame = true;
                        sendRoomMessage("LOAD_COCOS_GAME", String.valueOf(gameBean.getId()));
                    } else {
                        Intent intent = new Intent(mContext, BroadcastGameActivity.class);
                        intent.putExtra("KEY_ID", gameBean.getId());
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            });
            fragmentList.add(fragmentBroadcastGame);
            titleList.add(gameBean.getTitle());
        }
        viewpager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragmentList, titleList));
        viewpager.setCurrentItem(0);
        // Each call starts a new auto-advance thread for this pager.
        startLooper(fragmentList.size(), viewpager);
    }


    // 每10秒自动翻到下一页
    private void startLooper(int size, ViewPager viewPager) {
        // Each call starts a new thread that stops once the activity is destroyed or the pager gets
        // a new adapter, so calling initGameViewPager again replaces the earlier looper. It
        // advances the page every 10 seconds.
        final Object adapter = viewPager.getAdapter();
        // The loop leaves its wait every 10 seconds, then checks whether it should stop.
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        sleep(1000 * 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Checked after each sleep; a replaced adapter or a destroyed activity ends
                    // the thread.
                    if (LiveRoomActivity.this.isDestroyed() || viewPager.getAdapter() != adapter) {
                        break;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps to the first page: with 3 pages it runs 0, 1, 2, 0.
                            if (viewPager.getCurrentItem() == size - 1) {
                                viewPager.setCurrentItem(0);
                            } else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    });
                }
            }
        }.start();
    }


    // 修改房间信息
    private void modifyBroadcast(int lock, String password) {
        // A lock request with state and password; success refetches and tells members to refresh.
        showLoadingDialog();
        // Title, announcement, category and background are resent unchanged from the current room,
        // so only the lock state and password change. An empty string is passed for the remaining
        // field.
        BroadcastModel.getInstance().modifyBroadcast(broadcastBean.getId(), broadcastBean.getTitle(), broadcastBean.getAnnounce(), broadcastBean.getCat_id(), lock, password, "", broadcastBean.getBackground(), new HttpAPIModel.HttpAPIListener<BroadcastBean>() {
            @Override
            public void onSuccessResponse(BroadcastBean notifyStatusBean) {
                hideLoadingDialog();
                if (notifyStatusBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, notifyStatusBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    private void closeRoom(final long inRoomTime) {
        // Persistent rooms never start the closing countdown.
        if (isPersistence) return;
        final long time = System.currentTimeMillis();
        // The owner seat swaps its speaking indicator for the countdown.
        mBinding.seatHouseOwner.setShowCountDown(true);
        mBinding.seatHouseOwner.setShowGifVolume(false);
        mBinding.seatHouseOwner.hideGifVolume();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Remaining time is 121 s minus the whole seconds since the owner left. Example: leaving
        // 30 s ago gives 91 s; more than 121 s gives zero or less, and the timer finishes at once.
        countDownTimer = new CountDownTimer((121L - (time - inRoomTime) / 1000) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.seatHouseOwner.setCountDownNumber(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                cancel();
                // Leaves the channels but finishes the screen only when the dialog is confirmed.
                exit(false);
                EventBus.getDefault().post(new BaseEventBusEvent<>("HIDE_SUSPEND_VIEW", null));
                new BroadcastYesDialog().show(ActivityUtil.getInstance().getLastActivity(), "提示", "房间已关闭", new BroadcastYesDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        destroyRoom();
                    }
                });
                // Clears the room's channel attributes once the room has closed.
                rtmClient().clearChannelAttributes(config().mChannel, options, event().mResultCallback);
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }


    private void setRoomAdministrator(int uid, int status) {
        showLoadingDialog();
        BroadcastModel.getInstance().setRoomAdministrator(uid, status, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    // The user whose rights changed is told to refresh, so their menus update.
                    sendUserMessage(uid, "REFRESH_BROADCAST_UI", -1);
                } else {
                    ToastKit.showLong(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showLong(mContext, msg);
            }
        });
    }


    private void kickUser(final int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().kickUser(broadcastBean.getId(), uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已踢出");
                    // The kicked client handles KICK_USER by calling exit(true).
                    sendUserMessage(uid, "KICK_USER", -1);
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 加入黑名单
    private void addBlackList(int uid) {
        // Blacklisting needs no room refresh; only a toast reports the result.
        BroadcastModel.getInstance().addBlackList(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已拉黑");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 关注
    private void addFav(int uid) {
        // Following the room owner cancels the follow prompt countdown and hides the prompt at
        // once, before the request returns. attentionDownTimer is null when no prompt was scheduled.
        if (uid == broadcastBean.getUser_id()) {
            if (attentionDownTimer != null) {
                attentionDownTimer.cancel();
            }
            mBinding.tvRoomAttention.setVisibility(View.GONE);
        }
        showLoadingDialog();
        BroadcastModel.getInstance().addFav(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已关注");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 取消关注
    private void delFav(int uid) {
        // The follow button reappears at once, before the reply.
        if (uid == broadcastBean.getUser_id()) {
            mBinding.tvRoomAttention.setVisibility(View.VISIBLE);
        }
        showLoadingDialog();
        BroadcastModel.getInstance().delFav(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "已取消关注");
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 点赞
    private void addLike(int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().addLike(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    // Success refreshes everyone so the like counts update.
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 取消点赞
    private void delLike(int uid) {
        showLoadingDialog();
        BroadcastModel.getInstance().delLike(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                hideLoadingDialog();
                if (baseResponseBean.isRet()) {
                    refreshBroadcastUI(true);
                } else {
                    ToastKit.showShort(mContext, baseResponseBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }


    // 添加好友
    private void addFriend(String uid) {
        // Any refused reply shows a fixed failure toast rather than the server's message.
        FriendModel.getInstance().addFriend(uid, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.isRet()) {
                    ToastKit.showShort(mContext, "添加成功");
                } else {
                    ToastKit.showShort(mContext, "添加失败");
                }
            }

            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(mContext, "添加失败：" + msg);
            }
        });
    }


    // 切换麦克风状态
    private void changedMicrophoneState(boolean forbiddenVoice, boolean isTip) {
        // A seat ban overrides the user's own toggle: while banned the stream is muted whatever
        // forbiddenVoice says.
        if (isBannedMicrophone)
            worker().getRtcEngine().muteLocalAudioStream(isBannedMicrophone);
        else
            worker().getRtcEngine().muteLocalAudioStream(forbiddenVoice);
        // The icon follows the user's own toggle only.
        if (isBannedMyMicrophone)
            mBinding.ivMicrophone.setImageResource(R.mipmap.icon_room_banned_microphone);
        else
            mBinding.ivMicrophone.setImageResource(R.mipmap.icon_room_microphone);
        // When muted, the local speaking indicator is cleared here and for all members.
        if (isBannedMicrophone || forbiddenVoice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSeatUnVolume(loginInfoBean.getId());
                    sendRoomMessage("SEAT_UN_VOLUME", String.valueOf(loginInfoBean.getId()));
                }
            });
        } else {
            // The toast shows only when isTip is true, so changeBroadcast can reapply the state
            // quietly.
            if (isTip)
                ToastKit.showShort(mContext, "您可以说话了");
        }
    }


    private void setSeatVolume(int uid) {
        // The owner uses the owner seat; others are found by id and addressed by list index in the
        // grid.
        if (uid == broadcastBean.getUser_id()) {
            mBinding.seatHouseOwner.setShowGifVolume(true);
        } else {
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                if (uid == broadcastSeatList.get(i).getUser_id()) {
                    SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                    seatView.setShowGifVolume(true);
                }
            }
        }
    }


    private void setSeatUnVolume(int uid) {
        if (uid == broadcastBean.getUser_id()) {
            mBinding.seatHouseOwner.setShowGifVolume(false);
        } else {
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                if (uid == broadcastSeatList.get(i).getUser_id()) {
                    SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                    seatView.setShowGifVolume(false);
                }
            }
        }
    }


    private void rongIMChat(int uid, String username) {
        Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;

        String mTargetId = uid + "";

        String mTitle = username;

        String mPackageName = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + mPackageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", mTargetId).appendQueryParameter("title", mTitle).build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // mContext is this activity, so the new task flag is not added.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setPackage(mPackageName);
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void onExtraCallback(int event, Object... data) {
        switch (event) {
            case AGEventHandler.EVENT_TYPE_ON_SPEAKER_STATS:
                runOnUiThread(() -> {
                    IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfo = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];
                    for (IRtcEngineEventHandler.AudioVolumeInfo info : audioVolumeInfo) {
                        int uid = info.uid;
                        int volume = info.volume;
                        LogUtils.e("volume", "volume: " + (uid & 0xFFFFFFFFL) + " " + volume);
                        // uid 0 is the local user.
                        if (uid == 0) {//说话的是自己
                            // During a game, volumes of 50 or more are fed to the game page.
                            if (isSendCocosData && volume >= 50) {
                                sendCocosData(volume + "");
                            }
                            if (volume > 0) {
                                setSeatVolume(loginInfoBean.getId());
                                volumeIndex = 0;
                            } else {
                                // Only the first 10 silent reports in a row clear the indicator
                                // for others; after that nothing is sent until the user speaks
                                // again.
                                if (volumeIndex < 10) {
                                    sendRoomMessage("SEAT_UN_VOLUME",String.valueOf(loginInfoBean.getId()));
                                    setSeatUnVolume(loginInfoBean.getId());
                                    LogUtils.e("SEAT_UN_VOLUME","SEAT_UN_VOLUME");
                                }
                                volumeIndex++;
                            }
                        } else {//说话的是其他人
                            // Remote users show or hide their speaking indicator from each report.
                            if (volume > 0) {
                                setSeatVolume(uid);
                            } else {
                                setSeatUnVolume(uid);
                            }
                        }
                    }
                });
                break;
            case AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR://错误码
                int error_code = ((int) data[0]);
                LogUtils.e(error_code + " " + ((String) data[1]));
                break;
            case AGEventHandler.EVENT_TYPE_ON_APP_ERROR:
                int appErrorType = (int) data[0];
                if (appErrorType == ConstantApp.AppError.NO_NETWORK_CONNECTION) {
                    LogUtils.e("网络异常");
                }
                break;
            case AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED:
                int mediaCode = (int) data[0];
                boolean mediaFlag = (boolean) data[1];
                break;
            case AGEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED:
                int routing = ((int) data[0]);
                break;
            case AGEventHandler.EVENT_TYPE_ON_AUDIO_QUALITY:
                int cpuApp = (int) data[0];
                int cpuTotal = (int) data[1];
                short txKBitRate = (short) data[2];
                short rxKBitRate = (short) data[3];
                break;
            default:
                break;
        }
    }


    /**
     * 获取用户的资料
     *
     * @param userId
     */
    public void getUserInfo(int userId) {
        // Shows a floating avatar for an incoming chat message; tapping it opens the chat and
        // hides the avatar.
        BroadcastModel.getInstance().getUserInfo(userId, 0, new HttpAPIModel.HttpAPIListener<BroadcastUserDetailsBean>() {
            @Override
            public void onSuccessResponse(BroadcastUserDetailsBean responseObject) {
                if (responseObject.isRet()) {
                    mBinding.clRongImMessage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(responseObject.getInfo().getAvatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(mBinding.ivRongImMessage);
                    mBinding.clRongImMessage.setOnClickListener(view -> {
                        rongIMChat(userId, responseObject.getInfo().getUser_nicename());
                        mBinding.clRongImMessage.setVisibility(View.GONE);
                    });
                } else {
                    ToastKit.showShort(mContext, responseObject.getErrMsg());
                }

            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(mContext, message);
            }
        });
    }


    /**
     * 获取自己的装备信息
     */
    public void getMeUserEqupsInfo() {
        UserModel.getInstance().getInfo(loginInfoBean.getId(), new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @Override
            public void onSuccessResponse(PersonalInfoBean responseObject) {
                if (responseObject.isRet()) {
                    // A reply without an equipment list leaves userEquipsList and isSendVehicle
                    // unchanged.
                    if (responseObject.getEquips() != null) {
                        userEquipsList.clear();
                        userEquipsList.addAll(responseObject.getEquips());
                        for (EquipsBean equipsBean : userEquipsList) {
                            // The first item of type 1 is the vehicle; its entry message carries a
                            // URL built from a fixed prefix and the item's background path.
                            if (equipsBean.getType() == 1) {
                                if (!isSendVehicle) {
                                    String prefix = "http://api.example";
                                    String enterUrl = prefix + equipsBean.getBackground();
                                    sendRoomMessage(loginInfoBean.getId(), loginInfoBean.getUser_nicename(), loginInfoBean.getAvatar(), responseObject.getInfo().getWealth_level(), responseObject.getInfo().getCharm_level(), responseObject.getInfo().getOnline_level(), "VEHICLE_JOIN_ROOM", enterUrl);
                                    break;
                                }
                            }
                        }
                        // Set even when no vehicle is found, so later fetches never send the
                        // entry.
                        isSendVehicle = true;
                    }
                } else {
                    ToastKit.showShort(mContext, responseObject.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(mContext, message);
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //result从原图路径image.getOriginalPath() 到新的图路径image.getCompressPath()
        Bitmap bitmap = BitmapFactory.decodeFile(result.getImage().getCompressPath());
        // The compressed image is encoded as a base64 data URL; the bitmap is recycled once
        // encoded.
        String img = ImgUtils.bitmap2Base64(bitmap);
        img = "data:image/png;base64," + img;
        bitmap.recycle();
        sendImage(img);
    }


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    @Override
    public void takeCancel() {
        super.takeCancel();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens are told apart by result code only, since all of them use REQUEST_CODE.
        if (requestCode == REQUEST_CODE && resultCode == BroadcastUserActivity.RESULT_CODE) {
            if (data != null) {
                BroadcastUserBean.InfoBean selectUser = (BroadcastUserBean.InfoBean) data.getSerializableExtra("KEY_BROADCAST_USER");
                int seatNo = data.getIntExtra("KEY_BROADCAST_SEAT_NO", 0);
                sendUserMessage(selectUser.getUser_id(), "CHANGE_TO_BROADCAST", seatNo);

            }
        } else if (requestCode == REQUEST_CODE && resultCode == MusicLocationListActivity.RESULT_CODE) {//刷新音乐列表
            // -2 reloads the list without restarting playback.
            getMyMusic(-2);
        } else if (requestCode == REQUEST_CODE && resultCode == CreateRoomActivity.RESULT_CODE) {//结束主播
            refreshBroadcastUI(true);
        } else if (requestCode == REQUEST_CODE && resultCode == RedPacketActivity.RESULT_CODE && data != null) {//发送红包
            RedPacketDetailsBean redPacketDetailsBean = (RedPacketDetailsBean) data.getSerializableExtra("KEY_INFO");
            sendRedPacket(redPacketDetailsBean);
        }
    }


    @Override
    public void onLoginSuccess(Void v) {
        // Login done, the channel join is tried again.
        runOnUiThread(() -> worker().joinRtmChannel());
    }


    @Override
    public void onLoginFailure(ErrorInfo errorInfo) {
        runOnUiThread(() -> {
            // The two handled codes follow the notes in the code; any other failure logs in again
            // right away.
            if (errorInfo.getErrorCode() == 8) {//已经登录了
                worker().joinRtmChannel();
            } else if (errorInfo.getErrorCode() == 10) {//10  系统错误 1000毫秒之后重新登录
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        worker().loginRtm(loginInfoBean.getId());
                    }
                }, 1000);
            } else {
                worker().loginRtm(loginInfoBean.getId());
            }
        });
    }


    @Override
    public void onJoinRtmChannelSuccess(Void v) {
        runOnUiThread(() -> {
            // Audio is joined first, then every data load starts.
            worker().joinChannel(config().mChannel, config().mUid);
            showBroadcastUI();
            getBroadcastInfo();
            createUserSeatList();
            createMusicList();
            getMyMusic(-1);
            SensitiveWordsUtils.init(mContext);
            // Reset before getBroadcast so its isExit check lets the fetch run after a rejoin.
            isExit = false;
            getBroadcast();//获取主播在麦柱上的详情信息
            getRankingData();
            getMeUserEqupsInfo();
            getRedPacketCanGetList(true);
            getGameList();
            getCocosGameList();
        });
    }


    @Override
    public void onJoinRtmChannelFailure(ErrorInfo errorInfo) {
        runOnUiThread(() -> {
            if (errorInfo.getErrorCode() == 102) {//登录成功才可以加入房间
                worker().loginRtm(loginInfoBean.getId());
            } else if (errorInfo.getErrorCode() == 6) {//已经加入房间
            } else {//其他错误
                worker().joinRtmChannel();
            }
        });
    }



    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        runOnUiThread(() -> {

        });
    }


    @Override
    public void onUserOffline(int uid, int reason) {
        runOnUiThread(() -> {

        });
    }


    /**
     * 背景音乐播放的状态回调
     *
     * @param state
     * @param errorCode
     */
    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        runOnUiThread(() -> {
            boolean isPlay = false;
            if (state == 710) {//播放
                LogUtils.e("开始播放背景音乐");
                rtcEngine().adjustAudioMixingVolume(broadcastMusicDialog.getPlayVolume());
                isPlay = true;
            } else if (state == 713) {//停止播放 或者是 播放完毕
                int playPosition = broadcastMusicDialog.getPlayPosition();
                LogUtils.e("背景音乐播放完毕");
                //播放类型  播放的方式：0 列表循环 1 随机播放 2播放一次
                int playWay = broadcastMusicDialog.getPlayWay();
                // Chooses the next position. Example with 5 songs at position 4: mode 0 wraps to
                // 0, mode 2 stops and returns, and mode 1 picks any of 0 to 4.
                switch (playWay) {
                    case 0://顺序：列表循环
                        if (playPosition == broadcastMusicDialog.getMusicListSize() - 1) {
                            playPosition = 0;
                        } else {
                            playPosition++;
                        }
                        break;
                    case 1://随机
                        // The upper bound is exclusive, so every position, the current one
                        // included, can be drawn.
                        playPosition = new SplittableRandom().nextInt(0, broadcastMusicDialog.getMusicListSize());
                        break;
                    case 2://播放一次
                        if (playPosition >= broadcastMusicDialog.getMusicListSize() - 1) {
                            broadcastMusicDialog.updatePlayState(false);
                            return;
                        } else {
                            playPosition += 1;
                        }
                        break;
                }
                broadcastMusicDialog.setPlayPosition(playPosition);
                rtcEngine().startAudioMixing(broadcastMusicDialog.getMusicCachePhat(), false, false, 1);


            } else if (state == 711) {//暂停
                LogUtils.e("暂停背景音乐播放");
            }
            // isPlay stays false after a track ends; the start callback of the next track sets it
            // true again.
            broadcastMusicDialog.updatePlayState(isPlay);
            musicLocationListAdapter.setPlayPosition(broadcastMusicDialog.getPlayPosition());
        });
    }


    /**
     * 网络延迟
     *
     * @param uid
     * @param txQuality
     * @param rxQuality
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        runOnUiThread(() -> {
            // Only the local uid 0 report is shown. The ms figure is not measured but a random
            // value in a band picked by rxQuality; quality 3 shows 60 to 89 ms.
            if (uid == 0) {
                switch (rxQuality) {
                    case 0:
                        mBinding.tvNetworkState.setText(String.format("%s ms", 0));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 1://很好
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(10, 30)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 2://很好
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(30, 60)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_40EB6A));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_one), null, null, null);
                        break;
                    case 3://用户可察觉到轻微卡顿
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(60, 90)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB9E40));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_two), null, null, null);
                        break;
                    case 4://用户察觉到卡顿但可理解
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(90, 120)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_EB9E40));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_two), null, null, null);
                        break;
                    case 5://用户察觉到较为严重的卡顿但不影响理解
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(120, 150)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    case 6://用户察觉到很严重的卡顿，无法正常对话
                        mBinding.tvNetworkState.setText(String.format("%s ms", getRandom(150, 180)));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    case 8://服务不可用 网络断开
                        mBinding.tvNetworkState.setText(String.format("%s ms", 222));
                        mBinding.tvNetworkState.setTextColor(ContextCompat.getColor(mContext, R.color.color_DC3636));
                        mBinding.tvNetworkState.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 2));
                        mBinding.tvNetworkState.setCompoundDrawables(getImgDrawable(R.mipmap.icon_room_network_three), null, null, null);
                        break;
                    default:
                        break;
                }

            } //网络质量评分
        });
    }


    //获取指定范围内的随机数
    private int getRandom(int start, int end) {
        // start inclusive, end exclusive: (10, 30) gives 10 to 29.
        return start + (int) (Math.random() * (end - start));
    }


    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends the cached channel attributes again after every role change.
                rtmClient().addOrUpdateChannelAttributes(config().mChannel, rtmChannelAttributeList, options, event().mResultCallback);
            }
        });
    }


    @Override
    public void onHouseOwnerSuccess(List<RtmAttribute> rtmAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtmAttributes.size() > 0) {
                    for (RtmAttribute rtmAttribute : rtmAttributes) {
                        LogUtils.e("onUserAttributesSuccess", "key：" + rtmAttribute.getKey() + "   value：" + rtmAttribute.getValue());
                        if (rtmAttribute.getKey().equals("HOUSE_OWNER_LEAVE")) {
                            // A value of "0" means the owner is in the room; any other value is
                            // the leave time in ms and starts the countdown from it.
                            if (rtmAttribute.getValue().equals("0")) return;
                            long time = Long.parseLong(rtmAttribute.getValue());
                            closeRoom(time);
                        }
                    }
                } else {
                    // No attributes at all: the countdown starts from now.
                    long time = System.currentTimeMillis();
                    closeRoom(time);
                }
            }
        });
    }


    @Override
    public void onHouseOwnerFailure(ErrorInfo errorInfo) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(errorInfo.getErrorCode() == 6){
                    long time = System.currentTimeMillis();
                    closeRoom(time);
                }
            }
        });
    }


    @Override
    public void onSeatBannedMicrophoneSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The first reply after entry adopts the channel's ban string; later replies,
                // after a ban change, write the local string back.
                if (isGetChannelAttribute) {
                    // A copy is iterated because the same list may be assigned to
                    // rtmChannelAttributeList below and then added to within this loop.
                    for (RtmChannelAttribute rtmChannelAttribute : new ArrayList<>(rtmChannelAttributes)) {
                        if (rtmChannelAttribute.getKey().equals("SEAT_BANNED_MICROPHONE")) {
                            seatBannedMicrophone = rtmChannelAttribute.getValue();
                            broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);
                            for (int i = 0; i < broadcastSeatList.size(); i++) {
                                SeatsBean seatsBean = broadcastSeatList.get(i);
                                // Only seats whose number appears in the string are redrawn; the
                                // local user on such a seat has the ban applied.
                                if (seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()))) {
                                    if (loginInfoBean.getId() == seatsBean.getUser_id()) {
                                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                                        changedMicrophoneState(isBannedMicrophone, true);
                                    }
                                    broadcastSeatAdapter.notifyItemChanged(i);
                                }
                            }
                            rtmChannelAttributeList = rtmChannelAttributes;
                        } else {
                            // Every other attribute appends the current ban string, so the write
                            // below keeps it in the channel.
                            RtmChannelAttribute attribute = new RtmChannelAttribute("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                            rtmChannelAttributeList.add(attribute);
                        }
                    }
                    isGetChannelAttribute = false;
                } else {
                    // Replaces the list with just the ban string and writes it.
                    RtmChannelAttribute attribute = new RtmChannelAttribute("SEAT_BANNED_MICROPHONE", seatBannedMicrophone);
                    rtmChannelAttributeList.clear();
                    rtmChannelAttributeList.add(attribute);
                    rtmClient().addOrUpdateChannelAttributes(config().mChannel, rtmChannelAttributeList, options, event().mResultCallback);
                    return;
                }
                rtmClient().addOrUpdateChannelAttributes(config().mChannel, rtmChannelAttributeList, options, event().mResultCallback);
            }
        });
    }


    @Override
    public void onBannedToPostSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("BANNED_TO_POST")) {
                            BroadcastMessageListBean bannedToPostListBean = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageListBean.class);
                            for (BroadcastMessageBean messageBean : bannedToPostListBean.getInfo()) {
                                if (messageBean.getUid() == loginInfoBean.getId()) {
                                    // Restores the local user's ban time after entry; the entry's
                                    // data is that time in ms.
                                    bannedToPostTime = Long.parseLong(messageBean.getData());
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onBannedToPostUpdateSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageListBean bannedToPostList = new BroadcastMessageListBean();
                    List<BroadcastMessageBean> infoBeanList = new ArrayList<>();

                    BroadcastMessageBean messageBean = new BroadcastMessageBean();

                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("BANNED_TO_POST")) {
                            bannedToPostList = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageListBean.class);
                            infoBeanList = bannedToPostList.getInfo();
                            //1分钟之内是否被禁言过
                            for (Iterator<BroadcastMessageBean> iterator = infoBeanList.iterator(); iterator.hasNext(); ) {
                                // Drops the local user's old entry and any entry one minute old or
                                // more. Example: an entry 30 s old is kept, one 61 s old is
                                // removed.
                                BroadcastMessageBean bean = iterator.next();
                                boolean ownEntry = bean.getUid() == loginInfoBean.getId();
                                long time = (System.currentTimeMillis() - Long.parseLong(bean.getData())) / (60 * 1000);
                                if (ownEntry || time >= 1) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // The local user adds itself with the current time, so this client is barred
                    // from posting for one minute.
                    bannedToPostTime = System.currentTimeMillis();
                    messageBean.setUid(loginInfoBean.getId());
                    messageBean.setData(String.valueOf(bannedToPostTime));
                    infoBeanList.add(messageBean);

                    bannedToPostList.setInfo(infoBeanList);
                    String data = JacksonObjectMapper.getInstance().writeValueAsString(bannedToPostList);

                    List<RtmChannelAttribute> list = new ArrayList<>();
                    RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute("BANNED_TO_POST", data);
                    list.add(rtmChannelAttribute);
                    // Writes the pruned list back, replacing the channel's BANNED_TO_POST value.
                    rtmClient().addOrUpdateChannelAttributes(config().mChannel, list, options, event().mResultCallback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onLastGiftSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    for (RtmChannelAttribute rtmChannelAttribute : rtmChannelAttributes) {
                        LogUtils.e("rtmChannelAttributes", "Key：" + rtmChannelAttribute.getKey() + "  value：" + rtmChannelAttribute.getValue());
                        if (rtmChannelAttribute.getKey().equals("GIVE_GIFT")) {
                            BroadcastMessageBean giveGiftsBean = JacksonObjectMapper.getInstance().readValue(rtmChannelAttribute.getValue(), BroadcastMessageBean.class);
                            mBinding.llGiftNotice.setVisibility(View.VISIBLE);
                            mBinding.ivGiftNotice.setVisibility(View.INVISIBLE);
                            String gift_Content;
                            // A red packet shows its amount; a gift is shown by whether its
                            // details match its own title.
                            if (giveGiftsBean.getReadPickerBean() != null) {
                                gift_Content = String.format("%s 发出 %s钻石红包", giveGiftsBean.getUser_name(), giveGiftsBean.getReadPickerBean().getDemonds());
                                SpannableString spannableString = new SpannableString(gift_Content);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D7ACFF"));
                                spannableString.setSpan(colorSpan, gift_Content.indexOf(giveGiftsBean.getUser_name()), gift_Content.indexOf(giveGiftsBean.getUser_name()) + giveGiftsBean.getUser_name().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mBinding.tvGiftNotice.setText(spannableString);
                                mBinding.ivGiftNotice.setVisibility(View.VISIBLE);
                            } else if (giveGiftsBean.getGiftsBean().getDetails() != null && giveGiftsBean.getGiftsBean().getDetails().size() > 0 && giveGiftsBean.getGiftsBean().getTitle().equals(giveGiftsBean.getGiftsBean().getDetails().get(0).getTitle())) {
                                // A target_length above 1 shows a count; a single name has its
                                // commas removed.
                                if (giveGiftsBean.getTarget_length() > 1) {
                                    gift_Content = String.format("%s 送给 %s人 %s x%s", giveGiftsBean.getUser_name(), giveGiftsBean.getTarget_length(), giveGiftsBean.getGiftsBean().getTitle(), giveGiftsBean.getNumber());
                                    mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), ""));
                                } else {
                                    String nameGift = giveGiftsBean.getTarget_name().replace(",", "");
                                    gift_Content = String.format("%s 送给 %s %s x%s", giveGiftsBean.getUser_name(), nameGift, giveGiftsBean.getGiftsBean().getTitle(), giveGiftsBean.getNumber());
                                    mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), nameGift));
                                }
                            } else if (giveGiftsBean.getGiftsBean().getDetails() != null && giveGiftsBean.getGiftsBean().getDetails().size() > 0) {
                                // Box gifts: the notice ends up describing the last detail that
                                // matches a recipient id.
                                String[] names = giveGiftsBean.getTarget_name().split(",");
                                String[] ids = giveGiftsBean.getTarget_id().split(",");
                                for (GiveGiftBean.InfoBean infoBean : giveGiftsBean.getGiftsBean().getDetails()) {
                                    for (int i = 0; i < ids.length; i++) {
                                        if (infoBean.getTarget_id() == Integer.parseInt(ids[i])) {
                                            gift_Content = String.format("%s 送给 %s %s x%s", giveGiftsBean.getUser_name(), names[i], infoBean.getTitle(), giveGiftsBean.getNumber());
                                            mBinding.tvGiftNotice.setText(spannableString(gift_Content, giveGiftsBean.getUser_name(), names[i]));
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Anything else hides the notice bar.
                                mBinding.llGiftNotice.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageBean messageBean = JacksonObjectMapper.getInstance().readValue(rtmMessage.getText(), BroadcastMessageBean.class);
                    switch (messageBean.getType()) {
                        case "CHANGE_TO_BROADCAST":
                            // Peer messages carry commands for this user; the seat number comes
                            // from whoever sent the invitation.
                            inviteBroadcast(messageBean.getSeat_no());
                            break;
                        case "CHANGE_TO_AUDIENCE":
                            changeAudience();
                            ToastKit.showShort(mContext,"您已被移下麦");
                            break;
                        case "REFRESH_BROADCAST_UI":
                            getBroadcast();
                            break;
                        case "KICK_USER":
                            exit(true);
                            ToastKit.showShort(mContext,"您已被踢出该房间，1分钟内不可进入");
                            break;
                        case "BANNED_TO_POST":
                            // Reading the ban list leads to onBannedToPostUpdateSuccess, which
                            // records this user's ban.
                            rtmClient().getChannelAttributes(config().mChannel, event().mBannedToPostUpdateAttribute);
                            break;
                        default:
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onMemberCountUpdated(int memberCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shown on the next showBroadcastUI; exit also reads it to decide whether to clear
                // the channel attributes.
                onlineNumber = memberCount;
            }
        });
    }


    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastMessageBean messageBean = JacksonObjectMapper.getInstance().readValue(rtmMessage.getText(), BroadcastMessageBean.class);
                    Log.i("lhy",rtmMessage.getText());
                    switch (messageBean.getType()) {
                        // Other members' gifts join the same animation queue as local ones.
                        case "GIVE_GIFT":
                            setGiftAnimListData(messageBean);
                            break;
                        case "SEAT_UN_VOLUME":
                            // data is the id of the user whose speaking indicator is cleared.
                            int uid = Integer.parseInt(messageBean.getData());
                            setSeatUnVolume(uid);
                            break;
                        case "SEAT_BANNED_MICROPHONE":
                            String oldSeatBannedMicrophone = seatBannedMicrophone;
                            seatBannedMicrophone = messageBean.getData();
                            // Only the own seat whose ban state may have changed updates the local microphone
                            for (SeatsBean seatsBean : broadcastSeatList) {
                                // Seats in either the old or the new string may have changed.
                                // Example: old "NO3" and new "NO35" select seats 3 and 5.
                                if (oldSeatBannedMicrophone.contains(String.valueOf(seatsBean.getNo())) || seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()))) {
                                    if (loginInfoBean.getId() == seatsBean.getUser_id()) {
                                        isBannedMicrophone = seatBannedMicrophone.contains(String.valueOf(seatsBean.getNo()));
                                        changedMicrophoneState(isBannedMicrophone, true);
                                    }
                                }
                            }
                            broadcastSeatAdapter.setSeatBannedMicrophone(seatBannedMicrophone);
                            broadcastSeatAdapter.notifyDataSetChanged();
                            break;
                        case "STATEMENT":
                            refreshStatement(messageBean);
                            break;
                        case "REFRESH_BROADCAST_UI":
                            getBroadcast();
                            break;
                        case "LIKE_TA":
                            getBroadcast();
                            break;
                        case "SEND_EXPRESSION":
                            sendExpression(messageBean.getUid(), messageBean.getData(), messageBean.getPosition());
                            break;
                        case "SEND_MAGIC_EXPRESSION":
                            sendMagicExpression(messageBean.getUid(), messageBean.getData(), messageBean.getPosition(), messageBean.getSelectId());
                            break;
                        case "SEN_RED_PACKET":
                            refreshRedPacket(messageBean);
                            break;
                        case "VEHICLE_JOIN_ROOM":
                            startVehicleAnimation(messageBean);
                            break;
                        case "LOAD_COCOS_GAME":
                            // Non-empty data is the game id to load; empty data closes the game.
                            if (!TextUtils.isEmpty(messageBean.getData())) loadWebUrl(messageBean.getData());
                            else unLoadWebUrl();
                            break;
                        case "START_COCOS_GAME":
                            // Passes the start data to the game page as a quoted string literal.
                            mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore').receive_event("+ JSONObject.quote(String.valueOf(messageBean.getData())) +");", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    LogUtils.d("[LOG]","==========传输的数据"+value);
                                }});
                            break;
                        case "COCOS_GAME_DATA":
                            // Data broadcast by the playing client is handed to this client's game
                            // page.
                            getCocosData(messageBean.getData());
                            break;
                        case "SEAT_VOLUME":
                        default:
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any other member joining refreshes the room.
                if (Integer.parseInt(rtmChannelMember.getUserId()) != loginInfoBean.getId()) {
                    getBroadcast();
                }
                // The owner's return stops the closing countdown.
                if (Integer.parseInt(rtmChannelMember.getUserId()) == broadcastBean.getUser_id()) {
                    mBinding.seatHouseOwner.setShowCountDown(false);
                    if (countDownTimer != null)countDownTimer.cancel();
                }

            }
        });
    }


    @Override
    public void onNetworkTypeChanged(int type) {

    }


    @Override
    public void onMemberLeft(RtmChannelMember member) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 房主离开
                if (Integer.parseInt(member.getUserId()) == broadcastBean.getUser_id()) {

                    // Reads the owner's leave time; onHouseOwnerSuccess starts the countdown from
                    // it.
                    rtmClient().getUserAttributes(member.getUserId(),event().mHouseOwnerResultCallback);
                }
                // Seat data is fetched again 1 s after any member leaves.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBroadcast();
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void onSeatBannedMicrophoneSuccess(Void v) {

    }



    // 软键盘发生变化的回调
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        LogUtils.e("onKeyboardChange() called with: isShow = [" + isShow + "], keyboardHeight = [" + keyboardHeight + "]");

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(mBinding.llEditText.getLayoutParams());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
        layoutParams.leftToLeft = R.id.cl_edit_text;
        layoutParams.rightToRight = R.id.cl_edit_text;
        layoutParams.bottomToBottom = R.id.cl_edit_text;
        // The input bar sits just above the keyboard; a height of 0 moves it back to the bottom,
        // and the bar is hidden.
        layoutParams.bottomMargin = keyboardHeight;

        mBinding.llEditText.setLayoutParams(layoutParams);
        if (keyboardHeight > 0) {
            if (isDuangMu) {
                //如果是开关弹幕状态
                mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_danmu);
            } else {
                mBinding.ivDanmu.setImageResource(R.mipmap.icon_room_statement_not_danmu);
            }
            mBinding.clEditText.setVisibility(View.VISIBLE);

        } else {
            mBinding.clEditText.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers this activity with ActivityUtil as the newest one.
        if (ActivityUtil.getInstance().getSingleInstanceActivityArray().contains(this)) {
            ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        }

        if (ActivityUtil.getInstance().getLastActivity().equals(this)) {
            ActivityUtil.getInstance().removeActivity(this);
        }

        ActivityUtil.getInstance().addSingleInstanceActivity(this);
        ActivityUtil.getInstance().addActivity(this);
        // Coming back to the room after the first load refreshes seats, ranking and equipment.
        if (!isFirst) {
            getBroadcast();
            getRankingData();
            getMeUserEqupsInfo();
        }
    }


    @Override
    public void onBackPressed() {
        // Back never leaves the room; dismiss sends the user to the main screen and keeps the
        // channels.
        dismiss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        // Volume keys raise or lower both the music and voice call streams; only the music change
        // shows the volume panel.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void dismiss() {
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        ActivityUtil.getInstance().removeActivity(this);
        // Opens MainActivity at tab index 2 and sends this task to the back.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("curIndex", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.push_reverse_in, R.anim.push_reverse_out);
        moveTaskToBack(true);
    }


    private void exit(boolean destroy) {
        isExit = true;
        exitBroadcast();
        // The last member (count 1 or less) clears the room's channel attributes.
        if (onlineNumber <= 1) {
            rtmClient().clearChannelAttributes(config().mChannel, options, event().mResultCallback);
        }

        // The owner stores its leave time so present and later members start the closing countdown
        // from it.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            long timeMillis = System.currentTimeMillis();
            RtmAttribute rtmAttribute = new RtmAttribute("HOUSE_OWNER_LEAVE", String.valueOf(timeMillis));
            rtmAttributesList.clear();
            rtmAttributesList.add(rtmAttribute);
            rtmClient().addOrUpdateLocalUserAttributes(rtmAttributesList, event().mLocalUserAttributesResultCallback);
        }

        // Leaves audio and RTM, stops callbacks, resets config and releases the channel; destroy
        // then also finishes the screen.
        worker().leaveChannel(config().mChannel);
        worker().leaveRtmChannel();
        event().removeEventHandler(this);
        config().reset();
        rtmChannel().release();
        if (destroy) {
            destroyRoom();
        }
    }


    private void destroyRoom() {
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.push_reverse_in, R.anim.push_reverse_out);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(BaseEventBusEvent<BroadcastMessageBean> sendEventBusEvent) {

        // EventBus events from other screens: ask a user to refresh, leave the room, or play a
        // gift given elsewhere.
        if (sendEventBusEvent.getTag().equals("SEND_USER_REFRESH_BROADCAST_EVENT")) {
            sendUserMessage(sendEventBusEvent.getData().getUid(),"REFRESH_BROADCAST_UI",-1);
        }

        if (sendEventBusEvent.getTag().equals("LEAVE_ROOM")) {
            exit(true);
        }

        if (sendEventBusEvent.getTag().equals("GIVE_GIFT")) {
            setGiftAnimListData(sendEventBusEvent.getData());
        }
    }


    /**
     * 收到语音房间内rongIM信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessageEvent(BaseEventBusEvent<Integer> userIdEventBusEvent) {
        if (userIdEventBusEvent.getTag().equals("UPDATE_ROOM_RONGIM_MESSAGE")) {
            getUserInfo(userIdEventBusEvent.getData());
        } else if (userIdEventBusEvent.getTag().equals("ROOM_CLOSE")) {
            // Only the close event for this room's id shuts it, the same way the countdown does.
            if (userIdEventBusEvent.getData() == broadcastBean.getId()) {
                exit(false);
                EventBus.getDefault().post(new BaseEventBusEvent<>("HIDE_SUSPEND_VIEW", null));
                new BroadcastYesDialog().show(ActivityUtil.getInstance().getLastActivity(), "提示", "房间已关闭", new BroadcastYesDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        destroyRoom();
                    }
                });
            }
        }
    }


    /**
     * 发送邀请好友消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oInviteFriendsEvent(BaseEventBusEvent<Map<Integer, String>> inviteFriendsMap) {

        if (inviteFriendsMap.getTag().equals("SEND_INVITE_FRIENDS")) {
            for (Integer key : inviteFriendsMap.getData().keySet()) {
                String targetId = String.valueOf(key);
                // Each selected friend gets a contact card message for this room; the push text
                // uses cached names and falls back to ids.
                ContactMessage message = ContactMessage.obtain(broadcastBean.getId() + "", broadcastBean.getTitle(), broadcastBean.getThumb(), RongIMClient.getInstance().getCurrentUserId(), targetId, broadcastBean.getAnnounce());
                UserInfo currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(RongIMClient.getInstance().getCurrentUserId());
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                String pushString = (currentUserInfo != null ? currentUserInfo.getName() : RongIMClient.getInstance().getCurrentUserId())
                        + "邀请" + (userInfo != null ? userInfo.getName() : targetId) + "进入房间";
                RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message), pushString, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        Log.i("devlog", "onAttached");
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.i("devlog", "成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.i("devlog", "失败：" + errorCode);
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the closing countdown, every red packet timer, the info poll and the danmu
        // handler.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        for(CountDownTimer c:redPacketDownTimerList){
            c.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        mBinding.roomDanmu.stopHandler();
        EventBus.getDefault().unregister(this);
        ActivityUtil.getInstance().removeSingleInstanceActivity(this);
    }


    private void getBroadcastInfo() {
        // A new handler on each call, but the poll is built and posted only the first time.
        mHandler = new Handler();
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    BroadcastModel.getInstance().getInfo(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RoomInfoBean>() {
                        @Override
                        public void onSuccessResponse(RoomInfoBean roomInfoBean) {
                            if (roomInfoBean.isRet()) {
                                // Heat below 10000 is shown as is; larger values in units of 10000
                                // with two decimals, so 12345 gives 1.23万.
                                if (roomInfoBean.getInfo().getHeats() < 10000) {
                                    mBinding.tvRoomHot.setText(String.format("%s", roomInfoBean.getInfo().getHeats()));
                                } else {
                                    mBinding.tvRoomHot.setText(String.format("%.2f万", roomInfoBean.getInfo().getHeats() / 10000.0));
                                }
                                // A persistent room never closes, so the countdown is stopped and
                                // hidden.
                                isPersistence = roomInfoBean.getInfo().isIs_persistence();
                                if (isPersistence){
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    mBinding.seatHouseOwner.setShowCountDown(false);
                                }
                                // After the first load each poll also refreshes the seats.
                                if(!isFirst){
                                    getBroadcast();
                                }
                            }
                        }

                        @Override
                        public void onFailResponse(String failMsg) {

                        }
                    });
                    // 每三分钟刷新一次房间信息
                    mHandler.postDelayed(this, 1000 * 60 * 3);
                }
            };
            mHandler.post(runnable);
        }
    }


    // 在主线程中循环捕获异常，避免崩溃
    private void crash() {
        // Posts a task that runs Looper.loop itself inside an endless loop. When a message throws,
        // the error is printed and the loop is entered again, so main thread exceptions do not end
        // the process.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 全局未捕获异常处理
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Uncaught exceptions on other threads are only printed.
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
            }
        });
    }


    private void loadWebUrl(String uri) {

        // The game id is appended as the id query parameter of the game entry page.
        mBinding.webview.loadWebUrl("https://api.voice.example/game/entry_inside?id=" + uri);
        mBinding.webview.setLoadedRefreshEnable(false);
        // Exposes this activity's @JavascriptInterface methods to the page as mainActivity.
        mBinding.webview.addJavascriptInterface(this, "mainActivity");
        mBinding.webview.getWebView().setBackgroundColor(0);
        mBinding.webview.getWebView().setAlpha(1.0f);
        mBinding.webview.setVisibility(View.VISIBLE);
    }


    private void unLoadWebUrl() {

        // Clears the player flag and removes the bridge before hiding the view.
        isGame = false;
        mBinding.webview.getWebView().loadWebUrl("");
        mBinding.webview.getWebView().removeJavascriptInterface("mainActivity");
        mBinding.webview.setVisibility(View.GONE);
    }


    private void stareGame() {
        // Runs on the client that chose the game, once its page has loaded, and switches the page
        // to player mode.
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".set_play_mode();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========游戏者模式" + value);
            }
        });
    }


    private void sendCocosData(String data) {
        JSONObject jsObject = new JSONObject();
        // Builds an input event with the sound level, for example {"event":"input","sound":"63"};
        // a JSON error leaves the object partly filled.
        try {
            jsObject.put("event", "input");
            jsObject.put("sound", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 以转义后的字符串字面量传给 js
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".game_event(" + JSONObject.quote(jsObject.toString()) + ");", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========传输的数据" + value + "  " + jsObject);
            }
        });
    }


    /**
     * Hands data broadcast by another player's game to this page's receive_event.
     */
    private void getCocosData(String data) {

        // 以转义后的字符串字面量传给 js
        mBinding.webview.getWebView().evaluateJavascript("cc.find('Canvas/GameCore').getComponent('GameCore')" + ".receive_event(" + JSONObject.quote(data) + ");", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("[LOG]", "==========获取到的数据" + value + "  " + data);
            }
        });
    }


    // js 调用函数

    // 页面加载完成
    @JavascriptInterface
    public void notify_loaded() {
        // Bridge calls come in on a WebView thread, so each bridge method moves its work to the UI
        // thread.
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGame) {
                    stareGame();
                }
            }
        });

    }


    // 游戏开始
    @JavascriptInterface
    public void start_game(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 广播
                sendRoomMessage("START_COCOS_GAME",data);
                LogUtils.d("[LOG]", "==========开始游戏" + data);
                // From now on, local volume feeds the game until result is called.
                isSendCocosData = true;
            }
        });
    }


    // 广播
    @JavascriptInterface
    public void broadcast_to_all(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Other members pass it to their page through getCocosData.
                sendRoomMessage("COCOS_GAME_DATA",data);
                LogUtils.d("[LOG]", "==========广播给所有用户:" + data);

            }
        });
    }


    // 退出游戏
    @JavascriptInterface
    public void end_game(String data) {
        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unLoadWebUrl();
                // Empty data tells every member to close the game.
                sendRoomMessage("LOAD_COCOS_GAME","");
                LogUtils.d("[LOG]", "==========广播给所有用户关闭游戏:" + data);

            }
        });
    }


    // 游戏反馈结果
    @JavascriptInterface
    public void result(boolean isWin) {

        LiveRoomActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops feeding voice volume to the game page.
                isSendCocosData = false;
                LogUtils.d("[LOG]", "==========广播给所有用户游戏结果:" + isWin);
            }
        });
    }


    public static void actionStart(Context context, BroadcastBean.InfoBean infoBean) {
        // Opens the room screen for one room; the extra is read in initData.
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("KEY_INFO", infoBean);
        context.startActivity(intent);
    }


    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }


    @Override
    public void onLocalUserAttributesSuccess(Void aVoid) {

    }


    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }


    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }


    @Override
    public void onLogoutSuccess(Void aVoid) {

    }
}
