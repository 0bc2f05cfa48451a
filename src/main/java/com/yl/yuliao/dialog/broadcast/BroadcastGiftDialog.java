/*
 * Implements a bottom-sheet gift dialog for a chat room or a one-to-one chat: it loads the wallet
 * balance and the gift categories, shows one gift page per category, and sends the chosen gift to
 * the chosen users. A host opens it through one of the showDialog overloads, which fix whether a
 * room recipient list is built. The pages report the tapped gift through a callback, and that
 * callback sets the shared selected gift and category. Tapping send checks member rights,
 * recipients and balance, then hands the ids, names, gift and count to the host's listener and
 * closes.
 */
package com.yl.yuliao.dialog.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.WebViewH5Activity;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftNumberListAdapter;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastGiftUserAdapter;
import com.yl.yuliao.activity.mine.member.MemberCentreActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.bean.SeatsBean;
import com.yl.yuliao.bean.WalletBean;
import com.yl.yuliao.bean.broadcast.BroadcastDetailsBean;
import com.yl.yuliao.bean.broadcast.BroadcastGiftUserBean;
import com.yl.yuliao.bean.broadcast.GiftCatBean;
import com.yl.yuliao.bean.broadcast.GiftListBean;
import com.yl.yuliao.databinding.ActivityBroadcastGiftNumberListBinding;
import com.yl.yuliao.databinding.DialogBroadcastGiftBinding;
import com.yl.yuliao.fragment.FragmentBroadcastGift;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.model.UserModel;
import com.yl.yuliao.user.UserInfoHelper;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.MemberRightsUtil;
import com.yl.yuliao.util.MyPageAdapter;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Keeps its state in fields shared by the click handlers and the network callbacks, so the order
 * of setup in onCreateView matters.
 */
public class BroadcastGiftDialog extends DialogFragment {
    private DialogBroadcastGiftBinding binding;
    private BroadcastGiftUserAdapter adapter;
    /**
     * This same list instance is handed to the recipient adapter in initUI, and showUI later
     * refills it in place, so it must not be reassigned.
     */
    private List<BroadcastGiftUserBean> giftUserBeanList = new ArrayList<>();
    private BroadcastGiftNumberListAdapter broadcastGiftNumberListAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Backs the quantity popup; the "全部" entry is added or removed at index 0 each time the popup
     * is opened.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Used only when no room details are set; the room path takes recipients from the adapter
     * selection instead.
     */
    private String selectUserId = "";
    private String selectName = "";
    private List<GiftCatBean.InfoBean> giftCatList = new ArrayList<GiftCatBean.InfoBean>();
    /**
     * Passed unchanged to the category request and to every gift page.
     */
    private int type = 0;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private boolean isInConversation = false;//是否是聊天列表进入

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Requesting the no-title feature only works before the dialog content is added, so it
        // comes first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_broadcast_gift, container, false);
        // initUI must run before showUI and initEvent because both use the adapter it creates;
        // initData only starts requests whose callbacks write to this binding later.
        binding = DataBindingUtil.bind(view);
        initUI();
        initData();
        initEvent();
        showUI();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started, so the sheet styling is applied here
        // rather than in onCreateView.
        Window win = getDialog().getWindow();
        setCancelable(true);
        if(win != null) {
            win.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency)));
            win.setDimAmount(.5f);
            DisplayMetrics dm = new DisplayMetrics();
            //一切的显示效果的前提是首先能够获取窗口
            if(getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if(windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    display.getMetrics(dm);
                    WindowManager.LayoutParams params = win.getAttributes();
                    //设置屏幕底部
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度为全屏
                    win.setAttributes(params);
                }
            }

        }
    }

    /**
     * Opens the dialog for a single chat partner; no recipient row is shown, and the stored id and
     * name are passed straight to onGiveGift.
     */
    public void showDialog(FragmentManager manager, int userId, String userName) {
        selectUserId = "" + userId;
        selectName = userName;
        isInConversation = true;
        // Clears any gift kept from an earlier showing so send demands a fresh pick.
        giftsBean = null;
        show(manager,"tag");
    }

    /**
     * Opens the dialog for a room; the stored room details make showUI build the selectable
     * recipient list from the owner and the seats.
     */
    public void showDialog(FragmentManager manager, int userId, String userName, BroadcastDetailsBean broadcastDetailsBean) {
        this.broadcastDetailsBean = broadcastDetailsBean;
        selectUserId = userId + ",";
        selectName = userName + ",";
        giftsBean = null;
        show(manager,"tag");
    }

    //展示界面
    private void showUI() {
        // Rebuilds the recipient list on each view creation, skipping the current user: the room
        // owner comes first with the owner label, then each seat whose state equals 3, labelled by
        // its seat number.
        LoginInfoBean.InfoBean loginInfoBean = UserInfoHelper.getLoginUserInfo(getContext());
        giftUserBeanList.clear();
        if (null != broadcastDetailsBean) {
            if (loginInfoBean.getId() != broadcastDetailsBean.getInfo().getUser_id()) {
                BroadcastGiftUserBean broadcastGiftUserBean = new BroadcastGiftUserBean();
                broadcastGiftUserBean.setUserId(broadcastDetailsBean.getInfo().getUser_id());
                broadcastGiftUserBean.setTitle("房主");
                broadcastGiftUserBean.setName(broadcastDetailsBean.getInfo().getUser_nicename());
                broadcastGiftUserBean.setThumb(broadcastDetailsBean.getInfo().getUser_avatar());
                giftUserBeanList.add(broadcastGiftUserBean);
            }
            for (SeatsBean seatsBean : broadcastDetailsBean.getSeats()) {
                if (seatsBean.getSeat_state() == 3 && loginInfoBean.getId() != seatsBean.getUser_id()) {
                    BroadcastGiftUserBean broadcastGiftUserBean = new BroadcastGiftUserBean();
                    broadcastGiftUserBean.setUserId(seatsBean.getUser_id());
                    broadcastGiftUserBean.setName(seatsBean.getUser_nicename());
                    broadcastGiftUserBean.setTitle(seatsBean.getNo() + "");
                    broadcastGiftUserBean.setThumb(seatsBean.getAvatar());
                    giftUserBeanList.add(broadcastGiftUserBean);
                }
            }
            // The recipient row is hidden when no other user qualifies, and also when there are no
            // room details at all.
            if (giftUserBeanList.size() > 0) {
                binding.llGiveUserSel.setVisibility(View.VISIBLE);
            } else {
                binding.llGiveUserSel.setVisibility(View.GONE);
            }
        } else {
            binding.llGiveUserSel.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        //popup初始化
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_broadcast_gift_number_list, null);
        // The popup width is a fixed 150 pixels, while the height follows the list content.
        mPopupWindow = new PopupWindow(inflate, 150, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        ActivityBroadcastGiftNumberListBinding listBinding = DataBindingUtil.bind(inflate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listBinding.rvNumberList.setLayoutManager(linearLayoutManager);
        // Clearing first keeps the fixed counts from piling up if the view is created again.
        strings.clear();
        strings.add("1314");
        strings.add("520");
        strings.add("99");
        strings.add("66");
        strings.add("10");
        strings.add("1");
        broadcastGiftNumberListAdapter = new BroadcastGiftNumberListAdapter(getContext(), strings);
        broadcastGiftNumberListAdapter.setOnItemClickListener(new BroadcastGiftNumberListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                // Category 2 is the blind-box category, whose count stays at 1, so a pick from the
                // list is ignored there.
                if (catId != 2) {//盲盒礼物不能选择数量
                    binding.tvGiveNumber.setText(data);
                }
                mPopupWindow.dismiss();
            }
        });
        listBinding.rvNumberList.setAdapter(broadcastGiftNumberListAdapter);
    }

    /**
     * Both requests are asynchronous, so balances and pages appear whenever their responses
     * return.
     */
    private void initData() {
        getMyResource();//获取我的资源
        getGiftCast();//获取礼物分类
    }

    private void initUI() {
        adapter = new BroadcastGiftUserAdapter(getContext(), giftUserBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBroadcastList.setLayoutManager(linearLayoutManager);
        binding.rvBroadcastList.setAdapter(adapter);
    }

    private void initEvent() {
        //全选
        binding.tvAllBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelect returns ids joined by commas; String.split drops trailing empty parts,
                // so "1,2," gives two ids, and an empty string gives one empty element.
                String[] s = adapter.getSelect().split(",");

                // Example: with 3 recipients and "1,2," selected, the length is 2, not 3, so
                // everyone gets selected; only when all 3 are already selected does a tap clear
                // the selection.
                if (TextUtils.isEmpty(s[0]) || s.length != giftUserBeanList.size()) {
                    changeAllSel(true);
                    adapter.allSelect();
                } else {
                    changeAllSel(false);
                    adapter.refreshSelect();
                }
            }
        });

        //选择人
        adapter.setOnItemClickListener(new BroadcastGiftUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                if (TextUtils.isEmpty(data)) {
                    changeAllSel(false);
                } else {
                    String[] split = data.split(",");
                    // Keeps the select-all button's look matching the selection as single users
                    // are toggled.
                    if (split.length == giftUserBeanList.size()) {
                        changeAllSel(true);
                    } else {
                        changeAllSel(false);
                    }
                    // "全部" means a backpack gift's whole stock, which only makes sense for one
                    // recipient, so picking a second person resets the count to 1.
                    if ((giftsBean != null) && (giftsBean.isKnapsack()) && (split.length > 1) && (binding.tvGiveNumber.getText().toString().equals("全部"))) {
                        binding.tvGiveNumber.setText("1");
                    }
                }
            }
        });

        //充值
        binding.tvTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onBroadcastGiftListener) {
                    onBroadcastGiftListener.onTopUp(1);
                }
            }
        });
        //赠送
        binding.tvGiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onBroadcastGiftListener) {
                    if (giftsBean == null) {
                        ToastKit.showShort(getContext(), "请选择要赠送的礼物");
                        return;
                    }
                    //如果是全部  则取总数
                    giveGiftNum = binding.tvGiveNumber.getText().toString();
                    if (giveGiftNum.equals("全部")) {
                        // For example, "全部" on a backpack gift with total_count 7 becomes "7".
                        giveGiftNum = String.valueOf(giftsBean.getTotal_count());
                    }
                    /**
                     * 检测是不是会员礼物
                     */
                    if ((catId == 3) && (!MemberRightsUtil.hasMemberGift(getContext()))) {
                        // Category 3 is the member gift category; a non-member gets a prompt that
                        // opens the member centre, and nothing is sent.
                        BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
                        broadcastYesNoDialog.setPositiveBtnString("成为会员");
                        broadcastYesNoDialog.show(getContext(), "提示", "会员可以使用特权礼物", new BroadcastYesNoDialog.OnClickConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getContext(), MemberCentreActivity.class);
                                startActivityForResult(intent, 150);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        //校验送礼人是否合法

                        if (null != broadcastDetailsBean) {
                            // In a room, sending needs at least one selected recipient; returning
                            // here also keeps the dialog open.
                            if (TextUtils.isEmpty(adapter.getSelect())) {
                                ToastKit.showShort(getContext(), "请选择要赠送的人");
                                return;
                            }
                            //是背包赠送礼物或者资源校验通过
                            if(giftsBean.isKnapsack() || checkResource()){
                                // Backpack gifts skip the balance check because they are taken
                                // from owned stock, not paid for.
                                onBroadcastGiftListener.onGiveGift(adapter.getSelect(), adapter.getSelectName(), giftsBean, Integer.parseInt(giveGiftNum));
                            }
                        } else {
                            //是背包赠送礼物或者资源校验通过
                            if(giftsBean.isKnapsack() || checkResource()) {
                                onBroadcastGiftListener.onGiveGift(selectUserId, selectName, giftsBean, Integer.parseInt(giveGiftNum));
                            }
                        }
                        // Reached after both branches, even when the balance check failed and
                        // showed the top-up prompt; only the empty-selection return above skips
                        // it.
                        dismiss();
                    }
                }
            }
        });

        //选择数量
        binding.tvGiveNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing first stops a second "全部" from being added on repeated opens.
                strings.remove("全部");
                // The whole-stock option is offered only for a backpack gift with at most one
                // recipient, matching the reset in the recipient listener.
                if ((giftsBean != null) && (giftsBean.isKnapsack()) && (adapter.getSelect().split(",").length <= 1)) {
                    strings.add(0, "全部");
                }
                broadcastGiftNumberListAdapter.notifyDataSetChanged();
                //不是盲盒才执行
                if (catId!=2) {
                    // The same button both opens and closes the popup.
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    } else {
                        // Example: a pager 1080 wide, a gift area 400 wide and a count label 200
                        // wide give offsetX (1080 - 600) / 2 = 240; a label 60 high gives offsetY
                        // 160, measured up from the bottom edge.
                        int offsetX = (binding.viewPager.getWidth() - (binding.llGiveGift.getWidth() + binding.tvGiveNumber.getWidth())) / 2;
                        int offsetY = (binding.tvGiveNumber.getHeight() * 2) + 40;
                        mPopupWindow.showAtLocation(binding.tvGiveNumber, Gravity.BOTTOM, offsetX, offsetY);
                    }
                }
            }
        });
    }

    //选中的礼物
    private GiftListBean.InfoBean.GiftsBean giftsBean;

    /**
     * Both balances stay 0 until the wallet response arrives, so before then any priced gift fails
     * checkResource.
     */
    private int diamondNum;//余额
    private int goldNum;//余额
    /**
     * Set by the gift-page callback; 0 means no gift has been picked yet.
     */
    private int catId = 0;
    /**
     * Holds the count as text because it is read from the label; it is parsed when the gift is
     * sent.
     */
    private String giveGiftNum = "1";
    private BroadcastDetailsBean broadcastDetailsBean;

    //校验资源
    private boolean checkResource() {
        // Returns true when the balance covers the cost; otherwise it shows a top-up prompt and
        // returns false.
        BroadcastYesNoDialog broadcastYesNoDialog = new BroadcastYesNoDialog();
        broadcastYesNoDialog.setPositiveBtnString("去充值");
        // An empty selection splits into one element, so a one-to-one chat counts as a single
        // recipient.
        String[] split = adapter.getSelect().split(",");
        if (giftsBean.getDemond() > 0) {
            //钻石
            if (giftsBean.getDemond() * split.length * Integer.parseInt(giveGiftNum) > diamondNum) {
                broadcastYesNoDialog.show(getContext(), "提示", "钻石不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onBroadcastGiftListener.onTopUp(1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return false;
            }
        } else {
            //金币
            if (giftsBean.getGold() * split.length * Integer.parseInt(giveGiftNum) > goldNum) {
                broadcastYesNoDialog.show(getContext(), "提示", "金币不足", new BroadcastYesNoDialog.OnClickConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onBroadcastGiftListener.onTopUp(2);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return false;
            }
        }
        return true;
    }

    //获取我的资源
    private void getMyResource() {
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean response) {
                // A response whose ret flag is false is ignored, and the shown balances keep their
                // last values.
                if (response.isRet()) {
                    diamondNum = response.getInfo().getDemond();
                    goldNum = response.getInfo().getGold();
                    binding.tvDiamondNum.setText(String.valueOf(diamondNum));
                    binding.tvGoldNum.setText(String.valueOf(goldNum));
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {

            }
        });
    }

    //获取礼物分类
    private void getGiftCast() {
        // Gift pages are built only after the categories arrive, so the pager stays empty until
        // then.
        BroadcastModel.getInstance().getGiftCatList(type, new HttpAPIModel.HttpAPIListener<GiftCatBean>() {
            @Override
            public void onSuccessResponse(GiftCatBean response) {
                if (response.isRet()) {
                    // Replaced in place because initViewPage builds one page per entry of this
                    // list.
                    giftCatList.clear();
                    giftCatList.addAll(response.getInfo());
                    initViewPage();
                } else {
                    ToastKit.showShort(getContext(), response.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                ToastKit.showShort(getContext(), errorMsg);
            }
        });
    }

    //处理viewPage
    private void initViewPage() {
        // Clears the earlier titles, pages and views so a second response does not add duplicate
        // tabs.
        titles.clear();
        fragmentList.clear();
        binding.magicIndicator.removeAllViews();
        binding.viewPager.removeAllViews();
        for (int i = 0; i < giftCatList.size(); i++) {
            GiftCatBean.InfoBean infoBean = giftCatList.get(i);
            titles.add(infoBean.getTitle());
            FragmentBroadcastGift fragmentBroadcastGift = new FragmentBroadcastGift();
            // The last argument is true only for the last category.
            fragmentBroadcastGift = fragmentBroadcastGift.newInstance(type, infoBean.getId(), (i==giftCatList.size()-1)?true:false);
            fragmentBroadcastGift.setOnRefreshListener(new FragmentBroadcastGift.OnRefreshListener() {
                @Override
                public void onRefresh(GiftListBean.InfoBean.GiftsBean giftsBean, int catId, int viewPagePosition, int giftPosition) {
                    // Tells every page about the new pick so that only one gift stays highlighted
                    // across the pages.
                    refreshSelect(catId, viewPagePosition, giftPosition);
                    BroadcastGiftDialog.this.giftsBean = giftsBean;
                    BroadcastGiftDialog.this.catId = catId;
                    // A blind-box pick forces the count label back to 1, since the quantity popup
                    // will not open for it.
                    if (BroadcastGiftDialog.this.catId == 2) {
                        binding.tvGiveNumber.setText("1");
                    }

                    showQA(giftsBean.getUrl());
                }
            });
            fragmentList.add(fragmentBroadcastGift);
        }
        // The response may arrive after the dialog is gone; getChildFragmentManager throws when
        // the fragment is not attached, so setup stops here.
        if (!isAdded()) {
            return;
        }
        MyPageAdapter myPageAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(myPageAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                //具体字体颜色
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_FFFFFF_30));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(getContext(), 15), 0, DensityUtils.dp2px(getContext(), 15), 0);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under the tabs; only the title colour shows which one
                // is selected.
                return null;
            }

        });
        // The pager starts on the first category, and ViewPagerHelper then keeps the tab strip in
        // step with swipes.
        binding.viewPager.setCurrentItem(0);
        binding.magicIndicator.setNavigator(commonNavigator);
        //加载viewPage
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    //显示问号
    private void showQA(String url) {
        // A gift with no URL hides the help icon, so the click handler never meets an empty
        // string.
        if (TextUtils.isEmpty(url)) {
            binding.ivWenhao.setVisibility(View.GONE);
            return;
        }
        binding.ivWenhao.setVisibility(View.VISIBLE);
        binding.ivWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewH5Activity.class);
                // Relative paths starting with '/' get a fixed host prefix, while full URLs are
                // opened unchanged.
                if (url.charAt(0) == '/') {
                    intent.putExtra("url", "http://api.chatroom.example" + url);
                } else {
                    intent.putExtra("url", url);
                }
                startActivityForResult(intent, 150);
            }
        });
    }

    /**
     * Changes only the select-all button's background and text colour; the real selection is kept
     * by the adapter.
     */
    private void changeAllSel(boolean isSelect) {
        if (isSelect) {
            binding.tvAllBroadcast.setBackgroundResource(R.drawable.bg_gift_sel);
            binding.tvAllBroadcast.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            binding.tvAllBroadcast.setBackgroundResource(R.drawable.bg_gift_def);
            binding.tvAllBroadcast.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    private OnBroadcastGiftListener onBroadcastGiftListener;

    //仅在显示时关闭
    public void close(){
        // Lets a host close the dialog without knowing whether it is showing; a hidden one is left
        // alone.
        if (isVisible()) {
            dismiss();
        }
    }

    public void setOnBroadcastGiftListener(OnBroadcastGiftListener onBroadcastGiftListener) {
        this.onBroadcastGiftListener = onBroadcastGiftListener;
    }

    public interface OnBroadcastGiftListener {
        /**
         * 1 asks for diamonds and 2 for gold, as checkResource shows; the top-up button always
         * asks with 1.
         */
        void onTopUp(int type);

        /**
         * userIds is comma-separated: the adapter selection in a room, or the single stored id in
         * a one-to-one chat.
         */
        void onGiveGift(String userIds, String giveUserName, GiftListBean.InfoBean.GiftsBean giftsBean, int giveGiftNum);
    }

    //刷新选中
    public void refreshSelect(int catid, int viewPagePosition, int giftPosition){
        // fragmentList holds only FragmentBroadcastGift pages built in initViewPage, so the cast
        // holds for every entry.
        for (Fragment f : fragmentList) {
            if(f != null) {
                FragmentBroadcastGift fragmentBroadcastGift = (FragmentBroadcastGift) f;
                fragmentBroadcastGift.refreshSelect(catid, viewPagePosition, giftPosition);
            }
        }
    }
}
