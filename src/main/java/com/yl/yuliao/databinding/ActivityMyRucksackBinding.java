/*
 * Holds typed references to the activity_my_rucksack layout: the included action bar binding, a
 * MagicIndicator and a ViewPager. Static factories inflate the layout or bind an existing view to
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to twins that call
 * ViewDataBinding with R.layout.activity_my_rucksack. head is registered as a contained binding so
 * it is treated as part of this one.
 */
package com.yl.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yl.yuliao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyRucksackBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarMainBinding head;

    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityMyRucksackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ActionBarMainBinding head, MagicIndicator magic,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        // Reads this.head, so it must follow that assignment.
        setContainedBinding(this.head);
        this.magic = magic;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyRucksackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; with attachToRoot true the inflated view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRucksackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyRucksackBinding>inflateInternal(inflater, R.layout.activity_my_rucksack, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyRucksackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRucksackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent; the caller must place the returned root.
        return ViewDataBinding.<ActivityMyRucksackBinding>inflateInternal(inflater, R.layout.activity_my_rucksack, null, false, component);
    }

    public static ActivityMyRucksackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyRucksackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_my_rucksack.
        return (ActivityMyRucksackBinding)bind(component, view, R.layout.activity_my_rucksack);
    }
}
