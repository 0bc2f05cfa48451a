/*
 * Exposes four views of fragment_support as public final fields, assigned once. In layout order,
 * smart comes first and holds the banner, the list and the text that follow it in slots 2 to 4.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Views of layout fragment_support; the layout declares no variables.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView rvSupportVideo;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvNoData;

    /**
     * Parameters follow field-name order. The subclass maps slot 2 to banner, slot 3 to
     * rvSupportVideo, slot 1 to smart and slot 4 to tvNoData, so reordering parameters needs the
     * casts reordered to match.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            RecyclerView rvSupportVideo,
            SmartRefreshLayout smart,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rvSupportVideo = rvSupportVideo;
        this.smart = smart;
        this.tvNoData = tvNoData;
    }
}
