/*
 * Bottom-sheet dialog for acting on one member of a group chat: it shows that member's profile,
 * lets the current user pick a gift from category tabs plus a quantity, checks the wallet balance,
 * and passes the gift to OnGroupGiftListener. It also builds a role-based management menu for
 * admin rights, kick, mute and report, and offers private chat and @-mention. Callers get the
 * instance from getInstance, call a showDialog overload to set the target, and onStart then
 * rebuilds views, loads the wallet, gift categories and member profiles, and wires the click
 * handlers. The fields selectUserId, power, groupMemberInfoBean, giftsBean and catId are shared
 * between the network callbacks, the gift-page callbacks and the click handlers. The instance is
 * reused across shows, so these fields keep their values unless a showDialog overload or a
 * callback replaces them.
 */
package com.yl.yuliao.dialog.group;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftNumberListAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftUserAdapter;
import com.yl.yuliao.activity.mine.MyResourceActivity;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.AppClient;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastGiftUserBean;
import com.yl.yuliao.bean.broadcast.GiftCatBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.bean.chat.GroupMemberInfoBean;
import com.yl.yuliao.databinding.ActivityBroadcastGiftNumberListBinding;
import com.yl.yuliao.databinding.DialogGroupGiftBinding;
import com.yl.yuliao.dialog.MenuDialog;
import com.yl.yuliao.dialog.broadcast.BroadcastYesNoDialog;
import com.yl.yuliao.fragment.FragmentGroupGift;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.ImGroupModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.GlideUtil;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.MyPageAdapter;
import com.yl.yuliao.util.ToastKit;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * One static instance per Context; each onStart rebuilds its views, popup, menu and listeners from
 * the current field values.
 */
public class GroupGiftDialog extends DialogFragment {

    /**
     * Recipient rows for the user adapter, rebuilt in showUI from occupied seats other than the
     * current user's.
     */
    private List<BroadcastGiftUserBean> giftUserBeanList = new ArrayList<>();
    private DialogGroupGiftBinding binding;
    private BroadcastGiftUserAdapter adapter;
    private OnGroupGiftListener onGroupGiftListener;
    private PopupWindow mPopupWindow;
    private List<String> strings = new ArrayList<>();
    private BroadcastDetailsBean broadcastDetailsBean;
    /**
     * Target member's ID as text; an empty string means no member is chosen, and initUI then shows
     * the choose-user row instead of the profile header.
     */
    private String selectUserId = "";
    private String selectName = "";
    /**
     * Group identifier sent with every group request and route opened here.
     */
    private String unique_id = "";
    /**
     * Gift last tapped on any category page, set by the fragment refresh callback; it stays null
     * until a gift is tapped, which blocks sending.
     */
    private GiftListBean.InfoBean.GiftsBean giftsBean;
    private List<GiftCatBean.InfoBean> giftCatList = new ArrayList<>();
    /**
     * Passed to the category request and to each gift page fragment; no code in this class changes
     * it.
     */
    private int type = 0;
    /**
     * Wallet balances filled by getMyResource; checkResource compares gift costs against them.
     * Both are 0 until the first wallet reply arrives.
     */
    private int diamondNum;
    private int goldNum;
    /**
     * Current user's role in the group, from the first member lookup; the header labels treat 1 as
     * admin and 2 as owner, and 0 shows no label.
     */
    private int power = 0;
    private boolean isMuted = false;
    /**
     * Shared by the three-dot menu and the mute-duration submenu; the click handler identifies
     * entries by their text, not by position.
     */
    private List<String> menuList;
    private MenuDialog menuDialog;
    protected Dialog loadingDialog;
    private GroupMemberInfoBean groupMemberInfoBean;
    private LoginInfoBean.InfoBean userInfo;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Mute durations ending with a cancel entry; the click handler maps each label to a minute
     * count.
     */
    private String[] mutedMenuList = new String[]{"禁言10分钟", "禁言1小时", "禁言3小时", "禁言1天", "禁言3天", "取消"};
    private boolean isInConversation = false;
    /**
     * Category of the selected gift; category 3 requires a member-rights check before the gift can
     * be sent.
     */
    private int catId = 0;
    /**
     * Set in onDismiss and cleared in onStart, so late network replies can tell that the sheet has
     * closed.
     */
    private  boolean isDismiss = false;
    private Context mContext = null;


    /**
     * Shared instance handed out by getInstance; it is replaced whenever a different Context asks
     * for it.
     */
    private static GroupGiftDialog instance = null;

    /**
     * Returns the cached instance while the same Context object is passed, compared by reference;
     * a different Context gets a fresh instance. For example, two calls from one activity return
     * the same object, and its target and selection fields carry over between shows.
     */
    public static GroupGiftDialog getInstance(Context context) {
        if(instance == null){
            instance = new GroupGiftDialog();
            instance.mContext = context;
        }else{
            if(instance.mContext != context){
                instance = new GroupGiftDialog();
                instance.mContext = context;
            }
        }

        return instance;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before content is added, which is why this call
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_group_gift, container, false);
        // The binding is created here and is used by every later step; setUser and the callbacks
        // need the view to exist.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The order matters: userInfo must be loaded before initUI compares IDs, and initUI creates
     * the adapter and menuDialog that showUI and initEvent use. Because onStart runs on every
     * show, the views, popup and listeners are rebuilt each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        userInfo = UserInfoHelper.getLoginUserInfo(getContext());
        initUI();
        initData();
        initEvent();
        showUI();
        isDismiss = false;
        Window window = getDialog().getWindow();

        setCancelable(true);
        // Slides in from the bottom at full width over a half-dimmed, transparent-backed window.
        if (window != null) {//设置弹出窗口的属性
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency)));
            window.setDimAmount(0.5f);//弹出窗口背景暗淡化,为0则不会变暗.
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(lp);
                }
            }
        }
    }

    /**
     * Shows the sheet with a target already chosen; initData then fetches that member's profile.
     */
    public void showDialog(FragmentManager manager, String userId, String selectName, String unique_id) {
        selectUserId = userId + "";
        this.selectName = selectName;
        this.unique_id = unique_id;
        isInConversation = true;
        this.show(manager, "tag");
    }

    /**
     * Clears any target left over from the reused instance, so the sheet opens on the choose-user
     * row with no profile loaded.
     */
    public void showDialog(FragmentManager manager, String unique_id) {
        this.unique_id = unique_id;
        selectUserId = "";
        selectName = "";
        groupMemberInfoBean = null;
        isInConversation = true;
        this.show(manager, "tag");
    }

    /**
     * Switches the header to the profile view at once but fetches nothing; the binding must
     * already exist.
     */
    public void setUser(String userId) {
        selectUserId = userId;
        binding.clUserInfo.setVisibility(View.VISIBLE);
        binding.clChooseUser.setVisibility(View.GONE);
    }

    /**
     * Builds the recipient list and the quantity popup. Choosing a number writes it into
     * tvGiveNumber, and both checkResource and the send handler later parse that text as an int.
     */
    private void showUI() {

        LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(getContext());
        giftUserBeanList.clear();
        if (broadcastDetailsBean != null) {
            for (SeatsBean seatsBean : broadcastDetailsBean.getSeats()) {
                // Only seats with state 3 are listed, and the current user's own seat is skipped.
                if (seatsBean.getSeat_state() == 3 && userInfo.getId() != seatsBean.getUser_id()) {
                    BroadcastGiftUserBean broadcastGiftUserBean = new BroadcastGiftUserBean();
                    broadcastGiftUserBean.setUserId(seatsBean.getUser_id());
                    broadcastGiftUserBean.setName(seatsBean.getUser_nicename());
                    broadcastGiftUserBean.setTitle(String.valueOf(seatsBean.getNo()));
                    broadcastGiftUserBean.setThumb(seatsBean.getAvatar());
                    giftUserBeanList.add(broadcastGiftUserBean);
                }
            }
        }
        adapter.notifyDataSetChanged();

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.activity_broadcast_gift_number_list, null);
        // Popup width is a fixed 150 pixels, and its height wraps the list.
        mPopupWindow = new PopupWindow(popupView, 150, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        ActivityBroadcastGiftNumberListBinding mBinding = DataBindingUtil.bind(popupView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvNumberList.setLayoutManager(linearLayoutManager);
        // Preset quantities, largest first; cleared before refilling because showUI runs on every
        // onStart.
        strings.clear();
        strings.add("1314");
        strings.add("520");
        strings.add("99");
        strings.add("66");
        strings.add("10");
        strings.add("1");
        BroadcastGiftNumberListAdapter broadcastGiftNumberListAdapter = new BroadcastGiftNumberListAdapter(getContext(), strings);
        broadcastGiftNumberListAdapter.setOnItemClickListener(new BroadcastGiftNumberListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String number) {
                binding.tvGiveNumber.setText(number);
                mPopupWindow.dismiss();
            }
        });
        mBinding.rvNumberList.setAdapter(broadcastGiftNumberListAdapter);


    }

    /**
     * The wallet and categories load on every show; the member lookup runs only when a target is
     * set.
     */
    private void initData() {
        getMyResource();
        getGiftCast();
        if (selectUserId != null && !"".equals(selectUserId)) {
            getUserInfo();
        }

    }

    /**
     * Makes two chained lookups. The first gets the current user's own role (power), the second
     * gets the target's profile. The loading dialog stays up until the second reply or until
     * either request fails, so power is known before the profile appears and the three-dot menu
     * can use it.
     */
    private void getUserInfo() {
        showLoadingDialog();
        ImGroupModel.getInstance().getUserInfo(unique_id, userInfo.getId() + "", new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
            @Override
            public void onSuccessResponse(GroupMemberInfoBean bean) {
                if (bean.isRet()) {
                    power = bean.getInfo().getType();
                    ImGroupModel.getInstance().getUserInfo(unique_id, selectUserId, new HttpAPIModel.HttpAPIListener<GroupMemberInfoBean>() {
                        @Override
                        public void onSuccessResponse(GroupMemberInfoBean bean) {
                            hideLoadingDialog();
                            if (bean.isRet()) {
                                //弹窗已关闭
                                if(isDismiss){
                                    return;
                                }

                                groupMemberInfoBean = bean;
                                GlideUtil.getInstance().load(getContext(), binding.ivAvatar, bean.getInfo().getAvatar());
                                // Role 0 hides the badge, 1 shows the admin label and 2 shows the
                                // owner label.
                                if (bean.getInfo().getType() == 0) {
                                    binding.tvAdmin.setVisibility(View.GONE);
                                } else {
                                    binding.tvAdmin.setVisibility(View.VISIBLE);
                                    if (bean.getInfo().getType() == 1) {
                                        binding.tvAdmin.setText("管理员");
                                    } else if (bean.getInfo().getType() == 2) {
                                        binding.tvAdmin.setText("群主");
                                    }
                                }
                                binding.tvUsername.setText(bean.getInfo().getUser_nicename());
                                binding.tvUserId.setText("ID:" + bean.getInfo().getUni_id());
                                binding.tvLocation.setText(bean.getInfo().getCity());
                                binding.tvFans.setText("粉丝:" + bean.getInfo().getFans());
                                // Sex 0 gets the male icon and background; any other value gets
                                // the female ones.
                                if (bean.getInfo().getSex() == 0) {
                                    binding.ivSex.setImageResource(R.mipmap.icon_boy);
                                    binding.llAge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_samll_sex_man));
                                } else {
                                    binding.ivSex.setImageResource(R.mipmap.icon_girl);
                                    binding.llAge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_samll_sex));
                                }
                                // A missing age shows a placeholder text instead of a number.
                                binding.tvAge.setText(bean.getInfo().getAge() == null ? "保密" : String.valueOf(bean.getInfo().getAge()));
                                binding.ivAvatar.setOnClickListener((view)->{
                                    // Parses selectUserId as an Integer for the profile route; a
                                    // non-numeric ID throws NumberFormatException.
                                    ArouteHelper.personalInfoDetail(Integer.valueOf(selectUserId)).navigation();
                                });

                            } else {
                                ToastKit.showShort(getContext(), bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String errMsg) {
                            hideLoadingDialog();
                            ToastKit.showShort(getContext(), errMsg);
                        }
                    });

                } else {
                    hideLoadingDialog();
                    ToastKit.showShort(getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), errMsg);
            }
        });

    }


    /**
     * Created once per instance and not cancelable, so it cannot be dismissed while a request is
     * pending; the isShowing check keeps repeated calls from stacking windows.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initUI() {


        // The adapter wraps the shared recipient list, so showUI only needs notifyDataSetChanged
        // after refilling it.
        adapter = new BroadcastGiftUserAdapter(getContext(), giftUserBeanList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuList = new ArrayList<>();
        // Rebuilt on each show around menuList, which the three-dot handler refills before each
        // display.
        menuDialog = new MenuDialog(getContext(), menuList);


        if (selectUserId != null && !"".equals(selectUserId)) {
            binding.clUserInfo.setVisibility(View.VISIBLE);
            binding.clChooseUser.setVisibility(View.GONE);
        } else {
            binding.clUserInfo.setVisibility(View.GONE);
            binding.clChooseUser.setVisibility(View.VISIBLE);
        }
        // When the target is the current user, gifting, private chat, the menu and the balances
        // are hidden. An empty target never matches, so the choose-user layout keeps them.
        if (selectUserId.equals("" + userInfo.getId())) {
            binding.clPrivate.setVisibility(View.GONE);
            binding.textGiveGift.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.ivThreePoint.setVisibility(View.GONE);
            binding.magicIndicator.setVisibility(View.GONE);
            binding.llResource.setVisibility(View.GONE);
        }
    }


    /**
     * Request code for the recharge screen, also used by checkResource's prompts.
     */
    public static final int RESULT_CODE = 230;

    private void initEvent() {
        binding.tvTopUp.setOnClickListener((View view) -> {
            Intent intent = new Intent(getContext(), MyResourceActivity.class);
            // Resource type 1 opens the recharge screen on the diamond side, matching the diamond
            // shortfall prompt in checkResource.
            intent.putExtra("resource_type", 1);
            startActivityForResult(intent, RESULT_CODE);
        });

        // Acts only when a listener is set and a member profile has loaded. It then checks in
        // order: a gift is selected, the profile's is_disban flag is off, and category-3 rights
        // are held. After that it sends.
        binding.tvGiveGift.setOnClickListener((view) -> {
            if (onGroupGiftListener != null && groupMemberInfoBean != null) {
                if (groupMemberInfoBean == null) {
                    ToastKit.showShort(getContext(), "请选择要赠送的群员");
                    return;
                }
                if (giftsBean == null) {
                    ToastKit.showShort(getContext(), "请选择要赠送的礼物");
                    return;
                }
                if(groupMemberInfoBean.getInfo().isIs_disban()){
                    ToastKit.showShort(getContext(), "您被禁言中，无法赠送礼物");
                    return;
                }
                //检查特权礼物
                if(catId==3&&!MemberRightsUtil.hasMemberGift(getContext())){
                    // The member-centre screen uses request code 150; the gift is not sent on this
                    // path.
                    BroadcastYesNoDialog yesNoDialog = new BroadcastYesNoDialog();
                    yesNoDialog.setPositiveBtnString("成为会员");
                    yesNoDialog.show(getContext(), "提示", "会员可以使用特权礼物", new BroadcastYesNoDialog.OnClickConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(getContext(), MemberCentreActivity.class);
                            startActivityForResult(intent, 150);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                }else{
                    // Backpack gifts short-circuit past checkResource, so no balance check or
                    // prompt runs for them. The sheet closes before the listener gets the parsed
                    // quantity.
                    if(giftsBean.isKnapsack()||checkResource()){
                        dismiss();
                        onGroupGiftListener.onGiveGift(selectUserId, selectName, giftsBean, Integer.parseInt(binding.tvGiveNumber.getText().toString()));
                    }

                }

            }
        });
        // Toggles the quantity popup. For example, a pager width of 1080, llGiveGift 300 and
        // tvGiveNumber 120 wide and 60 high give xoff (1080 - 420) / 2 = 330 and yoff 60 + 60 + 40
        // = 160 pixels up from the bottom edge.
        binding.tvGiveNumber.setOnClickListener((view) -> {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                int xoff = (binding.viewPager.getWidth() - (binding.llGiveGift.getWidth() + binding.tvGiveNumber.getWidth())) / 2;
                int yoff = binding.tvGiveNumber.getHeight() + binding.tvGiveNumber.getHeight() + 40;
                mPopupWindow.showAtLocation(binding.tvGiveNumber, Gravity.BOTTOM, xoff, yoff);
            }
        });
        binding.tvMessage.setOnClickListener((view) -> {
           // Opens a private chat with the target; the title is empty when the sheet was opened
           // through the overload without a name.
           RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, selectUserId, selectName);
        });

        // Entries depend on the current user's role compared with the target's. An owner (2)
        // viewing an admin (1) gets remove-admin, kick, mute or unmute, report and cancel. An
        // admin viewing an admin gets only report and cancel, because 1 > 1 is false.
        binding.ivThreePoint.setOnClickListener((view) -> {
            if (groupMemberInfoBean == null) {
                return;
            }
            menuList.clear();
            if (power == 2) {
                //显示管理员选卡
                if (groupMemberInfoBean.getInfo().getType() == 0) {
                    //设为管理员
                    menuList.add("设置为管理员");
                } else {
                    //取消管理员
                    menuList.add("取消管理员");
                }
            }

            // Kick and mute appear only for targets of strictly lower role.
            if (power > groupMemberInfoBean.getInfo().getType()) {
                menuList.add("踢出");
                //是否被禁言
                if (groupMemberInfoBean.getInfo().isIs_disban()) {
                    menuList.add("解除禁言");
                } else {
                    menuList.add("禁言");
                }

            }
            menuList.add("举报");
            menuList.add("取消");
            menuDialog.setList(menuList);
            menuDialog.show();
        });
        // Dispatches on entry text. Most actions close the sheet before the request, so their
        // toasts use the application context rather than the closed fragment's.
        menuDialog.setOnClickItemListener(new SimpleRecycleAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                if (menuList.get(position).equals("设置为管理员")) {
                    dismiss();
                    // Flag 0 grants admin rights; the remove branch below sends 1.
                    ImGroupModel.getInstance().setAdmin(unique_id, selectUserId, 0, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "设置成功");
                                menuDialog.dismiss();
                            } else {
                                ToastKit.showShort(AppClient.getContext(), bean.getErrMsg());
                            }
                        }
                        @Override
                        public void onFailResponse(String errMsg) {
                            ToastKit.showShort(AppClient.getContext(), errMsg);
                        }
                    });
                } else if (menuList.get(position).equals("取消管理员")) {
                    dismiss();
                    ImGroupModel.getInstance().setAdmin(unique_id, selectUserId, 1, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "取消成功");
                                menuDialog.dismiss();
                            } else {
                                ToastKit.showShort(AppClient.getContext(), bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String errMsg) {
                            ToastKit.showShort(AppClient.getContext(), errMsg);
                        }
                    });
                } else if (menuList.get(position).equals("踢出")) {
                    dismiss();
                    ImGroupModel.getInstance().kick(unique_id, Integer.valueOf(selectUserId), new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
                        @Override
                        public void onSuccessResponse(BaseResponseBean bean) {
                            if (bean.isRet()) {
                                ToastKit.showShort(AppClient.getContext(), "踢出成功");
                                menuDialog.dismiss();
                            } else {
                                ToastKit.showShort(AppClient.getContext(), bean.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailResponse(String errMsg) {
                            ToastKit.showShort(AppClient.getContext(), errMsg);
                        }
                    });
                } else if (menuList.get(position).equals("禁言")) {
                    // Reuses the same menu dialog for the duration choice: the list is replaced,
                    // and the next click comes back to this handler and matches a duration label.
                    menuDialog.dismiss();

                    menuList.clear();
                    for (String str : mutedMenuList) {
                        menuList.add(str);
                    }
                    menuDialog.setList(menuList);
                    menuDialog.show();
                } else if (menuList.get(position).equals("解除禁言")) {
                    dismiss();
                    // Status 0 with time 0 lifts the mute.
                    muteUser(0, 0);

                } else if (menuList.get(position).equals("举报")) {
                    dismiss();
                    ArouteHelper.report(0, Integer.valueOf(selectUserId)).navigation();
                } else if (menuList.get(position).equals("禁言10分钟")) {
                    // The time argument counts minutes: 10, 60, 180, 1 day = 24 * 60 = 1440, and 3
                    // days = 4320.
                    muteUser(1, 10);
                } else if (menuList.get(position).equals("禁言1小时")) {
                    muteUser(1, 60);
                }
                else if (menuList.get(position).equals("禁言3小时")) {
                    muteUser(1, 180);
                }
                else if (menuList.get(position).equals("禁言1天")) {
                    muteUser(1, 24 * 60);
                }
                else if (menuList.get(position).equals("禁言3天")) {
                    muteUser(1, 24 * 60 * 3);
                }
                else {
                    // Cancel entries, and any text not matched above, only close the menu.
                    menuDialog.dismiss();
                }
            }
        });
        binding.tvChooseUser.setOnClickListener((view) -> {
            // Opens the full member list, passing the user's role so that screen can apply the
            // same permission limits. The sheet closes: the chosen member's event shows it again.
            dismiss();
            ArouteHelper.goAllMember(unique_id, power, 0).navigation();
        });

        // Closes the sheet and adds an @-mention of the target to the group conversation input.
        binding.tvAtTa.setOnClickListener((view) -> {
            dismiss();
            RongMentionManager.getInstance().mentionMember(Conversation.ConversationType.GROUP, unique_id, selectUserId );
        });
    }

    /**
     * Status 1 mutes and 0 unmutes. On success both the menu and the sheet close; on a failed
     * reply both stay open so the user can retry. selectUserId must parse as an Integer.
     */
    private void muteUser(int status, int time) {
        showLoadingDialog();
        ImGroupModel.getInstance().mute(unique_id, Integer.valueOf(selectUserId), status, time, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    if (status == 1) {
                        ToastKit.showShort(AppClient.getContext(), "禁言成功");
                    } else {
                        ToastKit.showShort(AppClient.getContext(), "取消禁言成功");
                    }
                    menuDialog.dismiss();
                    dismiss();
                } else {
                    ToastKit.showShort(AppClient.getContext(), bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                ToastKit.showShort(AppClient.getContext(), errMsg);
            }
        });

    }



    /**
     * Cost is unit price × recipient count × quantity; the diamond price is used when above 0,
     * otherwise the gold price. For example, 10 diamonds, selection "5,8" (two users) and quantity
     * 99 give 1980, compared with diamondNum. An empty selection string splits into one empty
     * element, so it counts as one recipient.
     */
    private boolean checkResource() {
        BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
        broadcastYesNoDialog.setPositiveBtnString("去充值");
        String user = adapter.getSelect();
        String[] users = user.split(",");

        if (giftsBean.getDemond() > 0) {
            if (giftsBean.getDemond() * users.length * Integer.parseInt(binding.tvGiveNumber.getText().toString()) > diamondNum) {
                // A shortfall shows a prompt whose confirm opens recharge with type 1 for
                // diamonds, or type 2 in the gold branch; the gift is not sent.
                broadcastYesNoDialog.show(getContext(), "提示", "钻石不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(getContext(), MyResourceActivity.class);
                        intent.putExtra("resource_type", 1);
                        startActivityForResult(intent, RESULT_CODE);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                return false;
            } else {
                return true;
            }
        } else {
            if (giftsBean.getGold() * users.length * Integer.parseInt(binding.tvGiveNumber.getText().toString()) > goldNum) {
                broadcastYesNoDialog.show(getContext(), "提示", "金币不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(getContext(), MyResourceActivity.class);
                        intent.putExtra("resource_type", 2);
                        startActivityForResult(intent, RESULT_CODE);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Updates the balances and their labels. A failed request is ignored, so the balances keep
     * their previous values, which start at 0.
     */
    private void getMyResource() {
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean bean) {
                if (bean.isRet()) {
                    diamondNum = bean.getInfo().getDemond();
                    goldNum = bean.getInfo().getGold();
                    binding.tvDiamondNum.setText(String.valueOf(diamondNum));
                    binding.tvGoldNum.setText(String.valueOf(goldNum));
                }
            }
            @Override
            public void onFailResponse(String errMsg) {
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the sheet as closed so pending member-lookup replies skip updating views.
        isDismiss = true;

    }

    /**
     * On success, replaces the category list and rebuilds the gift pages.
     */
    private void getGiftCast() {
        BroadcastModel.getInstance().getGiftCatList(type, new HttpAPIModel.HttpAPIListener<GiftCatBean>() {
            @Override
            public void onSuccessResponse(GiftCatBean bean) {
                if (bean.isRet()) {
                    giftCatList.clear();
                    giftCatList.addAll(bean.getInfo());
                    initViewPage();
                } else {
                    ToastKit.showShort(AppClient.getContext(), bean.getErrMsg());
                }
            }
            @Override
            public void onFailResponse(String errMsg) {
                ToastKit.showShort(AppClient.getContext(), errMsg);
            }
        });
    }

    /**
     * Builds one gift page per category, flagging the last one. The pager and tabs are attached
     * only while the fragment is added, because getChildFragmentManager needs an attached fragment
     * and the reply may arrive after the sheet closed.
     */
    private void initViewPage() {
        titles.clear();
        fragmentList.clear();
        binding.magicIndicator.removeAllViews();
        binding.viewPager.removeAllViews();
        for (int i = 0; i < giftCatList.size(); i++) {
            GiftCatBean.InfoBean cat = giftCatList.get(i);
            titles.add(cat.getTitle());
            FragmentGroupGift fragmentGroupGift = new FragmentGroupGift();
            FragmentGroupGift fragment = fragmentGroupGift.newInstance(type, cat.getId(), i == giftCatList.size() - 1);
            fragment.setOnRefreshListener(new FragmentGroupGift.OnRefreshListener() {
                @Override
                public void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                    // Every page is told about the new pick so that only one gift stays
                    // highlighted across categories. The gift and its category are then stored for
                    // sending.
                    refreshSelect(catId, viewPagePosition, giftPosition);
                    GroupGiftDialog.this.giftsBean = giftsBean;
                    GroupGiftDialog.this.catId = catId;
                    showQA( giftsBean.getUrl());
                }
            });
            fragmentList.add(fragment);
        }

        if(!isAdded()){
            return;
        }
        MyPageAdapter viewPagerAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tab titles come from the shared titles list; tapping a tab moves the pager to that page.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(getContext(), 15), 0, DensityUtils.dp2px(getContext(), 15), 0);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the tabs.
                return null;
            }
        });
        // Resets to the first category and links tab highlighting to pager scrolling.
        binding.viewPager.setCurrentItem(0);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * A gift without a url hides the help icon. Otherwise, tapping the icon opens the path as an
     * in-app web page, either as given or with a fixed host in front.
     */
    private void showQA(String path) {

        if(path==null){
            binding.ivWenhao.setVisibility(View.GONE);
        }else {
            binding.ivWenhao.setVisibility(View.VISIBLE);
            binding.ivWenhao.setOnClickListener((view)->{
                if(path.indexOf(0)=='/'){
                    ArouteHelper.h5(path).navigation();
                }else{
                    ArouteHelper.h5("http://api.voice.example"+path).navigation();
                }

            });
        }

    }


    /**
     * Dismisses only while visible, so callers can call it whether or not the sheet is showing.
     */
    public void close() {
        if (isVisible()) {
            dismiss();
        }
    }

    public void setOnGroupGiftListener(GroupGiftDialog.OnGroupGiftListener onGroupGiftListener) {
        this.onGroupGiftListener = onGroupGiftListener;
    }

    /**
     * onGiveGift receives the target ID and name, the chosen gift and the parsed quantity, after
     * the sheet has closed.
     */
    public interface OnGroupGiftListener {
        void onGiveGift(String userId, String userName, GiftListBean.InfoBean.GiftsBean giftsBean, int number);

        void onTopUp(Context context, int type);
    }


    /**
     * Every page fragment gets the category and positions and decides its own highlight; the cast
     * holds because only initViewPage fills fragmentList.
     */
    public void refreshSelect(int catId, int viewPagePosition, int giftPosition) {
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                ((FragmentGroupGift) fragment).refreshSelect(catId, viewPagePosition, giftPosition);
            }
        }
    }
}
