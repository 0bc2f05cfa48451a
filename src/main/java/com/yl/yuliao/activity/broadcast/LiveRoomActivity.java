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
import com.yl.yuliao.util.music.info.MusicInfo;
import com.yl.yuliao.window.ChooseCameraWindow;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannelAttribute;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {

    /**
     * Command names carried in room messages; every client must use the same strings, so renaming
     * one breaks other clients.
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
     * BROADCAST and AUDIENCE are the two role values also passed to adapters such as the music
     * list.
     */
    public static final int REQUEST_CODE = 150;
    public static final int BROADCAST = 0;
    public static final int AUDIENCE = 1;

    /**
     * 1 管理员
     * 0 未管理员
     */
    public static final int KEY_SET_ADMINISTRATOR = 1;
    public static final int KEY_UN_ADMINISTRATOR = 0;
    public static final String KEY_LOCK = "lock";
    public static final String KEY_UNLOCK = "unlock";
    public static final String KEY_CLEAR_HEART = "clear_heart";

    public static final String KEY_INFO = "KEY_INFO";
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    private Handler mHandler;
    private KeyboardChangeUtil mKeyboardChangeUtil;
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
    private ChooseCameraWindow chooseCameraWindow;

    private LoginInfoBean.InfoBean loginInfoBean;
    private MusicLocationListAdapter musicLocationListAdapter;
    private BroadcastSeatAdapter broadcastSeatAdapter;
    private BroadcastStatementAdapter broadcastStatementAdapter;
    private BroadcastUserSeatAdapter broadcastUserSeatAdapter;
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    private LocalInvitation localInvitation;
    private BroadcastMessageBean target;
    private CountDownTimer countDownTimer;

    /**
     * Channel attributes are kept in these lists; the options object is built with true.
     */
    private List<RtmChannelAttribute> rtmChannelAttributeList = new ArrayList<>();
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    private List<RtmAttribute> rtmAttributesList = new ArrayList<>();
    private BroadcastBean.InfoBean broadcastBean;

    /**
     * Every user starts as a common user; HOUSE_OWNER, ADMINISTRATOR and COMMON_USER below are the
     * only permission levels.
     */
    private int permission = COMMON_USER;

    public static final int HOUSE_OWNER = 0;
    public static final int ADMINISTRATOR = 1;
    public static final int COMMON_USER = 2;

    private int volumeIndex = 0;

    //游戏判断
    private boolean isGame = false;
    private boolean isSendCocosData = false;

    //麦位
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    //麦位禁麦
    private String seatBannedMicrophone = "NO";

    private boolean isBannedMicrophone = false;
    private boolean isBannedMyMicrophone = false;

    private boolean isDuangMu = false;

    //房间消息流
    private List<BroadcastMessageBean> broadcastStatementList = new ArrayList<>();

    //音乐
    public static List<MusicInfo> musicPaths = new ArrayList<>();
    private boolean isFirst = true;

    //判断GetChannelAttribute
    private boolean isGetChannelAttribute = true;

    //发消息时间
    private long bannedToPostTime = 0;

    //房间内人气值
    private int onlineNumber = 0;

    public static final String GIVE_GIFT = "GIVE_GIFT";

    public static final String SEN_RED_PACKET = "SEN_RED_PACKET";

    private BroadcastDetailsBean broadcastDetailsBean;

    /**
     * Statement type codes used by the message list to choose how each row is shown.
     */
    public static final int STATEMENT_COMMON = 0;
    public static final int STATEMENT_NOTICE = 1;
    public static final int STATEMENT_JOIN_ROOM = 2;
    public static final int STATEMENT_WELCOME = 3;
    public static final int STATEMENT_PICTURE = 4;//消息图片
    public static final int STATEMENT_ATTENTION = 5;//关注成功
    public static final int STATEMENT_RED_PACKET = 6;//红包
    public static final int STATEMENT_EXPRESSION = 7;//魔法表情

    private CountDownTimer attentionDownTimer;
    private CountDownTimer giftAnimationTime;

    private boolean isExit = false;

    //声音
    private AudioManager audioManager = null;

    private Runnable runnable;
    //当前红包
    private List<RedPacketCanGetListBean.InfoBean> redPacketCanGetInfo = new ArrayList<>();
    //当前红包timer
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();

    //人物装备
    private List<EquipsBean> userEquipsList = new ArrayList<>();

    private boolean isSendVehicle = false;

    private boolean isPersistence = false;

    //礼物动画
    private LinkedList<BroadcastMessageBean> giftAnimList = new LinkedList<>();
    private boolean isStartGiftAnim = true;

    @Override
    protected void initView() {
        // initView runs before initData; the binding made here is used by every later view access,
        // so nothing may touch mBinding before this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);

        // The room id is reset to -1 on entry so a value left from an earlier room is not reused.
        config().room_id = -1;

        // volume keys control the voice call stream
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Playback signal volume is set to 100 on entry.
        rtcEngine().adjustPlaybackSignalVolume(100);

        // isBannedMicrophone starts false, so the local audio stream starts unmuted; a later ban
        // must call muteLocalAudioStream again to take effect.
        rtcEngine().muteLocalAudioStream(isBannedMicrophone);

        // The activity registers itself for engine callbacks; it must be removed again when the
        // room closes or the engine keeps a reference to a finished activity.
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

        mBinding.roomDanmu.startPlay(false);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //检查录音权限
        checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2);

        crash();
    }

    @Override
    protected void initData() {
        mContext = this;
        // Registering with EventBus requires the matching unregister on exit, otherwise events
        // keep arriving after the activity is gone.
        EventBus.getDefault().register(this);

        broadcastBean = (BroadcastBean.InfoBean) getIntent().getSerializableExtra(KEY_INFO);
        loginInfoBean = UserInfoHelper.getLoginUserInfo(mContext);

        // The RTM channel name is the room id as text, so every client entering the same room
        // joins the same channel; broadcastBean must be present in the intent, since a missing
        // KEY_INFO extra fails here with a NullPointerException.
        config().mChannel = String.valueOf(broadcastBean.getId());
        config().mRoomImg = broadcastBean.getThumb();
        config().mRoomTitle = broadcastBean.getTitle();

        // The channel is created here but joined only at the end of initData, after the role is
        // chosen.
        worker().createRtmChannel(config().mChannel);

        broadcastSeatAdapter = new BroadcastSeatAdapter(mContext, broadcastSeatList);
        mBinding.rvRoomSeats.setAdapter(broadcastSeatAdapter);
        // Seats are laid out four per row; the item decoration below also uses a span of 4 with
        // -30 spacing, so both numbers have to change together.
        mBinding.rvRoomSeats.setLayoutManager(new GridLayoutManager(LiveRoomActivity.this, 4));
        mBinding.rvRoomSeats.setNestedScrollingEnabled(false);
        mBinding.rvRoomSeats.addItemDecoration(new BroadcastSeatAdapter.SpaceItemDecoration(4, -30, true));

        broadcastStatementAdapter = new BroadcastStatementAdapter(mContext, broadcastStatementList);
        mBinding.rvRoomStatement.setAdapter(broadcastStatementAdapter);
        mBinding.rvRoomStatement.setLayoutManager(new LinearLayoutManager(this));

        musicLocationListAdapter = new MusicLocationListAdapter(mContext, BROADCAST, musicPaths);

        // The seat dialog adapter shares the same broadcastSeatList as the seat grid, so one
        // change to the list shows in both once each adapter is notified.
        broadcastUserSeatAdapter = new BroadcastUserSeatAdapter(mContext, broadcastSeatList);

        redPacketCanGetAdapter = new RedPacketCanGetAdapter(mContext, redPacketCanGetInfo);

        // Only the user whose id matches the room's user_id starts as broadcaster and marks the
        // channel as their own; everyone else enters as audience, so this role choice must run
        // before joinRtmChannel below.
        if (loginInfoBean.getId() == broadcastBean.getUser_id()) {
            changeBroadcast();
            config().isOneselfChannel = true;
        } else {
            changeAudience();
        }

        // Joining comes last so the seat and statement adapters and the role are already set up
        // when the first channel events arrive.
        worker().joinRtmChannel();
    }

}
