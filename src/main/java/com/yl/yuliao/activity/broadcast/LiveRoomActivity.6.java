package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastStatementAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastUserSeatAdapter;
import com.yl.yuliao.activity.broadcast.adapter.MusicLocationListAdapter;
import com.yl.yuliao.activity.broadcast.adapter.RedPacketCanGetAdapter;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.UpImgBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.RedPacketCanGetListBean;
import com.yl.yuliao.bean.broadcast.RedPacketDetailsBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastMusicDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastUserSeatDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketCanGetDialog;
import com.yl.yuliao.dialog.broadcast.RedPacketDialog;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;
import com.yl.yuliao.util.music.MusicUtils;
import com.yl.yuliao.util.music.info.MusicInfo;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    private BroadcastBean.InfoBean broadcastBean;
    private BroadcastUserSeatDialog broadcastUserSeatDialog;
    private BroadcastMusicDialog broadcastMusicDialog;
    private MusicLocationListAdapter musicLocationListAdapter;
    private BroadcastUserSeatAdapter broadcastUserSeatAdapter;
    private RedPacketCanGetAdapter redPacketCanGetAdapter;
    private LoginInfoBean.InfoBean loginInfoBean;
    private BroadcastStatementAdapter broadcastStatementAdapter;
    private RedPacketCanGetDialog redPacketCanGetDialog;
    private int permission = 2;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private List<BroadcastMessageBean> broadcastStatementList = new ArrayList<>();
    private BroadcastDetailsBean broadcastDetailsBean;
    private boolean isFirst = true;
    private int onlineNumber = 0; //在线人数
    private List<RedPacketCanGetListBean.InfoBean> redPacketCanGetInfo = new ArrayList<>();
    private List<CountDownTimer> redPacketDownTimerList = new ArrayList<>();


    private void showBroadcastUI() {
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
                // Waits for layout via post(), because the widths are 0 before the first layout
                // pass. The title is capped at 40% of the bar width (width / 2.5); for example, an
                // 800px bar caps the title at 320px.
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
        if (broadcastDetailsBean != null && broadcastDetailsBean.getEquips() != null && broadcastDetailsBean.getEquips().size() > 0) {
            for (EquipsBean equipsBean : broadcastDetailsBean.getEquips()) {
                // Only type 0 counts as a headwear effect, and the first type-0 equip wins. Any
                // non-type-0 equip seen before it clears the head effect, but a later type-0 equip
                // overwrites that with its effect before the loop breaks.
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

        // The room owner gets the settings and music buttons and never sees the follow button.
        // Other users see follow only when details are loaded and the room is not already
        // followed.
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
            // A non-owner gets the music button only when seated and when permission equals 1. The
            // default permission value of 2 therefore hides it.
            for (SeatsBean seatsBean : broadcastSeatList) {
                if (seatsBean.getUser_id() == loginInfoBean.getId()) {
                    if (permission == 1) {
                        mBinding.ivRoomMusic.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Flowers are rebuilt only after the first display. Here broadcastDetailsBean is
        // dereferenced without a null check, so it must be loaded before isFirst becomes false.
        if (!isFirst) {
            mBinding.clFlower.removeAllViews();
            if (broadcastDetailsBean.getLikes() > 0) {
                setSeatFlower(broadcastDetailsBean.getLikes(), mBinding.seatHouseOwner, true);
            }
            for (int i = 0; i < broadcastSeatList.size(); i++) {
                SeatsBean seatsBean = broadcastSeatList.get(i);
                if (seatsBean.getLikes() > 0) {
                    // Seat i is matched to child view i of rvRoomSeats. This relies on the
                    // RecyclerView's children lining up one-to-one with broadcastSeatList, which
                    // holds only while every seat is laid out on screen.
                    setSeatFlower(seatsBean.getLikes(), mBinding.rvRoomSeats.getChildAt(i), false);
                }
            }
        }
        //房间背景图
        RequestOptions requestOptions = RequestOptions.fitCenterTransform().transform(new RoundedCorners(1));
        Glide.with(this).setDefaultRequestOptions(requestOptions)
                .load(broadcastBean.getBackground_img())
                .into(mBinding.ivRoomBg);
    }

    private void sendImage(String path) {
        showLoadingDialog();
        UserModel.getInstance().upImg(path, new HttpAPIModel.HttpAPIListener<UpImgBean>() {
            @Override
            public void onSuccessResponse(UpImgBean upImgBean) {
                hideLoadingDialog();
                if (upImgBean.isRet()) {
                    // The uploaded image goes out as a room message of type 4 on the STATEMENT
                    // channel. The payload is the info string returned by the upload response.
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
        // Every message is appended and the list jumps to the newest entry. The list is never
        // trimmed here, so it grows for the whole life of the activity.
        broadcastStatementList.add(messageBean);
        broadcastStatementAdapter.notifyDataSetChanged();
        mBinding.rvRoomStatement.scrollToPosition(broadcastStatementList.size() - 1);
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
        // The span covers the first occurrence of the user name in the formatted text. The text
        // begins with the name, so the span starts at index 0 and runs name.length() characters.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), str.indexOf(messageBean.getUser_name()), str.indexOf(messageBean.getUser_name()) + messageBean.getUser_name().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvGiftNotice.setText(spannableString);
        //添加到聊天
        refreshStatement(messageBean);
        // Counts down to the moment the packet can first be claimed, using server time in epoch
        // milliseconds minus local time. A time already in the past gives a non-positive duration,
        // so the timer finishes almost at once and the claim dialog opens right away.
        CountDownTimer c = new CountDownTimer(redPacketDetailsBean.getStart_receive_time() - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.e("红包 ：" + redPacketDetailsBean.getRed_id() + " " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Each timer removes itself from redPacketDownTimerList. The list then holds only
                // timers still pending, so they can be cancelled as a group.
                cancel();
                redPacketDownTimerList.remove(this);
                // Any open packet list dialog is dismissed first, so only the single-packet claim
                // dialog stays visible.
                redPacketCanGetDialog.dismiss();
                new RedPacketDialog(LiveRoomActivity.this).showDialog(messageBean, 0, null);
            }
        };
        c.start();
        redPacketDownTimerList.add(c);
    }


    private void getRedPacketCanGetList(boolean isInit) {
        BroadcastModel.getInstance().getRedPacketCanGetList(broadcastBean.getId(), new HttpAPIModel.HttpAPIListener<RedPacketCanGetListBean>() {
            @Override
            public void onSuccessResponse(RedPacketCanGetListBean bean) {
                if (bean.isRet()) {
                    // On the initial load, only countdown timers are set up for existing packets.
                    // Otherwise a non-empty result opens the list of claimable packets, and an
                    // empty one opens RedPacketActivity to send a new packet, with request code
                    // 150.
                    if (isInit) {
                        //初始化
                        setRedPacketList(bean.getInfo());
                    } else {
                        //创建红包列表
                        if (bean.getInfo().size() > 0) {
                            // The contents are replaced in place rather than the list object being
                            // reassigned. This keeps the reference that redPacketCanGetAdapter
                            // presumably holds.
                            redPacketCanGetInfo.clear();
                            redPacketCanGetInfo.addAll(bean.getInfo());
                            createRedPacketList();
                        } else {
                            Intent intent = new Intent(mContext, RedPacketActivity.class);
                            intent.putExtra("KEY_ROOM_ID", broadcastBean.getId());
                            startActivityForResult(intent, 150);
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
        RecyclerView rvRedPacketList = new RecyclerView(mContext);
        rvRedPacketList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRedPacketList.setFadingEdgeLength(0);
        rvRedPacketList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        rvRedPacketList.setAdapter(redPacketCanGetAdapter);
        // A new RecyclerView is built each time the dialog is shown and handed to the dialog's
        // frame layout.
        redPacketCanGetDialog.addFrameLayout(rvRedPacketList);
        redPacketCanGetDialog.showDialog();
    }

    private void startVehicleAnimation(BroadcastMessageBean messageBean) {
        mBinding.svgaVehicle.setLoops(1);
        mBinding.svgaVehicle.setClearsAfterStop(true);
        //坐骑
        if (MemberRightsUtil.hasMemberName(messageBean.getRights())) {
            // The leading and trailing spaces pad the text inside its banner.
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
        List<String> infoList = new ArrayList<>();
        ExpBean.InfoBean expBean = UserInfoHelper.getExpInfo(mContext);
        if (MemberRightsUtil.hasMemberTag(messageBean.getRights())) {
            //会员标识
            infoList.add(messageBean.getMember_level_icon());
        }
        // getExpIconUrl returns null when no icon matches a level, so null entries can reach
        // SearchUserChildAdapter.
        infoList.add(getExpIconUrl(expBean.getWealths(), messageBean.getWealth_level()));
        infoList.add(getExpIconUrl(expBean.getOnlines(), messageBean.getOnline_level()));
        infoList.add(getExpIconUrl(expBean.getCharms(), messageBean.getCharm_level()));
        SearchUserChildAdapter searchUserChildAdapter = new SearchUserChildAdapter(infoList, mContext);
        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(mContext);
        taskLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTag.setLayoutManager(taskLayoutManager);
        mBinding.rvTag.setAdapter(searchUserChildAdapter);
        // An asset named "<equip title>.svga" is preferred. Only when it is absent is the
        // animation fetched from the equips URL.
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
                // Installs a 128 MB (134,217,728 bytes) HTTP response cache under cacheDir/svga,
                // so repeated downloads of the same vehicle animation can be answered from disk.
                // It is installed again on every remote entrance.
                HttpResponseCache.install(cacheDir, 1024 * 1024 * 128);
                // A malformed or null equips URL throws here. The catch only prints the stack
                // trace, and no animation is shown.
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
        // With one loop and clearsAfterStop set, the animation runs once, and the vehicle panel is
        // hidden when it finishes.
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

    /**
     * Returns the icon of the first entry whose level matches exactly, or null when none does,
     * including when the list is empty.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> iconBeanList, int level) {
        for (ExpBean.InfoBean.IconBean iconBean : iconBeanList) {
            if (iconBean.getLevel() == level) {
                return iconBean.getIcon();
            }
        }
        return null;
    }

    //设置红包列表
    private void setRedPacketList(List<RedPacketCanGetListBean.InfoBean> info) {
        // Rebuilds a message bean for each claimable packet in the server list. This gives each
        // one the same timer and dialog flow as a packet that arrives live.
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
            // This is the same countdown as in refreshRedPacket, but the dialog receives the
            // rebuilt bean.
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
        // Seats are shown four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setFadingEdgeLength(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setAdapter(broadcastUserSeatAdapter);
        broadcastUserSeatDialog.addFrameLayout(recyclerView);
    }

    /**
     * This list is static, so it is shared by every instance of the activity and outlives it.
     * getMyMusic clears and refills it each time.
     */
    public static List<MusicInfo> musicPaths = new ArrayList<>();

    private void getMyMusic(int index) {
        musicPaths.clear();
        musicPaths.addAll(MusicUtils.querySaveMusic(this));
        broadcastMusicDialog.updateMusicList(musicPaths);
        musicLocationListAdapter.notifyDataSetChanged();
        // An index of -1 means no track is selected, so the adapter's play position is left alone.
        if (index != -1) {
            musicLocationListAdapter.setPlayPosition(broadcastMusicDialog.getPlayPosition());
        }
        // Playback resumes only when the index matches the dialog's current position, or that
        // position is 0, and the index is non-negative and the dialog's pay state is true.
        if (index == broadcastMusicDialog.getPlayPosition() || broadcastMusicDialog.getPlayPosition() == 0) {
            if (index >= 0) {
                if (broadcastMusicDialog.getPayState()) {
                    broadcastMusicDialog.play();
                }
            }

        }
    }
}
