/*
 * Runs the voice-match screen: it plays an SVGA animation, shows the user's avatar and a clickable
 * call-agreement link, and loads the per-minute call cost. Pressing the match button requests a
 * partner and then starts an audio call through RongCallKit. chatCostBean, filled by initData, is
 * the shared state the click handler reads to decide whether to match, reload the cost or offer a
 * recharge. startMatch locks the buttons while ChatModel.matchUser is pending; on success it shows
 * the partner's avatar for three seconds before closing this screen and dialing.
 */
package com.yl.yuliao.activity.support;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.chat.ChatCostBean;
import com.yl.yuliao.bean.chat.MatterUserBean;
import com.yl.yuliao.databinding.ActivityMatchingBinding;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.model.ChatModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.LogUtils;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 匹配语音主播
 */
public class MatchingActivity extends BaseActivity {

    private ActivityMatchingBinding mBinding;
    private BroadcastYesNoDialog broadcastYesNoDialog;
    /**
     * Null until the cost request succeeds with ret true. The match handler treats null as "cost
     * not yet known".
     */
    private ChatCostBean chatCostBean;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_matching);

        SVGAParser parser = new SVGAParser(this);
        // Decoding runs asynchronously. On error only a log line is written and the animation view
        // stays empty.
        parser.decodeFromAssets("line.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mBinding.svgaLine.setImageDrawable(drawable);
                mBinding.svgaLine.startAnimation();
            }

            @Override
            public void onError() {
                LogUtils.e("播放svga动画失败");
            }
        });
        // Assumes a logged-in user, since the returned info is dereferenced without a null check.
        LoginInfoBean.InfoBean mUser = UserInfoHelper.getLoginUserInfo(this);
        GlideUtil.getInstance().load(this, mBinding.ivOwnAvatar, mUser.getAvatar());
        broadcastYesNoDialog = new BroadcastYesNoDialog();
        SpannableString spannableString = new SpannableString("开始匹配即同意《通话协议》");

        // The span range 7 to 13 (end exclusive) covers the last six characters of the
        // 13-character text, the bracketed agreement title. Only that part is clickable, drawn in
        // yellow and shown without an underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArouteHelper.h5("http://agreement.example/web/chat_agreement").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFEA00"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it the text
        // still renders but clicks do nothing.
        mBinding.textHint.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.textHint.setText(spannableString);
    }

    @Override
    protected void initData() {
        UserModel.getInstance().getChatCost(new HttpAPIModel.HttpAPIListener<ChatCostBean>() {
            @Override
            public void onSuccessResponse(ChatCostBean responseObject) {
                if (responseObject.isRet()) {
                    mBinding.textCost.setText("匹配语音通话" + responseObject.getInfo().getDemonds() + "钻石/分钟");
                    chatCostBean = responseObject;
                    // The per-minute cost is also persisted in shared preferences under the key
                    // chat_cost.
                    SharedPreferencesUtils.getInstance().saveInt("chat_cost", responseObject.getInfo().getDemonds());
                }

            }

            @Override
            public void onFailResponse(String errorMessage) {
                ToastKit.showShort(MatchingActivity.this, errorMessage);
            }
        });
    }


    @Override
    protected void initEvent() {
        mBinding.btnMatch.setOnClickListener(view -> {
            // Decision order: users of type 2 match straight away with no cost check. Otherwise an
            // unknown cost re-runs initData instead of matching, so a second tap is needed. A
            // balance below one minute's cost opens the recharge prompt. Example: getReset_demonds
            // 5 against getDemonds 10 shows the prompt, while 10 against 10 starts matching.
            if (UserInfoHelper.getLoginUserInfo(this).getType() == 2) {
                startMatch();
            } else if (chatCostBean == null) {
                initData();
            } else if (chatCostBean.getInfo().getReset_demonds() < chatCostBean.getInfo().getDemonds()) {
                broadcastYesNoDialog.show(this, "提示", "余额不足，是否现在前往充值？", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Opens the resource route with argument 1. This screen stays open, so the
                        // user must tap match again after returning.
                        ArouteHelper.resource(1).navigation();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                startMatch();
            }
        });

        mBinding.rlLeft.setOnClickListener(view -> finish());
    }


    private void startMatch() {
        // Both the match button and the back button are disabled to prevent a second match request
        // and leaving mid-match. Both are re-enabled on failure or when ret is false.
        CharSequence matchText = mBinding.btnMatch.getText();
        mBinding.btnMatch.setText("匹配中");
        mBinding.btnMatch.setClickable(false);
        mBinding.rlLeft.setClickable(false);
        ChatModel.getInstance().matchUser(new HttpAPIModel.HttpAPIListener<MatterUserBean>() {
            @Override
            public void onSuccessResponse(MatterUserBean responseObject) {
                hideLoadingDialog();
                if (responseObject.isRet()) {
                    mBinding.btnMatch.setText("匹配成功");
                    // Registers the partner's id, nickname and avatar in RongIM's user info cache
                    // before the call is started.
                    UserInfo userInfo = new UserInfo(responseObject.getInfo().getId() + "",
                            responseObject.getInfo().getUser_nicename(),
                            Uri.parse(responseObject.getInfo().getAvatar()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    GlideUtil.getInstance().load(MatchingActivity.this, mBinding.ivOtherAvatar, responseObject.getInfo().getAvatar());
                    // The 3000 ms pause keeps the 匹配成功 label and the partner avatar visible. Both
                    // buttons stay disabled meanwhile, so nothing else can be triggered. The
                    // activity is finished before the call starts, and it is still passed as the
                    // call's context.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                            RongCallKit.startSingleCall(MatchingActivity.this, responseObject.getInfo().getId() + "", RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                        }
                    }, 3000);
                } else {
                    mBinding.btnMatch.setText(matchText);
                    mBinding.btnMatch.setClickable(true);
                    mBinding.rlLeft.setClickable(true);
                }

            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                mBinding.btnMatch.setText(matchText);
                mBinding.btnMatch.setClickable(true);
                mBinding.rlLeft.setClickable(true);
                ToastKit.showShort(MatchingActivity.this, errorMessage);
            }
        });

    }
}
