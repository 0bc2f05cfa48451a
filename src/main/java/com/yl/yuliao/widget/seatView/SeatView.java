/*
 * Renders one seat of a room as a custom ConstraintLayout: an avatar or seat icon, a title, an
 * animated heart counter, a flower count, a microphone icon, a countdown, a leave label, a looping
 * volume GIF, a one-shot SVGA effect layer and an SVGA avatar-frame layer. The two-argument
 * constructor reads XML attributes into fields, then inflates the child layout. onFinishInflate
 * looks up the children and replays those fields through the public setters, so every setter needs
 * the child views found there. The volume GIF's show and hide calls share gifFromResource, the
 * isCanShowVolume flag and a single completion listener.
 */
package com.yl.yuliao.widget.seatView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.util.AssetsUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.widget.NumberAnimTextView;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 *  麦位
 */
public class SeatView extends ConstraintLayout {
    /**
     * Values accepted by setSeatState; any other int changes no image but is still stored and
     * returned by getSeatState.
     */
    public static final int SEAT_UNLOCK = 0;
    public static final int SEAT_LOCK = 1;
    public static final int SEAT_BOSS = 2;
    public static final int SEAT_OCCUPY = 3;

    /*图片大小*/
    private int seatImgSize;
    /*座位图标*/
    private int seatImg;
    /*座位图标URL*/
    private String seatUrlImg;
    /*座位标题*/
    private String seatTitle;
    /*座位鲜花数*/
    private int seatFlower;
    /*座位魅力值*/
    private int seatHeart;
    /*座位麦克风开启关闭状态*/
    private boolean seatMicrophoneState;
    /*是否显示鲜花数*/
    private boolean showSeatFlower;
    /*是否显示魅力值*/
    private boolean showSeatHeart;
    /*是否显示麦克风*/
    private boolean showSeatMicrophone;
    /*座位状态（解锁0，上锁1，房主2，占座3）*/
    private int seatState;

    /**
     * Child views are assigned only in onFinishInflate; until then these fields are null.
     */
    private ImageView ivSeat;
    private ImageView ivSeatMicrophone;
    private GifImageView ivVolumeState;
    private SVGAImageView ivSvga;
    private TextView tvName;
    private NumberAnimTextView tvHeart;
    private TextView tvFlower;
    private TextView tvLeave;
    private ConstraintLayout clCountDown;
    private TextView tvCountDown;

    /**
     * One GIF instance, shared by setShowGifVolume, hideGifVolume and volumeListener, so all three
     * start, stop and loop the same animation.
     */
    private GifDrawable gifFromResource;

    /**
     * Inflates no layout and reads no attributes, so the child view fields are not set by this
     * path.
     */
    public SeatView(Context context) {
        super(context);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before inflating, so the fields hold their values by the time
        // onFinishInflate applies them.
        initAttrs(attrs);
        // attachToRoot is true, so the layout's views become direct children of this view, where
        // onFinishInflate finds them by id.
        LayoutInflater.from(context).inflate(R.layout.seat_view, this, true);
    }

    /**
     * Second SVGA layer, sized and filled only by setSvgaHead.
     */
    private SVGAImageView svgaHead;//头像框

    /**
     * With null attrs every field keeps its Java default (0, null, false).
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SeatView);

        // Defaults: the common seat icon, a size of qb_px_52 (truncated to int), counts of 0,
        // microphone on, flower, heart and microphone shown, and state 0 (SEAT_UNLOCK).
        seatImg = typedArray.getInteger(R.styleable.SeatView_seat_img, R.mipmap.icon_room_seat_common);
        seatUrlImg = typedArray.getString(R.styleable.SeatView_seat_url_img);
        seatImgSize = typedArray.getDimensionPixelSize(R.styleable.SeatView_seat_img_size, (int) getContext().getResources().getDimension(R.dimen.qb_px_52));
        seatTitle = typedArray.getString(R.styleable.SeatView_seat_title);
        seatFlower = typedArray.getInteger(R.styleable.SeatView_seat_flower, 0);
        seatHeart = typedArray.getInteger(R.styleable.SeatView_seat_heart, 0);
        seatMicrophoneState = typedArray.getBoolean(R.styleable.SeatView_seat_microphone_state, true);
        showSeatFlower = typedArray.getBoolean(R.styleable.SeatView_show_seat_flower, true);
        showSeatHeart = typedArray.getBoolean(R.styleable.SeatView_show_seat_heart, true);
        showSeatMicrophone = typedArray.getBoolean(R.styleable.SeatView_show_seat_microphone, true);
        seatState = typedArray.getInteger(R.styleable.SeatView_seat_state, 0);

        // Recycling returns the array to the framework, so all reads must come before this line.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // super runs first so the framework finishes its own inflate handling before the children
        // are looked up.
        super.onFinishInflate();

        ivSeat = findViewById(R.id.iv_seat);
        ivSeatMicrophone = findViewById(R.id.iv_seat_microphone);

        tvName = findViewById(R.id.tv_name);

        tvHeart = findViewById(R.id.tv_heart);
        tvFlower = findViewById(R.id.tv_flower);

        clCountDown = findViewById(R.id.cl_count_down);
        tvCountDown = findViewById(R.id.tv_count_down);
        tvLeave = findViewById(R.id.tv_leave);
        ivVolumeState = findViewById(R.id.gif_volume);

        ivSvga = findViewById(R.id.iv_svga);

        svgaHead = findViewById(R.id.iv_svga_head);

        // If the GIF resource cannot be read, the stack trace is printed and gifFromResource stays
        // null.
        try {
            gifFromResource = new GifDrawable(getResources(), R.mipmap.volume);
            ivVolumeState.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // setSvga sets one loop, so onFinished fires after a single pass; the frame is cleared and
        // hidden with INVISIBLE, which keeps its layout space, until the next setSvga makes it
        // visible again.
        ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                ivSvga.clear();
                ivSvga.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // setSeatState runs after setSeatImg and setSeatUrlImg, so a state of 0, 1 or 2 replaces
        // the icon chosen by seat_img. In the same way, setShowSeatFlower runs after
        // setSeatFlower, so show_seat_flower decides the flower count's first visibility.
        setIvSeatSize(seatImgSize);
        setSeatImg(seatImg);
        setSeatUrlImg(seatUrlImg);
        setSeatTitle(seatTitle);
        setSeatFlower(seatFlower);
        setSeatHeart(seatHeart);
        setSeatMicrophoneState(seatMicrophoneState);
        setShowSeatFlower(showSeatFlower);
        setShowSeatHeart(showSeatHeart);
        setShowSeatMicrophone(showSeatMicrophone);
        setSeatState(seatState);
    }

    /**
     * True while the volume GIF is stopped and hidden, false while a show call has it looping; it
     * keeps repeated show calls from restarting the animation.
     */
    private boolean isCanShowVolume = true;

    /**
     * Attached only by a hide call. It fires once the single remaining loop ends, then stops the
     * GIF and hides it.
     */
    private final AnimationListener volumeListener = new AnimationListener() {
        @Override
        public void onAnimationCompleted(int i) {
            gifFromResource.stop();
            ivVolumeState.setVisibility(INVISIBLE);
            isCanShowVolume = true;
        }
    };

    /**
     * 设置头像大小
     *
     * @param seatImgSize 头像大小 px
     */
    public void setIvSeatSize(int seatImgSize) {
        // The old params are copied as margin params, which keep size and margins but lose all
        // constraints. All four sides are therefore constrained again to gif_volume, which centres
        // the square avatar on the volume GIF.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ivSeat.getLayoutParams());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
        layoutParams.height = seatImgSize;
        layoutParams.width = seatImgSize;
        layoutParams.leftToLeft = R.id.gif_volume;
        layoutParams.rightToRight = R.id.gif_volume;
        layoutParams.topToTop = R.id.gif_volume;
        layoutParams.bottomToBottom = R.id.gif_volume;
        ivSeat.setLayoutParams(layoutParams);
    }

    /**
     * 设置图片
     *
     * @param seatImg 图标
     */
    public void setSeatImg(int seatImg) {
        // Takes a drawable resource id; this also replaces any image Glide has already loaded.
        ivSeat.setImageResource(seatImg);
    }

    /**
     * 设置url图片
     *
     * @param seatImgUrl 图标url地址
     */
    public void setSeatUrlImg(String seatImgUrl) {
        // A null or empty URL does nothing and leaves the current image. Otherwise the placeholder
        // shows while loading and the same image shows if the load fails.
        if (!TextUtils.isEmpty(seatImgUrl)) {
            Glide.with(getContext())
                    .load(seatImgUrl)
                    //加载失败之后的图片
                    .error(R.mipmap.icon_take_photo_bg)
                    //加载过程中显示的图片
                    .placeholder(R.mipmap.icon_take_photo_bg)
                    .into(ivSeat);
        }
    }

    /**
     * 设置座位标题
     *
     * @param seatTitle 座位号/昵称
     */
    public void setSeatTitle(String seatTitle) {
        // The text is the seat number or a nickname, as the caller supplies it.
        tvName.setText(seatTitle);
    }

    /**
     * 设置鲜花数
     *
     * @param seatFlower 鲜花数
     */
    public void setSeatFlower(long seatFlower) {
        // The count is shown as plain decimal text.
        tvFlower.setText(String.valueOf(seatFlower));
        if (seatFlower > 0) {
            tvFlower.setVisibility(INVISIBLE);
        } else {
            tvFlower.setVisibility(INVISIBLE);
        }
    }


    /**
     * 设置魅力值
     *
     * @param seatHeart 魅力值 数字改变时的动画
     */
    public void setSeatHeart(long seatHeart) {
        // The animation starts from whatever tvHeart displays now, so successive calls count on
        // from the last value shown; the 2000 ms duration is set before each call.
        tvHeart.setDuration(2000);
        tvHeart.setNumberString(tvHeart.getText().toString(), String.valueOf(seatHeart));
    }

    /**
     * 设置魅力值（起始值和末尾值）
     *
     * @param seatHeartStart 起始值
     * @param seatHeartEnd   末尾值
     */
    public void setSeatHeart(long seatHeartStart, long seatHeartEnd) {
        // Both ends are supplied, so the start does not depend on the text currently shown.
        tvHeart.setDuration(2000);
        tvHeart.setNumberString(String.valueOf(seatHeartStart), String.valueOf(seatHeartEnd));
    }

    /**
     * 设置麦克风开启关闭状态（开麦true，关麦false）
     *
     * @param seatMicrophoneState 麦克风状态
     */
    public void setSeatMicrophoneState(boolean seatMicrophoneState) {
        // Stored so getSeatMicrophoneState reports the last requested state; only the icon changes
        // here.
        this.seatMicrophoneState = seatMicrophoneState;

        if (seatMicrophoneState) {
            ivSeatMicrophone.setImageResource(R.mipmap.icon_room_seat_microphone);
        } else {
            ivSeatMicrophone.setImageResource(R.mipmap.icon_room_seat_banned_microphone);
        }
    }

    /**
     * 是否显示鲜花数
     *
     * @param showSeatFlower 是否显示鲜花数
     */
    public void setShowSeatFlower(boolean showSeatFlower) {
        // INVISIBLE keeps the flower count's space in the layout.
        if (showSeatFlower) {
            tvFlower.setVisibility(VISIBLE);
        } else {
            tvFlower.setVisibility(INVISIBLE);
        }
    }

    /**
     * 是否显示魅力数
     *
     * @param showSeatHeart 是否显示魅力值
     */
    public void setShowSeatHeart(boolean showSeatHeart) {
        // INVISIBLE keeps the heart counter's space.
        if (showSeatHeart) {
            tvHeart.setVisibility(VISIBLE);
        } else {
            tvHeart.setVisibility(INVISIBLE);
        }
    }

    /**
     * 是否显示麦图标
     *
     * @param showSeatMicrophone 是否显示麦图标
     */
    public void setShowSeatMicrophone(boolean showSeatMicrophone) {
        // GONE, unlike the flower and heart setters, collapses the microphone icon's space.
        if (showSeatMicrophone) {
            ivSeatMicrophone.setVisibility(VISIBLE);
        } else {
            ivSeatMicrophone.setVisibility(GONE);
        }
    }

    /**
     * 头像的单击监听事件
     *
     * @param onClickListener 监听事件
     */
    public void setSeatOnClickListener(OnClickListener onClickListener) {
        // Only taps on the avatar image reach this listener, not taps on the rest of the seat.
        ivSeat.setOnClickListener(onClickListener);
    }

    /**
     * 魅力值的单击监听事件
     *
     * @param onClickListener 监听事件
     */
    public void setSeatHeartOnClickListener(OnClickListener onClickListener) {
        tvHeart.setOnClickListener(onClickListener);
    }

    /**
     * 麦克风图标的单击监听事件
     *
     * @param onClickListener 监听事件
     */
    public void setSeatMicrophoneOnClickListener(OnClickListener onClickListener) {
        ivSeatMicrophone.setOnClickListener(onClickListener);
    }

    /**
     * 设置座位状态
     *
     * @param seatState 0 解锁、1 上锁、2 房主、3 占座
     */
    public void setSeatState(int seatState) {
        // SEAT_OCCUPY reloads seatUrlImg, which is set only from the seat_url_img attribute;
        // setSeatUrlImg does not update it. If that attribute was empty, the current image stays.
        switch (seatState) {
            case SEAT_UNLOCK:
                setSeatImg(R.mipmap.icon_room_seat_common);
                break;
            case SEAT_LOCK:
                setSeatImg(R.mipmap.icon_room_seat_lock);
                break;
            case SEAT_BOSS:
                setSeatImg(R.mipmap.icon_room_seat_boss);
                break;
            case SEAT_OCCUPY:
                setSeatUrlImg(seatUrlImg);
                break;
        }
        // Stored after the switch, including values outside 0 to 3.
        this.seatState = seatState;
    }

    /**
     * 设置倒计时是否可见
     *
     * @param showCountDown 倒计时是否可见
     */
    public void setShowCountDown(boolean showCountDown) {
        // GONE removes the countdown's space when hidden.
        if (showCountDown) {
            clCountDown.setVisibility(VISIBLE);
        } else {
            clCountDown.setVisibility(GONE);
        }
    }

    /**
     * 设置倒计时数字
     *
     * @param countDownNumber 倒计时数字
     */
    public void setCountDownNumber(long countDownNumber) {
        // Shown as plain decimal text; no timing happens here.
        tvCountDown.setText(String.valueOf(countDownNumber));
    }

    /**
     * 设置显示离开状态
     *
     * @param showLeave 离开状态是否可见
     */
    public void setShowLeave(boolean showLeave) {
        // GONE, so a hidden leave label takes no space.
        if (showLeave) {
            tvLeave.setVisibility(VISIBLE);
        } else {
            tvLeave.setVisibility(GONE);
        }
    }

    /**
     * 获取座位状态
     *
     * @return 座位状态
     */
    public int getSeatState() {
        // Returns the last value passed to setSeatState, or the attribute value if setSeatState
        // has not been called since inflation.
        return seatState;
    }

    /**
     * 获取麦克风开启关闭状态
     *
     * @return 麦克风开启关闭状态
     */
    public boolean getSeatMicrophoneState() {
        // Reflects the last setSeatMicrophoneState call, not the icon's visibility.
        return seatMicrophoneState;
    }

    /**
     * 设置是否显示声音动画
     *
     * @param showGifVolume 是否显示声音动画
     */
    public void setShowGifVolume(boolean showGifVolume) {
        // Removing the listener first stops a pending hide from stopping the GIF when its current
        // loop ends. A loop count of 0 makes the GIF loop without end. It starts only if it was
        // idle: for show, show, hide, the first show starts it, the second skips start, and the
        // hide lets one pass finish before the listener hides it and sets the flag back to true.
        if (showGifVolume) {
            gifFromResource.removeAnimationListener(volumeListener);
            gifFromResource.setLoopCount(0);
            if (isCanShowVolume) {
                gifFromResource.start();
            }
            ivVolumeState.setVisibility(VISIBLE);
            isCanShowVolume = false;
        } else {
            // With a loop count of 1 the running animation plays out to the end of its pass
            // instead of stopping at once, then the listener's completion callback fires.
            gifFromResource.setLoopCount(1);
            gifFromResource.start();
            // A single listener is attached for the "hide" call and detached again on "show".
            // It stops the GIF, hides the view and resets the flag.
            gifFromResource.removeAnimationListener(volumeListener);
            gifFromResource.addAnimationListener(volumeListener);
        }
    }

    /**
     * Unlike setShowGifVolume(false), this stops and hides at once without waiting for the current
     * loop to end.
     */
    public void hideGifVolume() {
        gifFromResource.stop();
        ivVolumeState.setVisibility(INVISIBLE);
        isCanShowVolume = true;
    }

    /**
     * 显示SVGA特效
     *
     * @param seatSvga 含.svga的url SVGA文件名 | 不含.svga的文件名
     */
    public void setSvga(final String seatSvga, final String index) throws Exception {
        // Any running effect is stopped and its frame cleared before the new one loads. One loop
        // makes the onFinished callback hide the view after a single pass.
        ivSvga.stopAnimation();
        ivSvga.clear();
        ivSvga.setVisibility(VISIBLE);
        ivSvga.setLoops(1);
        // A string containing "http" or ".svga" goes down the network path; any other string is
        // taken as an asset base name, so "摇麦" loads the asset "摇麦.svga".
        if (seatSvga.contains("http") || seatSvga.contains(".svga")) {
            File httpCacheDir = new File(getContext().getApplicationContext().getCacheDir(), "svga");
            long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
            // A 128 MiB HTTP response cache in the app cache's "svga" folder is installed on every
            // call down this path.
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
            // The shared parser is initialised with this context before it decodes.
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.init(getContext());
            // new URL throws MalformedURLException for a string with no scheme, such as "a.svga",
            // and this method passes that to its caller.
            parser.decodeFromURL(new URL(seatSvga), new SVGAParser.ParseCompletion() {//网络svga
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (ivSvga != null) {
                        ivSvga.setVideoItem(videoItem);
                        // stepToFrame(0, true) starts playback from the first frame.
                        ivSvga.stepToFrame(0, true);
                    }
                }

                // Decode errors are ignored here, so the view stays visible with its content
                // cleared.
                @Override
                public void onError() {
                }
            });
        } else {
            String assetsUrl = String.format("%s.svga", seatSvga);
            // If the asset is missing nothing is decoded, yet the view has already been cleared
            // and made visible.
            boolean isAssetsExist = AssetsUtil.isAssetsExist(getContext(), assetsUrl);
            if (isAssetsExist) {
                // This path builds a new parser for each call instead of using the shared one.
                SVGAParser parser = new SVGAParser(getContext());
                parser.decodeFromAssets(String.format("%s.svga", seatSvga), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (ivSvga != null) {
                            // Defaults used when seatSvga matches none of the four names: ids is
                            // empty and key holds a single empty string. Every index entry is
                            // then skipped, because it indexes an empty array.
                            Integer[] ids = {};
                            String[] key = {""};
                            //游戏
                            if (seatSvga.equals("猜麦位")) {
                                // Each name pairs a set of drawables with the image keys packed in
                                // its SVGA file; only "摇麦" has more than one key, so only it can
                                // take more than one index entry.
                                ids = new Integer[]{
                                        R.mipmap.seat1,
                                        R.mipmap.seat2,
                                        R.mipmap.seat3,
                                        R.mipmap.seat4,
                                        R.mipmap.seat5,
                                        R.mipmap.seat6,
                                        R.mipmap.seat7,
                                        R.mipmap.seat8
                                };
                                key = new String[]{"psd_29547"};
                            } else if (seatSvga.equals("摇骰子")) {
                                ids = new Integer[]{
                                        R.mipmap.no1,
                                        R.mipmap.no2,
                                        R.mipmap.no3,
                                        R.mipmap.no4,
                                        R.mipmap.no5,
                                        R.mipmap.no6
                                };
                                key = new String[]{"img_29839"};
                            } else if (seatSvga.equals("猜拳")) {
                                ids = new Integer[]{
                                        R.mipmap.game1,
                                        R.mipmap.game2,
                                        R.mipmap.game3,
                                };
                                key = new String[]{"img_29829"};
                            } else if(seatSvga.equals("摇麦")){
                                ids = new Integer[]{
                                        R.mipmap.seat0,
                                        R.mipmap.seat1,
                                        R.mipmap.seat2,
                                        R.mipmap.seat3,
                                        R.mipmap.seat4,
                                        R.mipmap.seat5,
                                        R.mipmap.seat6,
                                        R.mipmap.seat7,
                                        R.mipmap.seat8,
                                        R.mipmap.seat9,
                                };
                                key = new String[]{"img_30025","img_30028","img_30033"};
                            }
                            // index is a comma-separated list. The i-th entry picks a drawable
                            // from ids and fills key[i], so the number of entries must not exceed
                            // key.length. For example, "3,0,7" under "摇麦" binds seat3, seat0 and
                            // seat7 to the three keys in order. A non-numeric or out-of-range
                            // entry is skipped.
                            String[] split = index.split(",");
                            // Holds the replacement bitmaps, each keyed by an image key inside the
                            // SVGA file.
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            // key 为svga内打包的BitmapKey，index 中每项为 ids 的下标
                            for(int i=0;i<split.length;i++){
                                // Entries are not trimmed, so " 0" in "3, 0" fails to parse, is
                                // logged and skipped.
                                String index = split[i];
                                try {
                                    // The drawable is cast to BitmapDrawable to get its bitmap. An
                                    // index past ids, or an entry number past key, throws
                                    // ArrayIndexOutOfBoundsException and is logged the same way.
                                    dynamicEntity.setDynamicImage(((BitmapDrawable) getContext().getResources().getDrawable(ids[Integer.parseInt(index)])).getBitmap(), key[i]);
                                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                    LogUtils.e("svga index", index);
                                }
                            }
                            // The decoded video is combined with the replacement bitmaps;
                            // stepToPercentage(0, true) starts playback from the beginning.
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            ivSvga.setImageDrawable(drawable);
                            ivSvga.stepToPercentage(0, true);
                        }

                    }

                    @Override
                    public void onError() {
                        LogUtils.e("播放svga动画失败");
                    }
                });
            }
        }
    }

    /**
     * 显示头像框SVGA特效
     *
     * @param headSvga 头像框SVGA的url
     * @param seatSvga 不含.svga的assets文件名
     * @param marginUp 是否显示中上图
     */
    public void setSvgaHead(final String headSvga, final String seatSvga, boolean marginUp) {
        // Both the volume GIF and the avatar frame are centred and constrained to the top of
        // cl_seat. The copied margin params lose old constraints, so left, right and top are set
        // again on each.
        ViewGroup.MarginLayoutParams vgParams = new ViewGroup.MarginLayoutParams(ivVolumeState.getLayoutParams());
        ConstraintLayout.LayoutParams volumeLp = new ConstraintLayout.LayoutParams(vgParams);
        volumeLp.leftToLeft = R.id.cl_seat;
        volumeLp.rightToRight = R.id.cl_seat;
        volumeLp.topToTop = R.id.cl_seat;


        ViewGroup.MarginLayoutParams headVgParams = new ViewGroup.MarginLayoutParams(svgaHead.getLayoutParams());
        ConstraintLayout.LayoutParams bottomLP = new ConstraintLayout.LayoutParams(headVgParams);
        bottomLP.leftToLeft = R.id.cl_seat;
        bottomLP.rightToRight = R.id.cl_seat;
        bottomLP.topToTop = R.id.cl_seat;

        // marginUp picks a 120 frame with a 19 top margin on the volume GIF; otherwise a 100 frame
        // with an 8 margin.
        if (marginUp) {
            bottomLP.height = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_120);
            bottomLP.width = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_120);
            volumeLp.topMargin = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_19);
        } else {
            bottomLP.height = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_100);
            bottomLP.width = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_100);
            volumeLp.topMargin = (int) this.getContext().getResources().getDimension(R.dimen.qb_px_8);
        }
        svgaHead.setLayoutParams(bottomLP);
        ivVolumeState.setLayoutParams(volumeLp);
        // With an empty seatSvga only the layout changes; no animation loads, and headSvga is not
        // used either.
        if (!TextUtils.isEmpty(seatSvga)) {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.init(this.getContext());
            String assetsUrl = String.format("%s.svga", seatSvga);
            final boolean isAssetsExist = AssetsUtil.isAssetsExist(getContext(), assetsUrl);
            // The asset is preferred; headSvga is used only when the asset "<seatSvga>.svga" does
            // not exist.
            if (isAssetsExist) {
                parser.decodeFromAssets(assetsUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Log.d("SVGA", "complete");
                        svgaHead.setVideoItem(videoItem);
                        svgaHead.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("SVGA", "error");
                    }
                });
            } else {
                // Here a bad URL or a failed cache install is caught and printed, unlike setSvga,
                // which passes such errors on.
                try {
                    File httpCacheDir = new File(this.getContext().getApplicationContext().getCacheDir(), "svga");
                    long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
                    HttpResponseCache.install(httpCacheDir, httpCacheSize);
                    parser.decodeFromURL(new URL(headSvga), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // This drawable carries no dynamic images, so the frame plays as
                            // packed.
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaHead.setImageDrawable(drawable);
                            svgaHead.stepToFrame(0, true);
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
        }


    }

}
