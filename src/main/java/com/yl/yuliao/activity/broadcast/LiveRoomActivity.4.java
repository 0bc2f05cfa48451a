package com.yl.yuliao.activity.broadcast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.EquipsBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AssetsUtil;
import com.yl.yuliao.util.JacksonObjectMapper;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.agutil.AGEventHandler;
import com.yl.yuliao.widget.seatView.SeatView;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler , KeyboardChangeUtil.KeyBoardListener {
    private Context mContext;
    private ActivityLiveRoomBinding mBinding;
    private LoginInfoBean.InfoBean loginInfoBean;
    private ChannelAttributeOptions options = new ChannelAttributeOptions(true);
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private BroadcastBean.InfoBean broadcastBean;
    private boolean isBannedMyMicrophone = false;
    private List<EquipsBean> userEquipsList = new ArrayList<>();
    private BroadcastMessageBean target;

    private Drawable getImgDrawable(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Sends an expression or magic expression picked from the gift list. The four game titles are
     * matched by exact string, so renaming them on the server changes which branch runs.
     */
    private void sendExpression(GiftListBean.InfoBean.GiftsBean bean, String type, String selectUid) {
        if (bean.getTitle().equals("摇麦") ||
                bean.getTitle().equals("猜麦位") ||
                bean.getTitle().equals("猜拳") ||
                bean.getTitle().equals("摇骰子")) {

            String index = "";
            Random random = new Random();
            int length = -1;
            // The bound sets the range of the result: 猜麦位 gives 0..7, 摇骰子 0..5, 猜拳 0..2, and each
            // 摇麦 draw 0..9.
            if (bean.getTitle().equals("猜麦位")){
                length = 8;
            } else if (bean.getTitle().equals("摇骰子")){
                length = 6;
            } else if (bean.getTitle().equals("猜拳")){
                length = 3;
            } else if (bean.getTitle().equals("摇麦")){
                length = 10;
            }

            // 摇麦 draws three values, each appended with a trailing comma, so the index string
            // always ends in "," (for example "4,0,9,"); readers splitting it must allow for the
            // empty last field.
            if (bean.getTitle().equals("摇麦")){
                for (int i = 0; i < 3; i++)
                    index = index + random.nextInt(length) + ",";
            } else {
                // A title that matches none of the four games keeps length at -1, so index stays
                // the empty string and nextInt is never called with a bound below one.
                if (length != -1){
                    index = String.valueOf(random.nextInt(length));
                }
            }

            // Only a plain expression shows on the sender's own seat and adds a chat statement;
            // any other type plays the flying magic animation toward selectUid instead. Both
            // branches still broadcast the same title and index to the channel.
            if(type.equals("SEND_EXPRESSION")) {
                sendExpression(loginInfoBean.getId(), bean.getTitle(),index);
                sendRoomMessage(7, "STATEMENT", bean.getTitle(), index);
            } else {
                sendMagicExpression(loginInfoBean.getId(),bean.getTitle(),index,selectUid);
            }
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

    /**
     * Plays an effect on the seat of userId. The room owner is drawn on seatHouseOwner; other
     * users are found by position in broadcastSeatList, which must stay in the same order as the
     * children of rvRoomSeats.
     */
    private void sendExpression(int userId, String effect, String index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (userId != broadcastBean.getUser_id()) {
                        for (int i = 0; i < broadcastSeatList.size(); i++) {
                            if (broadcastSeatList.get(i).getUser_id() == userId) {
                                SeatView seatView = (SeatView) mBinding.rvRoomSeats.getChildAt(i);
                                seatView.setSvga(effect, index);
                                // Only the first seat holding this user gets the effect. A user
                                // not seated is silently ignored.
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

    /**
     * selectUid is a comma-separated list of user ids; one animation runs per target, all starting
     * from the sender. An id that is not a number throws NumberFormatException out of the
     * runnable.
     */
    private void sendMagicExpression(int uid, String effect, String index, String selectUid){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] split = selectUid.split(",");
                int startSeatNumber;
                // Seat number -1 means the room owner and -2 means the user was not found on any
                // seat.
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
     * gives a null view and fails on getLocationOnScreen.
     */
    private void setMagicExpressionAnimator(int startSeatNumber, String effect, String index, int endSeatNumber){
        try {
            View startView;
            if (startSeatNumber == -1) {
                startView = mBinding.seatHouseOwner;
            } else {
                startView = mBinding.rvRoomSeats.getChildAt(startSeatNumber);
            }
            int[] startLocation = new int[2];
            startView.getLocationOnScreen(startLocation);
            // Centres the 150px effect horizontally on the seat and places it at one fifth of the
            // seat's height: the 75px offset is half the effect size. For a 200px seat at x=100,
            // startX = 100 + 100 - 75 = 125.
            int startX = (int) (startLocation[0] + startView.getWidth() / 2 - getResources().getDimension(R.dimen.qb_px_75));
            int startY = (int) (startLocation[1] + startView.getHeight() / 5 - getResources().getDimension(R.dimen.qb_px_75));

            ConstraintLayout.LayoutParams magicExpressionParams = new ConstraintLayout.LayoutParams(-1,-1);
            magicExpressionParams.width = (int) getResources().getDimension(R.dimen.qb_px_150);
            magicExpressionParams.height = (int) getResources().getDimension(R.dimen.qb_px_150);
            magicExpressionParams.topToTop = R.id.cl_animation;
            // A negative start would put the view partly off the left edge, so it is anchored from
            // the right with an equivalent margin instead.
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
            int[] endLocation = new int[2];
            endView.getLocationOnScreen(endLocation);
            int endX = (int) (endLocation[0] + endView.getWidth() / 2 - getResources().getDimension(R.dimen.qb_px_75));
            int endY = (int) (endLocation[1] + endView.getHeight() / 5 - getResources().getDimension(R.dimen.qb_px_75));

            // Local asset effects play only after the flight ends, while remote effects play from
            // their first frame during the flight.
            boolean isLocality = false;
            SVGAImageView svgaImageView = new SVGAImageView(mContext);
            svgaImageView.setLoops(1);
            svgaImageView.setClearsAfterStop(false);
            ObjectAnimator oaX = ObjectAnimator.ofFloat(svgaImageView, "translationX",0,endX - startX);
            ObjectAnimator oaY = ObjectAnimator.ofFloat(svgaImageView, "translationY",0,endY - startY);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(2000);
            // A string containing "http" or ".svga" is treated as a URL; anything else is looked
            // up as an asset named "<effect>.svga".
            if (effect.contains("http") || effect.contains(".svga")) {
                SVGAParser svgaParser = new SVGAParser(mContext);
                svgaParser.decodeFromURL(new URL(effect), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.stepToFrame(0, true);
                        // The move starts only after decoding finishes, so a decode error leaves
                        // the view added but never moved or removed.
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
                // If the asset is missing, nothing is decoded or started, yet the view is still
                // added to clAnimation.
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
                    // One loop with clearsAfterStop false keeps the last frame until this callback
                    // clears it and takes the view out of the layout.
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

    private void changeBroadcast() {
        mBinding.tvChangeVoice.setVisibility(View.VISIBLE);
        mBinding.tvInvite.setVisibility(View.VISIBLE);
        mBinding.ivMicrophone.setVisibility(View.VISIBLE);
        mBinding.ivRoomVoiced.setVisibility(View.VISIBLE);
        mBinding.tvMicrophone.setVisibility(View.GONE);
        mBinding.ivRoomExpression.setVisibility(View.VISIBLE);
        // broadcaster role
        worker().configEngine(1);
        changedMicrophoneState(isBannedMyMicrophone, false);
    }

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

    /**
     * Asks the invited user to take seatNo; the dialog is shown on the last activity so it appears
     * even if another screen is on top.
     */
    private void inviteBroadcast(int seatNo) {
        String message = String.format("您被邀请上%s号麦，是否上麦？", seatNo);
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

    /**
     * Sends a peer-to-peer message to one user. Offline messaging is enabled so the peer can still
     * receive it if not connected at the moment of sending.
     */
    private void sendUserMessage(int userId, String rule, int seatNo) {
        BroadcastMessageBean messageBean = new BroadcastMessageBean();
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
            sendMessageOptions.enableOfflineMessaging = true;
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
        // Only expression messages carry the sender id, which receivers use to find the seat the
        // effect starts from.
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
     * Builds a chat statement from the current user's profile. Seat -1 and is_danmu false are
     * fixed here, and any pending target is attached and then cleared after a successful send.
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
        // Attaches the first equip of the matching kind: type 0 decorates a STATEMENT, type 1 a
        // VEHICLE_JOIN_ROOM. Other rules carry no equip.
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
            // The sender also shows its own statement or vehicle locally, since this code does not
            // rely on its own channel message to come back to it.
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
     * Same as the version with position, but lets the caller choose whether the statement is shown
     * as a danmu and sends no position.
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

}
