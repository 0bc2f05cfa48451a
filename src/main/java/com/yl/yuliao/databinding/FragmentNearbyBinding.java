/*
 * Holds final, non-null references to six views of the fragment_nearby layout: four TextViews, a
 * RecyclerView and a SmartRefreshLayout. Screen code uses these fields instead of id lookups.
 * FragmentNearbyBindingImpl maps the views and passes them to the protected constructor, which
 * records the root with the superclass and then stores each view.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of layout fragment_nearby; the layout declares no variables.
 */
public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnChatRoom;

    @NonNull
    public final TextView btnCityBroadcast;

    @NonNull
    public final TextView btnOnekeyStrikeup;

    @NonNull
    public final TextView btnSpeedDating;

    @NonNull
    public final RecyclerView rvTopList;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * The four TextViews come first in alphabetical order, while the layout lists them in a
     * different order. Passing them in layout order would compile but swap their fields.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnChatRoom,
            TextView btnCityBroadcast,
            TextView btnOnekeyStrikeup,
            TextView btnSpeedDating,
            RecyclerView rvTopList,
            SmartRefreshLayout smart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChatRoom = btnChatRoom;
        this.btnCityBroadcast = btnCityBroadcast;
        this.btnOnekeyStrikeup = btnOnekeyStrikeup;
        this.btnSpeedDating = btnSpeedDating;
        this.rvTopList = rvTopList;
        this.smart = smart;
    }
}
