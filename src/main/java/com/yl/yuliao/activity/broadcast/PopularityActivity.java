/*
 * Hosts a ranking screen whose four category tabs PopularityHelper builds into the bound ViewPager
 * and tab indicator. initView inflates the layout, pads it below the status bar and sets the title
 * and header image. initData passes the tab labels, fragment manager and views to the helper.
 * initEvent closes the screen from the header's left button.
 */
package com.yl.yuliao.activity.broadcast;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.databinding.ActivityPopularityBinding;
import com.yl.yuliao.help.PopularityHelp.PopularityHelper;

import java.util.ArrayList;

public class PopularityActivity extends BaseActivity {
    private ActivityPopularityBinding mBinding;
    private ArrayList<String> typeList;
    private ArrayList<String> rangeList;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_popularity);
        // Passing false pads the container by the status bar height instead of letting the system
        // fit it.
        setHeight(false);
        mBinding.head.tvCenter.setText("人气榜");
        mBinding.head.barRightImg.setBackgroundResource(R.mipmap.icon_biaoti_shuoming);
    }

    @Override
    protected void initData() {
        typeList = new ArrayList<>();
        rangeList = new ArrayList<>();
        typeList.add("财富榜");
        typeList.add("魅力榜");
        typeList.add("消费榜");
        typeList.add("星星榜");

        PopularityHelper p = new PopularityHelper();
        // Tabs follow the order in which typeList is filled above.
        p.getPopularity(this, getSupportFragmentManager(), mBinding.viewPager, mBinding.magic, typeList);

    }


    @Override
    protected void initEvent() {
        mBinding.head.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }






    // fitsSystemWindows 为 true 时由系统适配状态栏，否则手动在顶部留出状态栏高度
    private void setHeight(boolean fitsSystemWindows){
        if(fitsSystemWindows){
            // Looks up the platform status_bar_height dimension by name at run time.
            int statusBarHeightId = getResources().getIdentifier("status_bar_height","dimen","android");
            int statusBarHeight = getResources().getDimensionPixelOffset(statusBarHeightId);
            mBinding.mainContainer.setFitsSystemWindows(true);
            // Padding is reset to zero here because the system applies the insets itself.
            mBinding.mainContainer.setPadding(0,0,0,0);
        }else {
            int statusBarHeightId = getResources().getIdentifier("status_bar_height","dimen","android");
            int statusBarHeight = getResources().getDimensionPixelOffset(statusBarHeightId);
            mBinding.mainContainer.setFitsSystemWindows(false);
            // Top padding equal to the status bar height keeps content from drawing beneath it
            // when the container does not fit system windows.
            mBinding.mainContainer.setPadding(0,statusBarHeight,0,0);
        }
    }
}
