/*
 * Previews a store item in a dialog. It plays an SVGA animation from a URL or shows a static
 * image, and in vehicle mode it adds the logged-in user's avatar, an entry banner and level tags.
 * Callers configure it through the setters before it is shown. onCreate binds the views, applies
 * any pending SVGA frame size and price label, and sizes the container by the mode number passed
 * to the constructor. onStart then loads the animation, the image and the vehicle overlay every
 * time the dialog starts. setInfoBean and setSvga only reach the views if they are called before
 * the first show, because initView reads them once.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.search.SearchUserChildAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.bean.ExpBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.StoreBean;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.ScreenUtil;
import com.yl.yuliao.widget.roundedimageview.RoundedImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShowAnimationDialog extends Dialog {

    // svga动画控件
    private SVGAImageView imgAnimation;
    private Context mContext;
    // svga动画文件名
    private String animationUrl = "";
    // 图片动画
    private String imgUrl = "";
    // SVGA
    private SVGAParser parser;
    // svga解析尺寸
    private int frameSize;
    // 页面动效
    private int mAnimationNo;
    /**
     * Set only through setVehicle. When true, onStart fills and reveals the vehicle overlay, which
     * onCreate starts out hidden.
     */
    private boolean showVehicle = false;
    private String background;
    private String title;
    private ImageView imageView;
    private StoreBean.InfoBean infoBean;
    private TextView tvDiamond;
    private TextView btnBuy;
    private LinearLayout llBuy;
    /**
     * The user's balances. checkResource compares item prices against them; both stay 0 unless the
     * setters are called.
     */
    private Double gold = 0d;
    private int diamond = 0;
    private TextView tvConfirm;
    private TextView btnGiveGift;
    private ConstraintLayout clVehicle;
    private RoundedImageView ivUserAvatar;
    private ImageView ivVehicleBg;
    private TextView tvVehicle;
    private RecyclerView rvTag;
    private LinearLayout llSex;
    private TextView tvSex;
    private ImageView ivSex;

    public void setGold(Double gold) {
        this.gold = gold;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public ShowAnimationDialog(Context context, int animationNo) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mAnimationNo = animationNo;
    }

    /**
     * Clears imgUrl so that showImage skips the static image and only the SVGA animation is
     * loaded.
     */
    public void setAnimationFileName(String animationUrl) {
        this.imgUrl = "";
        this.animationUrl = animationUrl;
    }

    /**
     * Also clears imgUrl. background must be non-null when showVehicle is true, because onStart
     * calls contains on it.
     */
    public void setVehicle(String animationUrl, String background, String title, boolean showVehicle) {
        this.imgUrl = "";
        this.animationUrl = animationUrl;
        this.background = background;
        this.title = title;
        this.showVehicle = showVehicle;
    }

    public void setInfoBean(StoreBean.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * Puts the same URL into both fields, so onStart tries to decode it as SVGA and also loads it
     * as a static image.
     */
    public void setImgUrl(String imgUrl) {
        this.animationUrl = imgUrl;
        this.imgUrl = imgUrl;
    }

    private final String TAG = "ShowAnimationDialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_animation);
        initView();
        initData();
        initEvent();
        int layoutWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int layoutHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ConstraintLayout constraintLayout = findViewById(R.id.constant);
        SVGAImageView svgaImageView = findViewById(R.id.rv_view);
        // Measures the container with unconstrained specs before its layout params are replaced
        // below.
        constraintLayout.measure(layoutWidth, layoutHeight);//将测量结果通知到measure中
        //更改容器大小
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
        // Mode 0 gives a centred square with the buy row. For example, on a 1080 px wide screen
        // each margin is 1080*50/374 = 144 (integer division), so width and height are both
        // 1080-288 = 792.
        if (mAnimationNo == 0) {
            params.leftMargin = ScreenUtil.getScreenWidthPx(mContext) * 50 / 374;
            params.rightMargin = ScreenUtil.getScreenWidthPx(mContext) * 50 / 374;
            params.width = ScreenUtil.getScreenWidthPx(mContext) - params.leftMargin - params.rightMargin;
            params.height = params.width;
            llBuy.setVisibility(View.VISIBLE);
        } else {
            // Any other mode makes the container and the SVGA view full screen. The bottom margin
            // scales with height: on a 2340 px screen it is 2340*130/712 = 427 plus the status bar
            // height.
            params.height = ScreenUtil.getScreenHeightPx(mContext);
            params.width = ScreenUtil.getScreenWidthPx(mContext);
            params.topMargin = 0;
            params.bottomMargin = ScreenUtil.getScreenHeightPx(mContext) * 130 / 712 + AppUtil.getStatusBarHeight(mContext);
            //重设svga的尺寸
            svgaImageView.setLayoutParams(new ConstraintLayout.LayoutParams(params.width, params.height));
            constraintLayout.setBackground(null);
            llBuy.setVisibility(View.GONE);
        }
        clVehicle.setVisibility(View.GONE);
        constraintLayout.setLayoutParams(params);
        // Runs last so the window is widened to full screen after the container has its final
        // params.
        changeDialogStyle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so reopening the dialog decodes and loads the content again.
        showAnimation();
        showImage();
        if (showVehicle) {
            LoginInfoBean.InfoBean userInfoBean = UserInfoHelper.getLoginUserInfo(mContext);
            Glide.with(mContext).load(userInfoBean.getAvatar()).error(R.mipmap.icon_take_photo_bg).placeholder(R.mipmap.icon_take_photo_bg).into(ivUserAvatar);
            String background;
            // Relative background paths get a host prefix; values already containing "http" are
            // used as they are.
            if (this.background.contains("http")) {
                background = this.background;
            } else {
                background = "http://api.example" + this.background;
            }
            if (MemberRightsUtil.hasMemberName(getContext())) {
                // With the two leading spaces, the nickname starts at index 2. A nickname "Ann"
                // therefore gets the colour span over 2–5 in the member branch.
                String format = String.format("  %s 坐在 %s 进入房间       ", userInfoBean.getUser_nicename(), title);
                Glide.with(mContext).load(background).into(ivVehicleBg);
                SpannableString spannedStr = new SpannableString(format);
                spannedStr.setSpan(new ForegroundColorSpan(Color.parseColor("#c5116a")), format.indexOf(userInfoBean.getUser_nicename()), format.indexOf(userInfoBean.getUser_nicename()) + userInfoBean.getUser_nicename().length()
                        , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvVehicle.setText(spannedStr);
            } else {
                Glide.with(mContext).load(background).into(ivVehicleBg);
                tvVehicle.setText(String.format("  %s 坐在 %s 进入房间       ", userInfoBean.getUser_nicename(), title));
            }
            List<String> tags = new ArrayList<>();
            ExpBean.InfoBean infoExp = UserInfoHelper.getExpInfo(mContext);
            // Tag order is the member icon (only when the rights allow it), then wealth, online
            // and charm level icons. An entry is null when getExpIconUrl finds no matching level.
            if (MemberRightsUtil.hasMemberTag(userInfoBean.getRights())) {
                tags.add(userInfoBean.getIcon());
            }
            tags.add(getExpIconUrl(infoExp.getWealths(), userInfoBean.getWealth_level()));
            tags.add(getExpIconUrl(infoExp.getOnlines(), userInfoBean.getOnline_level()));
            tags.add(getExpIconUrl(infoExp.getCharms(), userInfoBean.getCharm_level()));
            SearchUserChildAdapter adapter = new SearchUserChildAdapter(tags, mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvTag.setLayoutManager(linearLayoutManager);
            rvTag.setAdapter(adapter);
            clVehicle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Linear search that returns the icon of the first entry whose level equals the given level.
     * For example, level 3 returns the icon of the first IconBean with getLevel()==3, or null if
     * there is none.
     */
    private String getExpIconUrl(List<ExpBean.InfoBean.IconBean> expLevelBeans, int level) {
        for (ExpBean.InfoBean.IconBean expLevelBean : expLevelBeans) {
            if (expLevelBean.getLevel() == level) return expLevelBean.getIcon();
        }
        return null;

    }

    /**
     * An empty imgUrl leaves the image view in its layout state; otherwise it is made visible and
     * loaded through GlideUtil.
     */
    private void showImage() {
        if (!imgUrl.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().load(mContext, imageView, imgUrl);
        }
    }

    /**
     * Decoding is asynchronous. onComplete binds the decoded entity and stepToFrame(0, true)
     * starts playback from the first frame. A load error is only logged, and a malformed URL only
     * prints its stack trace, so the dialog stays open without animation.
     */
    private void showAnimation() {
        if (!animationUrl.equals("")) {
            try {
                parser.decodeFromURL(new URL(animationUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        imgAnimation.setVideoItem(svgaVideoEntity);
                        imgAnimation.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                        Log.i(TAG, "加载动画错误");

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 改变dialog样式
     */
    private void changeDialogStyle() {
        // MATCH_PARENT with centre gravity makes the dialog window cover the screen, so the
        // margins set in onCreate decide where the content appears.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // 重点:设置宽度满屏，一定要设置
                params.gravity = Gravity.CENTER;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    /**
     * 设置svga解析尺寸(宽高相同)
     *
     * @param svgaFrameSize 解析时使用的宽和高
     */
    public void setSvga(int svgaFrameSize) {
        this.frameSize = svgaFrameSize;
        if (parser != null) {
            parser.setFrameSize(frameSize, frameSize);
        }
    }

    private void initView() {
        imgAnimation = new SVGAImageView(mContext);
        imgAnimation = findViewById(R.id.rv_view);
        tvConfirm = findViewById(R.id.tv_confirm_use);
        imageView = findViewById(R.id.img_view);
        tvDiamond = findViewById(R.id.tv_diamond);
        btnGiveGift = findViewById(R.id.btn_give_gift);
        btnBuy = findViewById(R.id.btn_buy);
        llBuy = findViewById(R.id.ll_buy);
        ivUserAvatar = findViewById(R.id.iv_user_avatar);
        ivVehicleBg = findViewById(R.id.iv_vehicle_bg);
        tvVehicle = findViewById(R.id.tv_vehicle);
        llSex = findViewById(R.id.ll_sex);
        tvSex = findViewById(R.id.tv_sex);
        ivSex = findViewById(R.id.iv_sex);
        clVehicle = findViewById(R.id.cl_vehicle);
        rvTag = findViewById(R.id.rv_tag);
        // The parser comes from the library's shared instance and is initialised with this
        // dialog's context on every onCreate.
        parser = SVGAParser.Companion.shareParser();
        parser.init(mContext);
        if (frameSize > 0) {
            parser.setFrameSize(frameSize, frameSize);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Only filled when setInfoBean ran before onCreate. A positive gold price picks the gold
        // icon, otherwise the jewel icon. Demond 100 and days 7 show "100/7天".
        if (infoBean != null) {
            Drawable drawable;
            if (infoBean.getGold() > 0) {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_room_gift_gold);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_jewel);
            }
            tvDiamond.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//画在左边
            tvDiamond.setText(infoBean.getDemond() + "/" + infoBean.getDays() + "天");
        }
    }

    /**
     * Buy posts the "GIVE_FRIEND_BUY" event before closing. Give-gift closes first and then
     * navigates to the give-friend page.
     */
    private void initEvent() {
        tvConfirm.setOnClickListener(v -> clear());
        btnBuy.setOnClickListener(v -> {
            EventBus.getDefault().post(new BaseEventBusEvent<>("GIVE_FRIEND_BUY", null));
            dismiss();
        });
        btnGiveGift.setOnClickListener(v -> {
            dismiss();
            ArouteHelper.giveFriend().navigation();
        });
    }

    /**
     * Gold is checked before diamonds, so at most one prompt opens. For example, a 50-gold item
     * with gold balance 30 shows "金币不足", whose confirm button routes to resource page 2; the
     * diamond shortage routes to page 1. It returns true only when both prices fit the balances.
     */
    private boolean checkResource() {
        BroadcastYesNoDialog dialog = new BroadcastYesNoDialog();
        dialog.setPositiveBtnString("去充值");
        if (infoBean.getGold() > gold) {
            dialog.show(mContext, "提示", "金币不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    ArouteHelper.resource(2).navigation();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        } else if (infoBean.getDemond() > diamond) {
            dialog.show(mContext, "提示", "钻石不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    ArouteHelper.resource(1).navigation();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        return true;
    }

    private void initData() {
    }

    public void clear() {

    }

    public interface onBuyListener {
        void onBut(double gold, int diamond);
    }
}
