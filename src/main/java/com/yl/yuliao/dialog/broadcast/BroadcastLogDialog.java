/*
 * A bottom-anchored, full-width dialog fragment that shows two swipeable log pages, titled "礼物"
 * and "红包", with a tab strip above them. onCreateView inflates the layout and keeps its binding.
 * onStart styles the window and then rebuilds the pager and tab navigator each time the dialog
 * starts. The two lists are parallel: pager position i shows fragmentList.get(i) under
 * titles.get(i), and the navigator reads the same titles.
 */
package com.yl.yuliao.dialog.broadcast;

import android.content.Context;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yl.yuliao.R;
import com.yl.yuliao.databinding.DialogBroadcastLogBinding;
import com.yl.yuliao.fragment.FragmentBroadcastLog;
import com.yl.yuliao.util.DensityUtils;
import com.yl.yuliao.util.MyPageAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 广播室流水日志对话框
 */
public class BroadcastLogDialog extends DialogFragment {

    /**
     * Set in onCreateView. initViewPage dereferences it, so it only works after the view exists;
     * the fragment lifecycle runs onStart after onCreateView.
     */
    private DialogBroadcastLogBinding binding;
    /**
     * Holds the pages in tab order. It is cleared and refilled by initViewPage, so it always holds
     * exactly two entries after a start.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels, index-aligned with fragmentList; the navigator's getCount and getTitleView read
     * from this list.
     */
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Removes the dialog title bar. It is requested here, before the dialog window receives
        // its content, because Android rejects window features requested after content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_broadcast_log, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are changed after super.onStart so these values apply to the dialog
        // now being shown.
        Window dialogWindow = getDialog().getWindow();
        setCancelable(true);
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency)));
            // 0.5 darkens the screen behind the dialog to half brightness.
            dialogWindow.setDimAmount(0.5f);

            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width sheet
                    // at the bottom. This is applied only when both the activity and its window
                    // manager are available.
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);
                }
            }
        }

        // Runs on every onStart, including when the dialog comes back into view, so the tabs and
        // pages are rebuilt each time.
        initViewPage();
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "tag");
    }

    private void initViewPage() {
        // Clearing first keeps both lists and both views at two tabs on repeated starts; without
        // it, tabs and pages would pile up.
        titles.clear();
        fragmentList.clear();
        binding.magic.removeAllViews();
        binding.viewPager.removeAllViews();

        titles.add("礼物");
        titles.add("红包");

        // The argument is the page index: 0 pairs with titles.get(0) and 1 with titles.get(1).
        FragmentBroadcastLog fragmentBroadcastLog1 = new FragmentBroadcastLog().newInstance(0);
        FragmentBroadcastLog fragmentBroadcastLog2 = new FragmentBroadcastLog().newInstance(1);

        fragmentList.add(fragmentBroadcastLog1);
        fragmentList.add(fragmentBroadcastLog2);

        // The child fragment manager is used because the pages live inside this dialog fragment.
        MyPageAdapter mPageAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, titles);

        binding.viewPager.setAdapter(mPageAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_FFFFFF));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFF262));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(19);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tapping a title moves the pager to that tab's index, which the listener captures
                // as a final value.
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
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                // MODE_EXACTLY draws the line at the fixed 38dp width set below, whatever the
                // title's width. The height is 3dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_FFF262));
                indicator.setLineHeight(DensityUtils.dp2px(getContext(), 3f));
                indicator.setLineWidth(DensityUtils.dp2px(getContext(), 38f));
                indicator.setRoundRadius(3f);
                return indicator;
            }
        });
        // Opens on the first tab.
        binding.viewPager.setCurrentItem(0);
        binding.magic.setNavigator(commonNavigator);
        // Links the strip to the pager so the indicator and title colours follow swipes and page
        // changes.
        ViewPagerHelper.bind(binding.magic, binding.viewPager);
    }

}
