package com.yl.yuliao.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A SelectBigPagerTitleView that, when selected, also sits on a pill-shaped background tinted
 * with the selected colour.
 */
public class SelectBigPagerBackGroundTitleView extends SelectBigPagerTitleView {
    private final GradientDrawable background = new GradientDrawable();

    public SelectBigPagerBackGroundTitleView(Context context) {
        super(context);
        // A radius far above any tab height gives fully rounded ends.
        background.setCornerRadius(1000);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The selected colour at about 12% opacity.
        background.setColor((mSelectedColor & 0x00FFFFFF) | 0x1F000000);
        setBackground(background);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Deselected titles drop the background completely. The same drawable is set again on
        // selection.
        setBackground(null);
    }
}
