package com.yl.yuliao.activity.broadcast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.TakePhotoActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.broadcast.GiveGiftBean;
import com.yl.yuliao.databinding.ActivityLiveRoomBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.KeyboardChangeUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.SVGAUtil;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.AGEventHandler;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LiveRoomActivity extends TakePhotoActivity implements AGEventHandler, KeyboardChangeUtil.KeyBoardListener {
    private ActivityLiveRoomBinding mBinding;
    private Context mContext;
    private LoginInfoBean.InfoBean loginInfoBean;
    private BroadcastBean.InfoBean broadcastBean;
    private List<SeatsBean> broadcastSeatList = new ArrayList<>();
    private LinkedList<BroadcastMessageBean> giftAnimList = new LinkedList<>();
    private boolean isStartGiftAnim = true;
    private CountDownTimer giftAnimationTime;


    /**
     * Sends the gift request. The loading dialog is hidden on both the success and failure paths,
     * so neither path leaves it showing.
     */
    private void giveGift(String target_id, String target_name, GiftListBean.InfoBean.GiftsBean giftBean, int numX, int numY) {
        showLoadingDialog();
        BroadcastModel.getInstance().giveGift(target_id, giftBean.getId(), numX, numY,
                new HttpAPIModel.HttpAPIListener<GiveGiftBean>() {

                    @Override
                    public void onSuccessResponse(GiveGiftBean result) {
                        hideLoadingDialog();
                        // Only a successful result broadcasts the GIVE_GIFT room message and
                        // refreshes the ranking. Otherwise the server's error text is shown.
                        if (result.isRet()) {
                            // numX is passed on as the gift count. target_id and target_name may
                            // hold several comma-separated values that are split again in the
                            // order they were joined.
                            sendRoomGiftMessage("GIVE_GIFT", result.getInfo(), loginInfoBean.getUser_nicename(), numX, target_name, target_id);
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
        // Queues one gift animation. The item is always queued first, and playback starts only
        // when isStartGiftAnim shows the player is idle. This keeps gifts that arrive during an
        // animation waiting their turn.
        getBroadcast();
        giftAnimList.offer(broadcastMessageBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread because the views are touched here. isStartGiftAnim is
                // cleared before startGiftAnim, so a second message cannot start a parallel chain.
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
     * Plays the next queued gift. Every finishing path of both animations calls back into this
     * method. When the queue is empty it sets isStartGiftAnim back to true, so the next queued
     * item restarts playback. A finishing path that skips this call leaves later gifts stuck in
     * the queue.
     */
    private void startGiftAnim() {
        if (giftAnimList.size() > 0) {//直播间动画列表数据>0
            BroadcastMessageBean broadcastMessageBean = giftAnimList.poll();//导出一条给实体bean
            GiveGiftBean.InfoBean giftBean = broadcastMessageBean.getGiftsBean();
            // A gift with no details, or whose first detail has the same title as the gift itself,
            // plays as an SVGA effect. Otherwise it is an opened box whose contents fly out one by
            // one.
            if (giftBean.getDetails() == null || giftBean.getDetails().size() <= 0
                    || giftBean.getTitle().equals(giftBean.getDetails().get(0).getTitle())) {
                try {
                    // Installs an HTTP response cache of 1024 * 1024 * 128 = 134217728 bytes (128
                    // MB) in the "svga" folder under the app cache directory, for the SVGA
                    // download. A failure here or in setSvgaAnimator is only logged.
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
            isStartGiftAnim = true;
        }
    }


    /**
     * 开拆礼物动画
     */
    private void setBoxAnimator(BroadcastMessageBean broadcastMessageBean) {
        // Animates each item in the box's details. Each item flies from the centre of cl_animation
        // to the seat of its recipient.
        GiveGiftBean.InfoBean giftBean = broadcastMessageBean.getGiftsBean();
        String user_name = broadcastMessageBean.getUser_name();
        int number = broadcastMessageBean.getNumber();
        String target_name = broadcastMessageBean.getTarget_name();
        // Recipient ids and names are parallel comma-separated lists, and index i of one matches
        // index i of the other.
        String[] selectUidList = broadcastMessageBean.getTarget_id().split(",");//此礼物送给的uid
        String[] selectNameList = target_name.split(",");//此礼物送给的名字
        for (GiveGiftBean.InfoBean infoBean : giftBean.getDetails()) {
            // Position codes used below: -2 means not seated (the danmu area is the target), -1
            // means the room owner, and 0 or more is the index in broadcastSeatList.
            int position = -2;//不在座位上
            String toUser = String.valueOf(infoBean.getTarget_id());
            String toName = "";
            for (int i = 0; i < selectUidList.length; i++) {
                if (toUser.equals(selectUidList[i])) {
                    toName = selectNameList[i];
                    break;
                }
            }
            // Integer.parseInt throws on an id that is not a plain integer.
            if (broadcastBean.getUser_id() == Integer.parseInt(toUser)) {//房主
                position = -1;//房主特殊位置
            } else {
                // The seat index is used later as the child index of rvRoomSeats, so list order
                // and child order are expected to match.
                for (int i = 0; i < broadcastSeatList.size(); i++) {
                    if (broadcastSeatList.get(i).getUser_id() == Integer.parseInt(toUser)) {
                        position = i;
                        break;
                    }
                }
            }
            // With several recipients the notice shows a count and the gift's title. With one
            // recipient it shows the name and the item's own title.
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
                viewhole = mBinding.rvRoomSeats.getChildAt(position);
            }

            int[] viewLocation = new int[2];
            // Computes the target as the centre of the destination view in screen coordinates.
            viewhole.getLocationOnScreen(viewLocation);
            int toX = viewLocation[0] + viewhole.getWidth() / 2;
            int toY = viewLocation[1] + viewhole.getHeight() / 2;
            ImageView imageView = new ImageView(mContext);
            Glide.with(mContext).load(infoBean.getIcon()).into(imageView);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);
            // The icon is a fixed qb_px_200 square, constrained to all four sides of cl_animation
            // so it starts centred.
            layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_200);
            layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_200);
            layoutParams.topToTop = R.id.cl_animation;
            layoutParams.bottomToBottom = R.id.cl_animation;
            layoutParams.leftToLeft = R.id.cl_animation;
            layoutParams.rightToRight = R.id.cl_animation;
            mBinding.clAnimation.addView(imageView, layoutParams);
            if (position != -2) {//不是弹幕
                // Posted so that layout has run before getLocationOnScreen and getWidth are read.
                // Before layout they would give zero.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] imageLocation = new int[2];
                        imageView.getLocationOnScreen(imageLocation);
                        int coordinateX = imageLocation[0] + imageView.getWidth() / 2;
                        int coordinateY = imageLocation[1] + imageView.getHeight() / 2;
                        // A scaleX animation from 1.0 to 1.0 changes nothing visible. It works as
                        // a one-second pause with the icon shown before it flies.
                        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 1.0F);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.setDuration(1000);
                        animSet.play(objectAnimatorScaleX);
                        animSet.start();
                        animSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The translation is the target centre minus the icon's centre.
                                // For example, an icon at (540, 960) flying to a seat at (200,
                                // 300) moves by -340 and -660.
                                ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "translationX", 0, toX - coordinateX);
                                ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "translationY", 0, toY - coordinateY);
                                // The icon shrinks to 30% while it travels, and both steps take
                                // 1000 ms.
                                ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0F, 0.3f);
                                ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0F, 0.3f);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.setDuration(1000);
                                animatorSet.play(animatorX).with(animatorY).with(animatorScaleX).with(animatorScaleY);
                                animatorSet.start();
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The icon is removed before the next gift starts, so
                                        // finished icons do not pile up in cl_animation.
                                        mBinding.clAnimation.removeView(imageView);
                                        startGiftAnim();
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                super.onAnimationEnd(animation);
                            }
                        });
                    }
                });
            } else {//弹幕
                // A recipient who is not seated gets no flight. The icon is removed and the queue
                // moves on once the view has been posted.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        startGiftAnim();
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
        // svgaImageView plays the gift effect once. svgaImageViewSpecial loops without end (-1)
        // and lasts only until the main effect or the timeout removes it. Neither clears its last
        // frame when stopped.
        SVGAImageView svgaImageView = new SVGAImageView(mContext);
        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(false);//false表示执行完成动画不清除
        SVGAImageView svgaImageViewSpecial = new SVGAImageView(mContext);
        svgaImageViewSpecial.setLoops(-1);
        svgaImageViewSpecial.setClearsAfterStop(false);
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
        // The flag is a one-element array so the anonymous callbacks can set and read it.
        final boolean[] longTime = {false};//如果动画时间过长就跳过
        // If the effect has not been parsed within 30 seconds, the gift is skipped and the queue
        // moves on. A parse result that arrives later is ignored through longTime.
        giftAnimationTime = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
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
                // Stops the timeout once parsing succeeds, so it cannot also advance the queue.
                giftAnimationTime.cancel();
                giftAnimationTime = null;
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                // An extra full-screen effect plays when the assets root holds a file named after
                // the count. For example, number 10 looks for "10个.svga".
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
                // Builds one tag view per seated recipient or owner. It holds the same drawable
                // and a tag with its position code. Recipients who are not seated get no tag view.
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
                    // The tag views are not added to the layout yet. They appear only after the
                    // main effect finishes.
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
                // The main effect starts only after all tag views are prepared, because its
                // onFinished callback reads imageViewList.
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
            @Override
            public void onError() {
                LogUtils.e("播放svga动画失败");
                // When parsing fails, the queue advances at once and both effect views are cleared
                // and removed.
                startGiftAnim();//解析失败就马上进行下一个动画
                svgaImageView.clear();
                svgaImageViewSpecial.clear();
                mBinding.clAnimation.removeView(svgaImageView);
                mBinding.clAnimation.removeView(svgaImageViewSpecial);
            }
        };

        //判断缓存
        String path = SVGAUtil.getCacheAbsoluteDest(mContext) + "/svga/" + SVGAUtil.buildCacheKey(giftBean.getEffect()) + ".svga";
        File file = new File(path);
        if (file.exists()) {
            //从缓存中载入
            parser._decodeFromCacheKey(SVGAUtil.buildCacheKey(giftBean.getEffect()), parseCompletion);
        } else {
            //如果缓存没有从网络加载
            parser.decodeFromURL(new URL(giftBean.getEffect()), parseCompletion);
        }

        // When the main effect ends, each tag view jumps to its last frame and is shown. Then it
        // flies to its seat and shrinks to 30% over 1000 ms.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (imageViewList.size() > 0) {
                    for (SVGAImageView imageView : imageViewList) {
                        // The tag here is never -2, because only seated recipients and the owner
                        // were given tag views.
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
                                        startGiftAnim();
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                // The main and full-screen effect views are removed as soon as a
                                // tag view starts to fly.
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
        // Colours the first occurrence of the sender's name and of the recipient's name. When an
        // empty recipient name is passed, the second span has zero length at index 0.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), content.indexOf(subContentUser), content.indexOf(subContentUser) + subContentUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7ACFF")), content.indexOf(subContentTo), content.indexOf(subContentTo) + subContentTo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 判断本地是否有该数量的全屏特效
     */
    private boolean isFileExists(String number) {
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
}
