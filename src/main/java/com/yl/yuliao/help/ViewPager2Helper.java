/*
 * Connects a MagicIndicator to a ViewPager2 the way ViewPagerHelper.bind does for a ViewPager: a
 * registered page-change callback passes scroll offsets, selected positions and scroll states
 * through unchanged.
 */
package com.yl.yuliao.help;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        // The callback is never unregistered here, so each call adds another forwarding callback
        // to the same pager.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
