/*
 * Shows the profile for the numeric id taken from the launch intent and offers follow, friend
 * request, message, a paid voice call and playback of a voice intro. initView inflates the binding
 * and builds the tab pages. initData hides the relation controls when id is the logged-in user,
 * then calls getData, which fetches the profile, fills the views and caches nickName, isFav and
 * the downloaded sound_path that the click handlers in initEvent read. EventBus modify events
 * refetch the profile or reload the avatar. Playback state lives in isPause and isFinish: the
 * AudioHelper callbacks set them, the play button reads them from a worker thread, onStart
 * attaches the listener and onStop stops and releases the audio.
 */
package com.yl.yuliao.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.PersonalInfoBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.chat.ChatCostBean;
import com.yl.yuliao.databinding.ActivityPersonalInfoDetailBinding;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.ImgEvent;
import com.yl.yuliao.event.ModifyAvatorEvent;
import com.yl.yuliao.event.ModifyEvent;
import com.yl.yuliao.help.PersonalInfoHelp.PersonalInfoHelp;
import com.yl.yuliao.model.FriendModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AudioHelper;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.StrikeUpUtil;
import com.yl.yuliao.util.StyleConfig;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.zhihu.matisse.Matisse;

import io.rong.callkit.RongCallKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoDetailActivity extends BaseActivity {

    private static final String TAG = "TAG";
    /**
     * Filled from the "id" intent extra by the matching ARouter syringe, which keeps the prior
     * value (0 for a new instance) when the extra is missing; every request, call and own-profile
     * check uses it.
     */
    @Autowired
    int id;
    ActivityPersonalInfoDetailBinding mBinding;

    /**
     * Milliseconds the SVGA equipment effect runs before showAnimation stops it: 5 * 1000 = 5000.
     */
    private final int DURATION_TIME = 5 * 1000;

    private SVGAParser svgaParser;

    /**
     * Level-to-icon tables loaded in initData before getData is first called, because getData's
     * success handler looks up the wealth, online and charm badges here.
     */
    private ExpBean.InfoBean explist;
    /**
     * Set from the profile response and passed to StrikeUpUtil when sending a message; it is null
     * until getData has succeeded.
     */
    private String nickName;

    @Override
    protected void initEvent() {
        // Fades in the header background as the app bar collapses.
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                Log.e(TAG, "onOffsetChanged:高度 " + mBinding.appbar.getHeight());
                int height = mBinding.appbar.getHeight();

                // The offset i runs from 0 down toward minus the scroll range, so -i * 255 /
                // height grows from 0 toward 255; with height 600 and i = -300 the alpha is 300 *
                // 255 / 600 = 127 by integer division.
                mBinding.llHead.getBackground().setAlpha(-i * 255 / height);

            }
        });
        mBinding.llLeft.setOnClickListener(view -> {
            onBackPressed();
        });

        // Logged-in users of type 2 call directly. Everyone else first fetches the per-minute
        // cost, then must pick the voice item from a menu and pass the balance check.
        mBinding.tvAudio.setOnClickListener(view -> {
            LoginInfoBean.InfoBean loginUserInfo = UserInfoHelper.getLoginUserInfo(this);

            // Created lazily and reused, since each cost response clears and refills it.
            if (menus == null) {
                menus = new ArrayList<>();
            }

            if (loginUserInfo.getType() == 2) {
                RongCallKit.startSingleCall(this, id + "", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
            } else {
                showLoadingDialog();
                UserModel.getInstance().getChatCost(new HttpAPIModel.HttpAPIListener<ChatCostBean>() {
                    @Override
                    public void onSuccessResponse(ChatCostBean bean) {
                        hideLoadingDialog();
                        // When isRet is false the loader is hidden and nothing else happens.
                        if (bean.isRet()) {
                            // cost is kept in a field because the menu click rebuilds the voice
                            // label from it to recognise the tapped item; the value is also saved
                            // under "chat_cost" in shared preferences.
                            cost = bean.getInfo().getDemonds();
                            SharedPreferencesUtils.getInstance().saveInt("chat_cost", bean.getInfo().getDemonds());
                            menus.clear();
                            menus.add("语音（" + cost + "钻石/分钟）");
                            menus.add(getResources().getString(R.string.str_cancel));
                            menuDialog = new MenuDialog(PersonalInfoDetailActivity.this, menus);
                            menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
                                @Override
                                public void onClick(int position) {
                                    // Items are matched by their text, not their position: either
                                    // the cancel string resource or the voice label rebuilt from
                                    // cost.
                                    if (menus.get(position).equals(getResources().getString(R.string.str_cancel))) {
                                        menuDialog.dismiss();
                                    } else if (menus.get(position).equals("语音（" + cost + "钻石/分钟）")) {
                                        menuDialog.dismiss();
                                        // When getReset_demonds is below getDemonds the call is
                                        // not started and a yes/no dialog offers to navigate to
                                        // ArouteHelper.resource(1); otherwise the call starts. For
                                        // example, 5 against 10 shows the dialog, while 10 against
                                        // 10 places the call.
                                        if (bean.getInfo().getReset_demonds() < bean.getInfo().getDemonds()) {
                                            broadcastYesNoDialog.show(PersonalInfoDetailActivity.this, "提示",
                                                    "余额不足，是否现在前往充值？",
                                                    new BroadcastYesNoDialog.OnClickConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            ArouteHelper.resource(1).navigation();
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                        }
                                                    });
                                        } else {
                                            // 发起语音聊天
                                            hideLoadingDialog();
                                            RongCallKit.startSingleCall(PersonalInfoDetailActivity.this, id + "", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                                        }
                                    }
                                }
                            });
                            menuDialog.show();
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        hideLoadingDialog();
                        ToastKit.showShort(PersonalInfoDetailActivity.this, msg);
                    }
                });
            }
        });

        mBinding.ivEdit.setOnClickListener(view -> {
            ArouteHelper.editPersonalInfo().navigation();
        });

        // Sends a friend request for id and reports the outcome only by toast; the add-friend
        // button stays visible until the next getData.
        mBinding.tvAddFriend.setOnClickListener(view -> {
            FriendModel.getInstance().addFriend(id + "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(BaseResponseBean bean) {
                    if (bean.isRet()) {
                        ToastKit.showShort(PersonalInfoDetailActivity.this, "申请成功");
                    } else {
                        ToastKit.showShort(PersonalInfoDetailActivity.this, "申请失败");
                    }
                }

                @Override
                public void onFailResponse(String msg) {
                    ToastKit.showShort(PersonalInfoDetailActivity.this, "申请失败：" + msg);
                }
            });
        });

        mBinding.tvSendMessage.setOnClickListener(view -> {
            // nickName is still null if the profile has not loaded yet.
            StrikeUpUtil.strikeUp(this, id, nickName, true, null);
        });

        // isFav, synced from the server in getData, selects addFav or delFav. The flag and label
        // change only when the server answers isRet true, so a failed call leaves both unchanged.
        mBinding.tvAttention.setOnClickListener(view -> {
            if (!isFav) {
                FriendModel.getInstance().addFav(id + "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        if (bean.isRet()) {
                            isFav = !isFav;
                            ToastKit.showShort(PersonalInfoDetailActivity.this, "关注成功");
                            mBinding.tvAttention.setText("已关注");
                        } else {
                            ToastKit.showShort(PersonalInfoDetailActivity.this, "关注失败");
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        ToastKit.showShort(PersonalInfoDetailActivity.this, "关注失败");
                    }
                });
            } else {
                FriendModel.getInstance().delFav(id + "", new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                    @Override
                    public void onSuccessResponse(BaseResponseBean bean) {
                        if (bean.isRet()) {
                            isFav = !isFav;
                            ToastKit.showShort(PersonalInfoDetailActivity.this, "取关成功");
                            mBinding.tvAttention.setText("关注");
                        } else {
                            ToastKit.showShort(PersonalInfoDetailActivity.this, "取关失败");
                        }
                    }

                    @Override
                    public void onFailResponse(String msg) {
                        ToastKit.showShort(PersonalInfoDetailActivity.this, "取关失败");
                    }
                });
            }
        });

        // Playback works only on API 21+ and only once sound_path holds the downloaded file; taps
        // made before the download finishes are ignored.
        mBinding.rlPlay.setOnClickListener(view -> {
            //判断版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //判断路径
                if (sound_path != null && !sound_path.equals("")) {
                    // Each tap runs the audio calls on a new thread and reads isFinish and
                    // isPause, which the AudioHelper listener updates, to choose between play,
                    // pause and resume.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //判断是否播放结束
                            if (isFinish) {
                                //开始音频播放
                                audioHelper.initAudio();
                                // initAudio runs before playAudio because onStop releases the
                                // player and sets isFinish, so the next tap has to rebuild it.
                                audioHelper.playAudio();
                            } else {
                                // 没有播放完成，判断是否已暂停
                                if (!isPause) {
                                    //暂停
                                    audioHelper.pause();
                                } else {
                                    //继续播放
                                    audioHelper.resume();
                                }
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Called from onStart on API 21+. Each callback updates isPause and isFinish for the play
     * click and swaps the button icon through runOnUiThread, so views are touched only on the main
     * thread whatever thread delivers the callback.
     */
    private void initAudioHelper() {
        //音频
        audioHelper = AudioHelper.getInstance();
        audioHelper.setAudioListener(new AudioHelper.OnAudioListener() {

            @Override
            public void onPlay() {
                isPause = false;
                isFinish = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_bofang);
                    }
                });
            }

            @Override
            public void onResume() {
                isFinish = false;
                isPause = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_bofang);
                    }
                });
            }

            @Override
            public void onPause() {
                isFinish = false;
                isPause = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    }
                });
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onFinish() {
                // Setting both flags makes the next tap take the initAudio and playAudio branch
                // rather than resume.
                isFinish = true;
                isPause = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
                    }
                });
            }

            @Override
            public void onDuration(int duration) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvMediaDuration.setText(duration + " ″");
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

        // Compares the injected id with the logged-in user's id; on one's own profile the relation
        // and follow controls are hidden.
        if (id == UserInfoHelper.getLoginUserInfo(this).getId()) {
            mBinding.llRelation.setVisibility(View.GONE);
            mBinding.tvAttention.setVisibility(View.GONE);
        } else {
            mBinding.llRelation.setVisibility(View.VISIBLE);
            mBinding.tvAttention.setVisibility(View.VISIBLE);
        }

        // Must be loaded before getData below, whose success handler reads it.
        explist = UserInfoHelper.getExpInfo(this);

        getData();
    }

    /**
     * Refetches the whole profile after an edit; MAIN thread mode keeps the view updates on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getModifyEvent(ModifyEvent event) {
        getData();
    }

    /**
     * Reloads only the two avatar views from the event URL, without a network fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getModifyAvatorEvent(ModifyAvatorEvent event) {
        GlideUtil.getInstance().load(this, mBinding.circleView, event.getUrl());
        GlideUtil.getInstance().load(this, mBinding.ivBg, event.getUrl());
    }

    /**
     * Plays an SVGA effect from url for DURATION_TIME. url must not be null because equals is
     * called on it; an empty string does nothing, and a malformed URL is only printed.
     */
    private void showAnimation(String url) {
        if (!url.equals("")) {
            try {
                svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        Log.d("SVGA", "complete");
                        mBinding.svgaImageview.setVideoItem(svgaVideoEntity);
                        // stepToFrame(0, true) jumps to the first frame and starts playing; the
                        // delayed Handler post stops the animation 5000 ms later.
                        mBinding.svgaImageview.stepToFrame(0, true);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.svgaImageview.stopAnimation();
                            }
                        }, DURATION_TIME);
                    }

                    @Override
                    public void onError() {
                        Log.d("SVGA", "error");
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the icon of the first entry whose level equals level, or null when none matches. For
     * example, levels [1, 2, 3] with level 2 return the second entry's icon, and an unmatched
     * level passes null on to GlideUtil.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> icons, int level) {
        for (ExpBean.InfoBean.IconBean item : icons) {
            if (item.getLevel() == level) {
                return item.getIcon();
            }
        }
        return null;
    }

    /**
     * Fetches the profile for id and fills the screen. A response with isRet false changes
     * nothing, and a request failure toasts the message and finishes the activity. It runs from
     * initData and again on every ModifyEvent, so each step must tolerate repeating.
     */
    private void getData() {
        UserModel.getInstance().getInfo(id, new HttpAPIModel.HttpAPIListener<PersonalInfoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccessResponse(PersonalInfoBean bean) {
                if (bean.isRet()) {
                    // Every equipment item of type 3 calls showAnimation, so several such items
                    // each load an effect into the same view.
                    if (bean.getEquips() != null && bean.getEquips().size() > 0) {
                        for (EquipsBean item : bean.getEquips()) {
                            if (item.getType() == 3) {
                                showAnimation(item.getEffect());
                            }
                        }
                    }

                    GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.ivWealth, getExpIconUrl(explist.getWealths(), bean.getInfo().getWealth_level()));
                    GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.ivOnline, getExpIconUrl(explist.getOnlines(), bean.getInfo().getOnline_level()));
                    GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.ivCharm, getExpIconUrl(explist.getCharms(), bean.getInfo().getCharm_level()));

                    GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.ivBg, bean.getInfo().getAvatar());
                    GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.circleView, bean.getInfo().getAvatar());

                    //直播类型
                    if (bean.getRoom_id() == 0) {
                        mBinding.tvRoom.setVisibility(View.GONE);
                    } else {
                        mBinding.tvRoom.setVisibility(View.VISIBLE);
                        mBinding.tvRoom.setOnClickListener(view -> {
                            BroadcastUtil.getInstance().getRoomInfo(PersonalInfoDetailActivity.this, bean.getRoom_id());
                        });
                    }
                    mBinding.tvAuthor.setText(String.valueOf(bean.getInfo().getUser_nicename()));

                    // Member rights decide whether the name turns the accent colour and whether
                    // the member badge is shown with the icon from getIcon.
                    if (MemberRightsUtil.hasMemberName(bean.getRights())) {
                        mBinding.tvAuthor.setTextColor(getResources().getColor(R.color.color_c5116a));
                    }

                    if (MemberRightsUtil.hasMemberTag(bean.getRights())) {
                        mBinding.ivMember.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().load(PersonalInfoDetailActivity.this, mBinding.ivMember, bean.getIcon());
                    } else {
                        mBinding.ivMember.setVisibility(View.GONE);
                    }
                    // Career and its label are hidden when the value is null, empty or the literal
                    // "保密".
                    if (bean.getInfo().getCareer() == null || bean.getInfo().getCareer().equals("") || bean.getInfo().getCareer().equals("保密")) {
                        mBinding.tv2Ck.setVisibility(View.GONE);
                        mBinding.tvCareer.setVisibility(View.GONE);
                    } else {
                        mBinding.tv2Ck.setVisibility(View.VISIBLE);
                        mBinding.tvCareer.setVisibility(View.VISIBLE);
                        mBinding.tvCareer.setText(bean.getInfo().getCareer());
                    }
                    mBinding.tvId.setText(bean.getInfo().getUni_id());
                    // Sex 0 picks the boy icon and man background; any other value picks the girl
                    // ones.
                    if (bean.getInfo().getSex() == 0) {
                        mBinding.ivSex.setImageResource(R.mipmap.icon_boy);
                        mBinding.llAge.setBackground(ContextCompat.getDrawable(PersonalInfoDetailActivity.this, R.drawable.bg_samll_sex_man));
                    } else {
                        mBinding.ivSex.setImageResource(R.mipmap.icon_girl);
                        mBinding.llAge.setBackground(ContextCompat.getDrawable(PersonalInfoDetailActivity.this, R.drawable.bg_samll_sex));
                    }

                    // A null age shows "保密" instead of a number.
                    mBinding.tvAge.setText(bean.getInfo().getAge() != null ? String.valueOf(bean.getInfo().getAge()) : "保密");
                    mBinding.tvMasonry.setText(String.valueOf(bean.getInfo().getWallet().getDemond()));
                    if (bean.getInfo().getIs_online()) {
                        mBinding.tvOnline.setText("当前在线");
                        mBinding.tvOnline.setTextColor(ContextCompat.getColor(PersonalInfoDetailActivity.this, R.color.color_65F183));
                    } else {
                        mBinding.tvOnline.setText("当前离线");
                        mBinding.tvOnline.setTextColor(ContextCompat.getColor(PersonalInfoDetailActivity.this, R.color.color_CCCCCC));
                    }
                    mBinding.tvFans.setText(String.valueOf(bean.getFans()) + "粉丝");
                    // For types other than 2, the city falls back to "未填写". Because
                    // String.valueOf(null) gives "null", the isEmpty test only catches an empty
                    // city, and the explicit null test after it covers null.
                    if (bean.getInfo().getType() == 2) {
                        //主播不显示地址
                        mBinding.tvLocation.setVisibility(View.GONE);
                        mBinding.tv1Ck.setVisibility(View.GONE);
                    } else {
                        mBinding.tvLocation.setText(TextUtils.isEmpty(String.valueOf(bean.getInfo().getCity())) || bean.getInfo().getCity() == null ? "未填写" : String.valueOf(bean.getInfo().getCity()));
                    }

                    // Both this label and isFav below come from is_fav, so the follow toggle
                    // starts in sync with the server.
                    mBinding.tvAttention.setText(bean.isIs_fav() ? "已关注" : "关注");

                    //是否是好友
                    mBinding.tvAddFriend.setVisibility(bean.isIs_friend() ? View.GONE : View.VISIBLE);

                    nickName = bean.getInfo().getUser_nicename();
                    isFav = bean.isIs_fav();
                    //体重身高
                    mBinding.tvCk.setText(bean.getInfo().getHeight() + "/" + bean.getInfo().getWeight());

                    // With a sound URL the play row is shown and the file is downloaded. On
                    // success the local path is stored and handed to the helper; a failed download
                    // leaves sound_path unset, so the play button does nothing.
                    if (bean.getInfo().getSound() != null) {
                        mBinding.rlPlay.setVisibility(View.VISIBLE);
                        FileUtil.downloadFile(bean.getInfo().getSound(), new FileUtil.OnDownloadListener() {
                            @Override
                            public void onSuccess(String local_path) {
                                sound_path = local_path;
                                audioHelper.setFileName(sound_path);
                                audioHelper.initAudio();
                            }

                            @Override
                            public void onFailed(Exception e) {

                            }
                        });
                    } else {
                        mBinding.rlPlay.setVisibility(View.GONE);
                    }
                }
            }

            // A failed profile request leaves nothing to show, so the activity closes after the
            // toast.
            @Override
            public void onFailResponse(String msg) {
                ToastKit.showShort(PersonalInfoDetailActivity.this, msg);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Reads the platform dimen "status_bar_height" and pads the top of the header with it, so
        // header content starts below the status bar.
        int statusBarHeight;
        StyleConfig.immersion(this, false);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info_detail);

        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        if (broadcastYesNoDialog == null) {
            broadcastYesNoDialog = new BroadcastYesNoDialog();
        }

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelOffset(resourceId);

        mBinding.llHead.setPadding(0, statusBarHeight, 0, 0);

        //个人信息
        PersonalInfoHelp infoHelp = new PersonalInfoHelp(id);
        // Builds the tab pages for id, so id must already be injected when initView runs.
        infoHelp.getPersonalInfo(this, getSupportFragmentManager(), mBinding.magic, mBinding.viewPager, mBinding.llRelation);

        // The diamond count is shown only on one's own profile, and the edit button is hidden on
        // anyone else's.
        if (id != UserInfoHelper.getLoginUserInfo(PersonalInfoDetailActivity.this).getId()) {
            mBinding.ivEdit.setVisibility(View.GONE);
            mBinding.tvMasonry.setVisibility(View.GONE);
        } else {
            mBinding.tvMasonry.setVisibility(View.VISIBLE);
        }
        // Shared SVGA parser, initialised with this context before showAnimation uses it.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(this);
    }

    /**
     * Singleton helper obtained in initAudioHelper; it must be set before the play click or a
     * sound download uses it.
     */
    AudioHelper audioHelper;
    /**
     * Both flags start true (finished and paused), so the first play tap takes the initAudio
     * branch.
     */
    Boolean isPause, isFinish = isPause = true;
    /**
     * Local path of the downloaded voice intro, null until the download succeeds.
     */
    private String sound_path;

    MenuDialog menuDialog;
    /**
     * Created once in initView and reused for the low-balance prompt.
     */
    BroadcastYesNoDialog broadcastYesNoDialog;
    /**
     * Per-minute price from the last chat-cost response, used both to build and to match the voice
     * menu label.
     */
    int cost;
    List<String> menus;

    /**
     * Follow state taken from the last profile fetch and flipped on each successful toggle.
     */
    boolean isFav;

    /**
     * Stops and releases playback whenever the screen leaves view, then resets the flags and icon
     * so the next tap starts over through initAudio.
     */
    @Override
    protected void onStop() {
        super.onStop();
        audioHelper.stop();
        audioHelper.releaseAudio();
        isFinish = true;
        isPause = true;
        mBinding.ivPlay.setImageResource(R.mipmap.icon_yuyinjs_zanting);
    }

    /**
     * Re-attaches the audio listener each time the screen becomes visible, pairing with the
     * release in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initAudioHelper();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0x03 with RESULT_OK. An empty selection returns; otherwise one
        // ImgEvent is posted on EventBus for each picked path.
        if (requestCode == 0x03 && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() == 0) {
                return;
            }
            for (String url : Matisse.obtainPathResult(data)) {
                EventBus.getDefault().post(new ImgEvent(url));
                Log.e(TAG, "onActivityResult:eventbus " + url);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }
}
