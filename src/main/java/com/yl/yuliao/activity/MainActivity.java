/*
 * Acts as the app's main screen: five fragment pages in a ViewPager under a bottom tab bar, with
 * each tab switch restyling all five tabs. initView binds the layout, builds the pager and tab
 * icons, and picks the first tab from the install channel. It then starts a chain of dialogs:
 * teenager notice, then sign-in, then strike-up, then coupons, each opened when the one before
 * closes or is skipped. In parallel it caches friends in the IM client, saves muted groups and the
 * strike-up dictionary, and downloads gift effect files on three threads. EventBus events toggle
 * the message badge and pause gift animation while a room is joined; onResume refreshes the
 * floating room window, member rights and the VIP view.
 */
package com.yl.yuliao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yl.yuliao.R;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.CouponsBean;
import com.yl.yuliao.bean.EffectBean;
import com.yl.yuliao.bean.FriendBean;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SignBean;
import com.yl.yuliao.bean.StrikeUpAnchorBean;
import com.yl.yuliao.bean.StrikeUpDictBean;
import com.yl.yuliao.bean.broadcast.BroadcastMessageBean;
import com.yl.yuliao.bean.broadcast.GiftCatBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.im_group.MutedBean;
import com.yl.yuliao.bean.member.MemberListBean;
import com.yl.yuliao.bean.member.MemberRightsBean;
import com.yl.yuliao.databinding.ActivityMainBinding;
import com.yl.yuliao.dialog.CommonDialog;
import com.yl.yuliao.dialog.CouponsDialog;
import com.yl.yuliao.dialog.SignDialog;
import com.yl.yuliao.dialog.StrikeUpDialog;
import com.yl.yuliao.event.BeCPEvent;
import com.yl.yuliao.event.MessageEvent;
import com.yl.yuliao.event.badge.UpdateMessageBadgeEvent;
import com.yl.yuliao.event.base.BaseEventBusEvent;
import com.yl.yuliao.fragment.FragmentDynamic;
import com.yl.yuliao.fragment.FragmentMessageFrame;
import com.yl.yuliao.fragment.FragmentMine;
import com.yl.yuliao.fragment.FragmentOneVsOne;
import com.yl.yuliao.fragment.FragmentTalk;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.InitModel;
import com.yl.yuliao.model.MemberModel;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.ActivityUtil;
import com.yl.yuliao.util.AppUtil;
import com.yl.yuliao.util.FileUtil;
import com.yl.yuliao.util.MD5Util;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.RongIM.RongIMUtils;
import com.yl.yuliao.util.SVGAUtil;
import com.yl.yuliao.util.SaveDataUtil;
import com.yl.yuliao.util.SharedPreferencesUtils;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;
import com.yl.yuliao.widget.SuspendView;
import com.yl.yuliao.widget.VipView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Hosts the tab pages and the startup dialog chain; BaseActivity supplies config(), worker(),
 * sendPing and the gift animation handler methods used here.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    /**
     * Tab icons indexed by pager position 0 to 4; initTab must fill both lists before resetTab
     * reads them by index.
     */
    private List<Drawable> normalDrawable = new ArrayList<>();
    private List<Drawable> selectedDrawable = new ArrayList<>();

    private int normalColor;
    private int selectedColor;

    /**
     * Tab index from the launch intent; initView defaults it to 0 and onNewIntent defaults it to
     * 1.
     */
    private int curIndex;
    private Badge messageBadge;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;
    /**
     * Floating window for the current room, created lazily in onResume and destroyed and nulled
     * when no channel is active.
     */
    private SuspendView suspendView;

    /**
     * Queue of gift effect strings that getGiftData fills and hands to setGiftAnimHandler.
     */
    private LinkedList<String> giftAnimList = new LinkedList<>();

    @Override
    protected void initData() {
        // Connects the IM client with the stored token before anything else in the screen needs
        // it.
        connectIM();

        // Registration must match the unregister in onDestroy; the sticky subscribers get their
        // last posted event at this point.
        EventBus.getDefault().register(this);
        LoginInfoBean.InfoBean loginUserInfo = UserInfoHelper.getLoginUserInfo(MainActivity.this);

        // RTM login needs the user id, so it is skipped when no login info is stored.
        if (loginUserInfo != null) {
            config().mUid = loginUserInfo.getId();
            // Logs out first so an earlier RTM session is dropped before logging in again as
            // config().mUid.
            worker().logoutRtm();
            worker().loginRtm(config().mUid);

            // Records two action labels on the server, matching the logout and login just made.
            UserModel.getInstance().logAction("声网登出", "");
            UserModel.getInstance().logAction("声网登录", "");
        }
    }

    @Override
    protected void initView() {

        MobclickAgent.onEvent(this, "ON_LOAD_MAIN");

        UserModel.getInstance().logAction("打开主页面", "");
        if (getIntent() != null) {
            curIndex = getIntent().getIntExtra("curIndex", 0);
        }

        // Every later step in initView reads mBinding, so the layout has to be bound first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        messageBadge = new QBadgeView(this);
        initViewPager();
        // Has to run before setCurrentTab, because resetTab calls get(0) to get(4) on the drawable
        // lists and would throw on empty lists.
        initTab();
        // Starts in padded mode, with the top inset equal to the status bar height.
        setHeight(false);

        // Channels listed in simpleChannel open on tab 0. All other channels open on tab 2
        // (FragmentTalk).
        if (simpleChannel()) {
            setCurrentTab(2);
        } else {
            setCurrentTab(0);
        }

        // Starts the dialog chain; the sign-in, strike-up and coupon dialogs are reached only
        // through it.
        teenagerDialog();

        refreshFriendList();

        initMuted();

        initStrikeUpList();

        // Paired with destroySenPing in onDestroy.
        sendPing();

        initSvgaCache();

    }

    /**
     * Caches the strike-up dictionary as JSON under strike_up_dict_gson for reuse elsewhere; a
     * response with ret false leaves the old cache and shows nothing.
     */
    private void initStrikeUpList() {
        UserModel.getInstance().getStrikeupDict(new HttpAPIModel.HttpAPIListener<StrikeUpDictBean>() {
            @Override
            public void onSuccessResponse(StrikeUpDictBean strikeUpDictBean) {
                if (strikeUpDictBean.isRet()) {
                    SharedPreferencesUtils.getInstance().saveString("strike_up_dict_gson", new Gson().toJson(strikeUpDictBean, StrikeUpDictBean.class));
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(MainActivity.this, errMsg);
            }
        });
    }

    /**
     * Expects stored login info with an IM token, since the result of getLoginUserInfo is
     * dereferenced without a check.
     */
    private void connectIM() {
        Log.e("TAG", "connectIM");
        UserModel.getInstance().logAction("融云登出", "");
        UserModel.getInstance().logAction("融云登录", "");
        // Logs out of RongIM before connecting, so a connection left by an earlier session is
        // closed first.
        RongIM.getInstance().logout();
        RongIM.connect(UserInfoHelper.getLoginUserInfo(this).getIm_token(), new RongIMClient.ConnectCallback() {
            // The connect callbacks only log; connection status does not change any state in this
            // screen.
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                Log.e("TAG", "onDatabaseOpenedsql: " + status);
            }

            @Override
            public void onSuccess(String userId) {
                Log.e("TAG", "onDatabaseOpenedSuccss: " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e("TAG", "onDatabaseOpenederror: " + errorCode);
                errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
        });
    }


    /**
     * Starts this screen with the requested tab index in the curIndex extra, which onNewIntent or
     * initView reads back.
     */
    public static void gotoMain(Context context, int curIndex, boolean isLogin) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("curIndex", curIndex);
        context.startActivity(intent);
    }

    /**
     * 收到私聊消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {
        // The event is sticky and may arrive as soon as initData registers, so the null check
        // covers delivery before the layout is bound.
        if (mBinding != null) {
            mBinding.badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新未读消息角标的显示
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUpdateMessageBadgeEvent(UpdateMessageBadgeEvent messageEvent) {
        // isHide true hides the badge with GONE; otherwise the badge is shown.
        mBinding.badge.setVisibility(messageEvent.isHide() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The action "ry" always opens position 3, the message page (FragmentMessageFrame),
            // whatever the extras say.
            if (intent.getAction() != null && intent.getAction().equals("ry")) {
                setCurrentTab(3);
            } else {
                // A missing extra falls back to 1 (FragmentDynamic). The value -1 keeps the
                // current tab, and values outside 0 to 4 match no branch, so the tab stays as it
                // is. For example, curIndex 4 selects the mine page.
                curIndex = intent.getIntExtra("curIndex", 1);
                if (curIndex != -1) {
                    if (curIndex == 0) {
                        setCurrentTab(0);
                    } else if (curIndex == 1) {
                        setCurrentTab(1);
                    } else if (curIndex == 2) {
                        setCurrentTab(2);
                    } else if (curIndex == 3) {
                        setCurrentTab(3);
                    } else if (curIndex == 4) {
                        setCurrentTab(4);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This FragmentTalk is a new instance not attached to the pager, so its onResume does not
        // touch the page shown at position 2.
        FragmentTalk talk = new FragmentTalk();
        talk.onResume();

        // A room_id of -1 means no room; any other id reloads that room's info.
        if (config() != null && config().room_id != -1) {
            BroadcastUtil.getInstance().getRoomInfo(this, (int) config().room_id);
        }

        if (suspendView == null) {
            suspendView = new SuspendView(MainActivity.this);
        }
        // While a voice channel is set, the floating window shows the room's image, title and
        // uni_id; once the channel is empty it is destroyed and recreated on a later resume.
        if (config() != null) {
            if (TextUtils.isEmpty(config().mChannel)) {
                suspendView.destroy();
                suspendView = null;
            } else {
                suspendView.show(config().mRoomImg, config().mRoomTitle, config().uni_id);
            }
        }
        // Member rights and the VIP gift benefit are refetched on every resume, so changes made on
        // other screens show up on return.
        getMyMemberRights();
        getMemberData();

        // Gift animations pause while a channel is active and restart when none is, the same rule
        // joinRoomMessageEvent applies to room events.
        if (!TextUtils.isEmpty(config().mChannel)) {
            stopGiftAnimHandler();
        } else {
            restartGiftAnimHandler();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinRoomMessageEvent(BaseEventBusEvent<BroadcastMessageBean> messageEvent) {
        // JOIN_ROOM stops gift animations, LEAVE_ROOM and ROOM_CLOSE restart them, and any other
        // tag is ignored.
        if (messageEvent.getTag().equals("JOIN_ROOM")) {
            stopGiftAnimHandler();
        } else if (messageEvent.getTag().equals("LEAVE_ROOM") || messageEvent.getTag().equals("ROOM_CLOSE")) {
            restartGiftAnimHandler();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("NonConstantResourceId")
    public void onTabClick(View v) {
        // First sets the status bar mode: tab_mine and tab_talk fit system windows with no
        // padding, while home, live and message get a top padding.
        switch (v.getId()) {
            case R.id.tab_home:
            case R.id.tab_live:
            case R.id.tab_message:
                setHeight(false);
                break;
            case R.id.tab_mine:
            case R.id.tab_talk:
                setHeight(true);
                break;
        }

        // View ids and pager positions differ by name: tab_talk opens position 1 (FragmentDynamic)
        // and tab_live opens position 2 (FragmentTalk).
        switch (v.getId()) {
            case R.id.tab_home:
                setCurrentTab(0);
                break;
            case R.id.tab_talk:
                setCurrentTab(1);
                break;
            case R.id.tab_live:
                setCurrentTab(2);
                break;
            case R.id.tab_message:
                setCurrentTab(3);
                break;
            case R.id.tab_mine:
                setCurrentTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * true lets the container fit system windows with zero padding. false turns that off and pads
     * the top by the system status_bar_height dimension; for a 72 px status bar, content starts 72
     * px down.
     */
    private void setHeight(boolean needJump) {
        if (needJump) {
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            getResources().getDimensionPixelOffset(statusBarHeightId);
            mBinding.mainContainer.setFitsSystemWindows(true);
            mBinding.mainContainer.setPadding(0, 0, 0, 0);
        } else {
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelOffset(statusBarHeightId);
            mBinding.mainContainer.setFitsSystemWindows(false);
            mBinding.mainContainer.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private void setCurrentTab(int index) {
        // Tab styles are updated before the page changes; passing false to setCurrentItem jumps
        // without a scroll animation.
        resetTab(index);
        mBinding.mainViewPager.setCurrentItem(index, false);
    }

    /**
     * Resets all five tabs to the normal color and icon, then highlights only the chosen one.
     * Position 2 (tabLive) only ever changes its text color, and its icon is never set here.
     * Indexes outside 0 to 4 leave every tab normal and the VIP view untouched.
     */
    private void resetTab(int index) {

        mBinding.tabHome.setTextColor(normalColor);
        mBinding.tabHome.setCompoundDrawables(null, normalDrawable.get(0), null, null);

        mBinding.tabTalk.setTextColor(normalColor);
        mBinding.tabTalk.setCompoundDrawables(null, normalDrawable.get(1), null, null);

        mBinding.tabLive.setTextColor(normalColor);

        mBinding.tabMessage.setTextColor(normalColor);
        mBinding.tabMessage.setCompoundDrawables(null, normalDrawable.get(3), null, null);

        mBinding.tabMine.setTextColor(normalColor);
        mBinding.tabMine.setCompoundDrawables(null, normalDrawable.get(4), null, null);

        switch (index) {
            case 0:
                if (vipView != null) vipView.show();
                mBinding.tabHome.setTextColor(selectedColor);
                mBinding.tabHome.setCompoundDrawables(null, selectedDrawable.get(0), null, null);
                break;
            case 1:
                if (vipView != null) vipView.show();
                mBinding.tabTalk.setTextColor(selectedColor);
                mBinding.tabTalk.setCompoundDrawables(null, selectedDrawable.get(1), null, null);
                break;
            case 2:
                // The VIP view is hidden on position 2 and shown on the other four pages, but only
                // once getMemberData has created it.
                if (vipView != null) vipView.hide();
                mBinding.tabLive.setTextColor(selectedColor);
                break;
            case 3:
                if (vipView != null) vipView.show();
                mBinding.tabMessage.setTextColor(selectedColor);
                mBinding.tabMessage.setCompoundDrawables(null, selectedDrawable.get(3), null, null);
                break;
            case 4:
                if (vipView != null) vipView.show();
                mBinding.tabMine.setTextColor(selectedColor);
                mBinding.tabMine.setCompoundDrawables(null, selectedDrawable.get(4), null, null);
                break;
        }
    }

    private void initViewPager() {
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already in the
        // fragment manager, so each page is built once while it stays attached.
        mBinding.mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new FragmentDynamic();
                    case 2:
                        return new FragmentTalk();
                    case 3:
                        return new FragmentMessageFrame();
                    case 4:
                        return new FragmentMine();
                    case 0:
                        return new FragmentOneVsOne();
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                // With a count of 5, only positions 0 to 4 are requested, so the default branch
                // returning null is never reached.
                return 5;
            }
        });
        // A limit of 5 keeps all pages alive on both sides of any page, so switching tabs never
        // destroys and rebuilds a fragment.
        mBinding.mainViewPager.setOffscreenPageLimit(5);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initTab() {
        // Tab text colors used by resetTab for the normal and selected states.
        normalColor = ContextCompat.getColor(this, R.color.color_5C577D);
        selectedColor = ContextCompat.getColor(this, R.color.color_B267FF);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.tab_home_nor);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon is given its
        // minimum size here; without this it would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        normalDrawable.add(drawable);

        // Positions 1 and 2 both load the dynamic icons; the add order must follow pager positions
        // 0 to 4.
        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_dynamic_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        normalDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_dynamic_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        normalDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_submission_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        normalDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_mine_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        normalDrawable.add(drawable);

        // The selected icons follow the same position order as the normal list above.
        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_home_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_dynamic_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_dynamic_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_submission_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedDrawable.add(drawable);

        drawable = ContextCompat.getDrawable(this, R.mipmap.tab_mine_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedDrawable.add(drawable);
    }

    /**
     * Exists only while an unexpired gift benefit is known; getMemberData creates and destroys it,
     * and resetTab shows or hides it.
     */
    private VipView vipView;

    //判断是否有有效期内的礼物权益
    private void getMemberData() {

        MemberModel.getInstance().getDiscountsMemberList(new HttpAPIModel.HttpAPIListener<MemberListBean>() {
            @Override
            public void onSuccessResponse(MemberListBean data) {
                if (data.isRet()) {
                    // Only the first list entry is checked, and its gift_outtime is compared with
                    // System.currentTimeMillis(), so it is read as epoch milliseconds. Example: an
                    // outtime 60000 ms in the future creates the view with that end time. When a
                    // view already exists it is kept and its end time is not updated.
                    if (data.getInfo().size() > 0 && data.getInfo().get(0).getGift_outtime() > System.currentTimeMillis() && vipView == null) {
                        vipView = new VipView(MainActivity.this);
                        vipView.setEndTime(data.getInfo().get(0).getGift_outtime());
                    }
                } else {
                    // A response with ret false, or a failed request, removes the VIP view; an
                    // empty or expired list with ret true leaves an existing view in place.
                    if (vipView != null) {
                        vipView.destroy();
                        vipView = null;
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                if (vipView != null) {
                    vipView.destroy();
                    vipView = null;
                }
            }
        });
    }

    /**
     * Saves the user's rights as a comma-terminated list of types; for example, types 2 and 5 give
     * "2,5,". Missing info, ret false, or a failed request all save an empty string, which clears
     * the rights.
     */
    private void getMyMemberRights() {
        MemberModel.getInstance().getMyMemberRights(new HttpAPIModel.HttpAPIListener<MemberRightsBean>() {
            @Override
            public void onSuccessResponse(MemberRightsBean data) {
                if (data.isRet()) {
                    if (data.getInfo() == null || data.getInfo().getRights() == null) {
                        SaveDataUtil.saveMyMemberRights(MainActivity.this, "");
                    } else {
                        String memberRights = "";
                        List<MemberRightsBean.InfoBean.RightsBean> rights = data.getInfo().getRights();
                        for (MemberRightsBean.InfoBean.RightsBean bean : rights) {
                            memberRights = memberRights + bean.getType() + ",";
                        }
                        SaveDataUtil.saveMyMemberRights(MainActivity.this, memberRights);
                    }
                } else {
                    SaveDataUtil.saveMyMemberRights(MainActivity.this, "");
                }

                // The watch listener is installed only after a successful response, and canWatch
                // checks right type 5 on each call, so it follows whatever rights were saved last.
                RongIM.getInstance().setWatchListener(new RongIM.WatchListener() {
                    @Override
                    public boolean canWatch() {
                        return MemberRightsUtil.checkHasRights(MainActivity.this.getApplicationContext(), 5);
                    }
                });
            }

            @Override
            public void onFailResponse(String errMsg) {
                SaveDataUtil.saveMyMemberRights(MainActivity.this, "");
            }
        });
    }

    private void teenagerDialog() {
        // The notice shows on every launch until the user taps the "know" action, which stores
        // teenager_dialog and continues to sign-in.
        if (!SharedPreferencesUtils.getInstance().getBoolean("teenager_dialog")) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setFirst(3);
            commonDialog.setOnTeenager(new CommonDialog.onClickTeenagerListener() {

                @Override
                public void onTeenager() {
                    // Opening teenager mode does not store the flag or call getSign, so the chain
                    // ends here and the notice returns on the next launch.
                    ArouteHelper.teenager().navigation();
                    commonDialog.dismiss();
                }

                @Override
                public void onKnow() {
                    SharedPreferencesUtils.getInstance().saveBoolean("teenager_dialog", true);
                    getSign();
                    commonDialog.dismiss();
                }

            });

            commonDialog.show();
        } else {
            getSign();
        }
    }

    /**
     * When the user has not signed in yet, a sign dialog that cannot be cancelled opens, and
     * closing it moves on to strikeupDialog; an already signed user goes straight on. ret false,
     * null info, or a failed request end the chain.
     */
    private void getSign() {
        UserModel.getInstance().sign(new HttpAPIModel.HttpAPIListener<SignBean>() {
            @Override
            public void onSuccessResponse(SignBean signBeanBaseModel) {
                if (signBeanBaseModel.isRet()) {
                    if (signBeanBaseModel.getInfo() != null) {
                        if (!signBeanBaseModel.getInfo().isHas_sign()) {
                            SignDialog dialog = new SignDialog(MainActivity.this, signBeanBaseModel);
                            dialog.setCancelable(false);
                            dialog.setOnCloseListener(new SignDialog.OnCloseListener() {
                                @Override
                                public void onClose() {
                                    strikeupDialog();
                                }
                            });
                            dialog.show();
                        } else {
                            strikeupDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {

            }
        });
    }

    private void strikeupDialog() {
        // IS_SHOW_STRIKE_UP defaults to true; when it is false the strike-up step is skipped and
        // coupons are checked directly.
        if (SharedPreferencesUtils.getInstance().getBoolean("IS_SHOW_STRIKE_UP", true)) {
            SupportModel.getInstance().getStrikeUp(new HttpAPIModel.HttpAPIListener<StrikeUpAnchorBean>() {
                @Override
                public void onSuccessResponse(StrikeUpAnchorBean dataBaseModel) {
                    if (dataBaseModel.isRet()) {
                        if (dataBaseModel.getInfo() != null) {
                            if (dataBaseModel.getInfo().size() > 0) {
                                // Stores the time the dialog was shown under
                                // LAST_SHOW_STRIKE_UP_DATE before showing it.
                                SharedPreferencesUtils.getInstance().saveLong("LAST_SHOW_STRIKE_UP_DATE", new Date().getTime());
                                StrikeUpDialog dialog = new StrikeUpDialog(MainActivity.this, dataBaseModel);
                                dialog.setOnClickConfirmListener(new StrikeUpDialog.OnClickConfirmListener() {
                                    @Override
                                    public void onClose() {
                                        // Coupons are checked only after this dialog closes; an
                                        // empty list, ret false, or a failed request end the chain
                                        // with no coupon check.
                                        getCouponsData();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                }

                @Override
                public void onFailResponse(String errMsg) {

                }
            });
        } else {
            getCouponsData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(BaseEventBusEvent<BroadcastMessageBean> messageEvent) {
        // Gets the same event type as joinRoomMessageEvent, so a LEAVE_ROOM event runs
        // restartGiftAnimHandler from both subscribers.
        if (messageEvent.getTag().equals("LEAVE_ROOM")) {
            restartGiftAnimHandler();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBeCPEvent(BeCPEvent beCPEvent) {
        // Clears the IM messages of conversation id "1" through RongIMUtils whenever a BeCPEvent
        // is posted.
        RongIMUtils.clearMessage("1");
    }

    /**
     * Fetches all gift categories, then fires one list request per category at the same time. Each
     * response appends that category's effects to giftAnimList and passes the whole list so far to
     * setGiftAnimHandler, so the handler is called once per category, in the order responses
     * arrive.
     */
    private void getGiftData() {
        BroadcastModel.getInstance().getGiftCatList(0, new HttpAPIModel.HttpAPIListener<GiftCatBean>() {
            @Override
            public void onSuccessResponse(GiftCatBean giftCatBean) {
                if (giftCatBean.isRet()) {
                    for (GiftCatBean.InfoBean cat : giftCatBean.getInfo()) {
                        BroadcastModel.getInstance().getGiftList(cat.getId(), 0, new HttpAPIModel.HttpAPIListener<GiftListBean>() {
                            @Override
                            public void onSuccessResponse(GiftListBean giftListBean) {
                                if (giftListBean.isRet()) {
                                    for (GiftListBean.InfoBean.GiftsBean gift : giftListBean.getInfo().getGifts()) {
                                        giftAnimList.offer(gift.getEffect());
                                    }
                                    setGiftAnimHandler(giftAnimList, MainActivity.this);
                                }
                            }

                            @Override
                            public void onFailResponse(String errMsg) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {

            }
        });
    }

    private void refreshFriendList() {
        DynamicModel.getInstance().getFriend(new HttpAPIModel.HttpAPIListener<FriendBean>() {
            @Override
            public void onSuccessResponse(FriendBean dataBaseModel) {
                // Online friends come before offline ones; each is pushed into the RongIM user
                // cache under its numeric id as a string, with nickname and avatar, so
                // conversations show current names and pictures.
                if (dataBaseModel.isRet()) {
                    List<FriendBean.InfoBean.BaseFriendBean> friendList = new ArrayList<>();
                    friendList.addAll(dataBaseModel.getInfo().getOnlines());
                    friendList.addAll(dataBaseModel.getInfo().getOfflines());
                    for (FriendBean.InfoBean.BaseFriendBean friend : friendList) {
                        UserInfo userInfo = new UserInfo(String.valueOf(friend.getId()), friend.getUser_nicename(), Uri.parse(friend.getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {

            }
        });
    }

    private void getCouponsData() {
        UserModel.getInstance().getHasCoupons(new HttpAPIModel.HttpAPIListener<CouponsBean>() {
            @Override
            public void onSuccessResponse(CouponsBean couponsBeanBaseModel) {
                // The coupon dialog opens only when ret is true; confirming it navigates to
                // ArouteHelper.rucksack(6).
                if (couponsBeanBaseModel.isRet()) {
                    CouponsDialog dialog = new CouponsDialog();
                    dialog.show(MainActivity.this, new CouponsDialog.OnClickConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ArouteHelper.rucksack(6).navigation();
                        }
                    });
                }
            }

            @Override
            public void onFailResponse(String errMsg) {

            }
        });
    }

    private void initMuted() {
        ImGroupModel.getInstance().getMutedList(new HttpAPIModel.HttpAPIListener<MutedBean>() {
            @Override
            public void onSuccessResponse(MutedBean mutedBeanBaseModel) {
                // Saves the unique_id of each muted group for later lookups through
                // UserInfoHelper; on ret false the server's error message is shown.
                if (mutedBeanBaseModel.isRet()) {
                    List<String> uuidList = new ArrayList<>();
                    for (MutedBean.InfoBean data : mutedBeanBaseModel.getInfo()) {
                        uuidList.add(data.getUnique_id());
                    }
                    UserInfoHelper.saveMutedGroup(MainActivity.this, uuidList);
                } else {
                    ToastKit.showShort(MainActivity.this, mutedBeanBaseModel.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(MainActivity.this, errMsg);
            }
        });
    }

    /**
     * Makes sure one gift effect file is in the local svga cache, named by
     * SVGAUtil.buildCacheKey(url). Each finished runnable adds one to exactly one of hasCached,
     * success or fail.
     */
    class DownloadEffectRunnable implements Runnable {
        String url;
        String md5;

        public DownloadEffectRunnable(String url, String md5) {
            this.url = url;
            // The expected hash is stored in upper case for the comparison with
            // MD5Util.getFileMD5; a null hash stays null, and then an existing file is always
            // downloaded again.
            this.md5 = md5 == null ? null : md5.toUpperCase();
        }

        @Override
        public void run() {
            File file = new File(SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga", SVGAUtil.buildCacheKey(url) + ".svga");
            if (!file.exists()) {
                download(0);
            } else {
                // A cached file is reused only when its hash matches; otherwise it is downloaded
                // again over the same path.
                if (md5 != null && md5.equals(MD5Util.getFileMD5(file))) {
                    hasCached++;
                    checkFinish();
                } else {
                    Log.i("lhy", "验证MD5不成功，正准备重新下载, 服务器：" + md5 + "  本地：" + MD5Util.getFileMD5(file));
                    download(0);
                }
            }
        }

        private void download(int retry) {

            // retry starts at 0, so up to four attempts (0 to 3) are made. After the fourth
            // failure the call with retry 4 counts one fail and stops.
            if (retry > 3) {
                fail++;
                checkFinish();
                return;
            }

            Log.i("lhy", url);

            Log.i("lhy", SVGAUtil.buildCacheKey(url));

            Log.i("lhy", SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga");

            FileUtil.downloadFile(url, SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga", SVGAUtil.buildCacheKey(url) + ".svga", new FileUtil.OnDownloadListener() {
                @Override
                public void onSuccess(String path) {
                    Log.i("lhy", "下载成功:" + path);
                    Log.i("lhy", SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga/" + SVGAUtil.buildCacheKey(url) + ".svga");
                    Log.i("lhy", "" + new File(SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga/" + SVGAUtil.buildCacheKey(url) + ".svga").exists());
                    success++;
                    checkFinish();
                }

                @Override
                public void onFailed(Exception e) {
                    Log.i("lhy", "下载失败" + e.toString());
                    // The partly written file is deleted before the next attempt, so a later run
                    // never reads it as cached.
                    File file = new File(SVGAUtil.getCacheAbsoluteDest(MainActivity.this) + "/svga", SVGAUtil.buildCacheKey(url) + ".svga");
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        // Waits 100 ms, then recurses with retry + 1.
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    download(retry + 1);
                }
            });
        }

        private void checkFinish() {
        }
    }


    /**
     * Total number of effects reported by the server, set before the downloads are queued; fail,
     * success and hasCached count how each one ended.
     */
    private int sum;
    private int fail = 0;
    private int success = 0;
    private int hasCached = 0;

    private void initSvgaCache() {
        InitModel.getInstance().getGiftEffectsList(new HttpAPIModel.HttpAPIListener<EffectBean>() {
            @Override
            public void onSuccessResponse(EffectBean effectBeanBaseModel) {

                if (effectBeanBaseModel.isRet()) {
                    // The list size is saved before saveSvgaCache queues one runnable per entry.
                    sum = effectBeanBaseModel.getInfo().size();
                    saveSvgaCache(effectBeanBaseModel.getInfo());
                } else {
                    ToastKit.showShort(MainActivity.this, effectBeanBaseModel.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(MainActivity.this, errMsg);
            }
        });
    }

    private void saveSvgaCache(List<EffectBean.InfoBean> infoes) {
        // A fixed pool of three threads means at most three effect files are checked or downloaded
        // at once, and the rest wait in the pool's queue.
        ExecutorService pool = Executors.newFixedThreadPool(3);
        for (EffectBean.InfoBean info : infoes) {
            String effect = info.getEffect();
            String md5 = info.getEffect_md5();
            pool.execute(new DownloadEffectRunnable(effect, md5));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. Example: exitTime 0 and a press at t=10000
            // give a gap of 10000, so the hint shows and exitTime becomes 10000; a press at 11500
            // gives a gap of 1500 and exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastKit.showShort(MainActivity.this, "再按一次退出！");
                exitTime = System.currentTimeMillis();
            } else {
                // Exits in this order: ActivityUtil's exit, closing every activity tracked by
                // AppClient, then killing this process.
                ActivityUtil.getInstance().exitSystem();
                AppClient.getInstance().closeAllActivity();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register in initData, so the destroyed instance stops receiving events.
        EventBus.getDefault().unregister(this);

        // Stops the ping started by sendPing in initView, and the VIP view's own resources are
        // released with it.
        destroySenPing();
        if (vipView != null) {
            vipView.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void initEvent() {

    }

    //渠道在列表中时返回false，其余渠道返回true
    private boolean simpleChannel() {
        // The channel name comes from AppUtil; it is logged as is, so a null name prints as
        // "null".
        String channelName = AppUtil.getChannelName(MainActivity.this);
        Log.i("lhy", channelName + "");
        // These channel names open on tab 0. Any other name, including null, opens on tab 2.
        String[] channelArr = new String[]{"xingye015", "xingye016", "xingye017", "xingye018", "xingye019", "xingye020"};
        for (String s : channelArr) {
            // Calling equals on each array constant keeps a null channel name from throwing; null
            // just matches nothing.
            if (s.equals(channelName)) {
                return false;
            }
        }
        return true;
    }
}
