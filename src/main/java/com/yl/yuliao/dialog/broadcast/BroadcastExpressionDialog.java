/*
 * Shows a bottom-sheet dialog in a live room for sending gifts or magic expressions, reporting
 * each choice to an OnBroadcastGiftListener instead of sending anything itself. On creation it
 * builds a recipient list from the room details passed to showDialog: the host and seated users,
 * minus the logged-in user. It then fires two async requests, one for wallet balances and one for
 * gift categories, and builds one pager tab per category. Picking a gift on a non-magic tab sends
 * it at once and dismisses. Picking on the magic tab only stores the pick; the send button later
 * checks it, the chosen targets and membership before calling onSendMagic.
 */
package com.yl.yuliao.dialog.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;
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
import com.yl.yuliao.databinding.DialogBroadcastExpressionBinding;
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
 * 直播间送礼
 */

public class BroadcastExpressionDialog extends DialogFragment {
    /**
     * Bound in onCreateView before any other setup step, so every helper and async callback
     * depends on the view already existing.
     */
    private DialogBroadcastExpressionBinding binding;
    /**
     * Filled from the category response, in server order; each position here matches the pager
     * page and title at the same index.
     */
    private List<GiftCatBean.InfoBean> giftCatList = new ArrayList<>();
    private BroadcastGiftUserAdapter adapter;
    /**
     * Kept in step with titles: initViewPage clears both and appends one entry to each per
     * category.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;
    /**
     * Wallet balances from getMyResource; they are only displayed here and start at zero until the
     * response arrives.
     */
    private int diamondNum, goldNum;
    /**
     * The adapter holds this same list, so showUI clears and refills it in place and then notifies
     * rather than replacing it.
     */
    private List<BroadcastGiftUserBean> giftUserBeanList = new ArrayList<>();
    /**
     * Passed unchanged both to the category request and to each gift page.
     */
    private int type = 1;
    private OnBroadcastGiftListener onBroadcastGiftListener;
    private BroadcastDetailsBean broadcastDetailsBean;
    /**
     * Compared against the catId reported by a gift page and against each category id to tell the
     * magic tab apart from ordinary gift tabs.
     */
    private static final int MAGIC_ID = 6; // 魔法表情id

    /**
     * Last magic item reported by the magic tab; it stays null until one is picked and is read
     * only by the send button.
     */
    private GiftListBean.InfoBean.GiftsBean magicInfo;

    /**
     * Lists are created here, so they exist before onCreateView and any network callback touches
     * them.
     */
    public BroadcastExpressionDialog() {
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_broadcast_expression, container, false);
        binding = DataBindingUtil.bind(root);
        initUI();
        initData();
        initEvent();
        showUI();
        return root;
    }

    @Override
    public void onStart() {
        // The window is styled here because the dialog window exists by onStart; it is pinned to
        // the bottom, full width, with a transparent background and half dim.
        super.onStart();
        Window win = getDialog().getWindow();
        setCancelable(true);
        if (win != null) {
            win.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency)));
            win.setDimAmount(0.5f);
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams params = win.getAttributes();
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    win.setAttributes(params);
                }
            }

        }
    }

    /**
     * Use this instead of plain show(): the room details must be set before onCreateView runs
     * showUI, or the recipient list stays empty.
     */
    public void showDialog(FragmentManager fragmentManager, BroadcastDetailsBean broadcastDetailsBean) {
        this.broadcastDetailsBean = broadcastDetailsBean;
        show(fragmentManager, "tag");
    }

    /**
     * Both requests run at once and complete in any order; the wallet one only updates text, while
     * the category one builds the pager.
     */
    private void initData() {
        getMyResource();
        getGiftCast();
    }

    private void initEvent() {
        binding.tvAllBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelect yields selected uids joined by commas. Splitting "" gives [""], so
                // arr[0] is checked for emptiness. With 3 recipients, "4,7,9" gives length 3, so
                // all are deselected; "" or "4" selects everyone.
                String[] arr = adapter.getSelect().split(",");
                if (!TextUtils.isEmpty(arr[0]) && arr.length == giftUserBeanList.size()) {
                    changeAllSel(false);
                    adapter.refreshSelect();
                } else {
                    changeAllSel(true);
                    adapter.allSelect();
                }
            }
        });
        adapter.setOnItemClickListener(new BroadcastGiftUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String selectUid) {
                // The adapter reports the full comma-joined selection after each tap; the all
                // button is highlighted only when the split count equals the recipient count.
                if (TextUtils.isEmpty(selectUid)) {
                    changeAllSel(false);
                } else {
                    String[] arr = selectUid.split(",");
                    if (arr.length == giftUserBeanList.size()) {
                        changeAllSel(true);
                    } else {
                        changeAllSel(false);
                    }
                }
            }
        });
        // 充值
        binding.tvTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastGiftListener != null) {
                    onBroadcastGiftListener.onTopUp();
                }
            }
        });
        // 发送
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBroadcastGiftListener != null) {
                    // A magic expression is set only through the page callback with catId 6, so
                    // tapping send before picking one stops here.
                    if (magicInfo == null) {
                        ToastKit.showShort(getContext(), "请选择发送的表情");
                        return;
                    }
                    // Targets are checked after the magic pick, so with neither chosen the user is
                    // first asked for an expression.
                    if (TextUtils.isEmpty(adapter.getSelect())) {
                        ToastKit.showShort(getContext(), "请选择发送目标");
                        return;
                    }
                    // Non-members get a prompt whose confirm opens the membership screen; the
                    // dialog stays open and nothing is sent.
                    if (!MemberRightsUtil.hasMemberExpression(getContext())) {
                        BroadcastYesNoDialog yesNoDialog = new BroadcastYesNoDialog();
                        yesNoDialog.setPositiveBtnString("成为会员");
                        yesNoDialog.show(getContext(), "提示", "会员可以使用魔法表情", new BroadcastYesNoDialog.OnClickConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getContext(), MemberCentreActivity.class);
                                startActivityForResult(intent, 150);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    }
                    // The selection string is passed in its comma-joined form, exactly as the
                    // adapter built it.
                    onBroadcastGiftListener.onSendMagic(magicInfo, adapter.getSelect());
                    dismiss();
                }
            }
        });
    }

    private void getMyResource() {
        UserModel.getInstance().getWallet(new HttpAPIModel.HttpAPIListener<WalletBean>() {
            @Override
            public void onSuccessResponse(WalletBean result) {
                // Balances change only when the response flags success; on failure or a false flag
                // the fields keep their previous values.
                if (result.isRet()) {
                    diamondNum = result.getInfo().getDemond();
                    goldNum = result.getInfo().getGold();
                    binding.tvDiamondNum.setText(String.valueOf(diamondNum));
                    binding.tvGoldNum.setText(String.valueOf(goldNum));
                }
            }

            @Override
            public void onFailResponse(String message) {
            }
        });
    }

    /**
     * Only restyles the all button; it does not change the adapter's selection.
     */
    private void changeAllSel(boolean isSel) {
        if (isSel) {
            binding.tvAllBroadcast.setBackgroundResource(R.drawable.bg_gift_sel);
            binding.tvAllBroadcast.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            binding.tvAllBroadcast.setBackgroundResource(R.drawable.bg_gift_def);
            binding.tvAllBroadcast.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    private void getGiftCast() {
        BroadcastModel.getInstance().getGiftCatList(type, new HttpAPIModel.HttpAPIListener<GiftCatBean>() {
            @Override
            public void onSuccessResponse(GiftCatBean result) {
                if (result.isRet()) {
                    // Cleared first so a repeated response replaces the tabs rather than appending
                    // duplicates.
                    giftCatList.clear();
                    giftCatList.addAll(result.getInfo());
                    initViewPage();
                } else {
                    ToastKit.showShort(getContext(), result.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String message) {
                ToastKit.showShort(getContext(), message);
            }
        });
    }

    private void initUI() {
        // Recipients show in a horizontal strip; the adapter is created here, before initEvent,
        // which attaches its listeners.
        adapter = new BroadcastGiftUserAdapter(getContext(), giftUserBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBroadcastList.setLayoutManager(linearLayoutManager);
        binding.rvBroadcastList.setAdapter(adapter);
    }

    private void showUI() {
        LoginInfoBean.InfoBean userInfo = UserInfoHelper.getLoginUserInfo(getContext());
        giftUserBeanList.clear();
        if (broadcastDetailsBean != null) {
            // 主播
            if (userInfo.getId() != broadcastDetailsBean.getInfo().getUser_id()) {
                BroadcastGiftUserBean bean = new BroadcastGiftUserBean();
                bean.setUserId(broadcastDetailsBean.getInfo().getUser_id());
                bean.setTitle("房主");
                bean.setName(broadcastDetailsBean.getInfo().getUser_nicename());
                bean.setThumb(broadcastDetailsBean.getInfo().getUser_avatar());
                giftUserBeanList.add(bean);
            }
            // 麦上用户
            for (SeatsBean item : broadcastDetailsBean.getSeats()) {
                // Only seats whose state equals 3 and whose occupant is not the current user
                // become recipients, in seat-list order after the host.
                if (item.getSeat_state() == 3 && userInfo.getId() != item.getUser_id()) {
                    BroadcastGiftUserBean dataBean = new BroadcastGiftUserBean();
                    dataBean.setUserId(item.getUser_id());
                    dataBean.setName(item.getUser_nicename());
                    // Seated users are labelled with their seat number, while the host gets a
                    // fixed label.
                    dataBean.setTitle(String.valueOf(item.getNo()));
                    dataBean.setThumb(item.getAvatar());
                    giftUserBeanList.add(dataBean);
                }
            }
        }
        // Without this notify the shared list's new contents would not appear in the strip.
        adapter.notifyDataSetChanged();
    }

    private void initViewPage() {
        // Both lists are rebuilt together so titles and pages keep matching indices.
        titles.clear();
        fragmentList.clear();
        for (GiftCatBean.InfoBean item : giftCatList) {
            titles.add(item.getTitle());
            FragmentBroadcastGift fragmentBroadcastGift = new FragmentBroadcastGift().newInstance(type, item.getId(), false);
            fragmentBroadcastGift.setOnRefreshListener(new FragmentBroadcastGift.OnRefreshListener() {
                @Override
                public void onRefresh(GiftListBean.InfoBean.GiftsBean bean, int catId, int viewPagePosition, int giftPosition) {
                    if (onBroadcastGiftListener != null) {
                        // An ordinary gift goes straight to onSend and closes the dialog; a magic
                        // pick only replaces magicInfo, so the latest pick wins. Without a
                        // listener, picks are ignored entirely, magic ones included.
                        if (catId != MAGIC_ID) { // 6是魔法
                            onBroadcastGiftListener.onSend(bean);
                            dismiss();
                        } else {
                            magicInfo = bean;
                        }
                    }
                }
            });
            fragmentList.add(fragmentBroadcastGift);
        }
        // The category response can arrive after the dialog has gone; getChildFragmentManager
        // needs the fragment added, so the pages are built but not attached.
        if (!isAdded()) {
            return;
        }
        // This local adapter feeds the pager and is separate from the recipient adapter field.
        MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_FFFFFF_30));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFFFFF));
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
                // No underline indicator is drawn; only title colours mark the selection.
                return null;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (broadcastDetailsBean != null) {
                    if (giftUserBeanList.size() > 0) {
                        if (giftCatList.get(position).getId() == MAGIC_ID) {
                            binding.llGiveUserSel.setVisibility(View.VISIBLE);
                        } else {
                            binding.llGiveUserSel.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.llGiveUserSel.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.llGiveUserSel.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(0);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip and the pager scrolling and selecting together.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Builds a new gift with only a title set, hands it to onSend and closes the dialog,
        // skipping both the gift pages and the listener check used elsewhere.
        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftListBean.InfoBean.GiftsBean bean = new GiftListBean.InfoBean.GiftsBean();
                bean.setTitle("摇麦");
                onBroadcastGiftListener.onSend(bean);
                dismiss();
            }
        });
    }

    /**
     * Dismisses only while shown, so callers can call this whatever the dialog's state.
     */
    public void close() {
        if (isVisible()) {
            dismiss();
        }
    }

    public void setOnBroadcastGiftListener(OnBroadcastGiftListener onBroadcastGiftListener) {
        this.onBroadcastGiftListener = onBroadcastGiftListener;
    }

    /**
     * onSend gets an ordinary gift with no recipients; onSendMagic also gets the comma-joined user
     * ids chosen in the strip.
     */
    public interface OnBroadcastGiftListener {
        void onTopUp();

        void onSend(GiftListBean.InfoBean.GiftsBean bean);

        void onSendMagic(GiftListBean.InfoBean.GiftsBean bean, String selectUserList);
    }
}
